/*
 * Multi-purpose function whose behaviour is fixed by kind. Kinds 0 and 1 return a new unlocked
 * Mutex for any string, and kinds 2 and 3 read an XtreamEpisode's season or episode number. Kind 4
 * reads a stream as UTF-8 and returns the first qualifying line among at most 200. Each of those
 * lines is first mapped through kind 5, the default, which applies h4.m_2.R0 to a string and
 * returns its text. Kinds 4 and 5 work together: kind 4 builds a LineParser(5) to map the lines it
 * reads.
 */
package app.sync;

import app.activation.XtreamEpisode;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;

public final class LineParser implements Y3.c_2 {

    public final int kind;
    public LineParser(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String s1 = (String) obj;
                // Each call returns a new, unlocked Mutex, so two calls never yield the same lock.
                return kotlinx.coroutines.sync.MutexKt.Mutex(false);
            case 1:
                String s = (String) obj;
                return kotlinx.coroutines.sync.MutexKt.Mutex(false);
            case 2:
                return ((XtreamEpisode) obj).season;
            case 3:
                return ((XtreamEpisode) obj).episodeNum;
            case 4: {
                InputStream inputStream = (InputStream) obj;
                Charset charset = kotlin.text.Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                String stringResult;
                try {
                    // Only the first 200 lines are ever read, so a stream with a qualifying line
                    // further down still yields null.
                    kotlin.sequences.Sequence lines = kotlin.sequences.SequencesKt.take(kotlin.io.TextStreamsKt.lineSequence(bufferedReader), 200);
                    // Mapping is lazy, so lines are read and converted one at a time as the loop
                    // pulls them.
                    Iterator iterator = kotlin.sequences.SequencesKt.map(lines, new LineParser(5)).iterator();
                    // first of the leading lines that is neither blank nor a comment
                    while (true) {
                        Object next;
                        if (iterator.hasNext()) {
                            next = iterator.next();
                            String line = (String) next;
                            // Lines that are empty after mapping, or that h4.t_2.f0 matches
                            // against "#", are skipped.
                            if (line.length() <= 0 || h4.t_2.f0(line, "#", false)) {
                                continue;
                            }
                        } else {
                            // When no line of the first 200 qualifies, for example a stream
                            // holding only "#" lines, the result is null.
                            next = null;
                        }
                        stringResult = (String) next;
                        break;
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // A failure is rethrown after J4.d_2.j receives the reader and the
                        // throwable; on success it receives null at 597.
                        J4.d_2.j(bufferedReader, e);
                    }
                }
                J4.d_2.j(bufferedReader, null);
                return stringResult;
            }
            default:
                return h4.m_2.R0((String) obj).toString();
        }
    }
}
