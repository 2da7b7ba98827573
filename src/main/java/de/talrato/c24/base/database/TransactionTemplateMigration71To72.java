/*
 * Room migration from version 71 to 72 that creates the transaction_template table, routing the
 * statement through SQLiteInstrumentation for an android SQLiteDatabase.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class TransactionTemplateMigration71To72 extends androidx.room.migration.Migration {

    public TransactionTemplateMigration71To72() {
        super(71, 72);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
            // The uuid key allows one row per template, and recipient and iban are required.
            // Amount, purpose, bank_name and image may be NULL, with amount stored as TEXT rather
            // than a number. IF NOT EXISTS makes a rerun pass.
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_template` (`uuid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT NOT NULL, `amount` TEXT, `purpose` TEXT, `bank_name` TEXT, `image` TEXT, PRIMARY KEY(`uuid`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `transaction_template` (`uuid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT NOT NULL, `amount` TEXT, `purpose` TEXT, `bank_name` TEXT, `image` TEXT, PRIMARY KEY(`uuid`))");
        }
    }
}
