/*
 * Wraps an upstream Flow so that each downstream collector is wrapped in a TaxInformationMapper
 * before the upstream is collected.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaxInformationFlowWrapper implements Flow {
    public final Flow upstream;

    public TaxInformationFlowWrapper(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new TaxInformationMapper(collector), continuation);
        // If the upstream suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
        // suspends too; otherwise Unit is returned to signal completion.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
