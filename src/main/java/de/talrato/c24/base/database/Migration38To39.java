/*
 * Room migration from schema 38 to 39 that creates the pockets table and its four indexes. Each
 * statement goes either straight to the support database or, when the handle is a framework
 * SQLiteDatabase, through New Relic's SQLiteInstrumentation. The check is made once and reused for
 * all five statements. They must run in this order, because every index refers to the pockets
 * table created first.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class Migration38To39 extends Migration {
    public Migration38To39() {
        // Room runs this migration when it steps a database from version 38 to 39.
        super(38, 39);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Framework databases are routed through the New Relic instrumentation
        boolean instrumented = (Object) db instanceof SQLiteDatabase;
        // pocket_number is the primary key, and columns such as iban, bic and the three dates may
        // hold NULL. Because of IF NOT EXISTS, the statement succeeds when a pockets table is
        // already there, and that table keeps whatever columns it had.
        String createPocketsTable = "CREATE TABLE IF NOT EXISTS `pockets` (`id` TEXT NOT NULL, `pocket_number` TEXT NOT NULL, `pocket_name` TEXT NOT NULL, `key` TEXT NOT NULL, `parent_account_number` TEXT NOT NULL, `product_type` TEXT NOT NULL, `total_balance` TEXT NOT NULL, `hold_balance` TEXT NOT NULL, `available_balance` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `state` TEXT NOT NULL, `date_of_activation` INTEGER, `date_of_downgrade` INTEGER, `date_of_closure` INTEGER, `daily_payment_order_limit` TEXT NOT NULL, `custom_details` TEXT NOT NULL, `savings_target` TEXT, `credit_transfer_allowed` INTEGER NOT NULL, `downgrade_pending` INTEGER, `possible_date_of_downgrade` TEXT, `upcoming_tx_sufficient_account_balance` INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, `interest` TEXT, `savings_rule_info` TEXT, `interest_benefit_campaign` TEXT, PRIMARY KEY(`pocket_number`))";
        if (!instrumented) {
            db.execSQL(createPocketsTable);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createPocketsTable);
        }
        // This unique index repeats on pocket_number the uniqueness that the primary key already
        // enforces.
        String createPocketNumberIndex = "CREATE UNIQUE INDEX IF NOT EXISTS `index_pockets_pocket_number` ON `pockets` (`pocket_number`)";
        if (!instrumented) {
            db.execSQL(createPocketNumberIndex);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createPocketNumberIndex);
        }
        // Non-unique lookup indexes follow on pocket_name, product_type and parent_account_number,
        // so several pockets may share any of these values.
        String createPocketNameIndex = "CREATE INDEX IF NOT EXISTS `index_pockets_pocket_name` ON `pockets` (`pocket_name`)";
        if (!instrumented) {
            db.execSQL(createPocketNameIndex);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createPocketNameIndex);
        }
        String createProductTypeIndex = "CREATE INDEX IF NOT EXISTS `index_pockets_product_type` ON `pockets` (`product_type`)";
        if (!instrumented) {
            db.execSQL(createProductTypeIndex);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createProductTypeIndex);
        }
        String createParentAccountNumberIndex = "CREATE INDEX IF NOT EXISTS `index_pockets_parent_account_number` ON `pockets` (`parent_account_number`)";
        if (!instrumented) {
            db.execSQL(createParentAccountNumberIndex);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, createParentAccountNumberIndex);
        }
    }
}
