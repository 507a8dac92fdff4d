package com.telrevo.iptvqueen;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.input.InputManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.ContinuationInterceptor;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app in Robolectric and drives it like a TV remote. Call from a test that runs with
 * {@code @Config(qualifiers = AppDriver.TV)} and {@code @GraphicsMode(NATIVE)}; the Application is
 * the manifest's.
 */
public final class AppDriver implements AutoCloseable {
    public static final String TV = "w960dp-h540dp-land-television";
    /** A real (not virtual) D-pad device: Compose text fields move focus only on keys from such a one. */
    static final InputDevice REMOTE = InputDeviceBuilder.newBuilder().setId(1).setName("TV remote")
            .setSources(InputDevice.SOURCE_KEYBOARD | InputDevice.SOURCE_DPAD)
            .setKeyboardType(InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC).build();
    static final String HELP = "commands: key NAME | hold NAME | text STRING | clip TEXT | wait MS | shot FILE.png | texts | focus | allow-installs | aac-decoder | quit";

    public final Activity activity;
    private boolean finished;

    private final ActivityController<? extends Activity> controller;

    private AppDriver(ActivityController<? extends Activity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Builds MainActivity by name, so the test tree compiles while it is not in the build. */
    public static AppDriver start() throws ClassNotFoundException {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        InputManager input = RuntimeEnvironment.getApplication().getSystemService(InputManager.class);
        Shadows.shadowOf(input).addInputDevice(REMOTE);
        // Frames every 16 ms of the main looper's time, as on a device. Robolectric's default runs a
        // frame whenever one is asked for and moves the clock for it, from any thread: the player's
        // frame-release thread then spins the clock ahead of every timer in the app.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        resumeComposeDispatcher();
        Class<? extends Activity> main = Class.forName("com.telrevo.iptvqueen.MainActivity").asSubclass(Activity.class);
        AppDriver d = new AppDriver(Robolectric.buildActivity(main).setup());
        d.waitMs(200);
        return d;
    }

    /**
     * Robolectric drops the main looper's messages between tests, but Compose's Main dispatcher
     * outlives them: when work reached it as a test ended (a state written from a background
     * thread), it waits for ever on a dispatch it believes is queued, and nothing composes again.
     * Its dispatch is posted anew.
     */
    private static void resumeComposeDispatcher() {
        try {
            Object main = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            Object callback = field(main, "dispatchCallback");
            Handler handler = (Handler) field(main, "handler");
            if ((Boolean) field(main, "scheduledTrampolineDispatch") && !handler.hasCallbacks((Runnable) callback)) {
                handler.post((Runnable) callback);
            }
            if ((Boolean) field(main, "scheduledFrameDispatch")) {
                ((AndroidUiDispatcher) main).getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Closes the activity as the system does when the user leaves, and runs what it left on the main
     * looper: Robolectric drops queued work between tests, and Compose's dispatcher, which outlives
     * the test, would then wait for ever on a dispatch it believes is still queued.
     */
    @Override
    public void close() {
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The user leaves the app (for another app or a system screen) and comes back to it. */
    public void leaveAndReturn() {
        controller.pause().stop();
        waitMs(100);
        controller.start().resume();
        waitMs(200);
    }

    /** In the system's screen for it, the user lets this app install packages, then comes back. */
    public void allowInstalls() {
        Shadows.shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        leaveAndReturn();
    }

    /**
     * Gives the TV the AAC decoder a real one has. Robolectric's has none, so the players count the
     * stand-in's audio as unsupported and list no tracks. It decodes to silence, which Robolectric's
     * audio output takes at once: streams then play faster than real time. Call before a stream plays.
     */
    public static void addAacDecoder() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaCodecInfo.CodecProfileLevel lc = new MediaCodecInfo.CodecProfileLevel();
        lc.profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac.decoder").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                .newBuilder().setMediaFormat(format).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {lc}).build()).build());
        // An AAC frame is 1024 samples: 2048 bytes of 16-bit mono.
        ShadowMediaCodec.addDecoder("aac.decoder", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> {
            in.position(in.limit());
            out.put(new byte[2048]);
        }));
        // The system's codec list is read once; a TV that has started reads it again with the decoder.
        ReflectionHelpers.setStaticField(MediaCodecList.class, "sAllCodecInfos", null);
        ReflectionHelpers.setStaticField(MediaCodecList.class, "sRegularCodecInfos", null);
        MediaCodecUtil.clearDecoderInfoCache();
    }

    /** Runs commands until quit or end of input, echoing each; a failing command is reported, not fatal. */
    public void runAll(BufferedReader in, PrintStream out) throws IOException {
        out.println("> started " + activity.getClass().getName() + " (" + HELP + ")");
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            try {
                out.print(run(line));
            } catch (IllegalArgumentException e) {
                out.println("! " + line + ": " + e.getMessage());
            } catch (Throwable e) {
                out.println("! " + line + ": " + e);
                e.printStackTrace(out);
            }
            out.flush();
        }
        out.println("> quit");
    }

    /** Runs one command line and returns what it prints. */
    public String run(String line) throws IOException {
        String[] p = line.trim().split("\\s+", 2);
        String arg = p.length > 1 ? p[1] : "";
        StringBuilder out = new StringBuilder("> ").append(line.trim()).append('\n');
        switch (p[0]) {
            case "key": key(arg); break;
            case "hold": hold(arg); break;
            case "text": type(arg); break;
            case "clip": clip(arg); break;
            case "wait": waitMs(Long.parseLong(arg)); break;
            case "shot": shot(new File(arg)); break;
            case "texts": for (String t : texts()) out.append(t).append('\n'); break;
            case "focus": for (String t : focused()) out.append(t).append('\n'); break;
            case "allow-installs": allowInstalls(); break;
            case "aac-decoder": addAacDecoder(); break;
            default: throw new IllegalArgumentException("unknown command; " + HELP);
        }
        waitMs(160);
        for (Intent i; (i = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) out.append("started ").append(i).append('\n');
        if (activity.isFinishing() && !finished) out.append("activity finished\n");
        finished = activity.isFinishing();
        return out.toString();
    }

    /** Presses and releases a key: DPAD_UP, BACK, 5, … (any KeyEvent.KEYCODE_ suffix). */
    public void key(String name) {
        int code = keyCode(name);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) send(keyEvent(now, now, action, code, 0, 0));
    }

    /** Holds a key down for about a second, repeating as a remote does, then releases it. */
    public void hold(String name) {
        int code = keyCode(name);
        long down = android.os.SystemClock.uptimeMillis();
        send(keyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0, 0));
        waitMs(400);
        for (int repeat = 1; repeat <= 10; repeat++) {
            waitMs(50);
            long now = android.os.SystemClock.uptimeMillis();
            send(keyEvent(down, now, KeyEvent.ACTION_DOWN, code, repeat, repeat == 1 ? KeyEvent.FLAG_LONG_PRESS : 0));
        }
        long now = android.os.SystemClock.uptimeMillis();
        send(keyEvent(down, now, KeyEvent.ACTION_UP, code, 0, 0));
    }

    private static int keyCode(String name) {
        String n = name.trim().toUpperCase().replaceFirst("^KEYCODE_", "");
        try {
            return KeyEvent.class.getField("KEYCODE_" + n).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no key KEYCODE_" + n);
        }
    }

    private static KeyEvent keyEvent(long down, long at, int action, int code, int repeat, int flags) {
        KeyEvent e = new KeyEvent(down, at, action, code, repeat, 0, REMOTE.getId(), 0, flags, REMOTE.getSources());
        Shadows.shadowOf(e).setDevice(REMOTE); // Robolectric's getDevice() answers only this
        return e;
    }

    /** Types text into the focused field as key events. */
    public void type(String text) {
        KeyCharacterMap map = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (char c : text.toCharArray()) {
            KeyEvent[] events = map.getEvents(new char[] {c});
            if (events == null || events[0].getKeyCode() == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("cannot type '" + c + "'");
            for (KeyEvent e : events) send(e);
        }
    }

    /** Sends a key to the top focusable window as the system would: its callback first, then focus moves. */
    private void send(KeyEvent e) {
        View root = topWindow();
        if (root.dispatchKeyEvent(e) || e.getAction() != KeyEvent.ACTION_DOWN) return;
        int dir;
        switch (e.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP: dir = View.FOCUS_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: dir = View.FOCUS_DOWN; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: dir = View.FOCUS_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: dir = View.FOCUS_RIGHT; break;
            default: return;
        }
        View focused = root.findFocus();
        // With nothing focused, an arrow key gives the window its default focus, as ViewRootImpl does.
        if (focused == null) root.restoreDefaultFocus();
        View next = focused != null ? focused.focusSearch(dir) : null;
        if (next != null) next.requestFocus(dir);
    }

    /** Declares a TV: leanback and no touchscreen (Robolectric's defaults are a phone's), so the app takes the remote's ways. */
    public static void declareTv() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Shadows.shadowOf(pm).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        Shadows.shadowOf(pm).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
    }

    /** Puts text on the system clipboard, as another app would; the keyboard's Paste row takes it from there. */
    public void clip(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }

    /**
     * Runs the main looper for ms of virtual time in frames, letting background threads work between
     * them. Virtual time does not run ahead of real time, as the app's timers on other threads
     * (coroutine delays, network timeouts) count real time.
     */
    public void waitMs(long ms) {
        long start = System.nanoTime();
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(Math.min(16, ms - t), TimeUnit.MILLISECONDS);
            for (View root : windows()) layOut(root);
            long ahead = Math.min(16, ms - t) + t - (System.nanoTime() - start) / 1_000_000;
            try {
                Thread.sleep(Math.max(1, ahead));
            } catch (InterruptedException e) {
                // An interrupt meant for the app's work (a cancelled wait on the main thread) does
                // not end the test's waiting.
            }
        }
    }

