/*
 * Wraps an upstream flow so every value it emits passes through a ProcessListCollector bound to
 * the list view model before it reaches the downstream collector.
 */
package de.talrato.c24.kws.c24kwslist.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProcessListFlowTransform implements Flow {

    public final Flow upstream;
    public final ProcessListViewModel viewModel;

    public ProcessListFlowTransform(Flow upstream, ProcessListViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        result = this.upstream.collect(new ProcessListCollector(collector, this.viewModel), continuation);
        // Passes the suspension marker through so the caller waits for resumption; any other
        // upstream result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
