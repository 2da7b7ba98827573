/*
 * Flow that wraps each downstream collector in a ForwardingCollector and collects the upstream
 * flow into it, so upstream values reach the caller only through that wrapper.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingFlow implements Flow {

    public final Flow upstream;

    public ForwardingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is built per collect call, so separate collections never share one.
        ForwardingCollector forwardingCollector = new ForwardingCollector(collector);
        Object collect = upstream.collect(forwardingCollector, continuation);
        // The suspension marker is returned unchanged so the caller suspends; otherwise collection
        // is done and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
