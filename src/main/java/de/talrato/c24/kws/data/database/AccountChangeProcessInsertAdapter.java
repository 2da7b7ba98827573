/*
 * Turns an AccountChangeC24KWSProcessEntity into the sixteen parameters of an INSERT OR IGNORE
 * into account_change_c24kws_processes, for the DAO implementation's insert callables. Enum fields
 * go through the DAO's string converters, dates become ConverterUtils timestamps and the bank logo
 * becomes ConverterUtils JSON. A NULL is bound wherever the field or its converted value is null.
 * Because of OR IGNORE, a row that hits a constraint conflict is skipped without an error.
 */
package de.talrato.c24.kws.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class AccountChangeProcessInsertAdapter extends EntityInsertionAdapter<AccountChangeC24KWSProcessEntity> {
  /**
   * DAO instance passed to detailToString and statusToString when the enum fields are bound.
   */
  public final AccountChangeProcessDaoImpl database;

  public AccountChangeProcessInsertAdapter(AccountChangeProcessDaoImpl database,
      RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public final String createQuery() {
    // The column order here fixes the parameter numbers used in bind, and the list query's fixed
    // read positions follow this same order, so adding or moving a column means changing all of
    // them together.
    return "INSERT OR IGNORE INTO `account_change_c24kws_processes` (`process_id`,`status_detail`,`status`,`creation_date`,`expiry_date`,`amount_notifications_selected`,`amount_notifications_total`,`amount_standing_orders_selected`,`amount_standing_orders_total`,`amount_account_closings_selected`,`amount_account_closings_total`,`account_switching_date`,`account_closing_date`,`old_bank_name`,`old_bank_bic`,`old_bank_logo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final AccountChangeC24KWSProcessEntity entity) {
    statement.bindString(1, entity.processId);
    if (entity.statusDetail == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, AccountChangeProcessDaoImpl.detailToString(this.database, entity.statusDetail));
    }
    if (entity.status == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, AccountChangeProcessDaoImpl.statusToString(this.database, entity.status));
    }
    final Long _tmp_2 = ConverterUtils.toTimestamp(entity.creationDate);
    if (_tmp_2 == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, _tmp_2);
    }
    final Long _tmp_3 = ConverterUtils.toTimestamp(entity.expiryDate);
    if (_tmp_3 == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, _tmp_3);
    }
    // The int counters are widened to long for bindLong and need no null check because they are
    // primitives.
    statement.bindLong(6, entity.amountNotificationsSelected);
    statement.bindLong(7, entity.amountNotificationsTotal);
    statement.bindLong(8, entity.amountStandingOrdersSelected);
    statement.bindLong(9, entity.amountStandingOrdersTotal);
    statement.bindLong(10, entity.amountAccountClosingsSelected);
    statement.bindLong(11, entity.amountAccountClosingsTotal);
    final Long _tmp_4 = ConverterUtils.toTimestamp(entity.accountSwitchingDate);
    if (_tmp_4 == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmp_4);
    }
    final Long _tmp_5 = ConverterUtils.toTimestamp(entity.accountClosingDate);
    if (_tmp_5 == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, _tmp_5);
    }
    statement.bindString(14, entity.oldBankName);
    statement.bindString(15, entity.oldBankBic);
    final String _tmp_6 = ConverterUtils.graphicUrlToJson(entity.oldBankLogo);
    if (_tmp_6 == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, _tmp_6);
    }
  }
}
