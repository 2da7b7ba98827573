/*
 * Upgrades from version 21 to 22 by adding the nullable TEXT column internal_adjusting_entries to
 * analysis_assets_development. The SQL is routed through SQLiteInstrumentation.execSQL for an
 * android SQLiteDatabase and plain execSQL otherwise, and existing rows read NULL.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Database migration to add internal adjusting entries to analysis_assets_development
 */
class Migration21To22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            // The table must already exist in the shape created by Migration17To18.
            database.execSQL("ALTER TABLE analysis_assets_development ADD COLUMN internal_adjusting_entries TEXT")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "ALTER TABLE analysis_assets_development ADD COLUMN internal_adjusting_entries TEXT")
        }
    }
}
