/*
 * Wraps a source flow so that every collection runs through a new BooleanStateEmitter built from
 * the downstream collector and the MoreTabViewModel. Each collect call collects the source again.
 */
package de.talrato.c24.pages.more.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelStateFlow implements Flow {
    public final Flow $this_asBooleanStateFlow;
    public final MoreTabViewModel $this_asBooleanstateFlow;

    public ViewModelStateFlow(Flow flow, MoreTabViewModel moreTabViewModel) {
        this.$this_asBooleanStateFlow = flow;
        this.$this_asBooleanstateFlow = moreTabViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new emitter for each call keeps separate downstream collectors from sharing state.
        FlowCollector booleanStateEmitter = new BooleanStateEmitter(flowCollector, this.$this_asBooleanstateFlow);
        Object collect = this.$this_asBooleanStateFlow.collect(booleanStateEmitter, continuation);
        // The suspension marker must be passed up unchanged so the caller resumes later; any other
        // result means collection ended, reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
