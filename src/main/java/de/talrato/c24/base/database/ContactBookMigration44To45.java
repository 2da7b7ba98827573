/*
 * Upgrades from version 44 to 45 by adding a nullable integer column, last_message_date, to
 * contact_book.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Changes:
 * Adds the lastMessageDate Column to the Contacts Table
 * non-destructive migration
 */
public final class ContactBookMigration44To45 extends Migration {

    public ContactBookMigration44To45() {
        super(44, 45);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Existing rows keep their data and read NULL for the new column. ADD COLUMN has no IF NOT
        // EXISTS guard, so it fails if the column already exists.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(
                "ALTER TABLE `contact_book` ADD COLUMN `last_message_date` INTEGER " +
                    "DEFAULT NULL"
            );
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "ALTER TABLE `contact_book` ADD COLUMN `last_message_date` INTEGER " +
                    "DEFAULT NULL"
            );
        }
    }
}