    /** Robolectric draws no frames, and Compose lays out some changes (lazy lists) only when drawing: do it here. */
    private static void layOut(View v) {
        if (v instanceof ViewRootForTest) {
            ViewRootForTest root = (ViewRootForTest) v;
            if (v.getWidth() > 0 && root.getHasPendingMeasureOrLayout()) root.measureAndLayoutForTest();
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) layOut(g.getChildAt(i));
        }
    }

    /** Saves a PNG of the screen: the activity's window with any dialogs and popups above it. */
    public void shot(File file) throws IOException {
        View base = activity.getWindow().getDecorView();
        Bitmap bm = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Rect screen = new Rect(0, 0, bm.getWidth(), bm.getHeight()), at = new Rect();
        for (View root : windows()) {
            if (!root.isShown()) continue;
            // Robolectric leaves every window at 0,0: place it by its gravity as the window manager would.
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), screen, lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts on screen, in window and layout order: Compose semantics texts and TextViews. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) collect(root, out, false);
        return out;
    }

    /** The texts inside the focused element. */
    public List<String> focused() {
        List<String> out = new ArrayList<>();
        collect(topWindow(), out, true);
        return out;
    }

    /** Where the element showing text in the topmost window is drawn, cut by what clips it (a scrolling column, the window's edge); null when none shows it. */
    public android.graphics.RectF bounds(String text) {
        SemanticsNode n = node(text);
        if (n == null) return null;
        androidx.compose.ui.geometry.Rect r = n.getBoundsInWindow();
        return new android.graphics.RectF(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
    }

    /** Whether the element showing text is drawn whole: nothing clips it. */
    public boolean whole(String text) {
        SemanticsNode n = node(text);
        if (n == null) return false;
        androidx.compose.ui.geometry.Rect r = n.getBoundsInWindow();
        return Math.round(r.getWidth()) == n.getLayoutInfo().getWidth() && Math.round(r.getHeight()) == n.getLayoutInfo().getHeight();
    }

    private static SemanticsNode node(String text) {
        SemanticsNode found = null;
        for (View root : windows()) {
            SemanticsNode n = root.isShown() ? find(root, text) : null;
            if (n != null) found = n;
        }
        return found;
    }

    private static SemanticsNode find(View v, String text) {
        if (v instanceof ViewRootForTest) return find(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        SemanticsNode found = null;
        for (int i = 0; v instanceof ViewGroup && found == null && i < ((ViewGroup) v).getChildCount(); i++) found = find(((ViewGroup) v).getChildAt(i), text);
        return found;
    }

    private static SemanticsNode find(SemanticsNode n, String text) {
        List<?> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null) for (Object o : t) if (text.equals(o.toString())) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode found = find(c, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View v, List<String> out, boolean focusedOnly) {
        if (!v.isShown()) return;
        boolean compose = v instanceof ViewRootForTest;
        if (focusedOnly && v.isFocused() && !compose) {
            collect(v, out, false);
            return;
        }
        if (compose) {
            walk(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out, !focusedOnly);
        } else if (v instanceof TextView && !focusedOnly) {
            add(out, ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out, focusedOnly);
        }
    }

    private static void walk(SemanticsNode n, List<String> out, boolean take) {
        take |= Boolean.TRUE.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null));
        if (take) {
            List<?> text = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) for (Object t : text) add(out, t.toString());
            add(out, n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null));
        }
        for (SemanticsNode c : n.getChildren()) walk(c, out, take);
    }

    private static void add(List<String> out, CharSequence t) {
        if (t != null && t.length() > 0) out.add(t.toString());
    }

    /** The app's windows, bottom to top. */
    private static List<View> windows() {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        List<View> out = new ArrayList<>();
        for (String name : wm.getViewRootNames()) out.add(wm.getRootView(name));
        return out;
    }

    private View topWindow() {
        List<View> all = windows();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            if (v.isShown() && (lp.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) return v;
        }
        return activity.getWindow().getDecorView();
    }
}
