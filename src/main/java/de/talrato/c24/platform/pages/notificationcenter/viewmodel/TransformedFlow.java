/*
 * Wraps an upstream Flow so that each collect call collects the upstream through a NonEmptySetFlow
 * built around the caller's collector.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {

    public final Flow upstream;

    public TransformedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new NonEmptySetFlow(collector), continuation);
        // The suspension marker is returned as is so the caller suspends; any completed result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
