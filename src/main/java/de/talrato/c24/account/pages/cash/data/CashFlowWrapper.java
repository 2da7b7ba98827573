/*
 * Wraps an upstream Flow so that every collection sends each upstream value through a
 * PendingVoucherFilter, which forwards to the caller's collector.
 */
package de.talrato.c24.account.pages.cash.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through a PendingVoucherFilter.
 */
public final class CashFlowWrapper implements Flow {

    public final Flow upstream;

    public CashFlowWrapper(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new PendingVoucherFilter(collector), continuation);
        // When upstream suspends, the suspension marker is passed back so the coroutine can resume
        // later; otherwise collection is finished and Unit reports completion.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
