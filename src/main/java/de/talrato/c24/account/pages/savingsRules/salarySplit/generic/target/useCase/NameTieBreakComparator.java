/*
 * Wraps any comparator and breaks its ties by account name, so a list sorted with it is ordered
 * first by the primary rule and then by name.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase;

import de.talrato.c24.base.data.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameTieBreakComparator implements Comparator {
  public final Comparator primary;

  @Override
  public final int compare(Object _a, Object _b) {
    int primaryResult = primary.compare(_a, _b);
    // The names are only read on a tie, so the primary rule always wins.
    if (primaryResult != 0) return primaryResult;
    Account a = (Account) _a;
    Account b = (Account) _b;
    // Names compare by their natural order through compareValues, and a null name sorts first;
    // both arguments must be Account instances.
    return ComparisonsKt.compareValues(a.getName(), b.getName());
  }

  public NameTieBreakComparator(Comparator primary) {
    this.primary = primary;
  }
}
