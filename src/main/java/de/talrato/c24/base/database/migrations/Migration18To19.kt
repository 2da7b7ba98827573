/*
 * Upgrades from version 18 to 19 by adding two columns to banking_accounts, each through
 * SQLiteInstrumentation.execSQL when the database object is an android SQLiteDatabase and through
 * plain execSQL otherwise.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Database migration that adds id to account table
 * and adds savings_rule_info column
 */
class Migration18To19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL requires a default for existing rows, so every row already in banking_accounts
        // gets 0 as its id.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("ALTER TABLE banking_accounts ADD COLUMN id TEXT NOT NULL DEFAULT 0")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "ALTER TABLE banking_accounts ADD COLUMN id TEXT NOT NULL DEFAULT 0")
        }
        if ((database as Any) !is SQLiteDatabase) {
            // savings_rule_info is nullable and reads NULL for existing rows.
            database.execSQL("ALTER TABLE banking_accounts ADD COLUMN savings_rule_info TEXT")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "ALTER TABLE banking_accounts ADD COLUMN savings_rule_info TEXT")
        }
    }
}
