/*
 * Wraps an upstream Flow so that each collection sends the upstream values to a new
 * BankAccountFilter holding the downstream collector. The upstream is collected once per collect
 * call, not at construction.
 */
package de.talrato.c24.base.usecases.banking.bankAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BankAccountFlow implements Flow {
    public final Flow upstream;

    public BankAccountFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = upstream;
        BankAccountFilter collector = new BankAccountFilter(flowCollector);
        Object object = flow.collect(collector, continuation);
        // The suspension marker passes through so the caller suspends; a completed upstream result
        // becomes Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
