/*
 * Binds a CashbackPartnerIconEntity to an UPDATE OR ABORT on cashback_partners_icons. It rewrites
 * the key and partners of the row whose key matches. The key text is computed twice from the same
 * getKey value, once for SET and once for WHERE, so the key itself never changes here; only the
 * partners JSON does. The encodings match PartnerIconInsertAdapter, so rows stay readable by
 * CashbackPartnerIconsLoader.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.data.cashback.CashbackPartnerIconEntity;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

public final class PartnerIconUpdateAdapter extends EntityDeletionOrUpdateAdapter<CashbackPartnerIconEntity> {
  public final CashbackRoomDao dao;

  public PartnerIconUpdateAdapter(CashbackRoomDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `cashback_partners_icons` SET `key` = ?,`partners` = ? WHERE `key` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CashbackPartnerIconEntity value) {
    final DatabaseConverters converter = dao.converter;
    final AccountPlanEnum _tmp = value.getKey();
    converter.getClass();
    final String _tmp_1;
    _tmp_1 = DatabaseConverters.INSTANCE.fromAccountPlanEnum(_tmp);
    // A key that converts to null sets NULL. Because the WHERE clause gets NULL too, no row
    // matches.
    if (_tmp_1 == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp_1);
    }
    dao.converter.getClass();
    final List partners = value.partners;
    final String _tmp_2;
    if (partners != null) {
      // Uses the same JSON serialiser as the insert adapter, so updated rows parse the same way
      // when read.
      _tmp_2 = MobileNumberVerificationHelpers.toJsonString(partners);
    } else {
      _tmp_2 = null;
    }
    if (_tmp_2 == null) {
      // A null list would store NULL, which the loader rejects on the next read.
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp_2);
    }
    // Key for the WHERE clause
    final String _tmp_4;
    // If this is null, WHERE key = NULL matches nothing, and the update changes zero rows.
    _tmp_4 = DatabaseConverters.INSTANCE.fromAccountPlanEnum(value.getKey());
    if (_tmp_4 == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp_4);
    }
  }
}
