/*
 * Wraps another Flow so that every collection of the upstream goes through a ClosableFlowCollector
 * built around the caller's collector. The wrapper holds only the upstream and creates a new
 * wrapping collector on each collect call.
 */
package de.talrato.c24.jointAccounts.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClosableFlowWrapper implements Flow {
    public final Flow upstream;

    public ClosableFlowWrapper(Flow upstream) {
        this.upstream = upstream;
    }

    // Collects the upstream flow through a wrapping collector.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ClosableFlowCollector wrappedCollector = new ClosableFlowCollector(collector);
        Object result = upstream.collect(wrappedCollector, continuation);
        // A suspended upstream must hand back the COROUTINE_SUSPENDED marker unchanged so the
        // coroutine can resume later. Any other upstream result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
