/*
 * Gson type token whose subclass keeps List<? extends Integer> readable at run time.
 */
package de.talrato.c24.base.extensions;

import com.google.gson.reflect.TypeToken;

import java.util.List;

@kotlin.Metadata
public final class IntListTypeToken extends TypeToken<List<? extends Integer>> {
}
