/*
 * Receives account selection events: a chosen TransferAccount, or a dismissal of the selection.
 */
package de.talrato.c24.payment.accountselection.screen;

import de.talrato.c24.payment.moneytransfer.data.TransferAccount;

import kotlin.Metadata;

@Metadata
public interface AccountSelectionActions {
    void onAccountSelected(TransferAccount transferAccount);

    void onDismiss();
}
