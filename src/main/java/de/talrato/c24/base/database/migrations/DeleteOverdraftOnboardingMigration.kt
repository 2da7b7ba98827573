/*
 * Room migration from version 30 to 31 that removes start_page_onboarding rows whose type is
 * exactly Overdraft, keeping the table's other rows.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DeleteOverdraftOnboardingMigration : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE from start_page_onboarding where type='Overdraft'")
    }
}
