/*
 * Advances Room's schema version from 30 to 31 without running any SQL.
 */
package de.talrato.c24.base.database;

public final class EmptyMigration30To31 extends androidx.room.migration.Migration {


    public EmptyMigration30To31() {
        // Needed so Room finds a path across this version step.
        super(30, 31);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        /**
         * Empty migration
         */
    }
}
