package de.talrato.c24.account.pages.interestCenter.data.month;

import androidx.room.RoomDatabase;
import androidx.room.k0;
import androidx.sqlite.db.q;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthDeleteAdapter extends k0<InterestCenterMonthEntity> {
  public MonthDeleteAdapter(InterestCenterMonthDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  // Deletes by the year and month pair only. No other field of the entity is bound.
  @Override
  public String createQuery() {
    return "DELETE FROM `interest_center_month` WHERE `year` = ? AND `month` = ?";
  }

  @Override
  public void bind(q stmt, InterestCenterMonthEntity value) {
    stmt.bindString(1, value.year);
    stmt.bindString(2, value.month);
  }
}
