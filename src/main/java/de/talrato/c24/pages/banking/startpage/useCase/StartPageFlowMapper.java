/*
 * A cold Flow that, each time it is collected, collects upstream through a fresh
 * StartPageDataMappingFlow. That collector holds the downstream collector and the
 * StartPageUseCase, so upstream values pass through it on their way downstream.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StartPageFlowMapper implements Flow {
    public final StartPageUseCase mapper;

    public final Flow upstream;

    public StartPageFlowMapper(Flow flow, StartPageUseCase startPageUseCase) {
        this.upstream = flow;
        this.mapper = startPageUseCase;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new StartPageDataMappingFlow(flowCollector, this.mapper), continuation);
        // Passes a suspension marker back as is; any other result means upstream finished,
        // reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
