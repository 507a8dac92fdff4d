package app.flag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import http2.Connection;
import http2.FrameReader;
import androidx.compose.runtime.MutableState;
import util.IoUtils;

import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.EpisodeProgress;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;
import com.telrevo.iptvqueen.data.db.VodProgress;

import java.io.IOException;

/**
 * Task whose kind selects the action. Most kinds pass the argument to the target Function1. Kind 2
 * reads HTTP/2 frames and kind 3 writes a state.
 */
public final class ReaderTask implements Function0 {
    public final int kind;

    public final Object argument;

    public final Object target;

    public ReaderTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((String) this.argument);
                return unit;
            case 1:
                ((Function1) this.target).invoke((ChannelEntity) this.argument);
                return unit;
            case 2: {
                Connection connection = (Connection) this.argument;
                FrameReader reader = (FrameReader) this.target;
                try {
                    // The first frame must be read as the SETTINGS preface, or the connection
                    // fails with an IOException.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Frames are read until nextFrame returns false.
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // I/O errors close the connection and are not rethrown. Any other throwable
                    // closes it with different codes and is rethrown.
                    connection.close(2, 2, e);
                    // The reader is closed on every exit path.
                    IoUtils.closeQuietly(reader);
                    return unit;
                } catch (Throwable throwable) {
                    connection.close(3, 3, null);
                    IoUtils.closeQuietly(reader);
                    throw throwable;
                }
                connection.close(1, 9, null);
                IoUtils.closeQuietly(reader);
                return unit;
            }
            case 3:
                ((MutableState) this.argument).setValue((ChannelEntity) this.target);
                return unit;
            case 4:
                ((Function1) this.target).invoke((EpisodeProgress) this.argument);
                return unit;
            case 5:
                ((Function1) this.target).invoke((SeriesEntity) this.argument);
                return unit;
            case 6:
                ((Function1) this.target).invoke((VodProgress) this.argument);
                return unit;
            default:
                ((Function1) this.target).invoke((VodEntity) this.argument);
                return unit;
        }
    }

    /**
     * Frame-reading constructor (kind 2).
     */
    public ReaderTask(Connection argument, FrameReader target) {
        this.kind = 2;
        this.argument = argument;
        this.target = target;
    }
}
