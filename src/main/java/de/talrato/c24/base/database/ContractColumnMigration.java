/*
 * Moves a Room database from schema 54 to 55 by adding a nullable contract TEXT column to
 * banking_accounts and then to pockets. Existing rows read NULL in the new column.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class ContractColumnMigration extends androidx.room.migration.Migration {
    public ContractColumnMigration() {
        super(54, 55);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // This is checked once and reused, so both ALTER statements go through
        // SQLiteInstrumentation for a platform SQLiteDatabase and straight to execSQL otherwise.
        boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isSqliteDatabase) {
            db.execSQL("ALTER TABLE `banking_accounts` ADD COLUMN `contract` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `banking_accounts` ADD COLUMN `contract` TEXT DEFAULT NULL");
        }
        // This runs only after the banking_accounts ALTER succeeds, and a throw there leaves
        // pockets unchanged.
        if (!isSqliteDatabase) {
            db.execSQL("ALTER TABLE `pockets` ADD COLUMN `contract` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `pockets` ADD COLUMN `contract` TEXT DEFAULT NULL");
        }
    }
}
