/*
 * A Flow that collects its source through a ContractGroupingFlow made from the downstream
 * collector and the enabled flag; each collect call wraps the collector anew and starts a fresh
 * collection of the source.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlagFilteredFlow implements Flow {
    public final Flow source;
    public final boolean enabled;

    public FlagFilteredFlow(Flow source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = source.collect(new ContractGroupingFlow(collector, enabled), continuation);
        // Returns COROUTINE_SUSPENDED unchanged while the source is suspended, and Unit once
        // collection has completed.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
