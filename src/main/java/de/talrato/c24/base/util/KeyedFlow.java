/*
 * A Flow decorator whose collect builds a new KeyFilterCollector from the downstream collector and
 * the key, then collects upstream through it.
 */
package de.talrato.c24.base.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedFlow implements Flow {
    public final Flow upstream;
    public final String key;

    public KeyedFlow(Flow upstream, String key) {
        this.upstream = upstream;
        this.key = key;
    }

    // Wraps the downstream collector and forwards collection to the upstream flow.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        KeyFilterCollector keyCollector = new KeyFilterCollector(collector, key);
        Object result = upstream.collect(keyCollector, continuation);
        // Under the coroutine calling convention, the suspension marker must be returned unchanged
        // so that the caller suspends. Any other result means collection has finished, which is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
