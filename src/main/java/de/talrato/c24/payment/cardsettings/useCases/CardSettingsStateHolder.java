package de.talrato.c24.payment.cardsettings.useCases;

import de.talrato.c24.payment.cardsettings.data.CurrentCardState;

import kotlinx.coroutines.flow.c1;
import kotlinx.coroutines.flow.d1;

public final class CardSettingsStateHolder extends CardStatusResolver {
    public final c1 events = d1.b(0, 0, null, 7);
    public final CurrentCardState state = new CurrentCardState(null, false, null, null, null, false, false, false, false, false, null, null, 4095, null);
}
