/*
 * A Flow that collects its source through a TransactionDirectionTextFlow built from the downstream
 * collector and the stored direction, so every value the source emits reaches that wrapper first.
 * It keeps no state beyond its two constructor values, so each collect call starts a separate
 * collection of the source.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract;

import de.talrato.c24.insights.data.analysis.data.AnalysisTransactionDirection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DirectionFilteredFlow implements Flow {
    public final Flow source;
    public final AnalysisTransactionDirection direction;

    public DirectionFilteredFlow(Flow source, AnalysisTransactionDirection direction) {
        this.source = source;
        this.direction = direction;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = source.collect(new TransactionDirectionTextFlow(collector, direction), continuation);
        // Hands the suspension marker back so the caller suspends as well; any other result means
        // collection finished, and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
