/*
 * Captures List<? extends String> as a runtime Type for Gson.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

@kotlin.Metadata
public final class StringListTypeToken extends TypeToken<List<? extends String> > {
}
