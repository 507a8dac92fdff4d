/*
 * Checks the trial of a new install, the licence token checks, and what the status rules make of a
 * device record. A fresh install gets the full trial but is not activated. A token is refused when
 * its signature fails, when its MAC belongs to another device, or when it carries an extra
 * segment. A record that claims to be active with such a token still counts as trial, while the
 * revoked record gets zero days and no trial.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import app.AppGlobals;
import app.TestApp;
import app.activation.Device;
import com.google.android.gms.internal.play_billing.ActivationCheck;
import com.google.android.gms.internal.play_billing.r0_2;
import com.telrevo.iptvqueen.AppDriver;
import E3.SignatureVerifier;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The trial from the install, the licence token's checks, and what the status rules make of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LicenceTest {
    @Rule
    public final TestApp fresh = new TestApp();

    private static LicenseStatus status(Context context) {
        // Reads the activation state on each call, so the result follows whatever the rule's fresh
        // install holds at that moment.
        return r0_2.S(context, AppGlobals.activationState.getValue());
    }

    @Test
    public void aFreshInstallIsInTheTrialWithTheCodesDaysLeft() {
        assertEquals(new LicenseStatus(LicenseRules.TRIAL_DAYS, true, false), status(fresh.context));
        // While the trial is on, the activation check still reports not working.
        assertFalse(ActivationCheck.check(fresh.context, (Device) AppGlobals.activationState.getValue()).working);
    }

    /** A token as the service would send it, with a signature the maker's key did not make. */
    private static String token(String mac) {
        // The claims carry this device's MAC, an issue time in epoch seconds, an active flag and a
        // distant licence end, so only the signature or the MAC can make them fail.
        String claims = "{\"mac\":\"" + mac + "\",\"issued_at\":" + System.currentTimeMillis() / 1000
                + ",\"active\":true,\"licence_ends\":\"2099-01-01\"}";
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The token is two unpadded base64url segments, claims then signature. The signature is 64
        // bytes that the verifier refuses, as the test below asserts.
        return b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(new byte[64]);
    }

    @Test
    public void aTokenWithABadSignatureOrAnotherDevicesMacIsRefusedAndGrantsNothing() {
        String mac = activation.ActivationKt.getMac(fresh.context);
        String mine = token(mac);
        assertNull(LicenseTokenParser.parseClaims(mine, mac));
        assertNull(LicenseTokenParser.parseClaims(token("00:11:22:33:44:55"), mac));
        // A third segment makes the token malformed even when it carries the device's own MAC.
        assertNull(LicenseTokenParser.parseClaims(mine + ".x", mac));
        byte[] payload = Base64.getUrlDecoder().decode(mine.split("\\.")[0]);
        SignatureVerifier verifier = (SignatureVerifier) LicenseTokenParser.verifier.getValue();
        // Checks the verifier directly against the decoded claims, so the null results above are
        // shown to come from the signature and not only from the format.
        assertThrows(GeneralSecurityException.class, () -> verifier.verify(new byte[64], payload));

        // A record that says "active" with such a token is still on the trial, and not activated.
        Device claimed = new Device(mac, "TV", null, "2099-01-01", true, true, false, mine, 0L, null,
                false, false, null, false, null);
        // When the token fails, the record's active flag and licence end give nothing: the status
        // is still the full trial.
        assertEquals(new LicenseStatus(LicenseRules.TRIAL_DAYS, true, false), r0_2.S(fresh.context, claimed));
        assertFalse(ActivationCheck.check(fresh.context, claimed).working);
        Device revoked = new Device(mac, "TV", null, null, false, true, true, null, null, null,
                false, false, null, false, null);
        // A record with no token or licence end and the other flags set this way gives zero days
        // and no trial, even though the install is fresh.
        assertEquals(new LicenseStatus(0, false, true), r0_2.S(fresh.context, revoked));
    }
}
