/*
 * Wraps an upstream Flow so that each collect call collects the upstream through a
 * PositiveCountFlowCollector built around the caller's collector. No work happens before collect
 * is called.
 */
package de.talrato.c24.platform.pages.notificationcenter.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {

    public final Flow upstream;

    public FilteredFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new PositiveCountFlowCollector(collector), continuation);
        // Returns the suspension marker unchanged so the caller suspends; otherwise the result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
