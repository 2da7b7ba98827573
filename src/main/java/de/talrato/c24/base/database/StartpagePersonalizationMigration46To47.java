/*
 * Upgrades from version 46 to 47 by creating startpage_personalization. The table has an integer
 * primary key id, a required quick_actions text column and an optional account_order text column.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Changes:
 * Created the Personalization Entity
 * non-destructive migration
 */
public final class StartpagePersonalizationMigration46To47 extends Migration {

    public StartpagePersonalizationMigration46To47() {
        super(46, 47);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table of that name unchanged, even if its columns
        // differ from this definition; the statement is otherwise identical on both paths.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `startpage_personalization` (`id` INTEGER NOT NULL, `quick_actions` TEXT NOT NULL, `account_order` TEXT, PRIMARY KEY(`id`))"
            );
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE TABLE IF NOT EXISTS `startpage_personalization` (`id` INTEGER NOT NULL, `quick_actions` TEXT NOT NULL, `account_order` TEXT, PRIMARY KEY(`id`))"
            );
        }
    }
}
