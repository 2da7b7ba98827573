/*
 * Upgrades from version 20 to 21 by creating start_page_onboarding, issuing the SQL via
 * SQLiteInstrumentation.execSQL when the database object is an android SQLiteDatabase and via
 * plain execSQL otherwise.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Migration to add new table start_page_onboarding to the database.
 */
class Migration20To21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            // type is the primary key, so the table holds at most one row per type. Every column
            // is NOT NULL. Unlike the snake_case names elsewhere, hasBeenHandled and expiryDate
            // are camelCase and must be referenced exactly so; expiryDate is stored as TEXT.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `start_page_onboarding` (" +
                    "`type` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`subtitle` TEXT NOT NULL, " +
                    "`hasBeenHandled` INTEGER NOT NULL, " +
                    "`expiryDate` TEXT NOT NULL, " +
                    "PRIMARY KEY(`type`)" + ")"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE TABLE IF NOT EXISTS `start_page_onboarding` (" +
                    "`type` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`subtitle` TEXT NOT NULL, " +
                    "`hasBeenHandled` INTEGER NOT NULL, " +
                    "`expiryDate` TEXT NOT NULL, " +
                    "PRIMARY KEY(`type`)" + ")"
            )
        }
    }
}
