/*
 * Wraps an upstream Flow. Each collect call builds a new MappedFlowCollector from the downstream
 * collector and the view model, so every collection gets its own collector.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the upstream flow and passes each value through a MappedFlowCollector.
public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final PushSettingsViewModel mapper;

    public MappedFlow(Flow upstream, PushSettingsViewModel mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MappedFlowCollector mappedCollector = new MappedFlowCollector(collector, mapper);
        Object result = upstream.collect(mappedCollector, continuation);
        // The suspension marker must be passed back unchanged so the caller suspends and resumes
        // later. Any other result means upstream finished, which is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
