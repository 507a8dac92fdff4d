/*
 * Carries a service response code and debug message, and gives a builder and a readable form of
 * the pair.
 */
package app.billing;

import app.holder.ResultHolder;

import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.x_2;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    /**
     * Presets the holder's value to an empty string; callers then set code and value and call
     * build, as the purchase query does.
     */
    public static ResultHolder newBuilder() {
        ResultHolder builder = new ResultHolder(9, '\0');
        builder.value = "";
        return builder;
    }

    @Override
    public final String toString() {
        int responseCode = this.responseCode;
        int sdkVersion = J_2.a;
        x_2 map = r_2.i;
        Integer code = responseCode;
        // A code missing from the map prints as RESPONSE_CODE_UNSPECIFIED instead of failing, so
        // any int code can be shown.
        return "Response Code: "
                + (!map.containsKey(code) ? r_2.RESPONSE_CODE_UNSPECIFIED : (r_2) map.get(code)).toString()
                + ", Debug Message: " + debugMessage;
    }
}
