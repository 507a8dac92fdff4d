package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.AppGlobals;
import app.TestApp;
import com.android.billingclient.api.Purchase;
import com.telrevo.iptvqueen.AppDriver;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Play Billing with no store here: unpaid, and a cached entitlement only inside its grace. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.TV)
public class PremiumTest {
    @Rule
    public final TestApp fresh = new TestApp();

    /** Test-made purchase data, as the billing library would hand it over. */
    private static Purchase purchase(String product, int state) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.test\",\"packageName\":\"com.telrevo.iptvqueen\",\"productId\":\"" + product
                + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"test-token\",\"acknowledged\":true}", "test-signature");
    }

    private static void query(PremiumManager premium) throws Exception {
        TestApp.await(c -> new PurchaseQuery(premium, null).run(c));
    }

    /** Ages the test's own cached purchase by moving its check time back. */
    private static void checkedAgo(Context context, long ms) {
        context.getSharedPreferences(PremiumManager.PREF, 0).edit()
                .putLong(PremiumManager.KEY_CHECKED_AT, System.currentTimeMillis() - ms).commit();
    }

    @Test
    public void billingUnavailableGivesUnpaidAndACachedEntitlementCountsOnlyInsideTheGrace() throws Exception {
        PremiumManager premium = AppGlobals.premium;
        for (int i = 0; i < 100 && premium.getStatus().getValue() != LicenceState.UNAVAILABLE; i++) Thread.sleep(50);
        assertEquals(LicenceState.UNAVAILABLE, premium.getStatus().getValue());
        assertFalse(premium.premiumState.getValue());

        List<Purchase> unpaid = List.of(purchase("premium_annual", 4), purchase("other", 0));
        TestApp.await(c -> PremiumManager.loadClaims(premium, unpaid, c));
        assertEquals(LicenceState.NONE, premium.getStatus().getValue());
        List<Purchase> paid = List.of(purchase("premium_annual", 0));
        TestApp.await(c -> PremiumManager.loadClaims(premium, paid, c));
        assertEquals(LicenceState.ACTIVE, premium.getStatus().getValue());
        assertTrue(premium.premiumState.getValue());

        query(premium);
        assertEquals(LicenceState.UNAVAILABLE, premium.getStatus().getValue());
        assertTrue("cached a day ago", premium.premiumState.getValue());
        checkedAgo(fresh.context, 4L * 86_400_000L);
        query(premium);
        assertFalse("cached four days ago", premium.premiumState.getValue());
        checkedAgo(fresh.context, -86_400_000L);
        query(premium);
        assertFalse("checked in the future", premium.premiumState.getValue());
    }
}
