/*
 * Room migration from version 33 to 34 that creates the savings_rules_settings table, routing the
 * statement through SQLiteInstrumentation for an android SQLiteDatabase.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class SavingsRulesSettingsStandingOrderMigration33To34 extends androidx.room.migration.Migration {

    public SavingsRulesSettingsStandingOrderMigration33To34() {
        super(33, 34);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
            // The version key allows one settings row per version, and rounding_up, surplus and
            // standing_order are all NOT NULL TEXT. IF NOT EXISTS leaves an existing table
            // untouched.
            db.execSQL("CREATE TABLE IF NOT EXISTS `savings_rules_settings` (`version` INTEGER NOT NULL, `rounding_up` TEXT NOT NULL, `surplus` TEXT NOT NULL, `standing_order` TEXT NOT NULL, PRIMARY KEY(`version`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `savings_rules_settings` (`version` INTEGER NOT NULL, `rounding_up` TEXT NOT NULL, `surplus` TEXT NOT NULL, `standing_order` TEXT NOT NULL, PRIMARY KEY(`version`))");
        }
    }
}
