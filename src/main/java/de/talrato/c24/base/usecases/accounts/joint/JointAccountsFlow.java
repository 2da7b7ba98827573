/*
 * Wraps an upstream Flow so that each collection sends the upstream values to a new
 * JointAccountPresenceCollector holding the downstream collector. The upstream is only collected
 * when collect is called, once per call.
 */
package de.talrato.c24.base.usecases.accounts.joint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class JointAccountsFlow implements Flow {
    public final Flow upstream;

    public JointAccountsFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = upstream;
        JointAccountPresenceCollector collector = new JointAccountPresenceCollector(flowCollector);
        Object object = flow.collect(collector, continuation);
        // Suspension must surface as the marker itself so the caller suspends; a finished upstream
        // yields Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
