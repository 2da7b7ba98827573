/*
 * Gson type token whose superclass argument AccountPlanShareabilityInfo is readable as a runtime
 * Type by Gson.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.accountPlan.AccountPlanShareabilityInfo;

@kotlin.Metadata
public final class AccountPlanShareabilityInfoTypeToken extends TypeToken<AccountPlanShareabilityInfo> {
}
