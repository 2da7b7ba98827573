/*
 * A cold Flow that, on each collection, collects its upstream through a fresh
 * AccountStateCollector. That collector holds the downstream collector and the SendMoneyViewModel,
 * so upstream values go through it on their way downstream.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SendMoneyFlowMapper implements Flow {
    public final SendMoneyViewModel mapper;

    public final Flow upstream;

    public SendMoneyFlowMapper(Flow flow, SendMoneyViewModel sendMoneyViewModel) {
        this.upstream = flow;
        this.mapper = sendMoneyViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new AccountStateCollector(flowCollector, this.mapper), continuation);
        // Returns the suspension marker as is so suspension propagates; otherwise upstream
        // completed and Unit is returned.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
