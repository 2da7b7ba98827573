/*
 * Moves a Room database from schema 57 to 58 by creating the empty contact_book_unread_messages
 * table. It is keyed by hash_phone_number, with a required unseen_message_counter and a nullable
 * last_message_date.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class ContactBookUnreadMessagesMigration extends androidx.room.migration.Migration {
    public ContactBookUnreadMessagesMigration() {
        super(57, 58);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a rerun a no-op, but a table that already exists with a different
        // shape is left as it is.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `contact_book_unread_messages` (`hash_phone_number` TEXT NOT NULL, `unseen_message_counter` INTEGER NOT NULL, `last_message_date` INTEGER, PRIMARY KEY(`hash_phone_number`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `contact_book_unread_messages` (`hash_phone_number` TEXT NOT NULL, `unseen_message_counter` INTEGER NOT NULL, `last_message_date` INTEGER, PRIMARY KEY(`hash_phone_number`))");
        }
    }
}
