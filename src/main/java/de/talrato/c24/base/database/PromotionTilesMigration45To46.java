/*
 * Upgrades from version 45 to 46 by creating the promotion_tiles table and two indices on it. No
 * existing table or row is changed. Each statement is sent either directly or through New Relic's
 * SQLiteInstrumentation, depending on whether db is a framework SQLiteDatabase.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Changes:
 * Created a table storing all the promotion tile data
 * non-destructive migration
 */
public final class PromotionTilesMigration45To46 extends Migration {

    /**
     * Covers the 45 to 46 step of an upgrade.
     */
    public PromotionTilesMigration45To46() {
        super(45, 46);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Computed once, so the table and both indices take the same path. The cast via Object is
        // needed because SQLiteDatabase is final and does not implement SupportSQLiteDatabase.
        boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isSqliteDatabase) {
            // id is the integer primary key. Only type, priority, seen, dismissed and archivable
            // are NOT NULL; every other column may hold NULL. Room checks the migrated table
            // against its expected schema, so names and types must stay exactly as written,
            // including camelCase names such as footerImage and startDate. IF NOT EXISTS leaves an
            // existing promotion_tiles table untouched.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `promotion_tiles` (`id` INTEGER NOT NULL, `key` TEXT, `header_text` TEXT, `header_color_light` INTEGER, `header_color_dark` INTEGER, `body_text` TEXT, `body_color_light` INTEGER, `body_color_dark` INTEGER, `footer_cta_text` TEXT, `footer_cta_color_light` INTEGER, `footer_cta_color_dark` INTEGER, `footer_cta_background_color_light` INTEGER, `footer_cta_background_color_dark` INTEGER, `footerImage` TEXT, `footer_icon_name` TEXT, `footer_icon_type` TEXT, `footer_icon_color_light` INTEGER, `footer_icon_color_dark` INTEGER, `background_color_light` INTEGER, `background_color_dark` INTEGER, `deeplink` TEXT, `created_date` INTEGER, `type` TEXT NOT NULL, `priority` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `duration` INTEGER, `seen` INTEGER NOT NULL, `seenDate` INTEGER, `dismissed` INTEGER NOT NULL, `archivable` INTEGER NOT NULL, `androidVersion` TEXT, `iosVersion` TEXT, PRIMARY KEY(`id`))"
            );
        } else {
            // Identical DDL through the instrumented path; keep it in step with the branch above.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE TABLE IF NOT EXISTS `promotion_tiles` (`id` INTEGER NOT NULL, `key` TEXT, `header_text` TEXT, `header_color_light` INTEGER, `header_color_dark` INTEGER, `body_text` TEXT, `body_color_light` INTEGER, `body_color_dark` INTEGER, `footer_cta_text` TEXT, `footer_cta_color_light` INTEGER, `footer_cta_color_dark` INTEGER, `footer_cta_background_color_light` INTEGER, `footer_cta_background_color_dark` INTEGER, `footerImage` TEXT, `footer_icon_name` TEXT, `footer_icon_type` TEXT, `footer_icon_color_light` INTEGER, `footer_icon_color_dark` INTEGER, `background_color_light` INTEGER, `background_color_dark` INTEGER, `deeplink` TEXT, `created_date` INTEGER, `type` TEXT NOT NULL, `priority` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `duration` INTEGER, `seen` INTEGER NOT NULL, `seenDate` INTEGER, `dismissed` INTEGER NOT NULL, `archivable` INTEGER NOT NULL, `androidVersion` TEXT, `iosVersion` TEXT, PRIMARY KEY(`id`))"
            );
        }

        // Indices come after the table they reference; creating them first would fail because the
        // table does not exist yet.
        if (!isSqliteDatabase) {
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_promotion_tiles_dismissed` ON `promotion_tiles` (`dismissed`)"
            );
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE INDEX IF NOT EXISTS `index_promotion_tiles_dismissed` ON `promotion_tiles` (`dismissed`)"
            );
        }
        // Composite index with dismissed first and seen second, so within each dismissed value the
        // rows are ordered by seen.
        if (!isSqliteDatabase) {
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_promotion_tiles_dismissed_seen` ON `promotion_tiles` (`dismissed`, `seen`)"
            );
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE INDEX IF NOT EXISTS `index_promotion_tiles_dismissed_seen` ON `promotion_tiles` (`dismissed`, `seen`)"
            );
        }
    }
}
