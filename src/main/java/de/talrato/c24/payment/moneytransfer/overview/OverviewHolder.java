/*
 * Exposes the MoneyTransferOverviewEmptyCompanion singleton through one static field; the private
 * constructor prevents instances.
 */
package de.talrato.c24.payment.moneytransfer.overview;

public final class OverviewHolder {
	public static final MoneyTransferOverviewEmptyCompanion companion = MoneyTransferOverviewEmptyCompanion.INSTANCE;
	private OverviewHolder() {
	}
}
