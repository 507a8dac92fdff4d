/*
 * Decides whether a device counts as activated. A null, revoked or blocked device fails at once.
 * Otherwise its licence claims must exist and be active, and its licence status must not need the
 * server.
 */
package com.google.android.gms.internal.play_billing;

import android.content.Context;

import app.activation.Device;
import app.license.Claims;
import app.license.LicenseRules;

/** Whether the service has activated this device: a signed, active licence for its MAC. */
public final class ActivationCheck {
    public final boolean working;

    private ActivationCheck(boolean working) {
        this.working = working;
    }

    public static ActivationCheck check(Context context, Device device) {
        if (device == null || device.revoked || device.blocked) {
            return new ActivationCheck(false);
        }
        Claims claims = LicenseRules.claims(context, device);
        // Boolean.TRUE.equals treats a null active claim as false.
        return new ActivationCheck(claims != null && Boolean.TRUE.equals(claims.active) && !LicenseRules.status(context, device).needsServer);
    }
}
