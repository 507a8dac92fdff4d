package android.support.v4.media.session;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** BackHandler, and the device's network interfaces and addresses. */
public final class PlatformHelpers {
    private PlatformHelpers() {}

    /** BackHandler; a set bit 0 of defaults keeps it enabled. */
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack, composer, changed & 0x7e, 0);
    }

    public static Iterable<NetworkInterface> networkInterfaces() throws java.net.SocketException {
        return Collections.list(NetworkInterface.getNetworkInterfaces());
    }

    /** The second non-loopback IPv4 address of the device, or null when it has only one. */
    public static String secondaryAddress() {
        try {
            List<String> found = new ArrayList<>();
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        found.add(address.getHostAddress());
                    }
                }
            }
            return found.size() > 1 ? found.get(1) : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
