/*
 * Flow that combines the given flows through the coroutines library's combineInternal.
 * ResultArrayFactory supplies the array holding each source's latest value, and
 * FilterAndSortCombiner turns that array into the value emitted to the collector.
 */
package de.talrato.c24.globalsearch.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFeatureFlow implements Flow {
    public final Flow[] flows;

    public CombinedFeatureFlow(Flow[] flows) {
        this.flows = flows;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flows = this.flows;
        Object result = CombineKt.combineInternal(collector, flows, new ResultArrayFactory(flows), FilterAndSortCombinerKt.FilterAndSortCombiner(), continuation);
        // This follows the suspend convention: the suspension marker is passed up unchanged, and
        // any other completion is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
