/*
 * Gson type token whose superclass argument AccountPlanPocketInfo is readable as a runtime Type.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.accountPlan.AccountPlanPocketInfo;

@kotlin.Metadata
public final class AccountPlanPocketInfoTypeToken extends TypeToken<AccountPlanPocketInfo> {
}
