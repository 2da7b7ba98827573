/*
 * Gson type token exposing UpcomingAccountPlanDowngrade as a runtime Type through its superclass
 * argument for Gson.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade;

@kotlin.Metadata
public final class UpcomingAccountPlanDowngradeTypeToken extends TypeToken<UpcomingAccountPlanDowngrade> {
}
