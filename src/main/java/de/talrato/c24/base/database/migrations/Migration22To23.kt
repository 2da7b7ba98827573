/*
 * Upgrades from version 22 to 23 by creating overdraft_settings, sending the SQL through
 * SQLiteInstrumentation.execSQL when the database object is an android SQLiteDatabase and through
 * plain execSQL otherwise.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Database migration to add overdraft settings table
 */
class Migration22To23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            // The primary key spans id and account_number, so the same id may appear under
            // different accounts, but each pair only once. Limits, interest rate, balances and
            // accrued interest are TEXT, so SQLite compares them as strings, not numbers.
            // can_be_paused is the only INTEGER column. product_offer_expire_date,
            // available_overdraft_balance and accrued_interest are the nullable columns.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `overdraft_settings` (" +
                    "`id` TEXT NOT NULL, " +
                    "`account_number` TEXT NOT NULL, " +
                    "`product` TEXT NOT NULL, " +
                    "`product_state` TEXT NOT NULL, " +
                    "`state` TEXT NOT NULL, " +
                    "`contractual_limit` TEXT NOT NULL, " +
                    "`custom_limit` TEXT NOT NULL, " +
                    "`contractual_interest_rate` TEXT NOT NULL, " +
                    "`product_offer_expire_date` TEXT, " +
                    "`can_be_paused` INTEGER NOT NULL, " +
                    "`available_overdraft_balance` TEXT, " +
                    "`accrued_interest` TEXT, " +
                    "PRIMARY KEY(`id`, `account_number`)" + ")"
            )
        } else {
            // This SQL repeats the branch above word for word; change both together so both paths
            // create the same table.
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE TABLE IF NOT EXISTS `overdraft_settings` (" +
                    "`id` TEXT NOT NULL, " +
                    "`account_number` TEXT NOT NULL, " +
                    "`product` TEXT NOT NULL, " +
                    "`product_state` TEXT NOT NULL, " +
                    "`state` TEXT NOT NULL, " +
                    "`contractual_limit` TEXT NOT NULL, " +
                    "`custom_limit` TEXT NOT NULL, " +
                    "`contractual_interest_rate` TEXT NOT NULL, " +
                    "`product_offer_expire_date` TEXT, " +
                    "`can_be_paused` INTEGER NOT NULL, " +
                    "`available_overdraft_balance` TEXT, " +
                    "`accrued_interest` TEXT, " +
                    "PRIMARY KEY(`id`, `account_number`)" + ")"
            )
        }
    }
}
