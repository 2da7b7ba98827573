// Stand-in for the Matomo SDK: the parameters of one tracking request.
package org.matomo.sdk;

import java.util.HashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> values = new HashMap<>();

    public TrackMe() {
    }

    public TrackMe(TrackMe other) {
        values.putAll(other.values);
    }

    /** A null value removes the parameter. */
    public synchronized TrackMe set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public TrackMe set(QueryParams key, String value) {
        return set(key.toString(), value);
    }

    public synchronized String get(QueryParams key) {
        return values.get(key.toString());
    }

    public synchronized boolean has(QueryParams key) {
        return values.containsKey(key.toString());
    }

    public synchronized Map<String, String> toMap() {
        return new HashMap<>(values);
    }
}
