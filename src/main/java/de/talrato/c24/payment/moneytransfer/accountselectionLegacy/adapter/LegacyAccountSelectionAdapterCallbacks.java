/*
 * Adapter callback type that adds nothing beyond onAccountSelected, inherited from
 * AccountSelectionListener.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.adapter;

import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.AccountSelectionListener;

import kotlin.Metadata;

@Metadata
public interface LegacyAccountSelectionAdapterCallbacks extends AccountSelectionListener {
}
