/*
 * Holds one shared AccountEditFragmentDirections instance, built with a null argument.
 */
package de.talrato.c24.pages.banking.accountEdit;

public final class AccountEditHolder {

	private AccountEditHolder() {

	}

	public static final AccountEditFragmentDirections instance = new AccountEditFragmentDirections(null);
}
