/*
 * Rebuilds five Room tables when the database goes from version 7 to 8: current_account_plan,
 * cashback_partners_icons, customer_balances, banking_accounts and securities. Each table is
 * dropped and then created again with its new column list, followed by its indices, so all rows
 * those tables held are gone after the upgrade and must be filled again by the app. Every
 * statement uses the same two-way branch: a plain android SQLiteDatabase is passed to New Relic's
 * SQLiteInstrumentation.execSQL, and any other SupportSQLiteDatabase runs execSQL itself. The
 * statements run one after another on the same handle, and securities comes last because its
 * foreign key points at banking_accounts.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Room picks this migration for an upgrade from version 7 to 8 and afterwards checks the resulting
 * tables against the schema its entities declare, so every column name, type and NOT NULL below
 * has to match them exactly.
 */
class CurrentAccountPlanMigration7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The cast to Any lets Kotlin test for SQLiteDatabase, a type unrelated to
        // SupportSQLiteDatabase; the same test is repeated before each statement below.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `current_account_plan`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS `current_account_plan`")
        }
        // Because the drop has just run, IF NOT EXISTS always creates the table anew here; key may
        // be NULL, while version, monthly_base_fee, name and pocket_info must be present or an
        // insert fails.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `current_account_plan` (`id` INTEGER NOT NULL, `key` TEXT, `version` TEXT NOT NULL, `monthly_base_fee` TEXT NOT NULL, `free_withdrawals_monthly` INTEGER NOT NULL, `free_withdrawals_monthly_ewr` INTEGER NOT NULL, `free_withdrawals_monthly_non_ewr` INTEGER NOT NULL, `name` TEXT NOT NULL, `card_designs` TEXT, `advantages` TEXT, `selling_propositions` TEXT, `cashback` TEXT, `is_overdraft_requestable` INTEGER, `max_overdraft_requestable` TEXT, `pocket_info` TEXT NOT NULL, `shareability_info` TEXT, PRIMARY KEY(`id`))")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `current_account_plan` (`id` INTEGER NOT NULL, `key` TEXT, `version` TEXT NOT NULL, `monthly_base_fee` TEXT NOT NULL, `free_withdrawals_monthly` INTEGER NOT NULL, `free_withdrawals_monthly_ewr` INTEGER NOT NULL, `free_withdrawals_monthly_non_ewr` INTEGER NOT NULL, `name` TEXT NOT NULL, `card_designs` TEXT, `advantages` TEXT, `selling_propositions` TEXT, `cashback` TEXT, `is_overdraft_requestable` INTEGER, `max_overdraft_requestable` TEXT, `pocket_info` TEXT NOT NULL, `shareability_info` TEXT, PRIMARY KEY(`id`))")
        }
        // Dropping a table in SQLite also drops its indices, so this index is built fresh rather
        // than kept; it covers id, which is also the primary key.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_current_account_plan_id` ON `current_account_plan` (`id`)")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_current_account_plan_id` ON `current_account_plan` (`id`)")
        }
        // Same drop-and-recreate pattern as above, so cashback_partners_icons loses its stored
        // rows.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `cashback_partners_icons`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS `cashback_partners_icons`")
        }
        // Rows are keyed by the text column key, so a second insert with the same key violates the
        // primary key unless the insert uses a conflict strategy.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `cashback_partners_icons` (`key` TEXT NOT NULL, `partners` TEXT NOT NULL, PRIMARY KEY(`key`))")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `cashback_partners_icons` (`key` TEXT NOT NULL, `partners` TEXT NOT NULL, PRIMARY KEY(`key`))")
        }
        // Index over key, named in the index_<table>_<columns> form that every index in these
        // migrations follows.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_partners_icons_key` ON `cashback_partners_icons` (`key`)")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_cashback_partners_icons_key` ON `cashback_partners_icons` (`key`)")
        }
        // customer_balances has no index besides its primary key, and its old rows are discarded
        // here.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `customer_balances`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS `customer_balances`")
        }
        // All amounts are stored as TEXT; only balance and total_balance are NOT NULL, while the
        // three customer_*_total_balance columns accept NULL.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `customer_balances` (`id` INTEGER NOT NULL, `balance` TEXT NOT NULL, `total_balance` TEXT NOT NULL, `customer_pockets_total_balance` TEXT, `customer_external_accounts_total_balance` TEXT, `customer_shared_total_balance` TEXT, PRIMARY KEY(`id`))")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `customer_balances` (`id` INTEGER NOT NULL, `balance` TEXT NOT NULL, `total_balance` TEXT NOT NULL, `customer_pockets_total_balance` TEXT, `customer_external_accounts_total_balance` TEXT, `customer_shared_total_balance` TEXT, PRIMARY KEY(`id`))")
        }
        // Dropping banking_accounts discards every stored account; securities is dropped further
        // down as well, so no old security is left pointing at a removed account.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `banking_accounts`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS `banking_accounts`")
        }
        // account_number is the text primary key that securities refers to;
        // credit_transfer_allowed, is_internal and is_main are NOT NULL integers, while
        // usage_state, free_withdrawals_until and is_card_assignable may be NULL.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `banking_accounts` (`account_number` TEXT NOT NULL, `name` TEXT NOT NULL, `bank_name` TEXT NOT NULL, `account_holder_name` TEXT, `bank_connection_id` TEXT, `plan` TEXT, `available_balance` TEXT, `hold_balance` TEXT, `total_balance` TEXT NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `credit_transfer_allowed` INTEGER NOT NULL, `icon_key` TEXT NOT NULL, `state` TEXT, `usage_state` INTEGER, `is_internal` INTEGER NOT NULL, `is_main` INTEGER NOT NULL, `daily_payment_order_limit` TEXT, `consent_action` TEXT, `consent_action_process_api` TEXT, `required_automatic_process` TEXT, `required_automatic_process_api` TEXT, `intraday` TEXT, `account_type` TEXT NOT NULL, `free_withdrawals_current` INTEGER NOT NULL, `free_withdrawals_max` INTEGER NOT NULL, `free_withdrawals_until` INTEGER, `upcoming_tx_sufficient_account_balance` INTEGER, `free_withdrawals_monthly_extra` INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, PRIMARY KEY(`account_number`))")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `banking_accounts` (`account_number` TEXT NOT NULL, `name` TEXT NOT NULL, `bank_name` TEXT NOT NULL, `account_holder_name` TEXT, `bank_connection_id` TEXT, `plan` TEXT, `available_balance` TEXT, `hold_balance` TEXT, `total_balance` TEXT NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `credit_transfer_allowed` INTEGER NOT NULL, `icon_key` TEXT NOT NULL, `state` TEXT, `usage_state` INTEGER, `is_internal` INTEGER NOT NULL, `is_main` INTEGER NOT NULL, `daily_payment_order_limit` TEXT, `consent_action` TEXT, `consent_action_process_api` TEXT, `required_automatic_process` TEXT, `required_automatic_process_api` TEXT, `intraday` TEXT, `account_type` TEXT NOT NULL, `free_withdrawals_current` INTEGER NOT NULL, `free_withdrawals_max` INTEGER NOT NULL, `free_withdrawals_until` INTEGER, `upcoming_tx_sufficient_account_balance` INTEGER, `free_withdrawals_monthly_extra` INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, PRIMARY KEY(`account_number`))")
        }
        // Unique index on account_number, the primary key; both reject a second account with the
        // same number.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_banking_accounts_account_number` ON `banking_accounts` (`account_number`)")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_banking_accounts_account_number` ON `banking_accounts` (`account_number`)")
        }
        // Non-unique index so lookups filtered on credit_transfer_allowed can avoid scanning the
        // whole table.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_banking_accounts_credit_transfer_allowed` ON `banking_accounts` (`credit_transfer_allowed`)")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_banking_accounts_credit_transfer_allowed` ON `banking_accounts` (`credit_transfer_allowed`)")
        }
        // The same kind of index for is_internal.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_banking_accounts_is_internal` ON `banking_accounts` (`is_internal`)")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_banking_accounts_is_internal` ON `banking_accounts` (`is_internal`)")
        }
        // The old securities rows are discarded too, which keeps them consistent with the emptied
        // banking_accounts table.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `securities`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS `securities`")
        }
        // account_number references banking_accounts.account_number; with SQLite foreign key
        // enforcement on, changing an account number updates its securities and deleting an
        // account deletes them through the CASCADE actions.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `securities` (`security_id` TEXT NOT NULL, `account_number` TEXT NOT NULL, `name` TEXT NOT NULL, `isin` TEXT NOT NULL, `wkn` TEXT NOT NULL, `quantity` TEXT NOT NULL, `entry` TEXT NOT NULL, `current` TEXT NOT NULL, `development` TEXT NOT NULL, PRIMARY KEY(`security_id`), FOREIGN KEY(`account_number`) REFERENCES `banking_accounts`(`account_number`) ON UPDATE CASCADE ON DELETE CASCADE )")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `securities` (`security_id` TEXT NOT NULL, `account_number` TEXT NOT NULL, `name` TEXT NOT NULL, `isin` TEXT NOT NULL, `wkn` TEXT NOT NULL, `quantity` TEXT NOT NULL, `entry` TEXT NOT NULL, `current` TEXT NOT NULL, `development` TEXT NOT NULL, PRIMARY KEY(`security_id`), FOREIGN KEY(`account_number`) REFERENCES `banking_accounts`(`account_number`) ON UPDATE CASCADE ON DELETE CASCADE )")
        }
        // Index on security_id, the primary key column.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_securities_security_id` ON `securities` (`security_id`)")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_securities_security_id` ON `securities` (`security_id`)")
        }
        // Index on the foreign key column, so finding an account's securities, and the cascades
        // coming from banking_accounts, can use it instead of a full scan.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_securities_account_number` ON `securities` (`account_number`)")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_securities_account_number` ON `securities` (`account_number`)")
        }
    }
}
