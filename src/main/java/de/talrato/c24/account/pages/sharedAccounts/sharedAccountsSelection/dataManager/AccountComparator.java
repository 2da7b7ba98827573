/*
 * Orders BankAccount objects by name using Kotlin's compareValues, where a null name sorts before
 * any non-null name.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.dataManager;

import de.talrato.c24.base.data.account.BankAccount;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((BankAccount) t).getName(), ((BankAccount) t2).getName());
    }
}
