/*
 * Merges several flows into one through the kotlinx combine machinery. Emissions from all flows
 * are handed to a StateCombineLambda holding the StateCombiner.
 */
package de.talrato.c24.base.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow {

    /**
     * Kept by reference; StateCombiner.combineFlows passes in a fresh copy of its arguments.
     */
    public final Flow[] flows;

    public final StateCombiner combiner;

    public CombinedFlow(Flow[] flows, StateCombiner combiner) {
        this.flows = flows;
        this.combiner = combiner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // combineInternal first waits for every flow to emit, then calls the transform again with
        // the latest values whenever any flow emits.
        Object result = CombineKt.combineInternal(collector, this.flows, new StateArrayFactory(this.flows), new StateCombineLambda(null, this.combiner), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
