/*
 * Decorates an upstream flow so that every collection goes through a ToolbarTitleCollector bound
 * to the month view model before values reach the caller's collector.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Wraps the upstream flow and routes its values through a ToolbarTitleCollector.
public final class InterestCenterMonthFlow implements Flow {
    public final Flow upstream;
    public final InterestCenterMonthViewModel viewModel;

    public InterestCenterMonthFlow(Flow flow, InterestCenterMonthViewModel interestCenterMonthViewModel) {
        this.upstream = flow;
        this.viewModel = interestCenterMonthViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A fresh wrapping collector is made per collect call, so separate collections never share
        // collector state.
        Object collect = this.upstream.collect(new ToolbarTitleCollector(collector, this.viewModel), continuation);

        // A suspension marker is returned unchanged so the caller suspends. Any other result is
        // turned into Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
