package de.talrato.c24.payment.cardsettings.accountselection.delegates;

import de.talrato.c24.base.data.card.AssignableAccountData;

import kotlin.Metadata;

/**
 * Single-method callback, invoked with the AssignableAccountData item that was selected.
 */
@Metadata
public interface AssignableAccountSelectionListener {
  void onAccountSelected(AssignableAccountData item);
}
