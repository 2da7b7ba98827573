/*
 * Wraps another Flow so that collecting this one collects the wrapped flow instead, with each
 * downstream collector first wrapped in a FeatureIconMapper.
 */
package de.talrato.c24.account.pages.cashback.activation.consent.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingFlow implements Flow {
    public final Flow $this_forwardTo;

    public ForwardingFlow(Flow flow) {
        this.$this_forwardTo = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.$this_forwardTo.collect(new FeatureIconMapper(collector), continuation);
        // Follows the coroutine calling convention. If the inner collect suspended, the suspension
        // marker is passed up unchanged; otherwise collection has finished and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
