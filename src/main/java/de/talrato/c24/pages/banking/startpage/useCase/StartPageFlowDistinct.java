/*
 * A cold Flow that, each time it is collected, collects upstream through a new CardCollector. That
 * collector holds the downstream collector and StartPageRepositories, so every upstream value goes
 * through it before reaching downstream.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StartPageFlowDistinct implements Flow {
    public final StartPageRepositories transform;

    public final Flow upstream;

    public StartPageFlowDistinct(Flow flow, StartPageRepositories startPageRepositories) {
        this.upstream = flow;
        this.transform = startPageRepositories;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new CardCollector(flowCollector, this.transform), continuation);
        // Passes a suspension marker back unchanged; otherwise upstream has completed and Unit is
        // returned.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
