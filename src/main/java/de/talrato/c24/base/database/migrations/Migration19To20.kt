/*
 * Upgrades from version 19 to 20 by dropping banking_accounts, building it again, and then
 * creating three indices on the new table. Each of the five statements goes through
 * SQLiteInstrumentation.execSQL when the database object is an android SQLiteDatabase and through
 * plain execSQL otherwise. The steps must run in this order: the drop clears the way for CREATE
 * TABLE IF NOT EXISTS, and the indices need the table to exist. All account rows held before the
 * upgrade are lost.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Database migration that recreates the banking_accounts table
 * and its indices
 */
class Migration19To20 : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping the table also removes any indices attached to it, so the CREATE INDEX IF NOT
        // EXISTS statements below always build fresh ones.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `banking_accounts`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS `banking_accounts`")
        }
        if ((database as Any) !is SQLiteDatabase) {
            // Unlike the column added by Migration18To19, id is now nullable TEXT with no default,
            // and account_number is the primary key. Flag-like fields such as
            // credit_transfer_allowed, is_internal and is_main are INTEGER NOT NULL, while
            // usage_state and is_card_assignable are nullable INTEGER. Amounts and balances are
            // stored as TEXT.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `banking_accounts` (" +
                    "`account_number` TEXT NOT NULL, `id` TEXT, " +
                    "`name` TEXT NOT NULL, `bank_name` TEXT NOT NULL, " +
                    "`account_holder_name` TEXT, `bank_connection_id` TEXT, `plan` TEXT, " +
                    "`available_balance` TEXT, `hold_balance` TEXT, " +
                    "`total_balance` TEXT NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, " +
                    "`credit_transfer_allowed` INTEGER NOT NULL, `icon_key` TEXT NOT NULL, " +
                    "`state` TEXT, `usage_state` INTEGER, `is_internal` INTEGER NOT NULL, " +
                    "`is_main` INTEGER NOT NULL, " +
                    "`daily_payment_order_limit` TEXT, " +
                    "`consent_action` TEXT, `consent_action_process_api` TEXT, " +
                    "`required_automatic_process` TEXT, " +
                    "`required_automatic_process_api` TEXT, " +
                    "`intraday` TEXT, `account_type` TEXT NOT NULL, " +
                    "`free_withdrawals_current` INTEGER NOT NULL, " +
                    "`free_withdrawals_max` INTEGER NOT NULL, " +
                    "`free_withdrawals_until` INTEGER, " +
                    "`upcoming_tx_sufficient_account_balance` INTEGER, " +
                    "`free_withdrawals_monthly_extra` INTEGER, " +
                    "`is_card_assignable` INTEGER, " +
                    "`shared_account_data` TEXT, " +
                    "`savings_rule_info` TEXT, " +
                    "PRIMARY KEY(`account_number`)" + ")"
            )
        } else {
            // The column list here must stay identical to the one above, since which branch runs
            // depends only on the runtime type of database.
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE TABLE IF NOT EXISTS `banking_accounts` (" +
                    "`account_number` TEXT NOT NULL, `id` TEXT, " +
                    "`name` TEXT NOT NULL, `bank_name` TEXT NOT NULL, " +
                    "`account_holder_name` TEXT, `bank_connection_id` TEXT, `plan` TEXT, " +
                    "`available_balance` TEXT, `hold_balance` TEXT, " +
                    "`total_balance` TEXT NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, " +
                    "`credit_transfer_allowed` INTEGER NOT NULL, `icon_key` TEXT NOT NULL, " +
                    "`state` TEXT, `usage_state` INTEGER, `is_internal` INTEGER NOT NULL, " +
                    "`is_main` INTEGER NOT NULL, " +
                    "`daily_payment_order_limit` TEXT, " +
                    "`consent_action` TEXT, `consent_action_process_api` TEXT, " +
                    "`required_automatic_process` TEXT, `required_automatic_process_api` TEXT, " +
                    "`intraday` TEXT, `account_type` TEXT NOT NULL, " +
                    "`free_withdrawals_current` INTEGER NOT NULL, " +
                    "`free_withdrawals_max` INTEGER NOT NULL, " +
                    "`free_withdrawals_until` INTEGER, " +
                    "`upcoming_tx_sufficient_account_balance` INTEGER, " +
                    "`free_withdrawals_monthly_extra` INTEGER, " +
                    "`is_card_assignable` INTEGER, " +
                    "`shared_account_data` TEXT, " +
                    "`savings_rule_info` TEXT, " +
                    "PRIMARY KEY(`account_number`)" + ")"
            )
        }
        // The index statements run only after the table exists; creating an index on a missing
        // table fails.
        if ((database as Any) !is SQLiteDatabase) {
            // UNIQUE makes an insert of a second row with the same account_number fail, alongside
            // the uniqueness the primary key already gives.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_banking_accounts_account_number`" +
                    " ON `banking_accounts` (`account_number`)"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_banking_accounts_account_number`" +
                    " ON `banking_accounts` (`account_number`)"
            )
        }
        if ((database as Any) !is SQLiteDatabase) {
            // This is a plain, non-unique index on credit_transfer_allowed. Queries that filter on
            // that column can use it, and duplicate values are allowed.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS " +
                    "`index_banking_accounts_credit_transfer_allowed`" +
                    " ON `banking_accounts` (`credit_transfer_allowed`)"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE INDEX IF NOT EXISTS " +
                    "`index_banking_accounts_credit_transfer_allowed`" +
                    " ON `banking_accounts` (`credit_transfer_allowed`)"
            )
        }
        if ((database as Any) !is SQLiteDatabase) {
            // This index has the same shape as the previous one, on is_internal. Its name follows
            // the index_<table>_<column> pattern used by the other two.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS " +
                    "`index_banking_accounts_is_internal`" +
                    " ON `banking_accounts` (`is_internal`)"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE INDEX IF NOT EXISTS " +
                    "`index_banking_accounts_is_internal`" +
                    " ON `banking_accounts` (`is_internal`)"
            )
        }
    }
}
