/*
 * Adapts the flow given to the constructor so each collector is wrapped in a fresh
 * ConnectionStatusMapper before that flow is collected.
 */
package de.talrato.c24.sso.handler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps the upstream Flow and collects it through a [ConnectionStatusMapper].
 */
public final class UpstreamFlowWrapper implements Flow {

    public final Flow upstream;

    public UpstreamFlowWrapper(Flow downstream) {
        this.upstream = downstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ConnectionStatusMapper connectionStatusMapper = new ConnectionStatusMapper(collector);
        Object collect = upstream.collect(connectionStatusMapper, continuation);
        // A suspended upstream returns the COROUTINE_SUSPENDED marker, which must be passed back
        // unchanged so the caller suspends too; any other result means collection finished,
        // reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        } else {
            return Unit.INSTANCE;
        }
    }
}
