/*
 * Upgrades from version 23 to 24 by creating account_change_c24kws_processes, using
 * SQLiteInstrumentation.execSQL when the database object is an android SQLiteDatabase and plain
 * execSQL otherwise. IF NOT EXISTS leaves an existing table as it is.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Database migration to add KWS process table
 */
class Migration23To24 : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            // process_id is the primary key, so there is one row per process. The six amount_*
            // columns form selected/total pairs for notifications, standing orders and account
            // closings, all INTEGER NOT NULL. creation_date, expiry_date and
            // account_switching_date are nullable INTEGER, while old_bank_name and old_bank_bic
            // are required TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_change_c24kws_processes` (" +
                "`process_id` TEXT NOT NULL, " +
                "`status_detail` TEXT, " +
                "`status` TEXT, " +
                "`creation_date` INTEGER, " +
                "`expiry_date` INTEGER, " +
                "`amount_notifications_selected` INTEGER NOT NULL, " +
                "`amount_notifications_total` INTEGER NOT NULL, " +
                "`amount_standing_orders_selected` INTEGER NOT NULL, " +
                "`amount_standing_orders_total` INTEGER NOT NULL, " +
                "`amount_account_closings_selected` INTEGER NOT NULL, " +
                "`amount_account_closings_total` INTEGER NOT NULL, " +
                "`account_switching_date` INTEGER, " +
                "`old_bank_name` TEXT NOT NULL, " +
                "`old_bank_bic` TEXT NOT NULL, " +
                "PRIMARY KEY(`process_id`)" +
                ")")
        } else {
            // Keep this column list identical to the one above. Migration24To25 later adds
            // old_bank_logo to this table, so the table must exist under this name.
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "CREATE TABLE IF NOT EXISTS `account_change_c24kws_processes` (" +
                "`process_id` TEXT NOT NULL, " +
                "`status_detail` TEXT, " +
                "`status` TEXT, " +
                "`creation_date` INTEGER, " +
                "`expiry_date` INTEGER, " +
                "`amount_notifications_selected` INTEGER NOT NULL, " +
                "`amount_notifications_total` INTEGER NOT NULL, " +
                "`amount_standing_orders_selected` INTEGER NOT NULL, " +
                "`amount_standing_orders_total` INTEGER NOT NULL, " +
                "`amount_account_closings_selected` INTEGER NOT NULL, " +
                "`amount_account_closings_total` INTEGER NOT NULL, " +
                "`account_switching_date` INTEGER, " +
                "`old_bank_name` TEXT NOT NULL, " +
                "`old_bank_bic` TEXT NOT NULL, " +
                "PRIMARY KEY(`process_id`)" +
                ")")
        }
    }
}
