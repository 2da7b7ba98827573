/*
 * A singleton with no state or behaviour; the private constructor keeps instance as its only
 * object.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.datamanager;

public final class AccountAssignmentDataManager {

    public static final AccountAssignmentDataManager instance = new AccountAssignmentDataManager();

    private AccountAssignmentDataManager() {
    }
}
