/*
 * Gson type token for a List of Object.
 */
package de.talrato.c24.base.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

@kotlin.Metadata
public final class ObjectListTypeToken extends TypeToken<List<Object>> {
}
