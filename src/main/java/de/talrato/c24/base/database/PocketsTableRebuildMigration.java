/*
 * Moves a Room database from schema 55 to 56 by rebuilding the pockets table with the
 * copy-and-swap pattern SQLite needs for changes ALTER TABLE cannot make, such as keys or
 * constraints. It creates _new_pockets with the target schema, copies every row, drops the old
 * table, renames the new one to pockets, recreates four indices and then runs the post-migrate
 * hook of NoOpAutoMigrationSpec3. The order matters: the copy needs both tables, the rename needs
 * the old name freed, and the indices need the final name.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.c24.base.database.automigrationSpecs.NoOpAutoMigrationSpec3;

public final class PocketsTableRebuildMigration extends androidx.room.migration.Migration {

    /**
     * This spec's onPostMigrate runs once, with the same db, after every rebuild statement has
     * succeeded.
     */
    public final NoOpAutoMigrationSpec3 automigrationSpec;

    public PocketsTableRebuildMigration() {
        super(55, 56);
        this.automigrationSpec = new NoOpAutoMigrationSpec3();
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // This is tested once and reused by all eight statements, so each goes through
        // SQLiteInstrumentation for a platform SQLiteDatabase and straight to execSQL otherwise.
        boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isSqliteDatabase) {
            // pocket_number is the primary key, while id is only NOT NULL. balance_alarm and
            // contract stay nullable, matching the columns added by the 52 to 53 and 54 to 55
            // steps. If a _new_pockets table is left over from an earlier attempt, IF NOT EXISTS
            // keeps it with its old shape.
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_pockets` (`id` TEXT NOT NULL, `pocket_number` TEXT NOT NULL, `pocket_name` TEXT NOT NULL, `key` TEXT NOT NULL, `parent_account_number` TEXT NOT NULL, `product_type` TEXT NOT NULL, `total_balance` TEXT NOT NULL, `hold_balance` TEXT NOT NULL, `available_balance` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `state` TEXT NOT NULL, `date_of_activation` INTEGER, `date_of_closure` INTEGER, `daily_payment_order_limit` TEXT NOT NULL, `custom_details` TEXT NOT NULL, `savings_target` TEXT, `credit_transfer_allowed` INTEGER NOT NULL, `upcoming_tx_sufficient_account_balance` INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, `interest` TEXT, `interest_benefit_campaign` TEXT, `balance_alarm` TEXT, `contract` TEXT, PRIMARY KEY(`pocket_number`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `_new_pockets` (`id` TEXT NOT NULL, `pocket_number` TEXT NOT NULL, `pocket_name` TEXT NOT NULL, `key` TEXT NOT NULL, `parent_account_number` TEXT NOT NULL, `product_type` TEXT NOT NULL, `total_balance` TEXT NOT NULL, `hold_balance` TEXT NOT NULL, `available_balance` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `state` TEXT NOT NULL, `date_of_activation` INTEGER, `date_of_closure` INTEGER, `daily_payment_order_limit` TEXT NOT NULL, `custom_details` TEXT NOT NULL, `savings_target` TEXT, `credit_transfer_allowed` INTEGER NOT NULL, `upcoming_tx_sufficient_account_balance` INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, `interest` TEXT, `interest_benefit_campaign` TEXT, `balance_alarm` TEXT, `contract` TEXT, PRIMARY KEY(`pocket_number`))");
        }
        if (!isSqliteDatabase) {
            // Columns pair up by position, so both lists must keep the same order, and every
            // listed column must already exist in pockets. A NULL in any NOT NULL column breaks a
            // constraint and aborts the copy, as do two rows sharing a pocket_number: two old rows
            // with pocket_number P1, for example, fail on the primary key.
            db.execSQL("INSERT INTO `_new_pockets` (`id`,`pocket_number`,`pocket_name`,`key`,`parent_account_number`,`product_type`,`total_balance`,`hold_balance`,`available_balance`,`iban`,`bic`,`state`,`date_of_activation`,`date_of_closure`,`daily_payment_order_limit`,`custom_details`,`savings_target`,`credit_transfer_allowed`,`upcoming_tx_sufficient_account_balance`,`is_card_assignable`,`shared_account_data`,`interest`,`interest_benefit_campaign`,`balance_alarm`,`contract`) SELECT `id`,`pocket_number`,`pocket_name`,`key`,`parent_account_number`,`product_type`,`total_balance`,`hold_balance`,`available_balance`,`iban`,`bic`,`state`,`date_of_activation`,`date_of_closure`,`daily_payment_order_limit`,`custom_details`,`savings_target`,`credit_transfer_allowed`,`upcoming_tx_sufficient_account_balance`,`is_card_assignable`,`shared_account_data`,`interest`,`interest_benefit_campaign`,`balance_alarm`,`contract` FROM `pockets`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT INTO `_new_pockets` (`id`,`pocket_number`,`pocket_name`,`key`,`parent_account_number`,`product_type`,`total_balance`,`hold_balance`,`available_balance`,`iban`,`bic`,`state`,`date_of_activation`,`date_of_closure`,`daily_payment_order_limit`,`custom_details`,`savings_target`,`credit_transfer_allowed`,`upcoming_tx_sufficient_account_balance`,`is_card_assignable`,`shared_account_data`,`interest`,`interest_benefit_campaign`,`balance_alarm`,`contract`) SELECT `id`,`pocket_number`,`pocket_name`,`key`,`parent_account_number`,`product_type`,`total_balance`,`hold_balance`,`available_balance`,`iban`,`bic`,`state`,`date_of_activation`,`date_of_closure`,`daily_payment_order_limit`,`custom_details`,`savings_target`,`credit_transfer_allowed`,`upcoming_tx_sufficient_account_balance`,`is_card_assignable`,`shared_account_data`,`interest`,`interest_benefit_campaign`,`balance_alarm`,`contract` FROM `pockets`");
        }
        if (!isSqliteDatabase) {
            // The drop runs only after the copy, so rows are not lost. Dropping pockets also
            // removes its indices, which is why they are created again below.
            db.execSQL("DROP TABLE `pockets`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE `pockets`");
        }
        if (!isSqliteDatabase) {
            // After the rename, queries against pockets see the rebuilt table.
            db.execSQL("ALTER TABLE `_new_pockets` RENAME TO `pockets`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `_new_pockets` RENAME TO `pockets`");
        }
        if (!isSqliteDatabase) {
            // The index names follow Room's index_<table>_<column> form, and this unique index
            // enforces one row per pocket_number.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pockets_pocket_number` ON `pockets` (`pocket_number`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_pockets_pocket_number` ON `pockets` (`pocket_number`)");
        }
        if (!isSqliteDatabase) {
            // pocket_name, product_type and parent_account_number get plain indices, so duplicate
            // values are allowed in them.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pockets_pocket_name` ON `pockets` (`pocket_name`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_pockets_pocket_name` ON `pockets` (`pocket_name`)");
        }
        if (!isSqliteDatabase) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pockets_product_type` ON `pockets` (`product_type`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_pockets_product_type` ON `pockets` (`product_type`)");
        }
        if (!isSqliteDatabase) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pockets_parent_account_number` ON `pockets` (`parent_account_number`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_pockets_parent_account_number` ON `pockets` (`parent_account_number`)");
        }
        // This runs last, once the table and indices are final, and is never reached if any
        // statement above throws.
        this.automigrationSpec.onPostMigrate(db);
    }
}
