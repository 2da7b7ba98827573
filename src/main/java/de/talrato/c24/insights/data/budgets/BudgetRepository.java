/*
 * Declares the budget operations: create, save, update, delete, load detail, refresh and observe.
 * Methods that take a Continuation are Kotlin suspend functions whose result comes back as Object.
 * Create, delete and save declare BaseResponseException.
 */
package de.talrato.c24.insights.data.budgets;

import de.talrato.c24.base.exceptions.BaseResponseException;
import de.talrato.c24.insights.pages.budgets.create.viewmodel.CreateBudgetContinuation;
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.BudgetDetailContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface BudgetRepository {

    Object createBudget(BudgetData budget, Continuation continuation) throws BaseResponseException;

    Object deleteBudget(String budgetId, Continuation continuation) throws BaseResponseException;

    Object loadBudgetDetail(String budgetId, boolean forceRefresh, BudgetDetailContinuation continuation);

    /**
     * Takes the budget id as an int, while deleteBudget and loadBudgetDetail take it as a String.
     */
    Flow observeBudget(int budgetId);

    Flow observeBudgets();

    Object refreshBudgets(boolean forceRefresh, Continuation continuation);

    Object saveBudget(BudgetData budget, String budgetId, Continuation continuation) throws BaseResponseException;

    Object updateBudget(int budgetId, CreateBudgetContinuation continuation);
}
