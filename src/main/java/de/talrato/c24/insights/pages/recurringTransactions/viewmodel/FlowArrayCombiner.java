/*
 * A cold flow that combines an array of source flows for the recurring transactions view model.
 * Each collect call builds a fresh array factory over the same flows and a fresh PageStateCombiner
 * bound to the view model. It then hands all of them to the coroutines library's internal combine,
 * which emits to the collector when any source emits, once every source has produced a value.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class FlowArrayCombiner implements Flow {
    public final Flow[] flows;
    public final RecurringTransactionsViewModel viewModel;

    public FlowArrayCombiner(Flow[] flows, RecurringTransactionsViewModel recurringTransactionsViewModel) {
        this.flows = flows;
        this.viewModel = recurringTransactionsViewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flows = this.flows;
        FlowArrayFactory flowArrayFactory = new FlowArrayFactory(flows);
        PageStateCombiner pageStateCombiner = new PageStateCombiner(this.viewModel);
        Object result = CombineKt.combineInternal(collector, flows, flowArrayFactory, pageStateCombiner, continuation);
        // The suspension marker is passed through so the caller suspends; any other result means
        // combining has finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
