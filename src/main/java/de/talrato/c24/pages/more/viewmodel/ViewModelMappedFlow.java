/*
 * Wraps a source flow so that every collection runs through a new AccountStateEmitter built from
 * the downstream collector and the MoreTabViewModel. Each collect call collects the source again.
 */
package de.talrato.c24.pages.more.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelMappedFlow implements Flow {
    public final Flow $this_asMappedStateFlow;
    public final MoreTabViewModel $this_asMappedstateFlow;

    public ViewModelMappedFlow(Flow flow, MoreTabViewModel moreTabViewModel) {
        this.$this_asMappedStateFlow = flow;
        this.$this_asMappedstateFlow = moreTabViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new emitter for each call keeps separate downstream collectors from sharing state.
        FlowCollector accountStateEmitter = new AccountStateEmitter(flowCollector, this.$this_asMappedstateFlow);
        Object collect = this.$this_asMappedStateFlow.collect(accountStateEmitter, continuation);
        // The suspension marker must be passed up unchanged so the caller resumes later; any other
        // result means collection ended, reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
