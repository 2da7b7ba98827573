/*
 * Adds a tie-breaker to a supplied comparator: BankAccounts that it ranks equal are then ordered
 * ascending by getAccountNumber().
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.data.account.BankAccount;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountThenByFieldComparator implements Comparator {
    
    @Override
    public final int compare(Object a, Object b) {
        // Nonzero results pass straight through; for example, if comparator returns -1 the account
        // numbers are never read.
        int res = comparator.compare(a, b);
        return res != 0 ? res : ComparisonsKt.compareValues(((BankAccount) a).getAccountNumber(), ((BankAccount) b).getAccountNumber());
    }
    
    public final Comparator comparator;
    
    public AccountThenByFieldComparator(Comparator comparator) {
        this.comparator = comparator;
    }
}
