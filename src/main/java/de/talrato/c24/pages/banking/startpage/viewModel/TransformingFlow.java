/*
 * A Flow that wraps another flow. On collection, it passes a BankingDataFlowCollector, built from
 * the downstream collector and the StartPageViewModel, to the source flow, and follows the
 * coroutine suspension convention for the result.
 */
package de.talrato.c24.pages.banking.startpage.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Flow source;

    public final StartPageViewModel transformation;

    public TransformingFlow(Flow source, StartPageViewModel transformation) {
        this.source = source;
        this.transformation = transformation;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is made for each collect call, so concurrent collections do not share
        // collector state.
        BankingDataFlowCollector transformingCollector = new BankingDataFlowCollector(collector, this.transformation);
        Object object = this.source.collect(transformingCollector, continuation);
        // If the source suspends, the marker must be returned unchanged so the caller's
        // continuation resumes later. Otherwise collection has finished and Unit is returned.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
