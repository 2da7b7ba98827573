package de.talrato.c24.payment.moneytransfer.overview.delegates;

import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType;

import kotlin.Metadata;

/**
 * Receives the selection of a detail item of the overview.
 */
@Metadata
public abstract interface OverviewDetailDelegate {
	/**
	 * The item type tells which overview row was selected, such as sender or amount.
	 */
	public abstract void onDetailSelected( MoneyTransferOverviewItemType itemType );
}
