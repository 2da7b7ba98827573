/*
 * Deletes cashback_partners_icons rows by key. The entity's AccountPlanEnum is turned into its
 * stored text through DatabaseConverters and bound to the single parameter. The partners list
 * plays no part in which row is removed.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.data.cashback.CashbackPartnerIconEntity;
import de.talrato.c24.base.database.DatabaseConverters;

public final class PartnerIconDeleteAdapter extends EntityDeletionOrUpdateAdapter<CashbackPartnerIconEntity> {
  public final CashbackRoomDao dao;

  public PartnerIconDeleteAdapter(CashbackRoomDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `cashback_partners_icons` WHERE `key` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CashbackPartnerIconEntity value) {
    // CashbackRoomDao sets this field to DatabaseConverters.INSTANCE, the object that is called
    // directly below.
    final DatabaseConverters converter = dao.converter;
    final AccountPlanEnum _tmp = value.getKey();
    converter.getClass();
    final String _tmp_1;
    _tmp_1 = DatabaseConverters.INSTANCE.fromAccountPlanEnum(_tmp);
    // If the key converts to null, NULL is bound. Since key = NULL is never true in SQL, nothing
    // is deleted.
    if (_tmp_1 == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp_1);
    }
  }
}
