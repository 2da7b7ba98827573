/*
 * Orders Account objects by getSortOrder in ascending order through compareValues, so a null sort
 * order comes before any set value.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase;

import de.talrato.c24.base.data.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountSortComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((Account) left).getSortOrder(), ((Account) right).getSortOrder());
    }
}
