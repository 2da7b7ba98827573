/*
 * Room migration from schema version 2 to 3 that drops the documents table and recreates it empty,
 * so no rows stored under version 2 survive the step.
 */
package de.talrato.c24.documentcenter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("MagicNumber")
class DocumentsTableMigration : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `documents`")
        // Room checks the migrated table against the entity schema, so names, types, nullability
        // and the primary key here must match the documents entity exactly; only account_id and
        // read_at accept null.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `documents` (" +
                    "`document_id` TEXT NOT NULL, " +
                    "`url` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`document_type` TEXT NOT NULL, " +
                    "`subtitle` TEXT NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`updated_at` INTEGER NOT NULL, " +
                    "`account_id` TEXT, " +
                    "`year` INTEGER NOT NULL, " +
                    "`month` INTEGER NOT NULL, " +
                    "`mimetype` TEXT NOT NULL, " +
                    "`filesize` INTEGER NOT NULL, " +
                    "`is_downloading` INTEGER NOT NULL, " +
                    "`read_at` INTEGER, " +
                    "PRIMARY KEY(`document_id`))"
        )
        // Index on year speeds up lookups that filter documents by year.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_documents_year` " +
                    "ON `documents` (`year`)"
        )
    }
}
