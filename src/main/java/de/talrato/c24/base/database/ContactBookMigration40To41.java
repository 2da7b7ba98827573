/*
 * Room migration from schema version 40 to 41 that adds the contact_book table, keyed by iban, and
 * an index on its phone_number column. Each statement goes through SQLiteInstrumentation when the
 * handle is a framework SQLiteDatabase and through the handle's own execSQL otherwise, using the
 * same SQL either way.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class ContactBookMigration40To41 extends androidx.room.migration.Migration {
    public ContactBookMigration40To41() {
        // Room selects this migration by the (40, 41) pair when upgrading across that step.
        super(40, 41);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // Framework databases run their statements through New Relic's instrumentation
        boolean isFrameworkDatabase = (Object) database instanceof SQLiteDatabase;
        if (isFrameworkDatabase) {
            // phone_number, iban and unseen_message_counter are NOT NULL, while hash_phone_number
            // and name may be null.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `contact_book` (`phone_number` TEXT NOT NULL, `hash_phone_number` TEXT, `iban` TEXT NOT NULL, `name` TEXT, `unseen_message_counter` INTEGER NOT NULL, PRIMARY KEY(`iban`))");
        } else {
            database.execSQL("CREATE TABLE IF NOT EXISTS `contact_book` (`phone_number` TEXT NOT NULL, `hash_phone_number` TEXT, `iban` TEXT NOT NULL, `name` TEXT, `unseen_message_counter` INTEGER NOT NULL, PRIMARY KEY(`iban`))");
        }
        // IF NOT EXISTS lets the index statement, like the table statement, run without error when
        // the object is already present.
        if (isFrameworkDatabase) {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number` ON `contact_book` (`phone_number`)");
        } else {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number` ON `contact_book` (`phone_number`)");
        }
    }
}
