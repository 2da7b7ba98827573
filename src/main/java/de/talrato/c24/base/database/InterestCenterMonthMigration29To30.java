/*
 * Room migration from version 29 to 30 that creates the interest_center_month table and then a
 * two-column index over year and month. Each statement goes through SQLiteInstrumentation when the
 * handle is an android SQLiteDatabase, and through execSQL otherwise.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class InterestCenterMonthMigration29To30 extends androidx.room.migration.Migration {

    public InterestCenterMonthMigration29To30() {
        super(29, 30);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
            // Every column is NOT NULL TEXT, amounts included. The composite key (year, month)
            // allows one row per month of a year.
            db.execSQL("CREATE TABLE IF NOT EXISTS `interest_center_month` (`year` TEXT NOT NULL, `month` TEXT NOT NULL, `interest_received_gross` TEXT NOT NULL, `interest_received_net` TEXT NOT NULL, `taxes` TEXT NOT NULL, `accounts` TEXT NOT NULL, PRIMARY KEY(`year`, `month`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `interest_center_month` (`year` TEXT NOT NULL, `month` TEXT NOT NULL, `interest_received_gross` TEXT NOT NULL, `interest_received_net` TEXT NOT NULL, `taxes` TEXT NOT NULL, `accounts` TEXT NOT NULL, PRIMARY KEY(`year`, `month`))");
        }
        if (!isFrameworkDatabase) {
            // The index lists year and month in the same order as the primary key, and it must
            // follow table creation.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_interest_center_month_year_month` ON `interest_center_month` (`year`, `month`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_interest_center_month_year_month` ON `interest_center_month` (`year`, `month`)");
        }
    }
}
