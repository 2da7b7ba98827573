/*
 * Room delete adapter that removes an interest_center row by year. It accepts the DAO argument but
 * does not keep it.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OverviewDeleteAdapter extends EntityDeletionOrUpdateAdapter<InterestCenterEntity> {
  public OverviewDeleteAdapter(InterestCenterOverviewDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `interest_center` WHERE `year` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, InterestCenterEntity value) {
    // Only year is bound, because it alone forms the WHERE key.
    stmt.bindString(1, value.year);
  }
}
