/*
 * Binds an AccountChangeC24KWSProcessEntity to an UPDATE OR ABORT of
 * account_change_c24kws_processes. The statement rewrites all sixteen columns of the row whose
 * process_id equals the entity's. The first sixteen parameters are bound exactly as the insert
 * adapter binds them: enums, dates and the logo are converted, and NULL is written for null
 * values. The seventeenth parameter selects the row. Room's adapter uses this one statement
 * whether it handles a single entity or a list.
 */
package de.talrato.c24.kws.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;

public final class AccountChangeProcessUpdateAdapter extends EntityDeletionOrUpdateAdapter<AccountChangeC24KWSProcessEntity> {
  /**
   * DAO instance passed to the enum-to-string converters in bind.
   */
  public final AccountChangeProcessDaoImpl database;

  public AccountChangeProcessUpdateAdapter(AccountChangeProcessDaoImpl database, RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement; the callables then skip
    // setTransactionSuccessful, so the whole transaction rolls back.
    return "UPDATE OR ABORT `account_change_c24kws_processes` SET `process_id` = ?,`status_detail` = ?,`status` = ?,`creation_date` = ?,`expiry_date` = ?,`amount_notifications_selected` = ?,`amount_notifications_total` = ?,`amount_standing_orders_selected` = ?,`amount_standing_orders_total` = ?,`amount_account_closings_selected` = ?,`amount_account_closings_total` = ?,`account_switching_date` = ?,`account_closing_date` = ?,`old_bank_name` = ?,`old_bank_bic` = ?,`old_bank_logo` = ? WHERE `process_id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final AccountChangeC24KWSProcessEntity entity) {
    // process_id is written back with the same value it is matched on, so this update never
    // changes the row's key.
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
    // Parameter 17 fills the WHERE clause. For an entity with id p1, only the row whose process_id
    // is p1 changes; if no such row exists, nothing happens and no error is raised.
    statement.bindString(17, entity.processId);
  }
}
