/*
 * Upgrades the database schema from version 42 to 43 by rebuilding the banking_accounts and
 * pockets tables under their existing names. For each table, migrate creates a temporary _new_
 * table with the target columns and primary key, copies every row into it with matching column
 * lists, drops the old table, renames the copy into place and then creates its indices.
 * banking_accounts is fully finished before pockets starts. Each statement goes either straight to
 * the SupportSQLiteDatabase or through New Relic's SQLiteInstrumentation, chosen once per call,
 * and the spec object's onPostMigrate hook runs last.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.talrato.c24.base.database.automigrationSpecs.NoOpAutoMigrationSpec5;

/**
 * Rebuilds the banking_accounts and pockets tables, copies their rows over and recreates their indices.
 * Non-destructive migration
 */
public final class BankingAccountsPocketsMigration42To43 extends Migration {

    /**
     * Spec instance whose onPostMigrate is called at the very end of migrate. One is created for
     * each migration object.
     */
    public final NoOpAutoMigrationSpec5 autoMigrationSpec = new NoOpAutoMigrationSpec5();

    /**
     * Registers this migration for the step from version 42 to version 43; Room uses it for that
     * step of an upgrade.
     */
    public BankingAccountsPocketsMigration42To43() {
        super(42, 43);
    }

    /**
     * Runs the two table rebuilds in a fixed order where each step depends on the one before it,
     * so reordering statements can lose rows or indices.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // statements on a framework SQLiteDatabase go through New Relic's instrumentation
        boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
        // The instanceof result is computed once and reused by every step, so all statements of
        // one call take the same path. Both branches carry identical SQL, and an edit to one
        // string must be mirrored in the other. The detour through Object is needed because
        // SQLiteDatabase is a final class that does not implement SupportSQLiteDatabase, so a
        // direct instanceof would not compile.
        if (!isSqliteDatabase) {
            // Creates the target banking_accounts schema under a temporary name, because the old
            // table still holds the rows. account_number becomes the primary key, and the NOT NULL
            // columns are ones every old row must have a value for, or the copy below fails. IF
            // NOT EXISTS means a leftover _new_banking_accounts is reused as it is rather than
            // replaced.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_banking_accounts` (`account_number` " +
                    "TEXT NOT NULL, `id` TEXT, `name` TEXT NOT NULL, `bank_name` TEXT NOT NULL, " +
                    "`account_holder_name` TEXT, `bank_connection_id` TEXT, `plan` TEXT, " +
                    "`available_balance` TEXT, `hold_balance` TEXT, `total_balance` TEXT NOT NULL, " +
                    "`iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `credit_transfer_allowed` " +
                    "INTEGER NOT NULL, `icon_key` TEXT NOT NULL, `state` TEXT, `lock_reason` " +
                    "TEXT, `usage_state` INTEGER, `is_internal` INTEGER NOT NULL, `is_main` " +
                    "INTEGER NOT NULL, `daily_payment_order_limit` TEXT, `consent_action` TEXT, " +
                    "`consent_action_process_api` TEXT, `required_automatic_process` TEXT, " +
                    "`required_automatic_process_api` TEXT, `intraday` TEXT, `account_type` " +
                    "TEXT NOT NULL, `free_withdrawals_current` INTEGER NOT NULL, " +
                    "`free_withdrawals_max` INTEGER NOT NULL, `free_withdrawals_until` INTEGER, " +
                    "`upcoming_tx_sufficient_account_balance` INTEGER, " +
                    "`free_withdrawals_monthly_extra` INTEGER, `is_card_assignable` INTEGER, " +
                    "`shared_account_data` TEXT, `interest` TEXT, PRIMARY KEY(`account_number`))"
            );
        } else {
            // Same CREATE statement, executed through New Relic's wrapper on the framework
            // database.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE TABLE IF NOT EXISTS `_new_banking_accounts` (`account_number` " +
                    "TEXT NOT NULL, `id` TEXT, `name` TEXT NOT NULL, `bank_name` TEXT NOT NULL, " +
                    "`account_holder_name` TEXT, `bank_connection_id` TEXT, `plan` TEXT, " +
                    "`available_balance` TEXT, `hold_balance` TEXT, `total_balance` TEXT NOT NULL, " +
                    "`iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `credit_transfer_allowed` " +
                    "INTEGER NOT NULL, `icon_key` TEXT NOT NULL, `state` TEXT, `lock_reason` " +
                    "TEXT, `usage_state` INTEGER, `is_internal` INTEGER NOT NULL, `is_main` " +
                    "INTEGER NOT NULL, `daily_payment_order_limit` TEXT, `consent_action` TEXT, " +
                    "`consent_action_process_api` TEXT, `required_automatic_process` TEXT, " +
                    "`required_automatic_process_api` TEXT, `intraday` TEXT, `account_type` " +
                    "TEXT NOT NULL, `free_withdrawals_current` INTEGER NOT NULL, " +
                    "`free_withdrawals_max` INTEGER NOT NULL, `free_withdrawals_until` INTEGER, " +
                    "`upcoming_tx_sufficient_account_balance` INTEGER, " +
                    "`free_withdrawals_monthly_extra` INTEGER, `is_card_assignable` INTEGER, " +
                    "`shared_account_data` TEXT, `interest` TEXT, PRIMARY KEY(`account_number`))"
            );
        }
        // Copies all rows by position: the n-th name in the INSERT list receives the n-th column
        // of the SELECT list, so both lists must keep the same length and order. For example,
        // swapping iban and bic in only one list would store each value in the other column. The
        // old table must have every selected column. A row with NULL in a NOT NULL column, or a
        // repeated account_number, aborts the statement with a constraint error.
        if (!isSqliteDatabase) {
            db.execSQL(
                "INSERT INTO `_new_banking_accounts` (`account_number`,`id`,`name`,`bank_name`," +
                    "`account_holder_name`,`bank_connection_id`,`plan`,`available_balance`," +
                    "`hold_balance`,`total_balance`,`iban`,`bic`,`credit_transfer_allowed`," +
                    "`icon_key`,`state`,`lock_reason`,`usage_state`,`is_internal`,`is_main`," +
                    "`daily_payment_order_limit`,`consent_action`,`consent_action_process_api`," +
                    "`required_automatic_process`,`required_automatic_process_api`,`intraday`," +
                    "`account_type`,`free_withdrawals_current`,`free_withdrawals_max`," +
                    "`free_withdrawals_until`,`upcoming_tx_sufficient_account_balance`," +
                    "`free_withdrawals_monthly_extra`,`is_card_assignable`,`shared_account_data`," +
                    "`interest`) SELECT `account_number`,`id`,`name`,`bank_name`," +
                    "`account_holder_name`,`bank_connection_id`,`plan`,`available_balance`," +
                    "`hold_balance`,`total_balance`,`iban`,`bic`,`credit_transfer_allowed`," +
                    "`icon_key`,`state`,`lock_reason`,`usage_state`,`is_internal`,`is_main`," +
                    "`daily_payment_order_limit`,`consent_action`,`consent_action_process_api`," +
                    "`required_automatic_process`,`required_automatic_process_api`,`intraday`," +
                    "`account_type`,`free_withdrawals_current`,`free_withdrawals_max`," +
                    "`free_withdrawals_until`,`upcoming_tx_sufficient_account_balance`," +
                    "`free_withdrawals_monthly_extra`,`is_card_assignable`,`shared_account_data`," +
                    "`interest` FROM `banking_accounts`"
            );
        } else {
            // Same row copy on the instrumented path; keep both of its column lists identical to
            // the branch above.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "INSERT INTO `_new_banking_accounts` (`account_number`,`id`,`name`,`bank_name`," +
                    "`account_holder_name`,`bank_connection_id`,`plan`,`available_balance`," +
                    "`hold_balance`,`total_balance`,`iban`,`bic`,`credit_transfer_allowed`," +
                    "`icon_key`,`state`,`lock_reason`,`usage_state`,`is_internal`,`is_main`," +
                    "`daily_payment_order_limit`,`consent_action`,`consent_action_process_api`," +
                    "`required_automatic_process`,`required_automatic_process_api`,`intraday`," +
                    "`account_type`,`free_withdrawals_current`,`free_withdrawals_max`," +
                    "`free_withdrawals_until`,`upcoming_tx_sufficient_account_balance`," +
                    "`free_withdrawals_monthly_extra`,`is_card_assignable`,`shared_account_data`," +
                    "`interest`) SELECT `account_number`,`id`,`name`,`bank_name`," +
                    "`account_holder_name`,`bank_connection_id`,`plan`,`available_balance`," +
                    "`hold_balance`,`total_balance`,`iban`,`bic`,`credit_transfer_allowed`," +
                    "`icon_key`,`state`,`lock_reason`,`usage_state`,`is_internal`,`is_main`," +
                    "`daily_payment_order_limit`,`consent_action`,`consent_action_process_api`," +
                    "`required_automatic_process`,`required_automatic_process_api`,`intraday`," +
                    "`account_type`,`free_withdrawals_current`,`free_withdrawals_max`," +
                    "`free_withdrawals_until`,`upcoming_tx_sufficient_account_balance`," +
                    "`free_withdrawals_monthly_extra`,`is_card_assignable`,`shared_account_data`," +
                    "`interest` FROM `banking_accounts`"
            );
        }
        // The old table is dropped only after the copy has run, because dropping it earlier would
        // lose its rows. Dropping also removes its indices, which is why they are recreated after
        // the rename.
        if (!isSqliteDatabase) {
            db.execSQL("DROP TABLE `banking_accounts`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE `banking_accounts`");
        }
        // The rename has to follow the drop, because the name banking_accounts stays taken until
        // then.
        if (!isSqliteDatabase) {
            db.execSQL("ALTER TABLE `_new_banking_accounts` RENAME TO `banking_accounts`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "ALTER TABLE `_new_banking_accounts` RENAME TO `banking_accounts`");
        }
        // Indices are created only after the rename. If they ran before the drop, IF NOT EXISTS
        // would skip them because the old table's indices hold the same names, and the drop would
        // then remove those, leaving the rebuilt table unindexed. This index keeps account_number
        // unique.
        if (!isSqliteDatabase) {
            db.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_banking_accounts_account_number` ON " +
                    "`banking_accounts` (`account_number`)"
            );
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_banking_accounts_account_number` ON " +
                    "`banking_accounts` (`account_number`)"
            );
        }
        // Non-unique index on credit_transfer_allowed, so many rows may share a value.
        if (!isSqliteDatabase) {
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_banking_accounts_credit_transfer_allowed` ON " +
                    "`banking_accounts` (`credit_transfer_allowed`)"
            );
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE INDEX IF NOT EXISTS `index_banking_accounts_credit_transfer_allowed` ON " +
                    "`banking_accounts` (`credit_transfer_allowed`)"
            );
        }
        // Non-unique index on is_internal, the last of the three banking_accounts indices; the
        // pockets rebuild starts only after these exist.
        if (!isSqliteDatabase) {
            db.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_banking_accounts_is_internal` ON " +
                    "`banking_accounts` (`is_internal`)"
            );
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE INDEX IF NOT EXISTS `index_banking_accounts_is_internal` ON " +
                    "`banking_accounts` (`is_internal`)"
            );
        }
        // Starts the same create, copy, drop, rename and index sequence for pockets. Its primary
        // key is pocket_number, while id is only NOT NULL, so the schema lets two pockets share an
        // id but not a pocket_number.
        if (!isSqliteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_pockets` (`id` TEXT NOT NULL, `pocket_number` " +
                    "TEXT NOT NULL, `pocket_name` TEXT NOT NULL, `key` TEXT NOT NULL, " +
                    "`parent_account_number` TEXT NOT NULL, `product_type` TEXT NOT NULL, " +
                    "`total_balance` TEXT NOT NULL, `hold_balance` TEXT NOT NULL, " +
                    "`available_balance` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `state` TEXT NOT " +
                    "NULL, `date_of_activation` INTEGER, `date_of_downgrade` INTEGER, " +
                    "`date_of_closure` INTEGER, `daily_payment_order_limit` TEXT NOT NULL, " +
                    "`custom_details` TEXT NOT NULL, `savings_target` TEXT, " +
                    "`credit_transfer_allowed` INTEGER NOT NULL, `downgrade_pending` INTEGER, " +
                    "`possible_date_of_downgrade` TEXT, `upcoming_tx_sufficient_account_balance` " +
                    "INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, " +
                    "`interest` TEXT, `interest_benefit_campaign` TEXT, " +
                    "PRIMARY KEY(`pocket_number`))"
            );
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE TABLE IF NOT EXISTS `_new_pockets` (`id` TEXT NOT NULL, `pocket_number` " +
                    "TEXT NOT NULL, `pocket_name` TEXT NOT NULL, `key` TEXT NOT NULL, " +
                    "`parent_account_number` TEXT NOT NULL, `product_type` TEXT NOT NULL, " +
                    "`total_balance` TEXT NOT NULL, `hold_balance` TEXT NOT NULL, " +
                    "`available_balance` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `state` TEXT NOT " +
                    "NULL, `date_of_activation` INTEGER, `date_of_downgrade` INTEGER, " +
                    "`date_of_closure` INTEGER, `daily_payment_order_limit` TEXT NOT NULL, " +
                    "`custom_details` TEXT NOT NULL, `savings_target` TEXT, " +
                    "`credit_transfer_allowed` INTEGER NOT NULL, `downgrade_pending` INTEGER, " +
                    "`possible_date_of_downgrade` TEXT, `upcoming_tx_sufficient_account_balance` " +
                    "INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, " +
                    "`interest` TEXT, `interest_benefit_campaign` TEXT, " +
                    "PRIMARY KEY(`pocket_number`))"
            );
        }
        // Copies every pocket row column by column in matching order. Old rows with NULL in any
        // NOT NULL column here, such as key or custom_details, or with a duplicate pocket_number
        // make the insert fail.
        if (!isSqliteDatabase) {
            db.execSQL(
                "INSERT INTO `_new_pockets` (`id`,`pocket_number`,`pocket_name`,`key`," +
                    "`parent_account_number`,`product_type`,`total_balance`,`hold_balance`," +
                    "`available_balance`,`iban`,`bic`,`state`,`date_of_activation`," +
                    "`date_of_downgrade`,`date_of_closure`,`daily_payment_order_limit`," +
                    "`custom_details`,`savings_target`,`credit_transfer_allowed`," +
                    "`downgrade_pending`,`possible_date_of_downgrade`," +
                    "`upcoming_tx_sufficient_account_balance`,`is_card_assignable`," +
                    "`shared_account_data`,`interest`,`interest_benefit_campaign`) SELECT `id`," +
                    "`pocket_number`,`pocket_name`,`key`,`parent_account_number`,`product_type`," +
                    "`total_balance`,`hold_balance`,`available_balance`,`iban`,`bic`,`state`," +
                    "`date_of_activation`,`date_of_downgrade`,`date_of_closure`," +
                    "`daily_payment_order_limit`,`custom_details`,`savings_target`," +
                    "`credit_transfer_allowed`,`downgrade_pending`,`possible_date_of_downgrade`," +
                    "`upcoming_tx_sufficient_account_balance`,`is_card_assignable`," +
                    "`shared_account_data`,`interest`,`interest_benefit_campaign` FROM `pockets`"
            );
        } else {
            // Instrumented twin of the copy above; both of its column lists must match that
            // branch.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "INSERT INTO `_new_pockets` (`id`,`pocket_number`,`pocket_name`,`key`," +
                    "`parent_account_number`,`product_type`,`total_balance`,`hold_balance`," +
                    "`available_balance`,`iban`,`bic`,`state`,`date_of_activation`," +
                    "`date_of_downgrade`,`date_of_closure`,`daily_payment_order_limit`," +
                    "`custom_details`,`savings_target`,`credit_transfer_allowed`," +
                    "`downgrade_pending`,`possible_date_of_downgrade`," +
                    "`upcoming_tx_sufficient_account_balance`,`is_card_assignable`," +
                    "`shared_account_data`,`interest`,`interest_benefit_campaign`) SELECT `id`," +
                    "`pocket_number`,`pocket_name`,`key`,`parent_account_number`,`product_type`," +
                    "`total_balance`,`hold_balance`,`available_balance`,`iban`,`bic`,`state`," +
                    "`date_of_activation`,`date_of_downgrade`,`date_of_closure`," +
                    "`daily_payment_order_limit`,`custom_details`,`savings_target`," +
                    "`credit_transfer_allowed`,`downgrade_pending`,`possible_date_of_downgrade`," +
                    "`upcoming_tx_sufficient_account_balance`,`is_card_assignable`," +
                    "`shared_account_data`,`interest`,`interest_benefit_campaign` FROM `pockets`"
            );
        }
        // Dropped after the copy, for the same reason as banking_accounts: at this point the copy
        // is the only place the rows survive.
        if (!isSqliteDatabase) {
            db.execSQL("DROP TABLE `pockets`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE `pockets`");
        }
        // Moves the rebuilt table to the original name that the rest of the schema uses.
        if (!isSqliteDatabase) {
            db.execSQL("ALTER TABLE `_new_pockets` RENAME TO `pockets`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "ALTER TABLE `_new_pockets` RENAME TO `pockets`");
        }
        // Recreated after the rename, as with banking_accounts; this index keeps pocket_number
        // unique.
        if (!isSqliteDatabase) {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pockets_pocket_number` ON `pockets` (`pocket_number`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_pockets_pocket_number` ON `pockets` (`pocket_number`)");
        }
        if (!isSqliteDatabase) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pockets_pocket_name` ON `pockets` (`pocket_name`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE INDEX IF NOT EXISTS `index_pockets_pocket_name` ON `pockets` (`pocket_name`)");
        }
        // Non-unique index on product_type.
        if (!isSqliteDatabase) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pockets_product_type` ON `pockets` (`product_type`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE INDEX IF NOT EXISTS `index_pockets_product_type` ON `pockets` (`product_type`)");
        }
        // Index on parent_account_number. The table declares no foreign key, so SQLite does not
        // check this column against banking_accounts.
        if (!isSqliteDatabase) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pockets_parent_account_number` ON `pockets` (`parent_account_number`)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db,
                "CREATE INDEX IF NOT EXISTS `index_pockets_parent_account_number` ON `pockets` (`parent_account_number`)");
        }
        // Called last, after both tables and all their indices are in place, so the hook sees the
        // complete version 43 schema.
        autoMigrationSpec.onPostMigrate(db);
    }
}
