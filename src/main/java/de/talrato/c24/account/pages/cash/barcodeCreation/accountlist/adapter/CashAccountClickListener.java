/*
 * Single callback that receives the CashBarcodeCreationAccount that was clicked.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter;

import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationAccount;

import kotlin.Metadata;

@Metadata
public interface CashAccountClickListener {
    void onAccountClicked(CashBarcodeCreationAccount account);
}
