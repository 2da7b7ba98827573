/*
 * Moves the schema from version 60 to 61 by adding the nullable text column `account_consent_type`
 * to `banking_accounts`. Existing rows read NULL until a value is written.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Add `account_consent_type` to `banking_accounts`.
 */
public final class AccountConsentTypeMigration extends Migration {
  public AccountConsentTypeMigration() {
    super(60, 61);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    if (!((Object) sqLiteDatabase instanceof SQLiteDatabase)) {
      sqLiteDatabase.execSQL("ALTER TABLE `banking_accounts` ADD COLUMN `account_consent_type` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "ALTER TABLE `banking_accounts` ADD COLUMN `account_consent_type` TEXT DEFAULT NULL");
    }
  }
}
