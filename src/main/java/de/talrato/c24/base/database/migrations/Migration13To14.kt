/*
 * Upgrades from version 13 to 14 by replacing customer_balances with a fresh table of the same
 * name. It renames the current table, creates the new one, then drops the renamed copy. Each
 * statement goes through SQLiteInstrumentation.execSQL when the database object is an android
 * SQLiteDatabase and through plain execSQL otherwise. No rows are copied across, so the table is
 * empty after the upgrade.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Recreates the customer_balances table.
 */
class Migration13To14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The rename must come first: while customer_balances still exists, the CREATE TABLE IF
        // NOT EXISTS below would do nothing.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `customer_balances` RENAME TO `old_customer_balances`"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "ALTER TABLE `customer_balances` RENAME TO `old_customer_balances`"
            )
        }
        if ((database as Any) !is SQLiteDatabase) {
            // All balance columns are nullable TEXT; only id is required, and it serves as the
            // primary key.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `customer_balances` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`balance` TEXT, " +
                    "`total_balance` TEXT, " +
                    "`customer_pockets_total_balance` TEXT, " +
                    "`customer_external_accounts_total_balance` TEXT, " +
                    "`customer_shared_total_balance` TEXT, " +
                    "PRIMARY KEY(`id`)" + ")"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE TABLE IF NOT EXISTS `customer_balances` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`balance` TEXT, " +
                    "`total_balance` TEXT, " +
                    "`customer_pockets_total_balance` TEXT, " +
                    "`customer_external_accounts_total_balance` TEXT, " +
                    "`customer_shared_total_balance` TEXT, " +
                    "PRIMARY KEY(`id`)" + ")"
            )
        }
        // IF EXISTS keeps the drop from failing if the renamed table is missing.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "DROP TABLE IF EXISTS `old_customer_balances`"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "DROP TABLE IF EXISTS `old_customer_balances`"
            )
        }
    }
}
