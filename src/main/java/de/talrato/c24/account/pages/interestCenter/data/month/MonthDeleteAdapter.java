/*
 * Room delete adapter that removes interest_center_month rows by year and month. It accepts the
 * DAO argument but does not keep it.
 */
package de.talrato.c24.account.pages.interestCenter.data.month;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthDeleteAdapter extends EntityDeletionOrUpdateAdapter<InterestCenterMonthEntity> {
  public MonthDeleteAdapter(InterestCenterMonthDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `interest_center_month` WHERE `year` = ? AND `month` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, InterestCenterMonthEntity value) {
    // The bind order must follow the placeholders: year first, then month. All other entity fields
    // are ignored.
    stmt.bindString(1, value.year);
    stmt.bindString(2, value.month);
  }
}
