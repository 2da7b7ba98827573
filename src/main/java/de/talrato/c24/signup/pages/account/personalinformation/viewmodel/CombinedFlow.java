/*
 * Flow that, each time it is collected, runs all its source flows together and emits values built
 * from them, passing the work to the coroutines library's combine routine.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow {

    /**
     * The same array is handed to the combine routine and to FlowArrayFactory on every collect.
     */
    public final Flow[] flows;

    public CombinedFlow(Flow[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] sources = flows;
        // Collects all source flows together and emits their combined values
        Object result = CombineKt.combineInternal(collector, sources, new FlowArrayFactory(sources), new CombineTransform(null), continuation);
        // The suspension marker is passed back as is so the caller suspends; any other result
        // means collection ended and is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
