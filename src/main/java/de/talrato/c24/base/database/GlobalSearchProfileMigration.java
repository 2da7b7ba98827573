/*
 * Moves the schema from version 66 to 67 by adding a nullable text column `profile` to
 * `global_search_features`, the table that GlobalSearchFeaturesMigration creates in the step
 * before.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class GlobalSearchProfileMigration extends Migration {
  public GlobalSearchProfileMigration() {
    super(66, 67);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    if (!((Object) sqLiteDatabase instanceof SQLiteDatabase)) {
      // This ALTER fails if that table is missing, so the 65-to-66 step has to have run first.
      sqLiteDatabase.execSQL("ALTER TABLE `global_search_features` ADD COLUMN `profile` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "ALTER TABLE `global_search_features` ADD COLUMN `profile` TEXT DEFAULT NULL");
    }
  }
}
