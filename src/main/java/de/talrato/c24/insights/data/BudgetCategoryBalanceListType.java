/*
 * Keeps the BudgetCategoryBalance element type visible to Gson past erasure;
 * ContractJsonConverter.parseBudgetCategoryBalances uses it to decode lists of that type.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.insights.data.analysis.data.budgets.BudgetCategoryBalance;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class BudgetCategoryBalanceListType extends TypeToken<List<? extends BudgetCategoryBalance>> {

}
