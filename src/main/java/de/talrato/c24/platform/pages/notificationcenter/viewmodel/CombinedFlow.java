/*
 * Wraps an upstream Flow. On collect, it collects the upstream through a PagedNotificationFlow
 * that receives both the caller's collector and the NotificationCenterViewModel given at
 * construction, so every collection of this flow shares that same view model instance.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {

    public final Flow upstream;
    public final NotificationCenterViewModel filter;

    public CombinedFlow(Flow upstream, NotificationCenterViewModel filter) {
        this.upstream = upstream;
        this.filter = filter;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new PagedNotificationFlow(collector, this.filter), continuation);
        // A suspension marker from the upstream passes through unchanged; any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
