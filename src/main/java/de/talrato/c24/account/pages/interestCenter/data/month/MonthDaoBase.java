package de.talrato.c24.account.pages.interestCenter.data.month;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.X0;

/**
 * Column values are bound as given, so observeMonth matches year and month as exact strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class MonthDaoBase extends InsertRetryStore<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity> {
  public abstract X0<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity> observeMonth(String year, String month);
}
