package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Placeholder that keeps the slot after version 25 in the migration list. It starts and ends at
 * version 25, so Room never picks it for an upgrade path and it changes no table.
 */
class AddressMigrationPlaceholder : Migration(25, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
