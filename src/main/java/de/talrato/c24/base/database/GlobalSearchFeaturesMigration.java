/*
 * Moves the schema from version 65 to 66 by creating `global_search_features`. It is keyed by an
 * integer `id`, with a nullable text `more` and a required integer `updated_at`.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class GlobalSearchFeaturesMigration extends Migration {
  public GlobalSearchFeaturesMigration() {
    super(65, 66);
  }

  @Override public final void migrate(SupportSQLiteDatabase sqLiteDatabase) {
    // framework databases go through the New Relic instrumentation
    if (!((Object) sqLiteDatabase instanceof SQLiteDatabase)) {
      // IF NOT EXISTS leaves an existing table as it is, so this step can run again without error.
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `global_search_features` (`id` INTEGER NOT NULL, `more` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) sqLiteDatabase,
          "CREATE TABLE IF NOT EXISTS `global_search_features` (`id` INTEGER NOT NULL, `more` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
  }
}
