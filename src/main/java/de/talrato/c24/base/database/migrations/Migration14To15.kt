/*
 * Upgrades from version 14 to 15 by adding a nullable TEXT column named key to smart_hints, via
 * SQLiteInstrumentation.execSQL for an android SQLiteDatabase and plain execSQL otherwise;
 * existing rows read NULL for it.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Adds hint key column to the database.
 */
class Migration14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("ALTER TABLE smart_hints ADD COLUMN key TEXT")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "ALTER TABLE smart_hints ADD COLUMN key TEXT")
        }
    }
}
