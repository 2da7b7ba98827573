/*
 * Orders accounts by their sort order, ascending.
 */
package de.talrato.c24.account.data.useCases;

import de.talrato.c24.base.data.account.Account;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AccountOrderComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // compareValues puts a null sort order first. With sort orders 2 and 5 the result is
        // negative, so the account with 2 comes first.
        return ComparisonsKt.compareValues(((Account) left).getSortOrder(), ((Account) right).getSortOrder());
    }
}
