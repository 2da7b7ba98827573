/*
 * Upgrades from version 16 to 17 by creating analysis_assets_development, sending the SQL through
 * SQLiteInstrumentation.execSQL when the database object is an android SQLiteDatabase and through
 * plain execSQL otherwise.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * creates analysis_assets_development table with fields : start_date, end_date, time_period, balance, income, spending.
 */
class Migration16To17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            // The composite key (start_date, time_period) allows one row per start date and
            // period, so inserting the same pair twice violates the key. balance, income and
            // spending are nullable TEXT, and end_date may be NULL.
            database.execSQL("CREATE TABLE " +
                "IF NOT EXISTS `analysis_assets_development` (" +
                "`start_date` INTEGER NOT NULL, " +
                "`end_date` INTEGER, " +
                "`time_period` TEXT NOT NULL, " +
                "`balance` TEXT, " +
                "`income` TEXT, " +
                "`spending` TEXT, " +
                "PRIMARY KEY(`start_date`, `time_period`)" + ")")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE " +
                "IF NOT EXISTS `analysis_assets_development` (" +
                "`start_date` INTEGER NOT NULL, " +
                "`end_date` INTEGER, " +
                "`time_period` TEXT NOT NULL, " +
                "`balance` TEXT, " +
                "`income` TEXT, " +
                "`spending` TEXT, " +
                "PRIMARY KEY(`start_date`, `time_period`)" + ")")
        }
    }
}
