package de.talrato.c24.payment.cardsettings.accountselection.adapter;

import de.talrato.c24.payment.cardsettings.accountselection.delegates.AssignableAccountSelectionListener;

import kotlin.Metadata;

/**
 * Adds no members to AssignableAccountSelectionListener, so an implementer only has to handle
 * account selection.
 */
@Metadata
public interface AssignableAccountAdapterDelegate extends AssignableAccountSelectionListener {
}
