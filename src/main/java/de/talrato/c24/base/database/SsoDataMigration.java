/*
 * Moves the schema from version 67 to 68 by creating `sso_data`. It is keyed by an integer `id`,
 * with a required text `status` and an optional text `data`.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class SsoDataMigration extends Migration {
  public SsoDataMigration() {
    super(67, 68);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    if (!((Object) sqLiteDatabase instanceof SQLiteDatabase)) {
      // IF NOT EXISTS makes this statement a no-op when the table already exists, whatever columns
      // it has.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sso_data` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `sso_data` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
    }
  }
}
