// Stand-in for com.tonyodev.fetch2core (Fetch2, not served): string extras carried by a request and download.
package com.tonyodev.fetch2core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This stub has only string and int getters, while Fetch2's Extras also reads longs, booleans and
 * doubles.
 */
public class Extras {

    private final Map<String, String> data;

    public Extras(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getString(String key, String defaultValue) {
        String value = data.get(key);
        return value == null ? defaultValue : value;
    }

    public int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(data.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
