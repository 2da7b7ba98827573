/*
 * Room migration from version 3 to 4 that adds a nullable legitimation_provider text column to
 * user_account; existing rows hold null.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddUserAccountLegitimationProviderMigration : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user_account ADD COLUMN legitimation_provider TEXT")
    }
}
