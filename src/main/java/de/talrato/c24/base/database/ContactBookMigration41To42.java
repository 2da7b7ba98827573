/*
 * Room migration from version 41 to 42 that rebuilds contact_book and adds an index on
 * hash_phone_number. It follows the SQLite table-rebuild sequence: create _new_contact_book, copy
 * every row, drop the old table, rename the copy, then create the indexes. The new table's columns
 * and iban primary key match those created in the 40-to-41 step. Every statement goes through the
 * instrumentation helper for a framework SQLiteDatabase and through execSQL otherwise.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class ContactBookMigration41To42 extends androidx.room.migration.Migration {
    public ContactBookMigration41To42() {
        super(41, 42);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // Framework databases run their statements through New Relic's instrumentation
        boolean isFrameworkDatabase = (Object) database instanceof SQLiteDatabase;
        if (isFrameworkDatabase) {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `_new_contact_book` (`phone_number` TEXT NOT NULL, `hash_phone_number` TEXT, `iban` TEXT NOT NULL, `name` TEXT, `unseen_message_counter` INTEGER NOT NULL, PRIMARY KEY(`iban`))");
        } else {
            database.execSQL("CREATE TABLE IF NOT EXISTS `_new_contact_book` (`phone_number` TEXT NOT NULL, `hash_phone_number` TEXT, `iban` TEXT NOT NULL, `name` TEXT, `unseen_message_counter` INTEGER NOT NULL, PRIMARY KEY(`iban`))");
        }
        if (isFrameworkDatabase) {
            // Copying must happen before the drop or the rows are lost. The explicit column lists
            // keep values aligned by name, and a duplicate iban in the source would make this
            // insert fail on the new primary key.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO `_new_contact_book` (`phone_number`,`hash_phone_number`,`iban`,`name`,`unseen_message_counter`) SELECT `phone_number`,`hash_phone_number`,`iban`,`name`,`unseen_message_counter` FROM `contact_book`");
        } else {
            database.execSQL("INSERT INTO `_new_contact_book` (`phone_number`,`hash_phone_number`,`iban`,`name`,`unseen_message_counter`) SELECT `phone_number`,`hash_phone_number`,`iban`,`name`,`unseen_message_counter` FROM `contact_book`");
        }
        if (isFrameworkDatabase) {
            // Dropping contact_book also drops its indexes, which is why the phone_number index is
            // created again after the rename.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE `contact_book`");
        } else {
            database.execSQL("DROP TABLE `contact_book`");
        }
        if (isFrameworkDatabase) {
            // Rename only after the drop, because the target name must be free.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `_new_contact_book` RENAME TO `contact_book`");
        } else {
            database.execSQL("ALTER TABLE `_new_contact_book` RENAME TO `contact_book`");
        }
        if (isFrameworkDatabase) {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number` ON `contact_book` (`phone_number`)");
        } else {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number` ON `contact_book` (`phone_number`)");
        }
        if (isFrameworkDatabase) {
            // This index is new in version 42; before it, only the phone_number index existed.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE INDEX IF NOT EXISTS `index_contact_book_hash_phone_number` ON `contact_book` (`hash_phone_number`)");
        } else {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_book_hash_phone_number` ON `contact_book` (`hash_phone_number`)");
        }
    }
}
