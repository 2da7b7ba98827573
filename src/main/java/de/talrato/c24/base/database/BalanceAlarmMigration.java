/*
 * Moves a Room database from schema 52 to 53 by adding a nullable balance_alarm TEXT column to
 * banking_accounts and then to pockets. Existing rows read NULL in the new column.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class BalanceAlarmMigration extends androidx.room.migration.Migration {
    public BalanceAlarmMigration() {
        super(52, 53);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // This is tested once and reused, so both ALTER statements take the same path:
        // instrumented when db is a platform SQLiteDatabase, direct otherwise.
        boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isSqliteDatabase) {
            db.execSQL("ALTER TABLE `banking_accounts` ADD COLUMN `balance_alarm` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `banking_accounts` ADD COLUMN `balance_alarm` TEXT DEFAULT NULL");
        }
        // This runs second, so if the first ALTER throws, pockets is never altered.
        if (!isSqliteDatabase) {
            db.execSQL("ALTER TABLE `pockets` ADD COLUMN `balance_alarm` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `pockets` ADD COLUMN `balance_alarm` TEXT DEFAULT NULL");
        }
    }
}
