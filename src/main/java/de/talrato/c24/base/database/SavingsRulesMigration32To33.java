/*
 * Room migration from version 32 to 33 that creates the savings_rules table and an index on its
 * is_active column. Each statement goes through SQLiteInstrumentation when the handle is an
 * android SQLiteDatabase, and through execSQL otherwise. The index is created second because it
 * needs the table.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class SavingsRulesMigration32To33 extends androidx.room.migration.Migration {

    public SavingsRulesMigration32To33() {
        super(32, 33);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
            // The composite key (version_uuid, group_uuid) allows one row per pair. Every source
            // and target column is NOT NULL, while rounding_up, surplus and standing_order are
            // nullable TEXT, so a row can fill any subset of them.
            db.execSQL("CREATE TABLE IF NOT EXISTS `savings_rules` (`version_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `source_type` TEXT NOT NULL, `source_id` TEXT NOT NULL, `source_uuid` TEXT NOT NULL, `target_type` TEXT NOT NULL, `target_id` TEXT NOT NULL, `target_uuid` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `rounding_up` TEXT, `surplus` TEXT, `standing_order` TEXT, PRIMARY KEY(`version_uuid`, `group_uuid`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `savings_rules` (`version_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `source_type` TEXT NOT NULL, `source_id` TEXT NOT NULL, `source_uuid` TEXT NOT NULL, `target_type` TEXT NOT NULL, `target_id` TEXT NOT NULL, `target_uuid` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `rounding_up` TEXT, `surplus` TEXT, `standing_order` TEXT, PRIMARY KEY(`version_uuid`, `group_uuid`))");
        }
        if (!isFrameworkDatabase) {
            // Indexes the INTEGER is_active column, and IF NOT EXISTS lets a rerun pass.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_savings_rules_is_active` ON `savings_rules` (`is_active`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_savings_rules_is_active` ON `savings_rules` (`is_active`)");
        }
    }
}
