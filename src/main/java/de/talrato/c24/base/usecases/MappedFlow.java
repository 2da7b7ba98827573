/*
 * Wraps an upstream Flow so that collecting it routes every upstream value through a
 * KontoManagerCapabilitiesMapper built around the downstream collector.
 */
package de.talrato.c24.base.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;

    public MappedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object object = this.upstream.collect(new KontoManagerCapabilitiesMapper(collector), continuation);

        // The suspended marker is forwarded to the caller; a finished collection returns Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
