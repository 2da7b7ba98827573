/*
 * Adds a nullable TEXT column account_protection to user_account when Room upgrades the database
 * from version 5 to 6, so rows that already exist read NULL there until the app writes a value.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class AccountProtectionMigration5To6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The cast to Any lets Kotlin test for the unrelated SQLiteDatabase type: a plain
        // SQLiteDatabase goes through New Relic's SQLiteInstrumentation wrapper, and any other
        // implementation runs execSQL itself.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE user_account ADD COLUMN account_protection TEXT"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "ALTER TABLE user_account ADD COLUMN account_protection TEXT"
            )
        }
    }
}
