/*
 * Upgrades the schema from version 11 to 12 by creating the cash_voucher table. The SQL goes
 * straight to the SupportSQLiteDatabase, or through SQLiteInstrumentation.execSQL when the object
 * is an android SQLiteDatabase.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Creates cash_voucher table.
 */
class Migration11To12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            // IF NOT EXISTS makes the statement a no-op when cash_voucher already exists. id is
            // the primary key, and account is the only nullable column.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS cash_voucher " +
                    "(`id` TEXT NOT NULL, `type` TEXT NOT NULL, `account` TEXT, `amount` TEXT NOT NULL, " +
                    "`expires_at` INTEGER NOT NULL, `barcode_number` TEXT NOT NULL, `preauth_id` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE TABLE IF NOT EXISTS cash_voucher " +
                    "(`id` TEXT NOT NULL, `type` TEXT NOT NULL, `account` TEXT, `amount` TEXT NOT NULL, " +
                    "`expires_at` INTEGER NOT NULL, `barcode_number` TEXT NOT NULL, `preauth_id` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
            )
        }
    }
}
