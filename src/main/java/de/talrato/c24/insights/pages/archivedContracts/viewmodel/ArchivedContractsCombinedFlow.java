/*
 * Combines several source flows into one. Once collected, combineInternal passes the latest values
 * of all sources as an array to an ArchivedContractsListBuilder each time a source emits. The
 * builder then emits its result to the downstream collector.
 */
package de.talrato.c24.insights.pages.archivedContracts.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class ArchivedContractsCombinedFlow implements Flow {
    public final Flow[] flows;
    public final ArchivedContractsViewModel viewModel;

    public ArchivedContractsCombinedFlow(Flow[] flowArr, ArchivedContractsViewModel archivedContractsViewModel) {
        this.flows = flowArr;
        this.viewModel = archivedContractsViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new builder is created for each collection, so separate collectors never share builder
        // state.
        ArchivedContractsListBuilder listBuilder = new ArchivedContractsListBuilder(this.viewModel);
        // StateFlowArrayFactory supplies the arrays that combineInternal fills with latest values.
        // The lambda adapts the builder's invoke to the Function3 shape expected here.
        Object combineInternal = CombineKt.combineInternal(flowCollector, this.flows, new StateFlowArrayFactory(this.flows), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (collector, values, cont) ->
                listBuilder.invoke((FlowCollector) collector, (Object[]) values, (Continuation) cont), continuation);
        return combineInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal : Unit.INSTANCE;
    }
}
