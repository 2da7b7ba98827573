/*
 * Replaces the hints table with smart_hints when Room upgrades from 4 to 5. The old table is
 * dropped without copying its rows, so existing hints are lost; smart_hints is then created and
 * four indices are built on it. Each SQL string is assembled from literal pieces joined with +.
 * Each statement again goes through SQLiteInstrumentation for a plain SQLiteDatabase or straight
 * to execSQL otherwise.
 */
package de.talrato.c24.base.database.migrations

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class SmartHintsMigration4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only hints is dropped, not smart_hints, so on a database that already has smart_hints
        // the CREATE below does nothing and that table's rows remain.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `hints`")
        } else {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS `hints`")
        }
        // Each piece ends with a comma and a space before the next +, so the joined text forms one
        // valid column list; losing a separator would merge two definitions. Colors come in
        // nullable light and dark INTEGER pairs, and only seen, dismissed and archivable are NOT
        // NULL. footerImage is spelled unlike the other columns and must stay exactly as written
        // to match the schema Room expects.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `smart_hints` (`id` INTEGER NOT NULL, `header_text` TEXT, " +
                    "`header_color_light` INTEGER, `header_color_dark` INTEGER, `body_text` TEXT, " +
                    "`body_color_light` INTEGER, `body_color_dark` INTEGER, `footer_cta_text` TEXT, " +
                    "`footer_cta_color_light` INTEGER, `footer_cta_color_dark` INTEGER, " +
                    "`footer_cta_background_color_light` INTEGER, `footer_cta_background_color_dark` INTEGER, " +
                    "`footerImage` TEXT, `footer_icon_name` TEXT, `footer_icon_type` TEXT, " +
                    "`footer_icon_color_light` INTEGER, `footer_icon_color_dark` INTEGER, " +
                    "`background_color_light` INTEGER, `background_color_dark` INTEGER, " +
                    "`deeplink` TEXT, `created_date` INTEGER, `seen` INTEGER NOT NULL, " +
                    "`dismissed` INTEGER NOT NULL, `archivable` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE TABLE IF NOT EXISTS `smart_hints` (`id` INTEGER NOT NULL, `header_text` TEXT, " +
                    "`header_color_light` INTEGER, `header_color_dark` INTEGER, `body_text` TEXT, " +
                    "`body_color_light` INTEGER, `body_color_dark` INTEGER, `footer_cta_text` TEXT, " +
                    "`footer_cta_color_light` INTEGER, `footer_cta_color_dark` INTEGER, " +
                    "`footer_cta_background_color_light` INTEGER, `footer_cta_background_color_dark` INTEGER, " +
                    "`footerImage` TEXT, `footer_icon_name` TEXT, `footer_icon_type` TEXT, " +
                    "`footer_icon_color_light` INTEGER, `footer_icon_color_dark` INTEGER, " +
                    "`background_color_light` INTEGER, `background_color_dark` INTEGER, " +
                    "`deeplink` TEXT, `created_date` INTEGER, `seen` INTEGER NOT NULL, " +
                    "`dismissed` INTEGER NOT NULL, `archivable` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            )
        }
        // dismissed gets its own index even though both composite indices below also begin with
        // it.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed` ON `smart_hints` (`dismissed`)"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed` ON `smart_hints` (`dismissed`)"
            )
        }
        // (dismissed, seen) serves filters such as dismissed = 0 AND seen = 0; SQLite uses it from
        // the left, so a filter on seen alone gets no help from it.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed_seen` ON `smart_hints` " +
                    "(`dismissed`, `seen`)"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed_seen` ON `smart_hints` " +
                    "(`dismissed`, `seen`)"
            )
        }
        // Same shape for dismissed combined with archivable.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed_archivable` ON `smart_hints` " +
                    "(`dismissed`, `archivable`)"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed_archivable` ON `smart_hints` " +
                    "(`dismissed`, `archivable`)"
            )
        }
        // Index on the nullable created_date, which helps ordering or range filters by that
        // column; rows with NULL dates are indexed too and sort first in ascending order.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_smart_hints_created_date` ON `smart_hints` " +
                    "(`created_date`)"
            )
        } else {
            SQLiteInstrumentation.execSQL(
                database as Any as SQLiteDatabase,
                "CREATE INDEX IF NOT EXISTS `index_smart_hints_created_date` ON `smart_hints` " +
                    "(`created_date`)"
            )
        }
    }
}
