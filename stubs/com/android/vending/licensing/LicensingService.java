/*
 * Stand-in for the store's licensing service. Plain stand-in: there is no store here, so every
 * check is answered NOT_LICENSED.
 */
package com.android.vending.licensing;

public final class LicensingService {
    public static final int NOT_LICENSED = 0x1;

    public int checkLicense(String packageName) {
        return NOT_LICENSED;
    }
}
