/*
 * Wraps an upstream Flow so that each collection sends the upstream values to a new
 * UserDataFlowCollector holding the downstream collector. The upstream is collected once per
 * collect call.
 */
package de.talrato.c24.base.usecases.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserFlow implements Flow {
    public final Flow upstream;

    public UserFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = upstream;
        UserDataFlowCollector collector = new UserDataFlowCollector(flowCollector);
        Object object = flow.collect(collector, continuation);
        // The suspension marker passes through so the caller suspends; a completed upstream yields
        // Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
