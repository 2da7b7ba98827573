/*
 * Single shared TransactionDelegatesHolder instance; the private constructor keeps other code from
 * creating more.
 */
package de.talrato.c24.pages.banking.allTransactions.delegates;

public final class TransactionDelegatesHolder {

	private TransactionDelegatesHolder() {

	}

	public static final TransactionDelegatesHolder instance = new TransactionDelegatesHolder();

}
