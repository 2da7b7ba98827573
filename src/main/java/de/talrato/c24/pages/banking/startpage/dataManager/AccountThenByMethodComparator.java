/*
 * Wraps a supplied comparator and breaks its ties on BankAccount objects by getDisplayName2(),
 * ascending.
 */
package de.talrato.c24.pages.banking.startpage.dataManager;

import de.talrato.c24.base.data.account.BankAccount;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountThenByMethodComparator implements Comparator {
    
    public final Comparator comparator;
    
    public AccountThenByMethodComparator(Comparator comparator) {
        this.comparator = comparator;
    }
    
    @Override
    public final int compare(Object a, Object b) {
        // Only a 0 from the wrapped comparator reaches the name comparison, where compareValues
        // ranks a null name before a non-null one.
        int res = comparator.compare(a, b);
        return res != 0 ? res : ComparisonsKt.compareValues(((BankAccount) a).getDisplayName2(), ((BankAccount) b).getDisplayName2());
    }
}
