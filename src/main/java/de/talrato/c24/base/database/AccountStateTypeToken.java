/*
 * Gson type token exposing AccountState as a runtime Type through its superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.AccountState;

@kotlin.Metadata
public final class AccountStateTypeToken extends TypeToken<AccountState> {
}
