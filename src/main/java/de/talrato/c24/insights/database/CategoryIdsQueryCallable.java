/*
 * Runs a prepared query and maps its first row to a RecurringTransactionsEntity, made of a
 * category id and a list parsed from JSON. It returns null when there is no row. The query stays
 * acquired for the callable's lifetime and is released from finalize, so the same instance can be
 * called again.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.insights.data.RecurringTransactionListType;

import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryIdsQueryCallable implements Callable<RecurringTransactionsEntity> {
    public final RecurringTxDao dao;
    public final RoomSQLiteQuery query;

    public CategoryIdsQueryCallable(RecurringTxDao recurringTxDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = recurringTxDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final RecurringTransactionsEntity call() {
        RecurringTransactionsEntity recurringTransactionsEntity;
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            if (_cursor.moveToFirst()) {
                // Columns are read by position, not by name, so the query must select the category
                // id first and the JSON list second.
                int _tmpCategoryId = _cursor.getInt(0);
                String _tmp = _cursor.isNull(1) ? null : _cursor.getString(1);
                this.dao.listConverter.getClass();
                List _tmpRecurringTxs = null;
                // A SQL NULL in the list column gives an entity with a null list, not an empty
                // one. The Type from RecurringTransactionListType tells Gson which generic list to
                // build.
                if (_tmp != null) {
                    _tmpRecurringTxs = (List) GsonInstrumentation.fromJson(new Gson(), _tmp, new RecurringTransactionListType().getType());
                }
                recurringTransactionsEntity = new RecurringTransactionsEntity(_tmpCategoryId, _tmpRecurringTxs);
            } else {
                recurringTransactionsEntity = null;
            }
            return recurringTransactionsEntity;
        } finally {
            _cursor.close();
        }
    }
}
