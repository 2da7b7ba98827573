package de.valvidex.core.data;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class PropertyCache {

    /**
     * Shared static map; lookup also handles it being set to null.
     */
    public static Map<String, String> cache = new HashMap<>();

    // Returns an empty string when the key is not cached
    public static @NonNull String lookup(@NonNull String propertyKey) {
        if (cache != null && !cache.isEmpty()) {
            if (cache.containsKey(propertyKey)) {
                return cache.get(propertyKey);
            }
        }
        return "";
    }
}
