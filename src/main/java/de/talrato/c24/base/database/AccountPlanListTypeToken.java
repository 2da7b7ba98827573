/*
 * Captures List<? extends AccountPlan> as a runtime Type, which a class literal cannot express
 * because of erasure.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.accountPlan.AccountPlan;

import java.util.List;

@kotlin.Metadata
public final class AccountPlanListTypeToken extends TypeToken<List<? extends AccountPlan> > {
}
