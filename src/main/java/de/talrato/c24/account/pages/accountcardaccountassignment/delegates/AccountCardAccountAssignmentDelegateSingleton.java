/*
 * Provides a single eagerly created instance, and the private constructor keeps other code from
 * making more.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment.delegates;

public final class AccountCardAccountAssignmentDelegateSingleton {
	private AccountCardAccountAssignmentDelegateSingleton() {
	}

	public static final AccountCardAccountAssignmentDelegateSingleton instance
			= new AccountCardAccountAssignmentDelegateSingleton();
}
