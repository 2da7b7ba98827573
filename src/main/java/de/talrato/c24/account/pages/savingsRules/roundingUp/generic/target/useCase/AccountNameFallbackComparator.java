/*
 * Orders Account objects by the primary comparator and, only on a tie, by getName through
 * compareValues, which puts a null name first. Arguments that are not Accounts throw
 * ClassCastException.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase;

import de.talrato.c24.base.data.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountNameFallbackComparator implements Comparator {
    public final Comparator primary;

    public AccountNameFallbackComparator(Comparator comparator) {
        this.primary = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int compare = this.primary.compare(left, right);
        return compare == 0 ? ComparisonsKt.compareValues(((Account) left).getName(), ((Account) right).getName()) : compare;
    }
}
