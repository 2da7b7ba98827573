/*
 * Captures List<? extends AccountPlanSellingProposition> as a runtime Type for Gson, keeping the
 * element type that erasure would drop from a class literal.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.accountPlan.AccountPlanSellingProposition;

import java.util.List;

@kotlin.Metadata
public final class AccountPlanSellingPropositionListTypeToken extends TypeToken<List<? extends AccountPlanSellingProposition> > {
}
