/*
 * Moves a Room database from schema 47 to 48 by adding a nullable investment_data TEXT column to
 * banking_accounts. Existing rows read NULL there.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class BankingAccountInvestmentDataMigration extends androidx.room.migration.Migration {
    public BankingAccountInvestmentDataMigration() {
        super(47, 48);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // A platform SQLiteDatabase goes through SQLiteInstrumentation, and any other
        // implementation runs the statement itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE `banking_accounts` ADD COLUMN `investment_data` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `banking_accounts` ADD COLUMN `investment_data` TEXT DEFAULT NULL");
        }
    }
}
