package de.talrato.c24.payment.cardsettings.useCases;

import de.talrato.c24.payment.cardsettings.data.CurrentCardState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CardSettingsChannelStateHolder extends CardStatusResolver {
    /**
     * Each holder instance creates its own events and state, so nothing is shared between holders.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);
    public final CurrentCardState state = new CurrentCardState(null, false, null, null, null, false, false, false, false, false, null, null, 4095, null);
}
