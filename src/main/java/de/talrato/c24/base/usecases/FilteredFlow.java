/*
 * Wraps an upstream Flow so that each collection goes through a new FilteredBankingStatusFlow.
 * That collector is built from the downstream collector, the enabled flag and the
 * BankAccountsFlowUseCase, and it receives the upstream values in place of the caller's collector.
 */
package de.talrato.c24.base.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final Flow upstream;
    public final boolean enabled;
    public final BankAccountsFlowUseCase transform;

    public FilteredFlow(Flow upstream, boolean enabled, BankAccountsFlowUseCase transform) {
        this.upstream = upstream;
        this.enabled = enabled;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object object = this.upstream.collect(new FilteredBankingStatusFlow(collector, this.enabled, this.transform), continuation);

        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result means
        // collection finished and is reported as Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
