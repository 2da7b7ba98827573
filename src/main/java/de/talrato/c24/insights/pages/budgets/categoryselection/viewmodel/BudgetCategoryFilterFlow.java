/*
 * Wraps an upstream flow. On collection, each upstream value goes through a CategoryListFlow
 * collector, built from the downstream collector and the budget category selection view model,
 * which decides what reaches downstream.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BudgetCategoryFilterFlow implements Flow {
    public final Flow upstream;
    public final BudgetCategorySelectionViewModel viewModel;

    public BudgetCategoryFilterFlow(Flow flow, BudgetCategorySelectionViewModel budgetCategorySelectionViewModel) {
        this.upstream = flow;
        this.viewModel = budgetCategorySelectionViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new CategoryListFlow(flowCollector, this.viewModel), continuation);
        // Returns COROUTINE_SUSPENDED unchanged when the upstream collect suspends, and Unit once
        // it completes.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
