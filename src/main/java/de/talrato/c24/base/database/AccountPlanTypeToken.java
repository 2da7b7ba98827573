/*
 * Gson type token exposing AccountPlan as a runtime Type through its superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.accountPlan.AccountPlan;

@kotlin.Metadata
public final class AccountPlanTypeToken extends TypeToken<AccountPlan> {
}
