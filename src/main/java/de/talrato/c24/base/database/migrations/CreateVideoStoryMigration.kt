/*
 * Room migration from version 37 to 38 that creates the video_story table, keyed by an integer id
 * with a non-null name and chapters text; IF NOT EXISTS leaves an existing table as it is.
 */
package de.talrato.c24.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateVideoStoryMigration : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `video_story` (" +
                "`id` INTEGER NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`chapters` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))"
        )
    }
}
