/*
 * Provides a single eagerly created instance, and the private constructor keeps other code from
 * making more.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment.datamanager;

public final class AccountCardAccountAssignmentDataManagerSingleton {
	private AccountCardAccountAssignmentDataManagerSingleton() {
	}

	public static final AccountCardAccountAssignmentDataManagerSingleton instance
			= new AccountCardAccountAssignmentDataManagerSingleton();
}
