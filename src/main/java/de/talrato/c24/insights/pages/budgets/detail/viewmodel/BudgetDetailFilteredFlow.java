/*
 * Each collection hands the upstream flow a new BudgetDetailMappingCollector that wraps the
 * downstream collector and the view model. The method then returns either the coroutine suspension
 * marker or Unit.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BudgetDetailFilteredFlow implements Flow {
    public final Flow upstream;
    public final BudgetDetailViewModel mapper;

    public BudgetDetailFilteredFlow(
            final Flow flow,
            final BudgetDetailViewModel dataMapper
    ) {
        this.upstream = flow;
        this.mapper = dataMapper;
    }

    @Override
    public final Object collect(
            final FlowCollector flowCollector,
            final Continuation continuation
    ) {
        // A fresh collector is built on every collect call, so separate collections never share
        // one.
        final BudgetDetailMappingCollector collector = new BudgetDetailMappingCollector(flowCollector, this.mapper);
        final Object collect = this.upstream.collect(collector, continuation);

        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too. Any other result
        // means the upstream has finished, and that is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        } else {
            return Unit.INSTANCE;
        }
    }
}
