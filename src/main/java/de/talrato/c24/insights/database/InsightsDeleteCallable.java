package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one DELETE in its own transaction. The SQL has at most one placeholder, filled with the
 * given key (a String or a Long); a null key binds nothing.
 */
public final class InsightsDeleteCallable implements Callable<Unit> {
    public final RoomDatabase database;
    public final String sql;
    public final Object key;

    public InsightsDeleteCallable(RoomDatabase database, String sql, Object key) {
        this.database = database;
        this.sql = sql;
        this.key = key;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement statement = this.database.compileStatement(this.sql);
        if (this.key instanceof Long) {
            statement.bindLong(1, (Long) this.key);
        } else if (this.key != null) {
            statement.bindString(1, this.key.toString());
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            try {
                statement.close();
            } catch (Exception ignored) {
            }
            this.database.endTransaction();
        }
    }
}
