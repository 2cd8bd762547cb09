package com.torlevia.naxostaz.licensing;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Binds stored values to this app and device: each is kept with a MAC keyed by the salt over the
 * package name and device id, so an edited or copied value does not pass.
 */
public final class SaltedDeviceKey {
    private final SecretKeySpec key;
    private final String device;

    public SaltedDeviceKey(byte[] salt, String packageName, String deviceId) {
        key = new SecretKeySpec(salt, "HmacSHA256");
        // Package name and device id are joined with "|" and become part of every MAC input.
        device = packageName + "|" + deviceId;
    }

    String seal(String name, String value) {
        return value + ":" + mac(name, value);
    }

    /** The value, or null when it was not sealed here for this name. */
    String open(String name, String stored) {
        // lastIndexOf is used because the Base64 tag never contains ':'. A value that contains ':'
        // still splits correctly: "a:b:TAG" gives the value "a:b".
        int cut = stored == null ? -1 : stored.lastIndexOf(':');
        if (cut < 0) {
            return null;
        }
        String value = stored.substring(0, cut);
        return mac(name, value).equals(stored.substring(cut + 1)) ? value : null;
    }

    private String mac(String name, String value) {
        try {
            // A fresh Mac is created on each call, so no instance is shared between calls.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(key);
            // The MAC input is "device|name=value", so the same value under another name or device
            // gets a different tag.
            byte[] tag = mac.doFinal((device + "|" + name + "=" + value).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(tag, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
