/*
 * Adapter listener that adds nothing beyond the account click callback it extends.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter;

import kotlin.Metadata;

@Metadata
public interface CashAccountAdapterListener extends CashAccountClickListener {
}
