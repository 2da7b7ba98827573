/*
 * Room migration from version 39 to 40 that adds a nullable lock_reason text column to
 * banking_accounts; existing rows get null.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddBankingAccountLockReasonMigration : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE banking_accounts ADD COLUMN lock_reason TEXT")
    }
}
