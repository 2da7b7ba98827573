/*
 * Wraps a collector before handing it to an upstream flow: collecting from this flow collects the
 * upstream into a ZeroCheckCollector built around the caller's collector.
 */
package de.talrato.c24.account.data.pockets.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final Flow upstream;

    public MappingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The wrapper receives every value the upstream emits. If the upstream suspends, the
        // suspension marker is passed back to the coroutine machinery; any other result is
        // replaced by Unit.
        ZeroCheckCollector zeroCheckCollector = new ZeroCheckCollector(collector);
        Object collect = this.upstream.collect(zeroCheckCollector, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
