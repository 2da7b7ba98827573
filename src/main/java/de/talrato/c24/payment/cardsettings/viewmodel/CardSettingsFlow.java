/*
 * Cold flow whose collect creates a new CardSettingsCollector around the downstream collector and
 * the view model, then collects the upstream through it, so each collector gets its own mapping
 * stage.
 */
package de.talrato.c24.payment.cardsettings.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardSettingsFlow implements Flow {
    public final Flow upstream;
    public final CardSettingsViewModel mapper;

    public CardSettingsFlow(Flow upstream, CardSettingsViewModel mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        CardSettingsCollector mappedCollector = new CardSettingsCollector(collector, this.mapper);
        Object _result = this.upstream.collect(mappedCollector, continuation);
        // A suspended upstream returns its marker unchanged so the caller suspends too; completion
        // maps to Unit.
        return _result == CoroutineSingletons.COROUTINE_SUSPENDED ? _result : Unit.INSTANCE;
    }
}
