/*
 * Upgrades from version 12 to 13 by adding is_booked to cash_voucher, using
 * SQLiteInstrumentation.execSQL when the database object is an android SQLiteDatabase and plain
 * execSQL otherwise.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Adds is_booked to cash_voucher.
 */
class Migration12To13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            // is_booked is created with default value 0(false).
            database.execSQL("ALTER TABLE cash_voucher ADD COLUMN is_booked INTEGER NOT NULL DEFAULT 0")
        } else {
            // Rows already in cash_voucher get 0 on this path as well, since the NOT NULL column
            // needs a default.
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "ALTER TABLE cash_voucher ADD COLUMN is_booked INTEGER NOT NULL DEFAULT 0")
        }
    }
}
