/*
 * Single-method callback that is handed a TransferAccount when one is selected.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates;

import de.talrato.c24.payment.moneytransfer.data.TransferAccount;

import kotlin.Metadata;

@Metadata
public interface AccountSelectionListener {
    void onAccountSelected(TransferAccount transferAccount);
}
