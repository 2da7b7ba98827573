/*
 * A cold Flow that, each time it is collected, collects its upstream through a new
 * OtherAccountsFlowCollector. That collector is given the downstream collector and the
 * SendMoneyViewModel, so every upstream value passes through it before anything reaches
 * downstream.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SendMoneyFlowFilter implements Flow {
    public final Flow upstream;

    public final SendMoneyViewModel mapper;

    public SendMoneyFlowFilter(Flow flow, SendMoneyViewModel sendMoneyViewModel) {
        this.mapper = sendMoneyViewModel;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new OtherAccountsFlowCollector(flowCollector, this.mapper), continuation);

        // A suspension marker is passed back unchanged so the caller suspends as well; any other
        // result means upstream finished, reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
