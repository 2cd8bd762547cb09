package com.torlevia.naxostaz.licensing;

/**
 * Told the outcome of a licence check.
 */
public interface LicenseResultListener {
    void allow();

    void dontAllow(int reason);

    void applicationError(int reason);
}
