/*
 * Holds a fresh CurrentCardState and a hot event flow with zero replay and zero buffer; late
 * subscribers see no earlier events.
 */
package de.talrato.c24.payment.cardsettings.useCases;

import de.talrato.c24.payment.cardsettings.data.CurrentCardState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CardSettingsStateHolder extends CardStatusResolver {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final CurrentCardState state = new CurrentCardState();
}
