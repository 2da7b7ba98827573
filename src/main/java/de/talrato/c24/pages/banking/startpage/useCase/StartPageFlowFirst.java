/*
 * A cold Flow that, on each collection, collects upstream through a new UserDataFlowCollector.
 * That collector is given only the downstream collector and no use case, and it sees every
 * upstream value first.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StartPageFlowFirst implements Flow {
    public final Flow upstream;

    public StartPageFlowFirst(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new UserDataFlowCollector(flowCollector), continuation);
        // A suspension marker is passed back so the caller suspends as well; any other result
        // means completion, reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
