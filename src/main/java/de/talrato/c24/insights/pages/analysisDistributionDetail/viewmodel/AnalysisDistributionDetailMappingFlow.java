/*
 * Wraps an upstream flow so that collecting it routes each upstream value through a
 * BankingStatusFlowCollector, which forwards results to the downstream collector.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AnalysisDistributionDetailMappingFlow implements Flow {
    public final Flow upstream;

    public AnalysisDistributionDetailMappingFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new BankingStatusFlowCollector(flowCollector), continuation);
        // When upstream collection suspends, the COROUTINE_SUSPENDED marker must be returned
        // unchanged so the caller resumes later; any other result means collection finished,
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
