/*
 * Adds a query to the InsertRetryStore contract that streams the month row for a given year and
 * month as a Flow.
 */
package de.talrato.c24.account.pages.interestCenter.data.month;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class MonthDaoBase extends InsertRetryStore {
  public abstract Flow<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity> observeMonth(String year, String month);
}
