/*
 * Flow that forwards collection to an upstream flow, handing it an InvertingFlowCollector wrapped
 * around the caller's collector instead of the collector itself.
 */
package de.talrato.c24.account.data.bankAccount;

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
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new InvertingFlowCollector(collector), continuation);
        // The suspension marker is passed back as is; any other result means collection has
        // finished, and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
