/*
 * Captures a map from String keys to String values for Gson.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import kotlin.Metadata;

@Metadata
public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {

    public StringMapTypeToken() {
    }
}
