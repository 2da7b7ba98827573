/*
 * Gson TypeToken subclass whose getType() yields the SharedAccountData type.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.shared.SharedAccountData;

@kotlin.Metadata
public final class SharedAccountDataTypeToken extends TypeToken<SharedAccountData> {
}
