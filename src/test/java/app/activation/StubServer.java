package app.activation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.RuntimeEnvironment;

/**
 * A stand-in of stubs/ on a free local port: backend.py (with its own state file; the app's
 * service setting is pointed at it) or provider.py.
 */
public final class StubServer implements AutoCloseable {
    public final int port;
    public final String base;
    private final Process process;

    private final boolean backend;
    private static final Pattern LISTENING = Pattern.compile("listening on http://127\\.0\\.0\\.1:(\\d+)/");

    private StubServer(String script, String... extra) throws IOException, InterruptedException {
        File state = File.createTempFile("backend", ".json");
        state.delete();
        backend = script.equals("backend.py");
        // Port 0: the stand-in binds a port the system picks and says which. A port picked here and
        // freed for it could be taken meanwhile by another program, whose server the tests would reach.
        String[] cmd = backend
                ? new String[] {"python3", "stubs/" + script, "--port", "0", "--state", state.getPath()}
                : new String[] {"python3", "stubs/" + script, "--port", "0"};
        String[] all = new String[cmd.length + extra.length];
        System.arraycopy(cmd, 0, all, 0, cmd.length);
        System.arraycopy(extra, 0, all, cmd.length, extra.length);
        File log = new File(state.getPath() + ".log");
        process = new ProcessBuilder(all).redirectErrorStream(true).redirectOutput(log).start();
        port = listeningPort(log, script);
        base = "http://127.0.0.1:" + port;
        if (backend) ActivationManager.setServiceUrl(RuntimeEnvironment.getApplication(), base + "/api/");
    }

    /** The port a stand-in says in its log that it listens on, once it does. */
    private static int listeningPort(File log, String script) throws IOException, InterruptedException {
        for (int i = 0; i < 200; i++) {
            Matcher m = LISTENING.matcher(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
            if (m.find()) return Integer.parseInt(m.group(1));
            Thread.sleep(50);
        }
        throw new IllegalStateException(script + " did not start");
    }

    /** The maker's service; extra arguments such as --no-update go to the script. */
    public static StubServer backend(String... extra) throws Exception {
        return new StubServer("backend.py", extra);
    }

    public static StubServer provider() throws Exception {
        return new StubServer("provider.py");
    }

    /** A form post to the stand-in's web page (/add or /delete), as the owner does from the QR page. */
    public void form(String path, String... pairs) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        c.getResponseCode();
        c.disconnect();
    }

    /** A GET on the stand-in, as text. */
    public String get(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public void close() {
        process.destroy();
        if (backend) ActivationManager.setServiceUrl(RuntimeEnvironment.getApplication(), null);
    }
}
