/*
 * Forwards collection to the upstream flow, routing every emission through a SortedSetFlow built
 * around the downstream collector. The collect call returns the coroutine suspension marker when
 * upstream suspends, and otherwise returns Unit.
 */
package de.talrato.c24.signup.pages.account.address.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * {@link Flow} that collects the upstream flow through a {@link SortedSetFlow} wrapping the
 * downstream collector.
 */
public final class MappingFlow implements Flow {

    public final Flow upstream;

    public MappingFlow(final Flow upstream) {
        super();
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation arg) {
        // Any non-suspended result from upstream is replaced by Unit.INSTANCE, so callers see only
        // the suspension marker or Unit. A fresh SortedSetFlow wraps the collector on each collect
        // call.
        return this.upstream.collect(new SortedSetFlow(collector), arg)
                == CoroutineSingletons.COROUTINE_SUSPENDED
                ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
