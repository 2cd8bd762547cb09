/*
 * Stand-in for the analytics library's hit builder in the shrunk form the app calls. Plain
 * stand-in: it only collects the hit's fields into a map.
 */
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

public final class aq {
    private final Map<String, String> fields = new HashMap<String, String>();

    /** An event hit. */
    public static aq a(String category, String action, String label) {
        return new aq().a("&t", "event").a("&ec", category).a("&ea", action).a("&el", label);
    }

    /** A screen-view hit. */
    public static aq b() {
        return new aq().a("&t", "screenview");
    }

    public aq a(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<String, String>(fields);
    }
}
