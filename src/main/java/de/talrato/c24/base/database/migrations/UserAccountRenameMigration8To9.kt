/*
 * Recreates user_account with six columns when upgrading from 8 to 9: the old table is renamed, a
 * new one is created under the original name, and the renamed copy is dropped. No rows are copied,
 * so every stored user account is gone afterwards, and the account_protection and user_id columns
 * from earlier migrations are not part of the new definition.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class UserAccountRenameMigration8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Renaming first frees the name; without it, CREATE IF NOT EXISTS would find the old table
        // and skip, leaving the old schema in place.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("ALTER TABLE `user_account` RENAME TO `old_user_account`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "ALTER TABLE `user_account` RENAME TO `old_user_account`")
        }
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_account` (`id` INTEGER NOT NULL, `user` TEXT, `user_data` TEXT, `status` TEXT, `deprecated_lead` TEXT, `lead` TEXT, PRIMARY KEY(`id`))")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `user_account` (`id` INTEGER NOT NULL, `user` TEXT, `user_data` TEXT, `status` TEXT, `deprecated_lead` TEXT, `lead` TEXT, PRIMARY KEY(`id`))")
        }
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `old_user_account`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS `old_user_account`")
        }
    }
}
