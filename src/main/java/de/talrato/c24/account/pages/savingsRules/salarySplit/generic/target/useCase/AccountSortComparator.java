/*
 * Orders accounts by the index that SalarySplitTargetUseCase.accountTypeIndex gives for each one.
 * Accounts with the same index compare as equal, so a tie-breaker such as NameTieBreakComparator
 * is needed for a stable order within a type.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase;

import de.talrato.c24.base.data.account.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountSortComparator implements Comparator {
  public final SalarySplitTargetUseCase useCase;

  @Override
  public final int compare(Object t, Object t1) {
    // Both arguments are cast to Account, so any other element type throws ClassCastException.
    Account account = (Account) t;
    SalarySplitTargetUseCase useCase = this.useCase;
    // compareValues is null-safe: a null index sorts before any non-null one.
    return ComparisonsKt.compareValues(SalarySplitTargetUseCase.accountTypeIndex(useCase, account),
            SalarySplitTargetUseCase.accountTypeIndex(useCase, (Account) t1));
  }

  public AccountSortComparator(SalarySplitTargetUseCase useCase) {
    this.useCase = useCase;
  }
}
