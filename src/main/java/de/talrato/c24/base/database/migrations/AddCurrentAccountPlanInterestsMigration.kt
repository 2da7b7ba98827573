/*
 * Room migration from version 27 to 28 that adds a nullable interests text column to
 * current_account_plan, leaving existing rows null.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddCurrentAccountPlanInterestsMigration : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE current_account_plan ADD COLUMN interests TEXT")
    }
}
