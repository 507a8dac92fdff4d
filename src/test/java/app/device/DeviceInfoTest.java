/*
 * Checks that the device's identifiers and QR link are well-formed and come out the same on each
 * call, using a service URL that is set only for this test. The primary id must look like a MAC
 * address and match what the activation code reports. The secondary key must be three dash-joined
 * groups of four hex digits. The QR payload is the service's root with the encoded MAC as a query
 * parameter.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.activation.Activation;
import app.activation.ActivationManager;
import java.net.URLEncoder;
import app.TestApp;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    @Rule
    public final TestApp fresh = new TestApp();

    @Test
    public void theIdsAndTheQrLinkAreStableForTheDevice() throws Exception {
        Context context = fresh.context;
        ActivationManager.setServiceUrl(context, "http://127.0.0.1:8091/api/");
        try {
            String mac = DeviceInfo.primaryId(context);
            assertTrue(mac, mac.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
            // A made-up address is a locally administered, unicast one.
            int first = Integer.parseInt(mac.substring(0, 2), 16);
            // For example, a first octet of 0x06 gives 6 & 3 = 2 and passes, while 0x07 gives 3
            // and fails.
            assertEquals(2, first & 3);
            assertEquals(mac, activation.ActivationKt.getMac(context));
            String key = DeviceInfo.formatId(context, DeviceInfo.secondaryIdSource(context));
            assertTrue(key, key.matches("[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}"));
            assertEquals(key, DeviceInfo.formatId(context, DeviceInfo.secondaryIdSource(context)));
            // The expected link leaves off the service URL's trailing api/, and URLEncoder turns
            // each colon of the MAC into %3A.
            assertEquals("http://127.0.0.1:8091/?mac=" + URLEncoder.encode(mac, "UTF-8"), DeviceInfo.qrPayload(context));
        } finally {
            // This runs even when an assertion fails, so later tests do not see this test's
            // service URL.
            ActivationManager.setServiceUrl(context, null);
        }
    }
}
