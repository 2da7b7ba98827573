/*
 * Room migration from version 36 to 37 that drops user_account and recreates it with id, user,
 * user_data, status and lead, so all stored user_account rows are lost.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RecreateUserAccountMigration : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `user_account`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_account` (`id` INTEGER NOT NULL, `user` TEXT, `user_data` TEXT, `status` TEXT, `lead` TEXT, PRIMARY KEY(`id`))")
    }
}
