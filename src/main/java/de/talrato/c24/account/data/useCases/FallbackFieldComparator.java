/*
 * Wraps another comparator and, only when it reports a tie, orders the two accounts by account
 * number.
 */
package de.talrato.c24.account.data.useCases;

import de.talrato.c24.base.data.account.Account;
import de.talrato.c24.base.data.account.BankAccount;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class FallbackFieldComparator implements Comparator {
    /**
     * Primary comparator, consulted before the account-number fallback.
     */
    public final Comparator comparator;

    public FallbackFieldComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Any non-zero result from the primary comparator decides the order by itself.
        int compare = this.comparator.compare(left, right);
        if (compare != 0) {
            return compare;
        }
        // Ties are broken by the account number; closed accounts count as 0.
        Comparable leftKey = !((Account) left).isClosed() ? ((BankAccount) left).getAccountNumber() : Integer.valueOf(0);
        return ComparisonsKt.compareValues(leftKey, !((Account) right).isClosed() ? ((BankAccount) right).getAccountNumber() : Integer.valueOf(0));
    }
}
