/*
 * Moves a Room database from schema 53 to 54 by dropping the analysis_assets_development table,
 * then runs the post-migrate hook of NoOpAutoMigrationSpec1 with the same database.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.c24.base.database.automigrationSpecs.NoOpAutoMigrationSpec1;

public final class AnalysisAssetsDevelopmentMigration extends androidx.room.migration.Migration {

    public final NoOpAutoMigrationSpec1 automigrationSpec;

    public AnalysisAssetsDevelopmentMigration() {
        super(53, 54);
        this.automigrationSpec = new NoOpAutoMigrationSpec1();
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // A platform SQLiteDatabase routes the statement through New Relic's
        // SQLiteInstrumentation. Because there is no IF EXISTS, a missing table makes this throw.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE `analysis_assets_development`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE `analysis_assets_development`");
        }
        this.automigrationSpec.onPostMigrate(db);
    }
}
