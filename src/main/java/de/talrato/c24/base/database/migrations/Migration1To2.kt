/*
 * Upgrades from version 1 to 2 by deleting the hint row whose key is keyHintAccountFee, through
 * SQLiteInstrumentation.execSQL when the database object is an android SQLiteDatabase and plain
 * execSQL otherwise.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Database migration that removes the keyHintAccountFee hint
 */
class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            // When no row matches, the DELETE changes nothing and does not fail.
            database.execSQL("DELETE FROM hints where `key` = 'keyHintAccountFee'")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase,
                "DELETE FROM hints where `key` = 'keyHintAccountFee'")
        }
    }
}
