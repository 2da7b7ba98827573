/*
 * Moves the schema from version 61 to 62 with two statements. The first adds a nullable integer
 * column to `banking_accounts`; the second creates the `pocket_creation_info` table. They touch
 * different tables, so neither depends on the other.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Add `seizure_exists` to `banking_accounts` and create the `pocket_creation_info` table.
 */
public final class SeizureAndPocketCreationMigration extends Migration {
  public SeizureAndPocketCreationMigration() {
    super(61, 62);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    boolean isSqLiteDatabase = (Object) sqLiteDatabase instanceof SQLiteDatabase;
    if (!isSqLiteDatabase) {
      // Accounts that already exist read NULL here until a value is written.
      sqLiteDatabase.execSQL("ALTER TABLE `banking_accounts` ADD COLUMN `seizure_exists` INTEGER DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "ALTER TABLE `banking_accounts` ADD COLUMN `seizure_exists` INTEGER DEFAULT NULL");
    }
    if (!isSqLiteDatabase) {
      // Keyed by `contract_uuid`, and all four columns are TEXT NOT NULL. One column shares the
      // table's name, which SQLite allows.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pocket_creation_info` (`contract_uuid` TEXT NOT NULL, `contract_type` TEXT NOT NULL, `interest_info` TEXT NOT NULL, `pocket_creation_info` TEXT NOT NULL, PRIMARY KEY(`contract_uuid`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `pocket_creation_info` (`contract_uuid` TEXT NOT NULL, `contract_type` TEXT NOT NULL, `interest_info` TEXT NOT NULL, `pocket_creation_info` TEXT NOT NULL, PRIMARY KEY(`contract_uuid`))");
    }
  }
}
