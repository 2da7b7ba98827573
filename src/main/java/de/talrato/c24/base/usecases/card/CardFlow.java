/*
 * Wraps an upstream Flow so that each collection sends the upstream values to a new
 * CardNameMappingFlow built from the downstream collector and the cardNameDependencies fixed at
 * construction. The upstream is collected once per collect call.
 */
package de.talrato.c24.base.usecases.card;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardFlow implements Flow {
    public final Flow upstream;

    public final CardNameDependencies cardNameDependencies;

    public CardFlow(Flow upstream, CardNameDependencies cardNameDependencies) {
        this.upstream = upstream;
        this.cardNameDependencies = cardNameDependencies;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = upstream;
        // The same cardNameDependencies instance is shared by every collector this flow creates.
        CardNameMappingFlow collector = new CardNameMappingFlow(flowCollector, cardNameDependencies);
        Object object = flow.collect(collector, continuation);
        // The marker passes through for suspension; otherwise the result is Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
