/*
 * Room migration from version 69 to 70 that rebuilds savings_rules_settings by copying it into a
 * new table. It creates _new_savings_rules_settings, copies four columns across, drops the old
 * table, renames the new one into its place, and finally calls the spec's onPostMigrate. Each
 * statement goes through SQLiteInstrumentation when the handle is an android SQLiteDatabase, and
 * through execSQL otherwise.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.c24.base.database.automigrationSpecs.NoOpAutoMigrationSpec4;

public final class SavingsRulesSettingsMigration69To70 extends androidx.room.migration.Migration {

    /**
     * Created once in the constructor and invoked only after the rename, so it sees the final
     * table.
     */
    public final NoOpAutoMigrationSpec4 autoMigrationSpec;

    public SavingsRulesSettingsMigration69To70() {
        super(69, 70);
        this.autoMigrationSpec = new NoOpAutoMigrationSpec4();
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Framework databases go through the New Relic instrumentation
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
            // All four columns are NOT NULL, with version as the primary key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_savings_rules_settings` (`version` INTEGER NOT NULL, `rounding_up` TEXT NOT NULL, `surplus` TEXT NOT NULL, `salary_split` TEXT NOT NULL, PRIMARY KEY(`version`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `_new_savings_rules_settings` (`version` INTEGER NOT NULL, `rounding_up` TEXT NOT NULL, `surplus` TEXT NOT NULL, `salary_split` TEXT NOT NULL, PRIMARY KEY(`version`))");
        }
        if (!isFrameworkDatabase) {
            // This needs the old table to have all four columns. A NULL in any of them, or a
            // repeated version, makes the insert fail, and other columns of the old table are not
            // carried over.
            db.execSQL("INSERT INTO `_new_savings_rules_settings` (`version`,`rounding_up`,`surplus`,`salary_split`) SELECT `version`,`rounding_up`,`surplus`,`salary_split` FROM `savings_rules_settings`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT INTO `_new_savings_rules_settings` (`version`,`rounding_up`,`surplus`,`salary_split`) SELECT `version`,`rounding_up`,`surplus`,`salary_split` FROM `savings_rules_settings`");
        }
        if (!isFrameworkDatabase) {
            // The drop must come after the copy, or the rows would be lost.
            db.execSQL("DROP TABLE `savings_rules_settings`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE `savings_rules_settings`");
        }
        if (!isFrameworkDatabase) {
            // The rename must follow the drop, because the old name is still taken until then.
            db.execSQL("ALTER TABLE `_new_savings_rules_settings` RENAME TO `savings_rules_settings`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `_new_savings_rules_settings` RENAME TO `savings_rules_settings`");
        }
        this.autoMigrationSpec.getClass();
        // Runs after the schema change with the same database handle.
        this.autoMigrationSpec.onPostMigrate(db);
    }
}
