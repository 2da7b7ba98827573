/*
 * Upgrades from version 17 to 18 by dropping analysis_assets_development and recreating it with an
 * extra nullable balance_delta column. Every statement goes through SQLiteInstrumentation.execSQL
 * when the database object is an android SQLiteDatabase and through plain execSQL otherwise. Rows
 * stored before the upgrade are discarded, not carried over.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * recreates the Analysis assets Development table with the additional balance_delta field
 */
class Migration17To18 : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The drop must run before the create; otherwise CREATE TABLE IF NOT EXISTS would find the
        // old table and leave it without balance_delta.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `analysis_assets_development`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "DROP TABLE IF EXISTS `analysis_assets_development`")
        }
        if ((database as Any) !is SQLiteDatabase) {
            // Apart from balance_delta, the columns and the (start_date, time_period) key match
            // the table created by Migration16To17.
            database.execSQL("CREATE TABLE " +
                "IF NOT EXISTS `analysis_assets_development` (" +
                "`start_date` INTEGER NOT NULL, " +
                "`end_date` INTEGER, " +
                "`time_period` TEXT NOT NULL, " +
                "`balance` TEXT, " +
                "`income` TEXT, " +
                "`spending` TEXT, " +
                "`balance_delta` TEXT, " +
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
                "`balance_delta` TEXT, " +
                "PRIMARY KEY(`start_date`, `time_period`)" + ")")
        }
    }
}
