/*
 * Room migration from schema version 25 to 26 that adds a nullable text column interest to
 * banking_accounts.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddBankingAccountInterestMigration : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE banking_accounts ADD COLUMN interest TEXT")
    }
}
