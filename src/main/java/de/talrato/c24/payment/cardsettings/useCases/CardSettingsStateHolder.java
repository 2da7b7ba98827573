package de.talrato.c24.payment.cardsettings.useCases;

import de.talrato.c24.payment.cardsettings.data.CurrentCardState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CardSettingsStateHolder extends CardStatusResolver {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
    public final CurrentCardState state = new CurrentCardState(null, false, null, null, null, false, false, false, false, false, null, null, 4095, null);
}
