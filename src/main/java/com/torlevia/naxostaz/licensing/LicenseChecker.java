package com.torlevia.naxostaz.licensing;

import android.content.Context;

import com.android.vending.licensing.LicensingService;

/**
 * Checks the licence: the policy's stored answer first, else the store's licensing service.
 */
public final class LicenseChecker {
    /** Answers kept by the policy and passed to dontAllow. */
    public static final int LICENSED = 256, NOT_LICENSED = 561, RETRY = 291;
    private final Context context;
    private final LicensePolicy policy;
    private LicensingService service;

    public LicenseChecker(Context context, LicensePolicy policy, String publicKey) {
        this.context = context;
        this.policy = policy;
    }

    public void checkAccess(LicenseResultListener listener) {
        // A stored LICENSED answer skips the service entirely.
        if (policy.allowAccess()) {
            listener.allow();
            return;
        }
        service = new LicensingService();
        handleResponse(service.checkLicense(context.getPackageName()), listener);
    }

    /** Maps the service's response code to the listener; a licensed answer is not taken unsigned. */
    public void handleResponse(int code, LicenseResultListener listener) {
        // These three codes go to applicationError and store nothing in the policy.
        if (code == 0x3 || code == 0x102 || code == 0x103) {
            listener.applicationError(code);
            return;
        }
        // 0x4 server failure, 0x5 over quota, 0x101 no contact; a licensed answer (0x0, 0x2)
        // would need its signature checked with the public key, which the service gives none of.
        int answer = code == 0x4 || code == 0x5 || code == 0x101 ? RETRY : NOT_LICENSED;
        // The answer is stored before the listener is told.
        policy.processServerResponse(answer);
        listener.dontAllow(answer);
    }

    /**
     * This drops the service reference. A later checkAccess creates a new one.
     */
    public void onDestroy() {
        service = null;
    }
}
