package de.talrato.c24.payment.cardsettings.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.payment.cardsettings.delegates.CardSettingsActionListener;
import de.talrato.c24.payment.cardsettings.delegates.CardSettingsChangeListener;
import de.talrato.c24.payment.cardsettings.delegates.CardSettingsCompleteListener;
import de.talrato.c24.payment.cardsettings.delegates.CardSettingsDismissListener;
import de.talrato.c24.payment.cardsettings.enums.CardSettingsAction;

import kotlin.Metadata;

/**
 * Combines five card settings callback interfaces, among them an ActionHandler typed to
 * CardSettingsAction, into one type with no members of its own. A single implementation can then
 * be passed wherever change, completion, action and dismiss events all have to be handled.
 */
@Metadata
public interface CardSettingsAdapterDelegate extends CardSettingsChangeListener, ActionHandler<CardSettingsAction>, CardSettingsCompleteListener, CardSettingsActionListener, CardSettingsDismissListener {
}
