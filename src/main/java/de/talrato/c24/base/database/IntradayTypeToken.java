/*
 * Subclasses TypeToken so Gson can capture Intraday as the type to read or write.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.Intraday;

import kotlin.Metadata;

@Metadata
public final class IntradayTypeToken extends TypeToken<Intraday> {

    public IntradayTypeToken() {
    }
}
