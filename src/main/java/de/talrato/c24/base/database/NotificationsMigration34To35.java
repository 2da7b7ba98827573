/*
 * Room migration from version 34 to 35 that creates the notifications table and two single-column
 * indexes, one on created and one on processed. Each statement goes through SQLiteInstrumentation
 * when the handle is an android SQLiteDatabase, and through execSQL otherwise. The table comes
 * first because both indexes reference it.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class NotificationsMigration34To35 extends androidx.room.migration.Migration {

    public NotificationsMigration34To35() {
        super(34, 35);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
            // Only uuid, title, body, visibility, priority, created and processed are NOT NULL,
            // while target_page, channel_id, sent, type and start_page may be NULL. The uuid key
            // allows one row per notification.
            db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `target_page` TEXT, `channel_id` TEXT, `visibility` TEXT NOT NULL, `priority` TEXT NOT NULL, `sent` TEXT, `type` TEXT, `created` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `start_page` TEXT, PRIMARY KEY(`uuid`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `notifications` (`uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `target_page` TEXT, `channel_id` TEXT, `visibility` TEXT NOT NULL, `priority` TEXT NOT NULL, `sent` TEXT, `type` TEXT, `created` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `start_page` TEXT, PRIMARY KEY(`uuid`))");
        }
        if (!isFrameworkDatabase) {
            // Indexes the INTEGER created column, and IF NOT EXISTS keeps a rerun from failing.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_created` ON `notifications` (`created`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_notifications_created` ON `notifications` (`created`)");
        }
        if (!isFrameworkDatabase) {
            // A separate index on the INTEGER processed flag.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_processed` ON `notifications` (`processed`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_notifications_processed` ON `notifications` (`processed`)");
        }
    }
}
