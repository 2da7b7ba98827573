/*
 * Upgrades from version 15 to 16 by adding the nullable TEXT column advantages_v2 to
 * current_account_plan. The SQL is routed through SQLiteInstrumentation.execSQL when the object is
 * an android SQLiteDatabase and through plain execSQL otherwise. Existing rows hold NULL in the
 * new column.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Adds advantages_v2 column to the database table current_account_plan.
 */
class Migration15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("ALTER TABLE current_account_plan ADD COLUMN advantages_v2 TEXT")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "ALTER TABLE current_account_plan ADD COLUMN advantages_v2 TEXT")
        }
    }
}
