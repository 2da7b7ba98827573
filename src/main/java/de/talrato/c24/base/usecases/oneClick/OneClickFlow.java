/*
 * Wraps an upstream Flow so that each collection sends the upstream values to a new
 * OneClickAccountFlowFilter holding the downstream collector. The upstream is collected once per
 * collect call, not when the wrapper is built.
 */
package de.talrato.c24.base.usecases.oneClick;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OneClickFlow implements Flow {
    public final Flow upstream;

    public OneClickFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = upstream;
        OneClickAccountFlowFilter collector = new OneClickAccountFlowFilter(flowCollector);
        Object object = flow.collect(collector, continuation);
        // The suspension marker passes through so the caller suspends; completion maps to Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
