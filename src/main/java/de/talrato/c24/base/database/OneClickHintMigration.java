/*
 * Moves the schema from version 59 to 60 by adding two nullable text columns to
 * `one_click_content`. Each column gets its own ALTER statement, since SQLite's ADD COLUMN adds
 * only one column per statement.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Add columns `1click_balance_update_hint_title` and `1click_balance_update_hint_body` to `one_click_content`.
 */
public final class OneClickHintMigration extends Migration {
  public OneClickHintMigration() {
    super(59, 60);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    boolean isSqLiteDatabase = (Object) sqLiteDatabase instanceof SQLiteDatabase;
    if (!isSqLiteDatabase) {
      // These column names start with a digit, so they must stay quoted with backticks to be valid
      // identifiers.
      sqLiteDatabase.execSQL("ALTER TABLE `one_click_content` ADD COLUMN `1click_balance_update_hint_title` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "ALTER TABLE `one_click_content` ADD COLUMN `1click_balance_update_hint_title` TEXT DEFAULT NULL");
    }
    if (!isSqLiteDatabase) {
      sqLiteDatabase.execSQL("ALTER TABLE `one_click_content` ADD COLUMN `1click_balance_update_hint_body` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "ALTER TABLE `one_click_content` ADD COLUMN `1click_balance_update_hint_body` TEXT DEFAULT NULL");
    }
  }
}
