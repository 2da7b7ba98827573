/*
 * Moves the schema from version 58 to 59 by adding the nullable integer column
 * `account_closing_date` to `account_change_c24kws_processes`. Rows that already exist read NULL
 * in it. Both branches run the same statement.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Add `account_closing_date` to `account_change_c24kws_processes`.
 */
public final class AccountChangeClosingDateMigration extends Migration {
  public AccountChangeClosingDateMigration() {
    super(58, 59);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    if (!((Object) sqLiteDatabase instanceof SQLiteDatabase)) {
      sqLiteDatabase.execSQL("ALTER TABLE `account_change_c24kws_processes` ADD COLUMN `account_closing_date` INTEGER DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "ALTER TABLE `account_change_c24kws_processes` ADD COLUMN `account_closing_date` INTEGER DEFAULT NULL");
    }
  }
}
