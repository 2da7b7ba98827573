/*
 * Gson helpers that pass null through; each call builds a new Gson and goes through the
 * GsonInstrumentation wrapper.
 */
package de.talrato.c24.base.data;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;

public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    private JsonUtils() {
    }

    /**
     * The generic return is unchecked: T must match the Type given, such as a TypeToken's
     * getType() for a List, or a ClassCastException shows up where the result is used.
     */
    public static <T> T fromJson(String str, Type type) {
        if (str != null) {
            return GsonInstrumentation.fromJson(new Gson(), str, type);
        }
        return null;
    }

    public static String toJson(Object obj) {
        if (obj != null) {
            return GsonInstrumentation.toJson(new Gson(), obj);
        }
        return null;
    }
}
