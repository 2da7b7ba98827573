/*
 * Room migration from schema 39 to 40 that adds a nullable lock_reason TEXT column to
 * banking_accounts. It is routed through SQLiteInstrumentation when the handle is a framework
 * SQLiteDatabase.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class Migration39To40 extends Migration {
    public Migration39To40() {
        super(39, 40);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Existing accounts get NULL for lock_reason.
        String query = "ALTER TABLE `banking_accounts` ADD COLUMN `lock_reason` TEXT DEFAULT NULL";
        // Framework databases are routed through the New Relic instrumentation
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(query);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, query);
        }
    }
}
