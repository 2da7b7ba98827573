/*
 * Wraps an upstream flow as a Flow of String. Collecting it collects the upstream through a
 * MessageCenterBadgeFlow that holds the caller's collector.
 */
package de.talrato.c24.helpcenter.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SearchFlow implements Flow<String> {
    public final Flow $this_unsafeFlow;

    public SearchFlow(Flow flow) {
        this.$this_unsafeFlow = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.$this_unsafeFlow.collect(new MessageCenterBadgeFlow(collector), continuation);
        // If the upstream suspends, it returns the COROUTINE_SUSPENDED marker, which must go back
        // unchanged so the coroutine can resume; otherwise collection is done and Unit is
        // returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
