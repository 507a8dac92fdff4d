/*
 * Checks M3U parsing by feeding lines one at a time to a PlaylistParser and reading back what it
 * wrote into the objects it was given, then checks how a film's stream id is taken from a URL. The
 * parser gets Kotlin Ref holders and an ArrayList it appends channels to, so the test reads
 * results straight from those objects after the loop.
 */
package app.playlist2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.sync.PlaylistRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.junit.Test;

/** The M3U rules: header guide address, #EXTINF attributes, #EXTGRP, nameless lines, films. */
public class PlaylistParserTest {

    @Test
    public void readsTheHeaderAttributesGroupsAndNamelessLines() {
        // Only this holder is inspected; it receives the guide address from the header's url-tvg
        // attribute.
        Ref.ObjectRef<String> guide = new Ref.ObjectRef<>();
        ArrayList<ParsedChannel> channels = new ArrayList<>();
        PlaylistParser parser = new PlaylistParser(guide, new Ref.ObjectRef<>(), new Ref.ObjectRef<>(), new Ref.ObjectRef<>(),
                new Ref.ObjectRef<>(), new Ref.BooleanRef(), channels, new Ref.IntRef(), 100, null);
        // The header starts with a byte-order mark and lists two guide addresses with spaces
        // around them; the expected result is the first one, trimmed.
        for (String line : List.of(
                "\uFEFF#EXTM3U url-tvg=\" http://h/epg.xml , http://h/other.xml\"",
                "#EXTINF:-1 tvg-id=\"one.uk\" tvg-logo=\"http://h/1.png\" group-title=\"News, UK\",One News",
                "http://h/live/u/p/1.ts",
                "#EXTINF:-1 tvg-name=\"Two\",",
                "#EXTGRP:Sport",
                "http://h/live/u/p/2.ts",
                "",
                "not a stream",
                "rtsp://h/cams/front_door-1.sdp?x=1",
                "http://h/1234.ts")) {
            parser.invoke(line);
        }
        assertEquals("http://h/epg.xml", guide.element);
        // Four channels: two described by #EXTINF and two bare URLs; the empty line and "not a
        // stream" add none.
        assertEquals(4, channels.size());
        ParsedChannel one = channels.get(0);
        assertEquals(List.of("One News", "http://h/live/u/p/1.ts", "http://h/1.png", "News, UK", "one.uk"),
                List.of(one.name, one.url, one.logo, one.groupTitle, one.tvgId));
        assertEquals(List.of("Two", "Sport"), List.of(channels.get(1).name, channels.get(1).groupTitle));
        // A nameless URL is expected to be named from its file name, "front_door-1.sdp?x=1" giving
        // "front door 1", and filed under Uncategorised with an empty logo.
        assertEquals(List.of("front door 1", "Uncategorised", ""), List.of(channels.get(2).name, channels.get(2).groupTitle, channels.get(2).logo));
        // A URL whose file name is only digits is expected to be named "Channel 4" rather than
        // "1234".
        assertEquals("Channel 4", channels.get(3).name);
    }

    @Test
    public void aLineUnderMovieIsAFilmWithItsStreamId() {
        // Only a URL under a movie path with a numeric file name gives an id, with the query
        // ignored; a live path or a non-numeric name gives null.
        assertEquals(Integer.valueOf(12), PlaylistRepository.extractVodId("http://h/movie/u/p/12.mkv?token=1"));
        assertNull(PlaylistRepository.extractVodId("http://h/live/u/p/12.ts"));
        assertNull(PlaylistRepository.extractVodId("http://h/movie/u/p/trailer.mp4"));
    }
}
