/*
 * Upgrades from version 24 to 25 by adding the nullable TEXT column old_bank_logo to
 * account_change_c24kws_processes, through SQLiteInstrumentation.execSQL for an android
 * SQLiteDatabase and plain execSQL otherwise.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Database migration to add column for old bank logo to c24KWS room entity
 */
class Migration24To25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            // Existing process rows read NULL for old_bank_logo, and the statement fails if the
            // column already exists.
            database.execSQL("ALTER TABLE `account_change_c24kws_processes` ADD COLUMN `old_bank_logo` TEXT")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "ALTER TABLE `account_change_c24kws_processes` ADD COLUMN `old_bank_logo` TEXT")
        }
    }
}
