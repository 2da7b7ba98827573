/*
 * Wraps an upstream Flow so that collecting it sends every upstream value through a
 * QuickActionFilterCollector, which gets the downstream collector and the QuickActionAvailability
 * transform. Nothing runs until collect is called, and each collect call collects upstream again.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.useCases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow<java.util.List<de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType>> {
    public final Flow upstream;
    public final QuickActionAvailability transform;

    public TransformingFlow(Flow upstream, QuickActionAvailability transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new QuickActionFilterCollector(collector, this.transform), continuation);
        // The suspension marker is passed back so the caller suspends; any other result means
        // upstream finished, and Unit is returned in place of upstream's value.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
