/*
 * Gson type token for a Map with Object keys and values.
 */
package de.talrato.c24.base.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

@kotlin.Metadata
public final class ObjectMapTypeToken extends TypeToken<Map<Object, Object>> {
}
