/*
 * A Flow that merges several upstream flows into one. On collection it hands the whole array to
 * the coroutines library's combineInternal. FlowArrayFactory, built from that same array, supplies
 * the arrays that hold each flow's latest value. StartPageCombineLambda, which wraps
 * StartPageUseCase2, turns those values into what is emitted downstream.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class StartPageFlowZip implements Flow {
    public final Flow[] flows;
    public final StartPageUseCase2 transform;

    public StartPageFlowZip(Flow[] flowArr, StartPageUseCase2 startPageUseCase2) {
        this.flows = flowArr;
        this.transform = startPageUseCase2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow[] flowArr = this.flows;
        Object objA = CombineKt.combineInternal(flowCollector, flowArr, new FlowArrayFactory(flowArr), new StartPageCombineLambda(this.transform), continuation);
        // A suspension marker goes back unchanged so the caller suspends; any other result means
        // every source finished, reported as Unit.
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
    }
}
