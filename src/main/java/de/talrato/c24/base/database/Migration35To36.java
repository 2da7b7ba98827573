/*
 * Room migration from schema version 35 to 36 that adds a nullable interest_benefit_campaign TEXT
 * column to current_account_plan. The statement runs through SQLiteInstrumentation when the handle
 * is a framework SQLiteDatabase, and directly on the support handle otherwise.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class Migration35To36 extends Migration {
    public Migration35To36() {
        super(35, 36);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // ADD COLUMN leaves every existing row with NULL in the new column.
        String query = "ALTER TABLE `current_account_plan` ADD COLUMN `interest_benefit_campaign` TEXT DEFAULT NULL";
        // Framework databases are routed through the New Relic instrumentation
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(query);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, query);
        }
    }
}
