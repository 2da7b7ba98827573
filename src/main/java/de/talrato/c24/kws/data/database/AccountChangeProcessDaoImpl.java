/*
 * Reads and writes rows of the account_change_c24kws_processes table as
 * AccountChangeC24KWSProcessEntity objects through a Room database. The two enum columns are
 * stored as constant names by four switch converters, and each writer and reader pair must stay in
 * step. Timestamps and the logo go through ConverterUtils. Inserts and deletes run as write
 * operations via CoroutinesRoom, using callables that are given this DAO. Reads come either as
 * Flows that run again when the table changes or as a blocking list load, and the id-based delete
 * in saveAll runs in its own transaction.
 */
package de.talrato.c24.kws.data.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatusDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Helper callables and queries are constructed with this instance, so they share its database and
 * adapters.
 */
public final class AccountChangeProcessDaoImpl extends AccountChangeProcessDao {
  public final RoomDatabase database;

  public final AccountChangeProcessInsertAdapter insertAdapter;

  public final AccountChangeProcessUpdateAdapter updateAdapter;

  public final ConverterUtils converters = new ConverterUtils();

  /**
   * Each adapter is built with this DAO and the same database, which ties all of them to one Room
   * instance.
   */
  public AccountChangeProcessDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new AccountChangeProcessInsertAdapter(this, __db);
    new AccountChangeProcessDeleteAdapter(this, __db);
    this.updateAdapter = new AccountChangeProcessUpdateAdapter(this, __db);
  }

  /**
   * Returns the constant's name as it is stored in the table, and each string here is one that
   * stringToDetail accepts, so a value round-trips: WaitingForIBANPartner is written as
   * "WaitingForIBANPartner" and read back as the same constant. A constant without a case here
   * makes the write throw IllegalArgumentException.
   */
  public static String detailToString(final AccountChangeProcessDaoImpl __this,
      final AccountChangeC24KWSProcessStatusDetail value) {
    // A null value throws NullPointerException here before any case is checked, so callers must
    // handle null columns before calling.
    switch (value) {
      case New: {
        return "New";
      }
      case Initiate: {
        return "Initiate";
      }
      case Editting: {
        return "Editting";
      }
      case WaitingForIBANCustomer: {
        return "WaitingForIBANCustomer";
      }
      case Ready: {
        return "Ready";
      }
      case WaitingForIBANPartner: {
        return "WaitingForIBANPartner";
      }
      case DACNeeded: {
        return "DACNeeded";
      }
      case DACAnalysisNeeded: {
        return "DACAnalysisNeeded";
      }
      case Signing: {
        return "Signing";
      }
      case SSONeeded: {
        return "SSONeeded";
      }
      case NotPossible: {
        return "NotPossible";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }
    }
  }

  /**
   * Writer side of the status column, kept in step with stringToStatus, so Canceled is written as
   * "Canceled" and read back as Canceled.
   */
  public static String statusToString(final AccountChangeProcessDaoImpl __this,
      final AccountChangeC24KWSProcessStatus value) {
    switch (value) {
      case New: {
        return "New";
      }
      case InProgress: {
        return "InProgress";
      }
      case Done: {
        return "Done";
      }
      case NotPossible: {
        return "NotPossible";
      }
      case Canceled: {
        return "Canceled";
      }
      case Closed: {
        return "Closed";
      }
      case Expired: {
        return "Expired";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }
    }
  }

  /**
   * Matching is exact and case-sensitive, so "ready" or any text that detailToString did not write
   * throws IllegalArgumentException naming the value.
   */
  public static AccountChangeC24KWSProcessStatusDetail stringToDetail(final String value) {
    switch (value) {
      case "New": {
        return AccountChangeC24KWSProcessStatusDetail.New;
      }
      case "Initiate": {
        return AccountChangeC24KWSProcessStatusDetail.Initiate;
      }
      case "Editting": {
        return AccountChangeC24KWSProcessStatusDetail.Editting;
      }
      case "WaitingForIBANCustomer": {
        return AccountChangeC24KWSProcessStatusDetail.WaitingForIBANCustomer;
      }
      case "Ready": {
        return AccountChangeC24KWSProcessStatusDetail.Ready;
      }
      case "WaitingForIBANPartner": {
        return AccountChangeC24KWSProcessStatusDetail.WaitingForIBANPartner;
      }
      case "DACNeeded": {
        return AccountChangeC24KWSProcessStatusDetail.DACNeeded;
      }
      case "DACAnalysisNeeded": {
        return AccountChangeC24KWSProcessStatusDetail.DACAnalysisNeeded;
      }
      case "Signing": {
        return AccountChangeC24KWSProcessStatusDetail.Signing;
      }
      case "SSONeeded": {
        return AccountChangeC24KWSProcessStatusDetail.SSONeeded;
      }
      case "NotPossible": {
        return AccountChangeC24KWSProcessStatusDetail.NotPossible;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  /**
   * Reverse of statusToString, with the same exact matching: "Expired" gives Expired, and
   * "expired" throws IllegalArgumentException.
   */
  public static AccountChangeC24KWSProcessStatus stringToStatus(final String value) {
    switch (value) {
      case "New": {
        return AccountChangeC24KWSProcessStatus.New;
      }
      case "InProgress": {
        return AccountChangeC24KWSProcessStatus.InProgress;
      }
      case "Done": {
        return AccountChangeC24KWSProcessStatus.Done;
      }
      case "NotPossible": {
        return AccountChangeC24KWSProcessStatus.NotPossible;
      }
      case "Canceled": {
        return AccountChangeC24KWSProcessStatus.Canceled;
      }
      case "Closed": {
        return AccountChangeC24KWSProcessStatus.Closed;
      }
      case "Expired": {
        return AccountChangeC24KWSProcessStatus.Expired;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }

  @Override
  public Object tryInsertOne(final Object entity, final Continuation $completion) {
    // The entity is cast first, so an object of another type throws ClassCastException before the
    // database is touched, and true runs the callable inside a transaction.
    return CoroutinesRoom.execute(database, true, new AccountChangeProcessInsertCallable(this, (AccountChangeC24KWSProcessEntity) entity), $completion);
  }

  @Override
  public Object tryInsertAll(final List entities, final Continuation $completion) {
    // The raw list goes to the callable unchanged and runs in a transaction, like the single
    // insert.
    return CoroutinesRoom.execute(database, true, new AccountChangeProcessInsertListCallable(this, entities), $completion);
  }

  @Override
  public Object fallbackInsertOne(final Object entity, final Continuation $completion) {
    // Same execution path as tryInsertOne, but it hands the cast entity to the delete callable.
    return CoroutinesRoom.execute(database, true, new AccountChangeProcessDeleteCallable(this, (AccountChangeC24KWSProcessEntity) entity), $completion);
  }

  @Override
  public Object fallbackInsertAll(final List entities, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new AccountChangeProcessDeleteListCallable(this, entities), $completion);
  }

  /**
   * Room's suspending withTransaction wraps the dispatcher, so if the dispatcher throws, the whole
   * transaction rolls back.
   */
  @Override
  public Object insertAll(final List entities, final Continuation $completion) {
    // The list is copied into an ArrayList, so any List implementation is accepted.
    return RoomDatabaseKt.withTransaction(database, new DaoCallDispatcher(this, new ArrayList(entities), 1), $completion);
  }

  // Deletes every process whose id is not contained in the given list.
  @Override
  public void saveAll(final List items) {
    // The items list must be an ArrayList of Strings, or the casts here and in the loop throw
    // ClassCastException. The statement is built from the items, the DELETE prefix and the closing
    // parenthesis.
    final SupportSQLiteStatement wrapperStatement = MobileNumberVerificationHelpers.compileSqlStatement((ArrayList) items,
        MobileNumberVerificationHelpers.beginSqlBuilder(database, "DELETE FROM account_change_c24kws_processes WHERE process_id NOT IN ("),
        ")", database);
    // Items are bound one per placeholder, counting from 1 in list order: ["p1", "p2"] binds p1 to
    // index 1 and p2 to index 2, so the statement must hold exactly as many placeholders as there
    // are items.
    int _argIndex = 1;
    for (String _item : (ArrayList<String>) items) {
      wrapperStatement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Binding finishes before the transaction opens, and if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    database.beginTransaction();
    try {
      wrapperStatement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flow observeProcess(final String processId) {
    // The id is bound to the single placeholder, so it never becomes part of the SQL text.
    final String _sql = "SELECT * FROM account_change_c24kws_processes WHERE process_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, processId);
    // Because the table is named here, the Flow runs the query again whenever
    // account_change_c24kws_processes is invalidated, and false means the query is not wrapped in
    // a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"account_change_c24kws_processes"}, new AccountChangeProcessSingleQuery(this, _statement));
  }

  @Override
  public Flow observeProcesses() {
    // Each column is listed with an alias, which fixes the column order; loadAllProcesses reads
    // the same list by position rather than by name.
    final String _sql = "SELECT `account_change_c24kws_processes`.`process_id` AS `process_id`, `account_change_c24kws_processes`.`status_detail` AS `status_detail`, `account_change_c24kws_processes`.`status` AS `status`, `account_change_c24kws_processes`.`creation_date` AS `creation_date`, `account_change_c24kws_processes`.`expiry_date` AS `expiry_date`, `account_change_c24kws_processes`.`amount_notifications_selected` AS `amount_notifications_selected`, `account_change_c24kws_processes`.`amount_notifications_total` AS `amount_notifications_total`, `account_change_c24kws_processes`.`amount_standing_orders_selected` AS `amount_standing_orders_selected`, `account_change_c24kws_processes`.`amount_standing_orders_total` AS `amount_standing_orders_total`, `account_change_c24kws_processes`.`amount_account_closings_selected` AS `amount_account_closings_selected`, `account_change_c24kws_processes`.`amount_account_closings_total` AS `amount_account_closings_total`, `account_change_c24kws_processes`.`account_switching_date` AS `account_switching_date`, `account_change_c24kws_processes`.`account_closing_date` AS `account_closing_date`, `account_change_c24kws_processes`.`old_bank_name` AS `old_bank_name`, `account_change_c24kws_processes`.`old_bank_bic` AS `old_bank_bic`, `account_change_c24kws_processes`.`old_bank_logo` AS `old_bank_logo` FROM account_change_c24kws_processes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[]{"account_change_c24kws_processes"}, new AccountChangeProcessListQuery(this, _statement));
  }

  @Override
  public ArrayList loadAllProcesses() {
    // Same column order as observeProcesses, and the indexes 0 to 15 below must match it one to
    // one: status is the third column, so its index is 2.
    final String _sql = "SELECT `account_change_c24kws_processes`.`process_id` AS `process_id`, `account_change_c24kws_processes`.`status_detail` AS `status_detail`, `account_change_c24kws_processes`.`status` AS `status`, `account_change_c24kws_processes`.`creation_date` AS `creation_date`, `account_change_c24kws_processes`.`expiry_date` AS `expiry_date`, `account_change_c24kws_processes`.`amount_notifications_selected` AS `amount_notifications_selected`, `account_change_c24kws_processes`.`amount_notifications_total` AS `amount_notifications_total`, `account_change_c24kws_processes`.`amount_standing_orders_selected` AS `amount_standing_orders_selected`, `account_change_c24kws_processes`.`amount_standing_orders_total` AS `amount_standing_orders_total`, `account_change_c24kws_processes`.`amount_account_closings_selected` AS `amount_account_closings_selected`, `account_change_c24kws_processes`.`amount_account_closings_total` AS `amount_account_closings_total`, `account_change_c24kws_processes`.`account_switching_date` AS `account_switching_date`, `account_change_c24kws_processes`.`account_closing_date` AS `account_closing_date`, `account_change_c24kws_processes`.`old_bank_name` AS `old_bank_name`, `account_change_c24kws_processes`.`old_bank_bic` AS `old_bank_bic`, `account_change_c24kws_processes`.`old_bank_logo` AS `old_bank_logo` FROM account_change_c24kws_processes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the calling thread is inside a suspending transaction, because this
    // method blocks while it reads.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfProcessId = 0;
      final int _cursorIndexOfStatusDetail = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfCreationDate = 3;
      final int _cursorIndexOfExpiryDate = 4;
      final int _cursorIndexOfAmountNotificationsSelected = 5;
      final int _cursorIndexOfAmountNotificationsTotal = 6;
      final int _cursorIndexOfAmountStandingOrdersSelected = 7;
      final int _cursorIndexOfAmountStandingOrdersTotal = 8;
      final int _cursorIndexOfAmountAccountClosingsSelected = 9;
      final int _cursorIndexOfAmountAccountClosingsTotal = 10;
      final int _cursorIndexOfAccountSwitchingDate = 11;
      final int _cursorIndexOfAccountClosingDate = 12;
      final int _cursorIndexOfOldBankName = 13;
      final int _cursorIndexOfOldBankBic = 14;
      final int _cursorIndexOfOldBankLogo = 15;
      // The list is presized from the row count, and an empty table returns an empty list, never
      // null.
      final ArrayList<AccountChangeC24KWSProcessEntity> _result = new ArrayList<AccountChangeC24KWSProcessEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountChangeC24KWSProcessEntity _item;
        final String _tmpProcessId;
        // process_id is read without a null check, and getString returns null for a NULL column.
        _tmpProcessId = _cursor.getString(_cursorIndexOfProcessId);
        final AccountChangeC24KWSProcessStatusDetail _tmpStatusDetail;
        final String _tmp;
        // A NULL in status_detail becomes a null field, and only non-null text reaches
        // stringToDetail, whose exception on unknown text aborts the whole load.
        if (_cursor.isNull(_cursorIndexOfStatusDetail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatusDetail);
        }
        if (_tmp == null) {
          _tmpStatusDetail = null;
        } else {
          _tmpStatusDetail = stringToDetail(_tmp);
        }
        final AccountChangeC24KWSProcessStatus _tmpStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_tmp_1 == null) {
          _tmpStatus = null;
        } else {
          _tmpStatus = stringToStatus(_tmp_1);
        }
        final Date _tmpCreationDate;
        final Long _tmp_2;
        // Timestamps are read as a boxed Long, so a NULL column reaches fromTimestamp as null
        // rather than as 0.
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = ConverterUtils.fromTimestamp(_tmp_2);
        final Date _tmpExpiryDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _tmpExpiryDate = ConverterUtils.fromTimestamp(_tmp_3);
        final int _tmpAmountNotificationsSelected;
        // The six count columns are read directly as int with no null check.
        _tmpAmountNotificationsSelected = _cursor.getInt(_cursorIndexOfAmountNotificationsSelected);
        final int _tmpAmountNotificationsTotal;
        _tmpAmountNotificationsTotal = _cursor.getInt(_cursorIndexOfAmountNotificationsTotal);
        final int _tmpAmountStandingOrdersSelected;
        _tmpAmountStandingOrdersSelected = _cursor.getInt(_cursorIndexOfAmountStandingOrdersSelected);
        final int _tmpAmountStandingOrdersTotal;
        _tmpAmountStandingOrdersTotal = _cursor.getInt(_cursorIndexOfAmountStandingOrdersTotal);
        final int _tmpAmountAccountClosingsSelected;
        _tmpAmountAccountClosingsSelected = _cursor.getInt(_cursorIndexOfAmountAccountClosingsSelected);
        final int _tmpAmountAccountClosingsTotal;
        _tmpAmountAccountClosingsTotal = _cursor.getInt(_cursorIndexOfAmountAccountClosingsTotal);
        final Date _tmpAccountSwitchingDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAccountSwitchingDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfAccountSwitchingDate);
        }
        _tmpAccountSwitchingDate = ConverterUtils.fromTimestamp(_tmp_4);
        final Date _tmpAccountClosingDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAccountClosingDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAccountClosingDate);
        }
        _tmpAccountClosingDate = ConverterUtils.fromTimestamp(_tmp_5);
        final String _tmpOldBankName;
        _tmpOldBankName = _cursor.getString(_cursorIndexOfOldBankName);
        final String _tmpOldBankBic;
        _tmpOldBankBic = _cursor.getString(_cursorIndexOfOldBankBic);
        final GraphicUrl _tmpOldBankLogo;
        final String _tmp_6;
        // The logo column holds text for jsonToGraphicUrl, and a NULL is passed on as null.
        if (_cursor.isNull(_cursorIndexOfOldBankLogo)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfOldBankLogo);
        }
        _tmpOldBankLogo = ConverterUtils.jsonToGraphicUrl(_tmp_6);
        // Arguments follow the column order above, so swapping two arguments of the same type,
        // such as a selected count and its total, would still compile but would mix up the values.
        _item = new AccountChangeC24KWSProcessEntity(_tmpProcessId,_tmpStatusDetail,_tmpStatus,_tmpCreationDate,_tmpExpiryDate,_tmpAmountNotificationsSelected,_tmpAmountNotificationsTotal,_tmpAmountStandingOrdersSelected,_tmpAmountStandingOrdersTotal,_tmpAmountAccountClosingsSelected,_tmpAmountAccountClosingsTotal,_tmpAccountSwitchingDate,_tmpAccountClosingDate,_tmpOldBankName,_tmpOldBankBic,_tmpOldBankLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when a converter throws mid-loop, so the cursor is closed and the pooled
      // statement released on every exit.
      _cursor.close();
      _statement.release();
    }
  }
}
