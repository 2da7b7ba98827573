/*
 * Flow wrapper that re-emits an upstream flow through an AccountFilterCollector wrapping the
 * downstream collector. Nothing happens until collect is called, and each collect call subscribes
 * to the upstream once.
 */
package de.talrato.c24.investmentoffering.pages.termination.accountSelection.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountSelectionFlow implements Flow {

    public final Flow upstream;

    public AccountSelectionFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        AccountFilterCollector collector = new AccountFilterCollector(flowCollector);
        Object collect = this.upstream.collect(collector, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; otherwise the upstream
        // finished without suspending and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
