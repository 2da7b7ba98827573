/*
 * Wraps an upstream Flow so that each collect call collects the upstream through an
 * ItemKeysCollector built around the caller's collector. Nothing runs until collect is called.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedNotificationFlow implements Flow {

    public final Flow upstream;

    public MappedNotificationFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new ItemKeysCollector(collector), continuation);
        // Passing the suspension marker through lets the caller suspend; any other upstream result
        // is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
