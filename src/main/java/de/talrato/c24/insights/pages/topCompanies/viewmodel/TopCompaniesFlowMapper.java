/*
 * A flow that wraps a source flow. Collecting it collects the source through a
 * ProviderStatusCollector wrapped around the downstream collector, so each source value passes
 * through that collector before it reaches the caller.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TopCompaniesFlowMapper implements Flow {
    public final Flow source;

    public TopCompaniesFlowMapper(Flow source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.source.collect(new ProviderStatusCollector(collector), continuation);
        // The suspension marker is returned unchanged so the caller suspends; otherwise the source
        // has finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
