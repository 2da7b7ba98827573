/*
 * A cold Flow that, on each collection, collects upstream through a fresh
 * GooglePayOnboardingCollector. That collector is built from the downstream collector and the
 * StartPageOnboardingUseCase, so upstream values pass it before reaching downstream.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StartPageFlowEmit implements Flow {
    public final StartPageOnboardingUseCase mapper;

    public final Flow upstream;

    public StartPageFlowEmit(Flow flow, StartPageOnboardingUseCase startPageOnboardingUseCase) {
        this.upstream = flow;
        this.mapper = startPageOnboardingUseCase;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new GooglePayOnboardingCollector(flowCollector, this.mapper), continuation);
        // A suspension marker is returned as is so suspension propagates; any other result means
        // completion, reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
