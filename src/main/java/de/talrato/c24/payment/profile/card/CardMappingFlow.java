/*
 * Wraps an upstream flow so that collecting it hands upstream the downstream collector wrapped in
 * a TransformingCollector built with the repository as mapper.
 */
package de.talrato.c24.payment.profile.card;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardMappingFlow<T> implements Flow<T> {
    public final Flow upstream;
    public final CardRepositoryImpl mapper;

    public CardMappingFlow(Flow flow, CardRepositoryImpl cardRepositoryImpl) {
        this.upstream = flow;
        this.mapper = cardRepositoryImpl;
    }

    @Override
    public Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        Object collect = this.upstream.collect(new TransformingCollector(flowCollector, this.mapper), continuation);
        // When upstream suspends, the COROUTINE_SUSPENDED marker must be passed up unchanged so
        // the caller's coroutine is resumed later; otherwise collection has finished and Unit is
        // returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
