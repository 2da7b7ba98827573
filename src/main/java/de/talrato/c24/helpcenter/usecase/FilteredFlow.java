/*
 * Wraps an upstream flow as a Flow of HelpCenterServiceTimeItem. Collecting it collects the
 * upstream through a ServiceTimeItemFlow, which is given both the caller's collector and the
 * ServiceTimeContext fixed at construction.
 */
package de.talrato.c24.helpcenter.usecase;

import de.talrato.c24.helpcenter.data.database.HelpCenterServiceTimeItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow<HelpCenterServiceTimeItem> {
    public final Flow $this_unsafeFlow;
    /**
     * The same ServiceTimeContext is handed to every new ServiceTimeItemFlow, so each collection
     * of this flow sees the context captured when the flow was made.
     */
    public final ServiceTimeContext $context$inlined;

    public FilteredFlow(Flow flow, ServiceTimeContext serviceTimeContext) {
        this.$this_unsafeFlow = flow;
        this.$context$inlined = serviceTimeContext;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.$this_unsafeFlow.collect(new ServiceTimeItemFlow(collector, this.$context$inlined), continuation);
        // If the upstream suspends, it returns the COROUTINE_SUSPENDED marker, which must go back
        // unchanged so the coroutine can resume; otherwise collection is done and Unit is
        // returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
