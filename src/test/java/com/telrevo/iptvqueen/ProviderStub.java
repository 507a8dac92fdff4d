package com.telrevo.iptvqueen;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/** stubs/provider.py on a free port of 127.0.0.1, for one test; close() stops it. */
public final class ProviderStub implements AutoCloseable {
    public final int port;
    private final Process process;

    public ProviderStub() throws IOException, InterruptedException {
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        process = new ProcessBuilder("python3", "stubs/provider.py", "--port", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        close();
        throw new IOException("the provider stub did not start");
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port + path;
    }

    @Override
    public void close() {
        process.destroyForcibly();
    }
}
