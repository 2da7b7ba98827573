/*
 * Exposes the MoneyTransferSelectOwnAccountActionsCompanion singleton through one static field;
 * the private constructor prevents instances.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount;

public final class SelectOwnAccountHolder {
	public static final MoneyTransferSelectOwnAccountActionsCompanion companion = MoneyTransferSelectOwnAccountActionsCompanion.INSTANCE;
	private SelectOwnAccountHolder() {
	}
}
