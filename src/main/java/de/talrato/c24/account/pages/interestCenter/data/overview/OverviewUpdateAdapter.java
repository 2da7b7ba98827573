/*
 * Room update adapter that rewrites all five columns of an interest_center row, found by the
 * entity's own year. The DAO's fallback methods run it through handle and handleMultiple.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OverviewUpdateAdapter extends EntityDeletionOrUpdateAdapter<InterestCenterEntity> {
  public final InterestCenterOverviewDaoImpl dao;

  public OverviewUpdateAdapter(InterestCenterOverviewDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;}

  @Override
  public String createQuery() {
    // OR ABORT fails the statement on a constraint conflict. A year with no row updates nothing
    // and raises no error.
    return "UPDATE OR ABORT `interest_center` SET `year` = ?,`interest_total` = ?,`interest_received` = ?,`interest_preliminary` = ?,`months` = ? WHERE `year` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, InterestCenterEntity value) {
    stmt.bindString(1, value.year);
    stmt.bindString(2, value.interestTotal);
    stmt.bindString(3, value.interestReceived);
    stmt.bindString(4, value.interestPreliminary);
    dao.converter.getClass();
    // The months list becomes JSON text as in OverviewInsertAdapter, and a null list is stored as
    // NULL.
    final String _monthsJson = value.months!=null?MobileNumberVerificationHelpers.toJsonString(value.months):null;
    if (_monthsJson == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _monthsJson);
    }
    // Placeholder 6 is the WHERE key, bound from the same year as placeholder 1, so year is
    // rewritten with its current value.
    stmt.bindString(6, value.year);
  }
}
