/*
 * Flow that collects its source through an AllTrueFlow wrapped around the downstream collector, so
 * the caller gets whatever that wrapper emits for each source value.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {

    public final Flow source;

    public MappedFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Built per collect call, so each collector gets its own wrapper.
        AllTrueFlow allTrueFlow = new AllTrueFlow(collector);
        Object collect = source.collect(allTrueFlow, continuation);
        // The suspension marker is returned unchanged so the caller suspends; otherwise Unit
        // signals that collection finished.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
