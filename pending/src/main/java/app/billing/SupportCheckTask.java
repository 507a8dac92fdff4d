/*
 * Probes the connected billing service for the highest API level it accepts for subscriptions,
 * then for in-app items, stepping down from 23 toward 3. It stores the in-app result and three
 * derived feature flags on the request's client. Client state is read and written under the
 * client's lock. The task returns early when state is 3, delivers SERVICE_DISCONNECTED when no
 * service is set, and otherwise moves state to 2 or 0. It then logs an outcome through one of two
 * paths, chosen by the starting state, before delivering SUCCESS or FAILURE to the request.
 */
package app.billing;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.gms.internal.play_billing.a_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.internal.play_billing.y1_2;

import java.util.concurrent.Callable;

import listeners.ConnectionListener;
import logging.EventLogger;

/** Task that probes the billing service for the highest supported subscription and in-app API levels. */
public final class SupportCheckTask implements Callable {
    /**
     * Supplies the client whose lock, state, service, flags and loggers this task uses, and
     * receives the final result through deliver.
     */
    public final ServiceRequest request;

    public SupportCheckTask(ServiceRequest serviceRequest) {
        this.request = serviceRequest;
    }

    /** Runs the check, logs the outcome and delivers the result to the request; always returns null. */
    @Override
    public final Object call() {
        // Snapshot of the client state at start; later sets sentHistoryEnabledParam, which is true
        // unless the task began in state 1.
        int state;
        boolean sentHistoryEnabledParam = false;
        // Starts at 6, so a path that never reads a reply ends in the failure branch.
        int responseCode = 6;
        String debugMessage = null;
        int subscriptionsResponse = 0;
        // Never reassigned, so logResponse always receives 6 here.
        int responseCodeForLog = 6;
        synchronized (this.request.client.lock) {
            // State 3 makes the task return null without changing state or delivering any result.
            if (this.request.client.state == 3) {
                return null;
            }
            state = this.request.client.state;
        }
        Bundle extraParams = null;
        if (!TextUtils.isEmpty(null)) {
            Bundle requestExtraParams = new Bundle();
            requestExtraParams.putString("accountName", (String) null);
            requestExtraParams.putString(
                    "playBillingLibraryVersion",
                    this.request.client.playBillingVersion);
            requestExtraParams.putLong(
                    "billingClientSessionId", this.request.client.sessionId);
            extraParams = requestExtraParams;
        }
        try {
            c_2 billingService;
            // The service reference is read under the same lock that guards state, and the local
            // copy is used for all probing below.
            synchronized (this.request.client.lock) {
                billingService = this.request.client.service;
            }
            if (billingService != null) {
                String packageName = this.request.client.context.getPackageName();
                // Each non-zero reply lowers level by one. For example, replies 4, 4, 0 stop at
                // level 21. Dropping below 3 forces level to 0, so 0 means no level was accepted.
                int level = 23;
                while (true) {
                    if (level < 3) {
                        level = 0;
                        break;
                    }
                    if (extraParams == null) {
                        // Raw binder transaction when there are no extra params.
                        d_2 serviceProxy = (a_2) billingService;
                        Parcel data = serviceProxy.a();
                        data.writeInt(level);
                        data.writeString(packageName);
                        data.writeString("subs");
                        // The first int of the returned Parcel is taken as the response code, with
                        // 0 treated as accepted.
                        Parcel reply = serviceProxy.b(data, 1);
                        responseCode = reply.readInt();
                        reply.recycle();
                    } else {
                        responseCode =
                                ((a_2) billingService).d(level, packageName, "subs", extraParams);
                    }
                    if (responseCode != 0) {
                        level--;
                    } else {
                        J_2.d("BillingClient",
                                "highestLevelSupportedForSubs: " + level);
                        break;
                    }
                }
                // Level is either 0 or within 3 to 23 here, so this test means the subs loop
                // accepted nothing. That gives 9, and otherwise 1.
                boolean noSubscriptions = level < 3;
                if (noSubscriptions) {
                    J_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                    subscriptionsResponse = 9;
                } else {
                    subscriptionsResponse = 1;
                }
                // Same descending probe for in-app. The accepted level is written straight to
                // client.inAppLevel, so if nothing is accepted that field keeps its earlier value.
                int inAppLevel = 23;
                while (inAppLevel >= 3) {
                    if (extraParams == null) {
                        // Raw binder transaction when there are no extra params.
                        d_2 serviceProxy = (a_2) billingService;
                        Parcel data = serviceProxy.a();
                        data.writeInt(inAppLevel);
                        data.writeString(packageName);
                        data.writeString("inapp");
                        Parcel reply = serviceProxy.b(data, 1);
                        responseCode = reply.readInt();
                        reply.recycle();
                    } else {
                        responseCode =
                                ((a_2) billingService).d(inAppLevel, packageName, "inapp", extraParams);
                    }
                    if (responseCode != 0) {
                        inAppLevel--;
                    } else {
                        this.request.client.inAppLevel = inAppLevel;
                        J_2.d("BillingClient",
                                "mHighestLevelSupportedForInApp: " + inAppLevel);
                        break;
                    }
                }
                // All three flags come from the in-app level alone. For example, 20 sets
                // hasSubscriptions and hasSubscriptionsV2 but not hasSubscriptionsV3.
                this.request.client.hasSubscriptionsV3 =
                        this.request.client.inAppLevel >= 21;
                this.request.client.hasSubscriptionsV2 =
                        this.request.client.inAppLevel >= 19;
                this.request.client.hasSubscriptions =
                        this.request.client.inAppLevel >= 9;
                // An in-app level below 3 overrides the earlier 9 or 1 with 36.
                if (this.request.client.inAppLevel < 3) {
                    Log.isLoggable("BillingClient", 5);
                    subscriptionsResponse = 36;
                }
                // responseCode now holds the last in-app reply, so success depends on the in-app
                // probe, not the subs probe. If level 3 is rejected, the code is non-zero and the
                // failure branch runs.
                if (responseCode == 0) {
                    ConnectionListener listener;
                    synchronized (this.request.client.lock) {
                        // State is checked again because it may have become 3 since the first
                        // read. The listener is captured under the lock but invoked after
                        // releasing it.
                        if (this.request.client.state == 3) {
                            return null;
                        }
                        sentHistoryEnabledParam = state != 1;
                        this.request.client.setState(2);
                        listener = this.request.client.purchaseCallback;
                    }
                    if (listener != null) {
                        listener.onConnected(this.request.client.hasSubscriptionsV3);
                    }
                } else {
                    // Failure only resets state here; FAILURE is delivered after the logging
                    // below.
                    sentHistoryEnabledParam = state != 1;
                    this.request.client.setState(0);
                }
            } else {
                this.request.client.setState(0);
                this.request.client.logEvent(119, 6, BillingResults.SERVICE_DISCONNECTED);
                this.request.deliver(BillingResults.SERVICE_DISCONNECTED);
                return null;
            }
        } catch (Exception e) {
            // DeadObjectException must be tested before RemoteException because it is a subclass.
            // Codes are 101 for a dead object, 100 for other remote errors, 102 for security
            // errors and 42 for anything else.
            sentHistoryEnabledParam = state != 1;
            J_2.e("BillingClient");
            if (e instanceof DeadObjectException) {
                subscriptionsResponse = 101;
            } else if (e instanceof RemoteException) {
                subscriptionsResponse = 100;
            } else if (e instanceof SecurityException) {
                subscriptionsResponse = 102;
            } else {
                subscriptionsResponse = 42;
            }
            // Only the catch-all case keeps a debug message derived from the exception.
            if (subscriptionsResponse == 42) {
                debugMessage = ResultFactory.debugMessageOf(e);
            }
            this.request.client.setState(0);
            // Forces the failure branch even if an earlier reply had been 0.
            responseCode = 6;
        }
        // When sentHistoryEnabledParam is true, an event is built and sent to eventLogger. When it
        // is false, the client's own postResult or logResponse is used.
        if (responseCode == 0) {
            if (sentHistoryEnabledParam) {
                try {
                    EventLogger eventLogger = this.request.client.eventLogger;
                    // The event wraps a result object with code 0. Any Throwable is caught so
                    // logging problems never block delivery.
                    t0_2 logEventBuilder = y1_2.o();
                    t0_2 resultBuilder = i1_2.r();
                    resultBuilder.c();
                    i1_2.p((i1_2) resultBuilder.h, 0);
                    logEventBuilder.c();
                    y1_2.n((y1_2) logEventBuilder.h, (i1_2) resultBuilder.a());
                    eventLogger.log((y1_2) logEventBuilder.a());
                } catch (Throwable e2) {
                    J_2.e("BillingClient");
                }
            } else {
                try {
                    // Posts a result built from code 6 even on this success path.
                    this.request.client.postResult(
                            ResultFactory.create(6));
                } catch (Throwable e3) {
                    J_2.e("BillingClient");
                }
            }
            // Delivery always follows the logging attempt, whether or not that attempt threw.
            this.request.deliver(BillingResults.SUCCESS);
        } else {
            // The logged event is built from FAILURE's code and debug message,
            // subscriptionsResponse, and debugMessage when it is non-null.
            BillingResult failResult = BillingResults.FAILURE;
            if (sentHistoryEnabledParam) {
                try {
                    h1_2 resultBuilder2 = i1_2.r();
                    int responseCode2 = failResult.responseCode;
                    resultBuilder2.c();
                    i1_2.p((i1_2) resultBuilder2.h, responseCode2);
                    String debugMessage2 = failResult.debugMessage;
                    resultBuilder2.c();
                    i1_2.o((i1_2) resultBuilder2.h, debugMessage2);
                    resultBuilder2.d(subscriptionsResponse);
                    // debugMessage is non-null only after the catch-all exception case, so other
                    // failures add no exception text.
                    if (debugMessage != null) {
                        resultBuilder2.c();
                        i1_2.n((i1_2) resultBuilder2.h, debugMessage);
                    }
                    EventLogger eventLogger2 = this.request.client.eventLogger;
                    t0_2 logEventBuilder2 = y1_2.o();
                    i1_2 builtResult = (i1_2) resultBuilder2.a();
                    logEventBuilder2.c();
                    y1_2.n((y1_2) logEventBuilder2.h, builtResult);
                    eventLogger2.log((y1_2) logEventBuilder2.a());
                } catch (Throwable e4) {
                    J_2.e("BillingClient");
                }
            } else {
                try {
                    // Passes subscriptionsResponse, the fixed 6, FAILURE and any exception
                    // message; a Throwable here is caught so delivery still happens.
                    this.request.client.logResponse(
                            subscriptionsResponse, responseCodeForLog, failResult, debugMessage);
                } catch (Throwable e5) {
                    J_2.e("BillingClient");
                }
            }
            // FAILURE is delivered whatever subscriptionsResponse was; the specific code reaches
            // only the logs.
            this.request.deliver(BillingResults.FAILURE);
        }
        return null;
    }
}
