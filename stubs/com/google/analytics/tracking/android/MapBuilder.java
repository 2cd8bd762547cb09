/*
 * Stand-in for Google Analytics' hit builder (SDK v3). Plain stand-in: it only collects the hit's
 * fields into a map.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    private final Map<String, String> fields = new HashMap<String, String>();

    /** An event hit; the value is not kept. */
    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        return new MapBuilder().set("&t", "event").set("&ec", category).set("&ea", action).set("&el", label);
    }

    public static MapBuilder createAppView() {
        // The real SDK v3 sets hit type "appview" here.
        return new MapBuilder().set("&t", "screenview");
    }

    public MapBuilder set(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(fields);
    }
}
