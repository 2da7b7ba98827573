/*
 * Orders Account objects by ascending sort order, passing the first argument's value to
 * compareValues before the second's, so the smallest sort order comes first.
 */
package de.talrato.c24.insights.data.analysis.useCase.budgets;

import de.talrato.c24.base.data.account.Account;

import java.util.Comparator;

public final class ReverseAccountComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Account) first).getSortOrder(), ((Account) second).getSortOrder());
    }
}
