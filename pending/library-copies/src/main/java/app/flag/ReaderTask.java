// Parts of app.flag.ReaderTask that are OkHttp's HTTP/2 reader loop (Http2Connection.ReaderRunnable)
// merged into the class: its imports, case 2 and the constructor for it.
import http2.Connection;
import http2.FrameReader;
import util.IoUtils;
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
    /**
     * Frame-reading constructor (kind 2).
     */
    public ReaderTask(Connection argument, FrameReader target) {
        this.kind = 2;
        this.argument = argument;
        this.target = target;
    }
