/*
 * Captures AccountInterestData as a Gson type so getType() returns it for JSON parsing.
 */
package de.talrato.c24.account.data.pockets.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.AccountInterestData;

public final class AccountInterestDataTypeToken extends TypeToken<AccountInterestData> {}
