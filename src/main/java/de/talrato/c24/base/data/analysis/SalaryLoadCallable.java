/*
 * Runs the salary query and maps the single row it returns into a SalariesEntity. It parses the
 * JSON column with Gson into a list of TimeSpan. The same instance is rerun by the Room flow on
 * each table change, so the query is released only when this object is finalized.
 */
package de.talrato.c24.base.data.analysis;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.TimeSpanListTypeToken;

import java.util.List;
import java.util.concurrent.Callable;

public final class SalaryLoadCallable implements Callable {
    public final SalaryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SalaryLoadCallable(SalaryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final void finalize() {
        // Gives the pooled RoomSQLiteQuery back only when the callable is collected, because the
        // flow may run call() many times with the same statement.
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    public final SalariesEntity call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        SalariesEntity salariesEntity = null;
        try {
            // An empty table leaves moveToFirst false, so call() returns null and the flow emits
            // null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                String json;
                if (cursor.isNull(1)) {
                    json = null;
                } else {
                    json = cursor.getString(1);
                }
                List salaries = null;
                if (json != null) {
                    // The JSON text is parsed into List<TimeSpan> using the TimeSpanListTypeToken
                    // type. Gson yields null for the text "null".
                    salaries = (List) GsonInstrumentation.fromJson(new Gson(), json, new TimeSpanListTypeToken().getType());
                }
                if (salaries == null) {
                    // A SQL NULL column or the JSON text null both end here, so a row with no
                    // salaries fails the read instead of producing an entity.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.util.timespan.TimeSpan>', but it was NULL.");
                }
                salariesEntity = new SalariesEntity(id, salaries);
            }
        } finally {
            // The cursor is closed even when parsing throws.
            cursor.close();
        }
        return salariesEntity;
    }
}
