/*
 * Upgrades the Room schema from version 10 to 11 by adding three INTEGER NOT NULL columns to
 * current_account_plan; Room calls migrate when it opens a database stored at version 10. Each
 * ALTER statement takes one of two paths. When the database object is not an android
 * SQLiteDatabase, execSQL runs on the SupportSQLiteDatabase directly. Otherwise the same SQL goes
 * to SQLiteInstrumentation.execSQL. The three statements are independent, so their order does not
 * matter, but each one fails if its column already exists.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Adds columns related to voucher creation.
 */
class Migration10To11 : Migration(10, 11) {
    /**
     * Existing rows receive each column's DEFAULT, because SQLite rejects adding a NOT NULL column
     * without a non-null default.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("ALTER TABLE current_account_plan ADD COLUMN cash_voucher_pay_in" +
                 " INTEGER NOT NULL DEFAULT 0")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                 "ALTER TABLE current_account_plan ADD COLUMN cash_voucher_pay_in" +
                 " INTEGER NOT NULL DEFAULT 0")
        }
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("ALTER TABLE current_account_plan ADD COLUMN cash_voucher_pay_out" +
                 " INTEGER NOT NULL DEFAULT 0")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                 "ALTER TABLE current_account_plan ADD COLUMN cash_voucher_pay_out" +
                 " INTEGER NOT NULL DEFAULT 0")
        }
        // Cash pay-in at Reisebank defaults to true.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("ALTER TABLE current_account_plan ADD COLUMN cash_pay_in_reisebank" +
                 " INTEGER NOT NULL DEFAULT 1")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                 "ALTER TABLE current_account_plan ADD COLUMN cash_pay_in_reisebank" +
                 " INTEGER NOT NULL DEFAULT 1")
        }
    }
}
