/*
 * Moves the schema from version 1 to 2 by adding a nullable read_at INTEGER column to documents.
 * The statement runs through SQLiteInstrumentation when the connection is a platform
 * SQLiteDatabase and through execSQL otherwise.
 */
package de.talrato.c24.documentcenter.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class AddReadAtColumnMigration extends androidx.room.migration.Migration {
  public AddReadAtColumnMigration() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase _db) {
    if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "ALTER TABLE `documents` ADD COLUMN `read_at` INTEGER DEFAULT NULL");
    } else {
      _db.execSQL("ALTER TABLE `documents` ADD COLUMN `read_at` INTEGER DEFAULT NULL");
    }
  }
}
