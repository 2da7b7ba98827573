/*
 * Moves a Room database from schema 48 to 49 by replacing the startpage_personalization table with
 * two new tables, startpage_quick_action and startpage_account_order, then runs the post-migrate
 * hook of NoOpAutoMigrationSpec2. Rows in the dropped table are not copied, so their data is gone
 * after the upgrade.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.c24.base.database.automigrationSpecs.NoOpAutoMigrationSpec2;

public final class StartpagePersonalizationMigration extends androidx.room.migration.Migration {

    public final NoOpAutoMigrationSpec2 automigrationSpec;

    public StartpagePersonalizationMigration() {
        super(48, 49);
        this.automigrationSpec = new NoOpAutoMigrationSpec2();
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // This is computed once, so the drop and both creates share the same instrumented or
        // direct path.
        boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isSqliteDatabase) {
            // There is no IF EXISTS here, so the upgrade throws if startpage_personalization is
            // absent.
            db.execSQL("DROP TABLE `startpage_personalization`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE `startpage_personalization`");
        }
        if (!isSqliteDatabase) {
            // Each new table is keyed by an integer id and holds one nullable TEXT column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `startpage_quick_action` (`id` INTEGER NOT NULL, `quick_actions` TEXT, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `startpage_quick_action` (`id` INTEGER NOT NULL, `quick_actions` TEXT, PRIMARY KEY(`id`))");
        }
        if (!isSqliteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `startpage_account_order` (`id` INTEGER NOT NULL, `account_order` TEXT, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `startpage_account_order` (`id` INTEGER NOT NULL, `account_order` TEXT, PRIMARY KEY(`id`))");
        }
        this.automigrationSpec.onPostMigrate(db);
    }
}
