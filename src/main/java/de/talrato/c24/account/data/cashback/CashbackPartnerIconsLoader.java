/*
 * Runs the partner-icon query that CashbackRoomDao.observeAll hands in, and turns every row into a
 * CashbackPartnerIconEntity. Column 0 holds the account-plan key as text and becomes an
 * AccountPlanEnum through DatabaseConverters. Column 1 holds the partner list as JSON and is
 * parsed with Gson. The callable is given to CoroutinesRoom.createFlow, so call runs again
 * whenever cashback_partners_icons changes, and it reuses the same statement each time until
 * finalize releases it.
 */
package de.talrato.c24.account.data.cashback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.data.cashback.CashbackPartnerIcon;
import de.talrato.c24.base.data.cashback.CashbackPartnerIconEntity;
import de.talrato.c24.base.database.CashbackPartnerIconListTypeToken;
import de.talrato.c24.base.database.DatabaseConverters;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CashbackPartnerIconsLoader implements Callable {
  /**
   * A pooled query that is released only in finalize, so it stays valid for every re-run of call.
   */
  public final RoomSQLiteQuery statement;

  public final CashbackRoomDao dao;

  public CashbackPartnerIconsLoader(CashbackRoomDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // Hands the pooled query back once this callable is collected.
  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public final Object call() {
    final RoomDatabase roomDatabase = dao.database;
    final DatabaseConverters converter = dao.converter;
    // The cursor is closed in the finally block, even when mapping a row throws.
    final Cursor _cursor = androidx.room.util.DBUtil.query(roomDatabase, statement, false);
    try {
      // The positions are fixed to the SELECT order (key, then partners). Reordering the query's
      // columns must be mirrored here and at index 1 below.
      final int _cursorIndexOfKey = 0;
      final ArrayList<CashbackPartnerIconEntity> _result = new ArrayList<CashbackPartnerIconEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashbackPartnerIconEntity _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmp = null;
        }
        else {
          _tmp = _cursor.getString(_cursorIndexOfKey);
        }
        converter.getClass();
        // If the converter yields null for this row's key text, the whole load fails with
        // IllegalStateException. The row is not skipped.
        final AccountPlanEnum _tmpKey = DatabaseConverters.INSTANCE.toAccountPlanEnum(_tmp);
        if (_tmpKey == null) {
          throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.accountPlan.AccountPlanEnum', but it was NULL.");
        }
        final String _tmp_1;
        if (_cursor.isNull(1)) {
          _tmp_1 = null;
        }
        else {
          _tmp_1 = _cursor.getString(1);
        }
        final List<CashbackPartnerIcon> _tmpPartners;
        if (_tmp_1 == null) {
          _tmpPartners = null;
        }
        else {
          // A new TypeToken and Gson are built for each row. A NULL column skips parsing, and a
          // JSON null literal also leaves the list null, which the check below rejects.
          final Type _type = new CashbackPartnerIconListTypeToken().getType();
          _tmpPartners = GsonInstrumentation.fromJson(new Gson(), _tmp_1, _type);
        }
        if (_tmpPartners == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.cashback.CashbackPartnerIcon>', but it was NULL.");
        }
        _item = new CashbackPartnerIconEntity(_tmpKey,_tmpPartners);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
