/*
 * Adds a nullable INTEGER column user_id to user_account when Room upgrades from 6 to 7, so
 * existing rows read NULL there until they are written again.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class UserIdMigration6To7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE user_account ADD COLUMN user_id INTEGER"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "ALTER TABLE user_account ADD COLUMN user_id INTEGER"
            )
        }
    }
}
