/*
 * Upgrades from version 43 to 44 by creating seen_transactions, a table holding only a text id
 * that is also its primary key.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Changes:
 * Created table for SeenTransactions
 * non-destructive migration
 */
public final class SeenTransactionsMigration43To44 extends Migration {

    public SeenTransactionsMigration43To44() {
        super(43, 44);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // The primary key means each id can be stored only once. IF NOT EXISTS turns a repeat run
        // into a no-op rather than an error.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `seen_transactions` (" +
                        "`id` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            );
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE TABLE IF NOT EXISTS `seen_transactions` (" +
                        "`id` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            );
        }
    }
}
