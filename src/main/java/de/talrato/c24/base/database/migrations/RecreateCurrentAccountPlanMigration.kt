/*
 * Room migration from version 26 to 27 that drops current_account_plan and creates it again with
 * the new column set, so every stored plan row is discarded rather than converted. The drop must
 * run first, since the CREATE uses IF NOT EXISTS and would otherwise keep the old table. The three
 * cash columns get defaults of 0, 0 and 1, and an index on id is rebuilt after the table.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RecreateCurrentAccountPlanMigration : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `current_account_plan`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `current_account_plan` (`id` INTEGER NOT NULL, `key` TEXT, `version` TEXT NOT NULL, `monthly_base_fee` TEXT NOT NULL, `free_withdrawals_monthly` INTEGER NOT NULL, `free_withdrawals_monthly_ewr` INTEGER NOT NULL, `free_withdrawals_monthly_non_ewr` INTEGER NOT NULL, `name` TEXT NOT NULL, `card_designs` TEXT, `selling_propositions` TEXT, `cashback` TEXT, `is_overdraft_requestable` INTEGER, `max_overdraft_requestable` TEXT, `pocket_info` TEXT NOT NULL, `shareability_info` TEXT, `cash_voucher_pay_in` INTEGER NOT NULL DEFAULT 0, `cash_voucher_pay_out` INTEGER NOT NULL DEFAULT 0, `cash_pay_in_reisebank` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_current_account_plan_id` ON `current_account_plan` (`id`)")
    }
}
