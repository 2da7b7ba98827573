/*
 * Moves the schema from version 63 to 64 by adding a nullable text column `status` to
 * `cash_voucher`, so stored vouchers hold NULL there.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class CashVoucherStatusMigration extends Migration {
  public CashVoucherStatusMigration() {
    super(63, 64);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    if (!((Object) sqLiteDatabase instanceof SQLiteDatabase)) {
      // SQLite has no IF NOT EXISTS form for ADD COLUMN, so this throws if `status` is already
      // present.
      sqLiteDatabase.execSQL("ALTER TABLE `cash_voucher` ADD COLUMN `status` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "ALTER TABLE `cash_voucher` ADD COLUMN `status` TEXT DEFAULT NULL");
    }
  }
}
