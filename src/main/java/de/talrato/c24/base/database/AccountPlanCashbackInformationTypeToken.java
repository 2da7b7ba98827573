/*
 * Gson type token that carries AccountPlanCashbackInformation as its generic superclass argument,
 * so Gson can read that type at runtime.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.accountPlan.AccountPlanCashbackInformation;

@kotlin.Metadata
public final class AccountPlanCashbackInformationTypeToken extends TypeToken<AccountPlanCashbackInformation> {
}
