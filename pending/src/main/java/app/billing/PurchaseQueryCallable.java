/*
 * Queries the billing service for owned subscription purchases, page by page, and hands the
 * outcome to a listener. call builds one request bundle, then loops: it reads the client's service
 * under its lock, fetches a page, checks the response bundle, parses each purchase and follows the
 * continuation token. Every break from the loop sets outcome, either a failure outcome from the
 * client or, once a page has no token, a success outcome holding every purchase collected. The
 * listener then gets the outcome's result with its list, or with s_2.k when the outcome has no
 * list.
 */
package app.billing;

import app.holder.ResultHolder;
import app.listener.PurchasesQueryListener;
import app.overlay.QueryOutcome;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.gms.internal.play_billing.s_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseQueryCallable implements Callable {
    public final PurchasesQueryListener listener;
    public final BillingClientImpl client;

    public PurchaseQueryCallable(BillingClientImpl client, PurchasesQueryListener listener) {
        this.listener = listener;
        this.client = client;
    }

    /**
     * Always returns null; the result reaches the caller only through the listener.
     */
    @Override
    public final Object call() {
        BillingClientImpl client = this.client;
        J_2.d("BillingClient", "Querying owned items, item type: ".concat("subs"));
        ArrayList list = new ArrayList<>();
        // Read once for the bundle, while the branch on each page below reads
        // client.extraParamsSupported again.
        boolean enablePending = client.extraParamsSupported;
        client.config.getClass();
        client.config.getClass();
        Long sessionId = client.sessionId;
        String version = client.version;
        // Unboxing throws NullPointerException if the client's session id is null.
        long sessionIdValue = sessionId;
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", version);
        bundle.putLong("billingClientSessionId", sessionIdValue);
        if (enablePending) {
            bundle.putBoolean("enablePendingPurchases", true);
        }
        // Null asks for the first page; later passes carry the token from the previous response.
        String continuationToken = null;
        QueryOutcome outcome;
        // Fetches page after page until the service returns no continuation token.
        loop: while (true) {
            Bundle response;
            try {
                com.google.android.gms.internal.play_billing.c_2 service;
                // The service reference is shared with the client and may be cleared, so it is
                // read under the client's lock; null ends the query with code 119.
                synchronized (client.lock) {
                    service = client.service;
                }
                if (service == null) {
                    outcome = client.failureOutcome(BillingResults.serviceDisconnected, 119, null);
                    break;
                }
                if (client.extraParamsSupported) {
                    // Worked case: newerApiSupported true gives true != true, which is false, so
                    // 19 is used; otherwise 9.
                    int apiVersion = true != client.newerApiSupported ? 9 : 19;
                    String packageName = client.context.getPackageName();
                    response = ((com.google.android.gms.internal.play_billing.a_2) service).g(apiVersion, packageName, continuationToken, bundle);
                } else {
                    String packageName = client.context.getPackageName();
                    // This path sends no bundle, so the version, session id and pending flag go
                    // out only on the call above.
                    response = ((com.google.android.gms.internal.play_billing.a_2) service).f(packageName, continuationToken);
                }
            } catch (DeadObjectException e) {
                outcome = client.failureOutcome(BillingResults.serviceDisconnected, 52, e);
                break;
            } catch (Exception e) {
                outcome = client.failureOutcome(BillingResults.internalError, 52, e);
                break;
            }
            BillingResult genericError = BillingResults.internalError;
            ResultHolder builder;
            // Each check below leaves a holder of a code and a result, and only the
            // BillingResults.ok instance lets the page be parsed.
            if (response == null) {
                int sdk = J_2.a;
                Log.isLoggable("BillingClient", 5);
                builder = new ResultHolder(54, 10, genericError);
            } else {
                int responseCode = J_2.a("BillingClient", response);
                String debugMessage = J_2.c("BillingClient", response);
                ResultHolder builder1 = BillingResult.newBuilder();
                builder1.code = responseCode;
                builder1.value = debugMessage;
                BillingResult billingResult = builder1.build();
                // A non-zero service code is passed on as the service's own result, while the
                // other failures use the generic internal error.
                if (responseCode != 0) {
                    Log.isLoggable("BillingClient", 5);
                    builder = new ResultHolder(23, 10, billingResult);
                } else if (response.containsKey("INAPP_PURCHASE_ITEM_LIST")
                        && response.containsKey("INAPP_PURCHASE_DATA_LIST")
                        && response.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                    ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    if (itemList == null) {
                        Log.isLoggable("BillingClient", 5);
                        builder = new ResultHolder(56, 10, genericError);
                    } else if (purchaseDataList == null) {
                        Log.isLoggable("BillingClient", 5);
                        builder = new ResultHolder(57, 10, genericError);
                    } else if (signatureList == null) {
                        Log.isLoggable("BillingClient", 5);
                        builder = new ResultHolder(58, 10, genericError);
                    } else {
                        builder = new ResultHolder(1, 10, BillingResults.ok);
                    }
                } else {
                    Log.isLoggable("BillingClient", 5);
                    builder = new ResultHolder(55, 10, genericError);
                }
            }
            BillingResult result = (BillingResult) builder.value;
            // An identity test, so a result built from the response with code 0 never passes here;
            // only the ok instance set above does.
            if (result != BillingResults.ok) {
                outcome = client.failureOutcome(result, builder.code, null);
                break;
            }
            // Read again from the response; the checks above have shown all three lists to be
            // non-null.
            ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            int missingToken = 0;
            // Lists are indexed by position, so item and signature lists must be at least as long
            // as the purchase data list.
            for (int index = 0; index < purchaseDataList.size(); index++) {
                String purchaseData = purchaseDataList.get(index);
                String signature = signatureList.get(index);
                J_2.d("BillingClient", "Sku is owned: ".concat(String.valueOf((String) itemList.get(index))));
                Purchase purchase;
                try {
                    purchase = new Purchase(purchaseData, signature);
                } catch (JSONException e) {
                    // One unparsable purchase ends the whole query with an internal error, and the
                    // purchases already gathered are not reported.
                    outcome = client.failureOutcome(BillingResults.internalError, 51, e);
                    break loop;
                }
                JSONObject json = purchase.c;
                // The token is looked up under "token", falling back to "purchaseToken"; a
                // purchase without one is still added, only flagged.
                if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                    Log.isLoggable("BillingClient", 5);
                    missingToken = 1;
                }
                list.add(purchase);
            }
            // At most one failure is logged per page, however many purchases on it lack a token.
            if (missingToken != 0) {
                client.logFailure(26, 9, BillingResults.internalError);
            }
            continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
            J_2.d("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
            // Worked case: page one returns token "abc", so the next request passes "abc"; page
            // two returns none, so the query ends with every purchase from both pages.
            if (TextUtils.isEmpty(continuationToken)) {
                outcome = new QueryOutcome(17, BillingResults.ok, list, false);
                break;
            }
        }
        ArrayList purchases = (ArrayList) outcome.purchases;
        // A null list means the listener gets s_2.k in its place.
        if (purchases != null) {
            listener.onResult((BillingResult) outcome.billingResult, purchases);
        } else {
            PurchasesQueryListener listener1 = listener;
            BillingResult result = (BillingResult) outcome.billingResult;
            com.google.android.gms.internal.play_billing.m_2 successResult = com.google.android.gms.internal.play_billing.o_2.h;
            listener1.onResult(result, s_2.k);
        }
        return null;
    }
}
