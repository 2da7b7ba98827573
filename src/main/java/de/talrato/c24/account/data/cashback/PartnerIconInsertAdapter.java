/*
 * Binds a CashbackPartnerIconEntity to an INSERT OR IGNORE on cashback_partners_icons. The key
 * goes in as its converter text and the partners list as a JSON string. CashbackPartnerIconsLoader
 * reads these two columns back and parses the JSON with Gson and CashbackPartnerIconListTypeToken,
 * so the written JSON must stay readable by that parser.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.data.cashback.CashbackPartnerIconEntity;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

public final class PartnerIconInsertAdapter extends EntityInsertionAdapter<CashbackPartnerIconEntity> {
  public final CashbackRoomDao dao;

  public PartnerIconInsertAdapter(CashbackRoomDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `cashback_partners_icons` (`key`,`partners`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CashbackPartnerIconEntity value) {
    final DatabaseConverters converter = dao.converter;
    final AccountPlanEnum _tmp = value.getKey();
    converter.getClass();
    final String _tmp_1;
    _tmp_1 = DatabaseConverters.INSTANCE.fromAccountPlanEnum(_tmp);
    // A key that converts to null binds NULL.
    if (_tmp_1 == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp_1);
    }
    dao.converter.getClass();
    final List partners = value.partners;
    final String _tmp_2;
    if (partners != null) {
      // The list is serialised by MobileNumberVerificationHelpers.toJsonString. Changing that
      // format affects how the loader's Gson parse reads the rows back.
      _tmp_2 = MobileNumberVerificationHelpers.toJsonString(partners);
    } else {
      _tmp_2 = null;
    }
    if (_tmp_2 == null) {
      // A null list is stored as NULL, and the loader later rejects such a row with
      // IllegalStateException.
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp_2);
    }
  }
}
