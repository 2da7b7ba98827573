/*
 * Adds a name tie-break to another account comparator. The wrapped comparator decides first, and
 * names are compared only when it reports equality.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase;

import de.talrato.c24.base.data.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChainedNameFallbackComparator implements Comparator<Account> {
  public final Comparator<Account> comparator;

  public ChainedNameFallbackComparator(Comparator<Account> comparator) {
    this.comparator = comparator;
  }

  @Override public int compare(Account accountA, Account accountB) {
    int result = comparator.compare(accountA, accountB);

    // For example, two accounts that both have sort order 1 and are named "B" and "A" fall to this
    // branch, so "A" sorts first. A null name sorts before a non-null one.
    if (result == 0) {
      return ComparisonsKt.compareValues(accountA.getName(), accountB.getName());
    }

    return result;
  }
}
