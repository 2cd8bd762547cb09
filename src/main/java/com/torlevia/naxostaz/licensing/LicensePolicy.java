/*
 * Stores the last licence answer in the private license preferences, sealed by SaltedDeviceKey
 * under the name answer. It grants access only when that entry opens to LICENSED.
 */
package com.torlevia.naxostaz.licensing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last licence answer in preferences, sealed with the device key.
 */
public final class LicensePolicy {
    private final SharedPreferences preferences;
    private final SaltedDeviceKey key;

    public LicensePolicy(Context context, SaltedDeviceKey key) {
        this.preferences = context.getSharedPreferences("license", Context.MODE_PRIVATE);
        this.key = key;
    }

    public void processServerResponse(int answer) {
        preferences.edit().putString("answer", key.seal("answer", String.valueOf(answer))).apply();
    }

    public boolean allowAccess() {
        // A missing or altered entry opens to null, which never equals the string, so access is
        // refused.
        return String.valueOf(LicenseChecker.LICENSED).equals(key.open("answer", preferences.getString("answer", null)));
    }
}
