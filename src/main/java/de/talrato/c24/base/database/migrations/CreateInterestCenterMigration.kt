/*
 * Room migration from version 28 to 29 that creates the interest_center table with one row per
 * year as primary key, all columns non-null text; IF NOT EXISTS keeps an existing table untouched.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateInterestCenterMigration : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `interest_center` (`year` TEXT NOT NULL, `interest_total` TEXT NOT NULL, `interest_received` TEXT NOT NULL, `interest_preliminary` TEXT NOT NULL, `months` TEXT NOT NULL, PRIMARY KEY(`year`))")
    }
}
