/*
 * Runs once per guide stream. It reads the first two bytes to choose between plain XML and gzip,
 * then walks the document with an XmlPullParser and turns each <programme> element into a
 * ParsedProgramme. An entry is kept only if it has a channel id, a positive start and a stop after
 * the start. Its span must also reach into the window from minEndMillis to maxStartMillis, and its
 * channel must be in knownChannelIds unless that set is empty. Kept entries collect in a buffer,
 * and copies of it go to one ProgrammeBatchSaver built per call. Both branches run the same scan,
 * and any exception leaves invoke unchanged.
 */
package app.sync;

import android.util.Xml;

import app.playback2.ProgrammeBatchSaver;
import app.playlist2.ParsedProgramme;
import app.ui.compose.ComposeHelpersKt;

import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParser;

// Reads an XMLTV guide, plain or gzip-compressed, and hands its <programme> entries
// in batches of 400 to a ProgrammeBatchSaver
public final class EpgXmlParser
implements Function1 {
    public final PlaylistRepository repository;
    /**
     * Channel ids to keep. An empty set turns the channel filter off instead of rejecting every
     * entry.
     */
    public final Set knownChannelIds;
    /**
     * Latest start still accepted; an entry starting after it is dropped.
     */
    public final long maxStartMillis;
    /**
     * Earliest stop still accepted; an entry that ended before it is dropped.
     */
    public final long minEndMillis;
    public final Ref.IntRef programmeCounter;
    public final Function1 onBatch;
    public final long cutoffMillis;

    /**
     * minEndMillis comes before maxStartMillis here, while the fields are declared the other way
     * round. Swapping them at a call site silently narrows or empties the window.
     */
    public EpgXmlParser(PlaylistRepository repository, Set knownChannelIds, long minEndMillis, long maxStartMillis, Ref.IntRef programmeCounter, Function1 onBatch, long cutoffMillis) {
        this.repository = repository;
        this.knownChannelIds = knownChannelIds;
        this.minEndMillis = minEndMillis;
        this.maxStartMillis = maxStartMillis;
        this.programmeCounter = programmeCounter;
        this.onBatch = onBatch;
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            InputStream stream = (InputStream) input;
            Intrinsics.checkNotNullParameter(stream, "stream");
            // One saver serves every flush of this stream, in either branch.
            ProgrammeBatchSaver batchSaver = new ProgrammeBatchSaver(
                 this.programmeCounter, this.onBatch, this.cutoffMillis, this.repository, 1);
            long todayLegacyMillis = this.minEndMillis;
            long daysAheadLegacyMillis = this.maxStartMillis;
            Set channelIdsLegacySet = this.knownChannelIds;
            Intrinsics.checkNotNullParameter(channelIdsLegacySet, "knownChannelIds");

            // Detect gzip data by its two magic bytes
            PushbackInputStream pushbackStream = new PushbackInputStream(stream, 2);
            int firstByte = ((InputStream)pushbackStream).read();
            int secondByte = ((InputStream)pushbackStream).read();

            // Bytes are unread in reverse order, so the stream yields them again first and in
            // their original order. An end-of-stream -1 is never pushed, so a one-byte or empty
            // stream stays as it was.
            if (secondByte != -1) {
                pushbackStream.unread(secondByte);
            }
            if (firstByte != -1) {
                pushbackStream.unread(firstByte);
            }

            // Example: a stream starting 0x1f 0x8b goes to the GZIPInputStream branch below;
            // anything else, including an empty stream, is parsed as plain XML.
            if (firstByte != 0x1f || secondByte != 0x8b) {
                // Parse plain content
                InputStream parse = pushbackStream;
                XmlPullParser parser = Xml.newPullParser();
                // With namespace processing off, tag names are compared exactly as written in the
                // file.
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                // A null encoding lets the parser take the encoding from the XML declaration or
                // byte order mark.
                parser.setInput(parse, null);
                // Sized for one full batch; it is flushed at 400 entries, so it never grows past
                // that.
                ArrayList programmeBuffer = new ArrayList(400);
                int event = parser.getEventType();

                // Find <programme> tags:
                while (event != XmlPullParser.END_DOCUMENT) { // value 1
                    if (event == XmlPullParser.START_TAG && Intrinsics.areEqual(parser.getName(), "programme")) {
                        String chId = parser.getAttributeValue(null, "channel");
                        // A missing channel attribute becomes an empty id, which the filter below
                        // rejects.
                        if (chId == null) chId = "";

                        String startStr = parser.getAttributeValue(null, "start"); // XMLTV dates
                        String stopStr = parser.getAttributeValue(null, "stop");
                        long startMs = ComposeHelpersKt.parseTimestamp(startStr);
                        long stopMs = ComposeHelpersKt.parseTimestamp(stopStr);

                        int eventType = parser.next();
                        String title = "";
                        String desc = "";

                        // Scans the children until the matching </programme> or the end of the
                        // document, so a truncated file still yields the entry collected so far.
                        while (eventType != XmlPullParser.END_DOCUMENT) { // value 1
                            if (eventType == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "programme")) {
                                break; // Done
                            }

                            // Look for titles/descriptions
                            if (eventType == XmlPullParser.START_TAG) {
                                String tagName = parser.getName();

                                if (Intrinsics.areEqual(tagName, "title")) {
                                    // Only the first non-empty title is kept. A nextText failure
                                    // leaves it empty, so a later title element can still fill it.
                                    if (((CharSequence)title).length() == 0) {
                                        try {
                                            String nextText = parser.nextText();
                                            Intrinsics.checkNotNullExpressionValue(nextText, "nextText(...)");
                                            title = StringsKt.trim(nextText).toString();
                                        }
                                        catch (Exception ignore) {}
                                    }
                                } else if (Intrinsics.areEqual(tagName, "desc")) {
                                    if (((CharSequence)desc).length() == 0) {
                                        try {
                                            String nextXml = parser.nextText();
                                            Intrinsics.checkNotNullExpressionValue(nextXml, "nextText(...)");
                                            desc = StringsKt.trim(nextXml).toString();
                                        } catch (Exception ignore2) {}
                                    }
                                }
                            }
                            eventType = parser.next();
                        }

                        // Check bounds and save the new program within result buffer
                        if (((CharSequence)chId).length() > 0 && startMs > 0L && stopMs > startMs) {
                            if (stopMs >= todayLegacyMillis && startMs <= daysAheadLegacyMillis) {

                                if (channelIdsLegacySet.isEmpty() || channelIdsLegacySet.contains(chId)) {
                                    programmeBuffer.add(new ParsedProgramme(chId, startMs, stopMs, title, desc));
                                    if (programmeBuffer.size() >= 400) {
                                        // The saver gets a copy, so clearing the buffer afterwards
                                        // cannot change the list it received.
                                        batchSaver.invoke(CollectionsKt.toList(programmeBuffer));
                                        programmeBuffer.clear();
                                    }
                                }
                            }
                        }


                    }
                    // Process next entry
                    event = parser.next();
                }

                // Save any remaining programs:
                if (!programmeBuffer.isEmpty()) {
                    batchSaver.invoke(CollectionsKt.toList(programmeBuffer));
                }

                return Unit.INSTANCE;
            }

            // Unzip gzip-compressed data:
            InputStream unzipped = new GZIPInputStream((InputStream)pushbackStream);
            // Closing in the finally block also closes the wrapped pushback stream, and with it
            // the caller's stream, even when parsing throws.
            try {
            InputStream parse = unzipped;
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            parser.setInput(parse, null);
            ArrayList programmeBuffer = new ArrayList(400);
            int event = parser.getEventType();
            // Re-run the same <programme> scanner from above
            for (int eventType = event; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                if (eventType == XmlPullParser.START_TAG && Intrinsics.areEqual(parser.getName(), "programme")) {
                    String channel2 = parser.getAttributeValue(null, "channel");
                    if (channel2 == null) {
                        channel2 = "";
                    }
                    String startAttr = parser.getAttributeValue(null, "start");
                    String stopAttr = parser.getAttributeValue(null, "stop");
                    String startMs = startAttr;
                    String stopMs = stopAttr;
                    long startTs = ComposeHelpersKt.parseTimestamp(startMs);
                    long stopTs = ComposeHelpersKt.parseTimestamp(stopMs);
                    int innerEvent = parser.next();
                    String title = "";
                    String desc = "";

                    while (innerEvent != XmlPullParser.END_DOCUMENT) { // value 1
                        if (innerEvent == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "programme")) {
                            break; // Done
                        }

                        // Look for titles/descriptions
                        if (innerEvent == XmlPullParser.START_TAG) {
                            String tagName = parser.getName();

                            if (Intrinsics.areEqual(tagName, "title")) {
                                if (((CharSequence)title).length() == 0) {
                                    try {
                                        String nextLegacyText = parser.nextText();
                                        Intrinsics.checkNotNullExpressionValue(nextLegacyText, "nextText(...)");
                                        title = StringsKt.trim(nextLegacyText).toString();
                                    }
                                    catch (Exception ignore2) {}
                                }
                            } else if (Intrinsics.areEqual(tagName, "desc")) {
                                if (((CharSequence)desc).length() == 0) {
                                    try {
                                        String nextXml2 = parser.nextText();
                                        Intrinsics.checkNotNullExpressionValue(nextXml2, "nextText(...)");
                                        desc = StringsKt.trim(nextXml2).toString();
                                    } catch (Exception ignore3) {
                                    }
                                }
                            }
                        }

                        innerEvent = parser.next();
                    }

                    // Check bounds and save the new program  within result buffer
                    if (((CharSequence)channel2).length() > 0 && startTs > 0L && stopTs > startTs && stopTs >= todayLegacyMillis && startTs <= daysAheadLegacyMillis) {
                        if (channelIdsLegacySet.isEmpty() || channelIdsLegacySet.contains(channel2)) {
                            programmeBuffer.add(new ParsedProgramme(channel2, startTs, stopTs, title, desc));
                            if (programmeBuffer.size() >= 400) {
                                batchSaver.invoke(CollectionsKt.toList(programmeBuffer));
                                programmeBuffer.clear();
                            }
                        }
                    }
                }
            }

            // Save any final remaining programs:
            if (!programmeBuffer.isEmpty()) {
                batchSaver.invoke(CollectionsKt.toList(programmeBuffer));
            }

            return Unit.INSTANCE;
            } finally {
                // Releases the inflater. The guide has been read whole, and the caller closes its
                // stream anyway.
                unzipped.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates as it is, such as the EOFException of a
            // truncated gzip stream or the XmlPullParserException of a malformed document.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions pass through invoke() unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
