/*
 * Wraps another comparator and, only when it reports a tie, orders the accounts by bank account
 * type index.
 */
package de.talrato.c24.account.data.useCases;

import de.talrato.c24.base.data.account.Account;
import de.talrato.c24.base.data.account.BankAccount;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class FallbackIntComparator implements Comparator {
    /**
     * Primary comparator whose result wins whenever it is non-zero.
     */
    public final Comparator comparator;

    public FallbackIntComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        // The type index is consulted only when the primary comparator returns 0.
        int compare = this.comparator.compare(left, right);
        if (compare != 0) {
            return compare;
        }
        // Ties are broken by the bank account type index; closed accounts count as 0.
        Integer leftKey = !((Account) left).isClosed() ? ((BankAccount) left).getBankAccountTypeIndex() : 0;
        return ComparisonsKt.compareValues(leftKey, !((Account) right).isClosed() ? ((BankAccount) right).getBankAccountTypeIndex() : 0);
    }
}
