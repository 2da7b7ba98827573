/*
 * Moves the schema from version 68 to 69 by rebuilding `contact_book` in five steps. A table with
 * the target layout is created under a temporary name and the rows are copied into it. The old
 * table is then dropped, the new one takes its name, and three indexes are built on it. The order
 * is required: the copy needs both tables to exist, and the rename needs the old name to be free.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Rebuild `contact_book` through a temporary table and recreate its indexes.
 */
public final class ContactBookRebuildMigration extends Migration {
  public ContactBookRebuildMigration() {
    super(68, 69);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    boolean isSqLiteDatabase = (Object) sqLiteDatabase instanceof SQLiteDatabase;
    if (!isSqLiteDatabase) {
      // `iban` is the primary key, and `phone_number`, `iban` and `unseen_message_counter` are NOT
      // NULL.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_contact_book` (`phone_number` TEXT NOT NULL, `hash_phone_number` TEXT, `iban` TEXT NOT NULL, `name` TEXT, `unseen_message_counter` INTEGER NOT NULL, `last_message_date` INTEGER, PRIMARY KEY(`iban`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `_new_contact_book` (`phone_number` TEXT NOT NULL, `hash_phone_number` TEXT, `iban` TEXT NOT NULL, `name` TEXT, `unseen_message_counter` INTEGER NOT NULL, `last_message_date` INTEGER, PRIMARY KEY(`iban`))");
    }
    if (!isSqLiteDatabase) {
      // Copies the six listed columns by name. A stored row with NULL in a NOT NULL column, or a
      // repeated `iban`, breaks a constraint; the INSERT then fails and the migration stops before
      // the old table is dropped.
      sqLiteDatabase.execSQL("INSERT INTO `_new_contact_book` (`phone_number`,`hash_phone_number`,`iban`,`name`,`unseen_message_counter`,`last_message_date`) SELECT `phone_number`,`hash_phone_number`,`iban`,`name`,`unseen_message_counter`,`last_message_date` FROM `contact_book`");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "INSERT INTO `_new_contact_book` (`phone_number`,`hash_phone_number`,`iban`,`name`,`unseen_message_counter`,`last_message_date`) SELECT `phone_number`,`hash_phone_number`,`iban`,`name`,`unseen_message_counter`,`last_message_date` FROM `contact_book`");
    }
    if (!isSqLiteDatabase) {
      // Dropping the old table also removes any indexes it had, which is why the index statements
      // come after the rename.
      sqLiteDatabase.execSQL("DROP TABLE `contact_book`");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase, "DROP TABLE `contact_book`");
    }
    if (!isSqLiteDatabase) {
      sqLiteDatabase.execSQL("ALTER TABLE `_new_contact_book` RENAME TO `contact_book`");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "ALTER TABLE `_new_contact_book` RENAME TO `contact_book`");
    }
    if (!isSqLiteDatabase) {
      // The indexes cover `phone_number`, `hash_phone_number` and the pair (`phone_number`,
      // `name`) on the renamed table.
      sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number` ON `contact_book` (`phone_number`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number` ON `contact_book` (`phone_number`)");
    }
    if (!isSqLiteDatabase) {
      sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_book_hash_phone_number` ON `contact_book` (`hash_phone_number`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE INDEX IF NOT EXISTS `index_contact_book_hash_phone_number` ON `contact_book` (`hash_phone_number`)");
    }
    if (!isSqLiteDatabase) {
      sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number_name` ON `contact_book` (`phone_number`, `name`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number_name` ON `contact_book` (`phone_number`, `name`)");
    }
  }
}
