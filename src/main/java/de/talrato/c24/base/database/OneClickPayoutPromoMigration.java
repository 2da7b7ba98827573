/*
 * Moves a Room database from schema 56 to 57 by adding three nullable TEXT columns (the payout
 * promo image, headline and text) to one_click_content. That table must already exist from the 51
 * to 52 step, and existing rows read NULL in each new column.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class OneClickPayoutPromoMigration extends androidx.room.migration.Migration {
    public OneClickPayoutPromoMigration() {
        super(56, 57);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // This is computed once, so all three ALTER statements take the same instrumented or
        // direct path.
        boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isSqliteDatabase) {
            // The backticks are required because these column names start with a digit. SQLite
            // adds one column per ALTER TABLE, hence three separate statements.
            db.execSQL("ALTER TABLE `one_click_content` ADD COLUMN `1click_payout_promo_finhub_detail_image` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `one_click_content` ADD COLUMN `1click_payout_promo_finhub_detail_image` TEXT DEFAULT NULL");
        }
        if (!isSqliteDatabase) {
            db.execSQL("ALTER TABLE `one_click_content` ADD COLUMN `1click_payout_promo_finhub_detail_headline` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `one_click_content` ADD COLUMN `1click_payout_promo_finhub_detail_headline` TEXT DEFAULT NULL");
        }
        if (!isSqliteDatabase) {
            db.execSQL("ALTER TABLE `one_click_content` ADD COLUMN `1click_payout_promo_finhub_detail_text` TEXT DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `one_click_content` ADD COLUMN `1click_payout_promo_finhub_detail_text` TEXT DEFAULT NULL");
        }
    }
}
