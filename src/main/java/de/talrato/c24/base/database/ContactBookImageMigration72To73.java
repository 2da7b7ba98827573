/*
 * Room migration from version 72 to 73 that adds a nullable image column to contact_book. It runs
 * the one statement through SQLiteInstrumentation for an android SQLiteDatabase and through
 * execSQL otherwise.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class ContactBookImageMigration72To73 extends androidx.room.migration.Migration {

    public ContactBookImageMigration72To73() {
        super(72, 73);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
            // Existing rows get NULL here, and the column must not already exist, since SQLite's
            // ADD COLUMN has no IF NOT EXISTS form.
            db.execSQL("ALTER TABLE `contact_book` ADD COLUMN `image` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `contact_book` ADD COLUMN `image` TEXT DEFAULT NULL");
        }
    }
}
