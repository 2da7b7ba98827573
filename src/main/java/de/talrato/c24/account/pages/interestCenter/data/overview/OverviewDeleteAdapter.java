package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.room.RoomDatabase;
import androidx.room.k0;
import androidx.sqlite.db.q;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OverviewDeleteAdapter extends k0<InterestCenterEntity> {
  public OverviewDeleteAdapter(InterestCenterOverviewDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  // Deletes by year alone. No other field of the entity is bound.
  @Override
  public String createQuery() {
    return "DELETE FROM `interest_center` WHERE `year` = ?";
  }

  @Override
  public void bind(q stmt, InterestCenterEntity value) {
    stmt.bindString(1, value.year);
  }
}
