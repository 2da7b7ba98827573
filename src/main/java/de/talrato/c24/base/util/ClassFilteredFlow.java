/*
 * Decorates an upstream Flow so that each of its values reaches the downstream collector through a
 * GsonDecodingFlow. That decoding collector is built from the downstream collector, the
 * PreferenceStore and the target KClass.
 */
package de.talrato.c24.base.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Like any cold Flow, each call to collect starts a new upstream collection with its own decoding
 * collector.
 */
public final class ClassFilteredFlow<T> implements Flow<T> {

    public final Flow upstream;

    public final PreferenceStore mapper;

    /**
     * Passed through unchanged to the decoding collector on every collect.
     */
    public final kotlin.reflect.KClass valueType;

    public ClassFilteredFlow(Flow upstream, PreferenceStore mapper, kotlin.reflect.KClass valueType) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.valueType = valueType;
    }

    @Override
    public final Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object collect = upstream.collect(new GsonDecodingFlow(collector, mapper, valueType), continuation);
        // Passes the coroutine-suspended marker on so the caller suspends; any other completion is
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
