/*
 * Reads the first row of a prepared category_cash_flow query and maps it to a
 * CategoryCashFlowEntity, or returns null when the query yields no rows. Column indexes are looked
 * up by name on each call. The cash flow JSON is parsed with Gson, the time span goes through
 * CategoryCashFlowDao's string-to-enum helper, and both id lists go through DatabaseConverters.
 * The callable owns the query: call() can run repeatedly, and the query is released only when the
 * callable is finalized.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.CashFlowType;
import de.talrato.c24.insights.data.analysis.data.CashFlow;

import java.util.List;
import java.util.concurrent.Callable;

public final class CashFlowQueryCallable implements Callable<CategoryCashFlowEntity> {
    public final CategoryCashFlowDao dao;
    public final RoomSQLiteQuery query;

    public CashFlowQueryCallable(CategoryCashFlowDao categoryCashFlowDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = categoryCashFlowDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final CategoryCashFlowEntity call() {
        CategoryCashFlowEntity categoryCashFlowEntity;
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Looking columns up by name lets the query select them in any order. A missing column
            // throws IllegalArgumentException before any row is read.
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfCashFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_flow");
            int _cursorIndexOfTimeSpanType = CursorUtil.getColumnIndexOrThrow(_cursor, "time_span_type");
            int _cursorIndexOfInternalIds = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ids");
            int _cursorIndexOfExternalIds = CursorUtil.getColumnIndexOrThrow(_cursor, "external_ids");
            // Only the first row is mapped; further rows are ignored, and an empty result returns
            // null.
            if (_cursor.moveToFirst()) {
                int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                String _tmp = _cursor.isNull(_cursorIndexOfCashFlow) ? null : _cursor.getString(_cursorIndexOfCashFlow);
                this.dao.listConverter.getClass();
                // A SQL NULL in cash_flow gives a null CashFlow. Otherwise the Type obtained from
                // CashFlowType tells Gson which class to build.
                CashFlow _tmpCashFlow = _tmp != null ? (CashFlow) GsonInstrumentation.fromJson(new Gson(), _tmp, new CashFlowType().getType()) : null;
                TimeSpanType _tmpTimeSpanType = CategoryCashFlowDao.__timeSpanType_stringToEnum(this.dao, _cursor.getString(_cursorIndexOfTimeSpanType));
                String _tmp2 = _cursor.isNull(_cursorIndexOfInternalIds) ? null : _cursor.getString(_cursorIndexOfInternalIds);
                this.dao.__converters.getClass();
                List<String> _tmpInternalIds = DatabaseConverters.toStringList(_tmp2);
                // Both id lists are required: a null from the converter throws
                // IllegalStateException instead of building an entity. The internal list is
                // checked before the external column is read, so a row with both lists null fails
                // on the internal list.
                if (_tmpInternalIds != null) {
                    String _tmp3 = _cursor.isNull(_cursorIndexOfExternalIds) ? null : _cursor.getString(_cursorIndexOfExternalIds);
                    List<String> _tmpExternalIds = DatabaseConverters.toStringList(_tmp3);
                    if (_tmpExternalIds == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    categoryCashFlowEntity = new CategoryCashFlowEntity(_tmpCategoryId, _tmpCashFlow, _tmpTimeSpanType, _tmpInternalIds, _tmpExternalIds);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
            } else {
                categoryCashFlowEntity = null;
            }
            return categoryCashFlowEntity;
        } finally {
            // Closing in the finally block frees the cursor on every path, including both throws
            // above.
            _cursor.close();
        }
    }
}
