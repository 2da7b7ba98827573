/*
 * Subclasses TypeToken so Gson can read AccountInvestmentData as the captured type from this
 * class's superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.AccountInvestmentData;

import kotlin.Metadata;

@Metadata
public final class AccountInvestmentDataTypeToken extends TypeToken<AccountInvestmentData> {

    public AccountInvestmentDataTypeToken() {
    }
}
