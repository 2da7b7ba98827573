/*
 * Flow wrapper that routes each upstream collection through an AccountSelectionCollector. That
 * collector is built from the downstream collector and the TerminationPinViewModel, which gives it
 * access to the view model during emission.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PinFlow implements Flow {

    public final Flow upstream;

    public final TerminationPinViewModel viewModel;

    public PinFlow(Flow flow, TerminationPinViewModel terminationPinViewModel) {
        this.upstream = flow;
        this.viewModel = terminationPinViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call gets its own collector; only the view model is shared between
        // collections.
        AccountSelectionCollector collector = new AccountSelectionCollector(flowCollector, this.viewModel);
        Object collect = this.upstream.collect(collector, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; otherwise the upstream
        // finished without suspending and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
