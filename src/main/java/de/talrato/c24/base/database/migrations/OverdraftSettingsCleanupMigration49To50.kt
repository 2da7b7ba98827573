/*
 * Removes the rows of overdraft_settings whose product_state is 'ProbablyNotEligible' when Room
 * upgrades from 49 to 50; the table's columns stay the same and rows in any other state are kept.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class OverdraftSettingsCleanupMigration49To50 : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DELETE FROM overdraft_settings where product_state = 'ProbablyNotEligible'")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DELETE FROM overdraft_settings where product_state = 'ProbablyNotEligible'")
        }
    }
}
