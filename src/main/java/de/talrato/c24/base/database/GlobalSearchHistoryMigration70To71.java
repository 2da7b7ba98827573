/*
 * Room migration from version 70 to 71 that creates the global_search_history table, routing the
 * statement through SQLiteInstrumentation for an android SQLiteDatabase.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class GlobalSearchHistoryMigration70To71 extends androidx.room.migration.Migration {

    public GlobalSearchHistoryMigration70To71() {
        super(70, 71);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
            // Using history_entry as the primary key allows only one row per distinct entry text,
            // and created_at holds an INTEGER. IF NOT EXISTS makes the step pass if the table is
            // already there.
            db.execSQL("CREATE TABLE IF NOT EXISTS `global_search_history` (`history_entry` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`history_entry`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `global_search_history` (`history_entry` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`history_entry`))");
        }
    }
}
