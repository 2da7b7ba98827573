/*
 * Room migration from version 2 to 3 that adds a nullable integer column resident_permit_needed to
 * user_account; existing rows hold null.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddUserAccountResidentPermitMigration : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user_account ADD COLUMN resident_permit_needed INTEGER")
    }
}
