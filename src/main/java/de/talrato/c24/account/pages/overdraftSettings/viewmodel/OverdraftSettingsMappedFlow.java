/*
 * Wraps an upstream Flow so that each collection passes its values through a
 * UserProfileFlowCollector, built from the downstream collector and the
 * OverdraftSettingsViewModel.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OverdraftSettingsMappedFlow implements Flow {
    public final OverdraftSettingsViewModel mapper;
    public final Flow upstream;

    public OverdraftSettingsMappedFlow(Flow upstream, OverdraftSettingsViewModel overdraftSettingsViewModel) {
        this.upstream = upstream;
        this.mapper = overdraftSettingsViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect call builds a fresh wrapping collector and collects the upstream again.
        Object objCollect = this.upstream.collect(new UserProfileFlowCollector(collector, this.mapper), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; otherwise
        // collection has finished and Unit is returned.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
