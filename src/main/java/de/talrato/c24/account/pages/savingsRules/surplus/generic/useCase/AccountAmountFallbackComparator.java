/*
 * Orders accounts by ascending sort order through Kotlin's compareValues, which puts a null value
 * before any non-null value.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase;

import de.talrato.c24.base.data.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountAmountFallbackComparator implements Comparator<Account> {
  @Override public int compare(Account accountA, Account accountB) {
    return ComparisonsKt.compareValues(accountA.getSortOrder(), accountB.getSortOrder());
  }
}
