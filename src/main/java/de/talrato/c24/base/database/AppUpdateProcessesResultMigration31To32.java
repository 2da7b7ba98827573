/*
 * Room migration from schema version 31 to 32 that creates the app_update_processes_result table
 * and then an index on its success column. Each statement runs once: through
 * SQLiteInstrumentation.execSQL when the handle is an android SQLiteDatabase, and through the
 * handle's own execSQL otherwise.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class AppUpdateProcessesResultMigration31To32 extends androidx.room.migration.Migration {

    public AppUpdateProcessesResultMigration31To32() {
        // Room chains migrations by these start and end versions, so this one is used only for the
        // step from 31 to 32.
        super(31, 32);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
            // The composite key allows one row per subscriberName and type pair, and IF NOT EXISTS
            // lets the step pass if the table is already there.
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_update_processes_result` (`subscriberName` TEXT NOT NULL, `success` INTEGER NOT NULL, `type` TEXT NOT NULL, `versionFrom` INTEGER NOT NULL, `versionTo` INTEGER NOT NULL, PRIMARY KEY(`subscriberName`, `type`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `app_update_processes_result` (`subscriberName` TEXT NOT NULL, `success` INTEGER NOT NULL, `type` TEXT NOT NULL, `versionFrom` INTEGER NOT NULL, `versionTo` INTEGER NOT NULL, PRIMARY KEY(`subscriberName`, `type`))");
        }
        if (!isFrameworkDatabase) {
            // The index is created after the table because it references the table.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_update_processes_result_success` ON `app_update_processes_result` (`success`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_app_update_processes_result_success` ON `app_update_processes_result` (`success`)");
        }
    }
}
