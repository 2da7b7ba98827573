/*
 * Gives Room a step from schema 49 to 50 that runs no SQL.
 */
package de.talrato.c24.base.database;

public final class EmptyMigration49To50 extends androidx.room.migration.Migration {
    public EmptyMigration49To50() {
        super(49, 50);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
    }
}
