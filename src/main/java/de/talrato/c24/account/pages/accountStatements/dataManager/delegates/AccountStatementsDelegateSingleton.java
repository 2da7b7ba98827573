/*
 * Holds one shared instance, created when the class loads, and the private constructor prevents
 * any other instances.
 */
package de.talrato.c24.account.pages.accountStatements.dataManager.delegates;

public final class AccountStatementsDelegateSingleton {
	private AccountStatementsDelegateSingleton() {
	}

	public static final AccountStatementsDelegateSingleton instance = new AccountStatementsDelegateSingleton();
}
