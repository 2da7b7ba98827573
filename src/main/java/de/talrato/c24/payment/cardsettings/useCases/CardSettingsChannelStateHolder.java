/*
 * Pairs its own CurrentCardState with an event flow that has no replay and no extra buffer, so
 * each emit suspends until current subscribers receive it.
 */
package de.talrato.c24.payment.cardsettings.useCases;

import de.talrato.c24.payment.cardsettings.data.CurrentCardState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CardSettingsChannelStateHolder extends CardStatusResolver {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final CurrentCardState state = new CurrentCardState();
}
