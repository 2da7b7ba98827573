/*
 * Moves the database from version 50 to 51 in two steps. First, savings_rules_settings is dropped
 * and created again with version as its integer key and four non-null TEXT rule columns. Second,
 * savings_rules gains a nullable salary_split column. The settings table is empty afterwards,
 * while existing savings_rules rows keep their data and read NULL for salary_split.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class SavingsRulesSettingsMigration50To51 : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `savings_rules_settings`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS `savings_rules_settings`")
        }
        // Every rule column is NOT NULL, so a settings row can only be stored with all four values
        // present, and version as the primary key allows one row per version number.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `savings_rules_settings` (`version` INTEGER NOT NULL, `rounding_up` TEXT NOT NULL, `surplus` TEXT NOT NULL, `standing_order` TEXT NOT NULL, `salary_split` TEXT NOT NULL, PRIMARY KEY(`version`))"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE TABLE IF NOT EXISTS `savings_rules_settings` (`version` INTEGER NOT NULL, `rounding_up` TEXT NOT NULL, `surplus` TEXT NOT NULL, `standing_order` TEXT NOT NULL, `salary_split` TEXT NOT NULL, PRIMARY KEY(`version`))"
            )
        }
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE savings_rules ADD COLUMN salary_split TEXT"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "ALTER TABLE savings_rules ADD COLUMN salary_split TEXT"
            )
        }
    }
}
