package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;
import androidx.room.w1;
import androidx.room.x1;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates the schema of AppDatabase_Impl and checks two of its tables against the expected layout.
 * The table definitions exist twice, as SQL text in createAllTables and, for two tables, as
 * descriptions in validateSchema, and both copies must agree.
 */
public final class AppDatabaseCallback extends w1 {
    public final AppDatabase_Impl database;

    /**
     * The version goes to the superclass unchanged; nothing in this class reads it.
     */
    public AppDatabaseCallback(final AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }
    
    /**
     * Only mandatory_tin_countries and salary are compared here; no other table created in
     * createAllTables is checked by this method. The checks run in order and return at the first
     * mismatch, so a difference in mandatory_tin_countries hides any difference in salary from the
     * message. The message argument is null only on the success path.
     */
    public static x1 validateSchema(final androidx.sqlite.db.h db) {
        // The description built here is compared with equals against the one i.a returns for the
        // same table name. Column names, types and the other arguments must stay in step with the
        // CREATE TABLE for mandatory_tin_countries in createAllTables, and any drift makes the
        // check return false. The capacity of 2 matches the two columns; it only presizes the map
        // and does not cap it.
        final HashMap<String, androidx.room.util.b> _columnsMandatoryTinCountries = new HashMap<String, androidx.room.util.b>(2);
        // The two column entries differ in the fourth argument, 1 for id against 0 for the other
        // column, and id is also the only column in that table's PRIMARY KEY. Keep the two places
        // consistent when the key changes.
        _columnsMandatoryTinCountries.put("id", new androidx.room.util.b("id", "INTEGER", true, 1, null, 1));
        _columnsMandatoryTinCountries.put("mandatory_tin_countries", new androidx.room.util.b("mandatory_tin_countries", "TEXT", true, 0, null, 1));
        // No foreign keys and no indices are expected for this table. If its CREATE statement ever
        // gains either, these sets must gain the same entries, or equals fails.
        final HashSet _foreignKeysMandatoryTinCountries = new HashSet(0);
        final HashSet<androidx.room.util.h> _indicesMandatoryTinCountries = new HashSet<androidx.room.util.h>(0);
        final androidx.room.util.i _infoMandatoryTinCountries = new androidx.room.util.i("mandatory_tin_countries", _columnsMandatoryTinCountries, _foreignKeysMandatoryTinCountries, _indicesMandatoryTinCountries);
        // The table name passed here must be the literal table name used in the CREATE statement,
        // not the entity class name that appears in the message.
        final androidx.room.util.i _existingMandatoryTinCountries = androidx.room.util.i.a(db, "mandatory_tin_countries");
        if (!_infoMandatoryTinCountries.equals(_existingMandatoryTinCountries)) {
            // The text names the table, its entity class and both descriptions, so a mismatch can
            // be read from the message alone. The class name appears only inside this string and
            // is not looked up.
            return new x1(false, "mandatory_tin_countries(de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity).\n"
                    + " Expected:\n" + _infoMandatoryTinCountries + "\n"
                    + " Found:\n" + _existingMandatoryTinCountries);
        }
        // Same pattern for salary: two columns, matching the CREATE TABLE for salary in
        // createAllTables.
        final HashMap<String, androidx.room.util.b> _columnsSalary = new HashMap<String, androidx.room.util.b>(2);
        _columnsSalary.put("id", new androidx.room.util.b("id", "INTEGER", true, 1, null, 1));
        _columnsSalary.put("salaries", new androidx.room.util.b("salaries", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSalary = new HashSet(0);
        final HashSet<androidx.room.util.h> _indicesSalary = new HashSet<androidx.room.util.h>(1);
        // This entry must match CREATE INDEX index_salary_id in createAllTables: same name, the
        // single column id, ascending. The false argument lines up with that statement not using
        // UNIQUE. Renaming the index in either place alone makes validation fail.
        _indicesSalary.add(new androidx.room.util.h("index_salary_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final androidx.room.util.i _infoSalary = new androidx.room.util.i("salary", _columnsSalary, _foreignKeysSalary, _indicesSalary);
        final androidx.room.util.i _existingSalary = androidx.room.util.i.a(db, "salary");
        if (!_infoSalary.equals(_existingSalary)) {
            return new x1(false, "salary(de.talrato.c24.base.data.analysis.SalariesEntity).\n"
                    + " Expected:\n" + _infoSalary + "\n"
                    + " Found:\n" + _existingSalary);
        }
        // Reached only after both tables compared equal.
        return new x1(true, null);
    }
    
    /**
     * Issues one statement per table, per index and for the bookkeeping row. Every CREATE uses IF
     * NOT EXISTS, so a file that already holds some of these objects does not throw. It also means
     * an existing table keeps its old columns even if its definition here has changed since it was
     * created.
     */
    @Override
    public final void createAllTables(final androidx.sqlite.db.h db) {
        // Framework databases are routed through the New Relic instrumentation.
        final boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
        // The flag is computed once per call, so every statement below takes the same path. The
        // casts through Object let the instanceof test and the cast compile whatever the static
        // relation between the two types. Each pair of branches carries the same SQL text, so an
        // edit must go into both strings; otherwise the resulting schema would depend on which
        // path ran.
        if (isSqliteDatabase) {
            // One suggestion per iban and recipient pair; inserting the same pair again conflicts
            // with the primary key. uuid is nullable and not part of the key, so it may be null or
            // repeat.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `auto_suggest` (`uuid` TEXT, `iban` TEXT NOT NULL, `recipient` TEXT NOT NULL, `bank_name` TEXT, PRIMARY KEY(`iban`, `recipient`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `auto_suggest` (`uuid` TEXT, `iban` TEXT NOT NULL, `recipient` TEXT NOT NULL, `bank_name` TEXT, PRIMARY KEY(`iban`, `recipient`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `user_tax_information` (`id` INTEGER NOT NULL, `tax_information` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_tax_information` (`id` INTEGER NOT NULL, `tax_information` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // The key spans id, key and instructed_id, so the same id may appear more than once
            // when either of the other two differs. amount is TEXT, so SQL comparison and ORDER BY
            // on it are textual: '10.00' sorts before '9.00'.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `return_status` TEXT NOT NULL, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `key`, `instructed_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `return_status` TEXT NOT NULL, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `key`, `instructed_id`))");
        }
        if (isSqliteDatabase) {
            // Every CREATE INDEX must come after the CREATE TABLE of its table, because SQLite
            // fails CREATE INDEX on a table that does not exist yet. Keep that order when
            // statements are moved.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transactions_account_number` ON `transactions` (`account_number`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_account_number` ON `transactions` (`account_number`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transactions_internal_transaction_type` ON `transactions` (`internal_transaction_type`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_internal_transaction_type` ON `transactions` (`internal_transaction_type`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transactions_category_id` ON `transactions` (`category_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_category_id` ON `transactions` (`category_id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `seen_transactions` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `seen_transactions` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `scheduled_transactions` (`account_number` TEXT NOT NULL, `id` TEXT NOT NULL, `recipient` TEXT NOT NULL, `accountName` TEXT, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `subject` TEXT NOT NULL, `amount` TEXT NOT NULL, `interval` TEXT NOT NULL, `start_date` INTEGER, `end_date` INTEGER, `next_execution` INTEGER, `last_executed_on` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_transactions` (`account_number` TEXT NOT NULL, `id` TEXT NOT NULL, `recipient` TEXT NOT NULL, `accountName` TEXT, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `subject` TEXT NOT NULL, `amount` TEXT NOT NULL, `interval` TEXT NOT NULL, `start_date` INTEGER, `end_date` INTEGER, `next_execution` INTEGER, `last_executed_on` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE UNIQUE INDEX IF NOT EXISTS `index_scheduled_transactions_id` ON `scheduled_transactions` (`id`)");
        } else {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scheduled_transactions_id` ON `scheduled_transactions` (`id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_scheduled_transactions_internal_transaction_type` ON `scheduled_transactions` (`internal_transaction_type`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_scheduled_transactions_internal_transaction_type` ON `scheduled_transactions` (`internal_transaction_type`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_scheduled_transactions_account_number` ON `scheduled_transactions` (`account_number`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_scheduled_transactions_account_number` ON `scheduled_transactions` (`account_number`)");
        }
        if (isSqliteDatabase) {
            // allow_transfer is NOT NULL here, while transactions allows NULL, so a null value
            // fails the insert with a constraint error in this table only. The key is
            // transaction_id alone.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transaction_details` (`transaction_id` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `data` TEXT NOT NULL, `allow_transfer` INTEGER NOT NULL, `return_status` TEXT NOT NULL, `key` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `sort_date` INTEGER NOT NULL, `internal_transaction_type` TEXT NOT NULL, `icon_key` TEXT, `category_id` TEXT, `points` INTEGER, `initiator_id` INTEGER, `initiator_name` TEXT, `cashflow_excluded` INTEGER, `linked_savings_transaction` TEXT, `saving_rule_uuid` TEXT, `digital_chargeback_option` INTEGER, `source` TEXT NOT NULL, PRIMARY KEY(`transaction_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_details` (`transaction_id` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `data` TEXT NOT NULL, `allow_transfer` INTEGER NOT NULL, `return_status` TEXT NOT NULL, `key` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `sort_date` INTEGER NOT NULL, `internal_transaction_type` TEXT NOT NULL, `icon_key` TEXT, `category_id` TEXT, `points` INTEGER, `initiator_id` INTEGER, `initiator_name` TEXT, `cashflow_excluded` INTEGER, `linked_savings_transaction` TEXT, `saving_rule_uuid` TEXT, `digital_chargeback_option` INTEGER, `source` TEXT NOT NULL, PRIMARY KEY(`transaction_id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transaction_details_transaction_id` ON `transaction_details` (`transaction_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_details_transaction_id` ON `transaction_details` (`transaction_id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transaction_details_account_number` ON `transaction_details` (`account_number`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_details_account_number` ON `transaction_details` (`account_number`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transaction_details_key` ON `transaction_details` (`key`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_details_key` ON `transaction_details` (`key`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transaction_details_instructed_id` ON `transaction_details` (`instructed_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_details_instructed_id` ON `transaction_details` (`instructed_id`)");
        }
        if (isSqliteDatabase) {
            // The key is id plus key and leaves out instructed_id, unlike transactions. Two rows
            // that differ only in instructed_id collide here.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `account_detail_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `initiator_id` INTEGER, `initiator_name` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `key`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `account_detail_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `initiator_id` INTEGER, `initiator_name` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `key`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_account_number` ON `account_detail_transactions` (`account_number`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_account_number` ON `account_detail_transactions` (`account_number`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_internal_transaction_type` ON `account_detail_transactions` (`internal_transaction_type`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_internal_transaction_type` ON `account_detail_transactions` (`internal_transaction_type`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_instructed_id` ON `account_detail_transactions` (`instructed_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_instructed_id` ON `account_detail_transactions` (`instructed_id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_source` ON `account_detail_transactions` (`source`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_source` ON `account_detail_transactions` (`source`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_booking_date` ON `account_detail_transactions` (`booking_date`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_booking_date` ON `account_detail_transactions` (`booking_date`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `account_statement_of_charges` (`year` TEXT NOT NULL, `filename` TEXT NOT NULL, PRIMARY KEY(`year`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `account_statement_of_charges` (`year` TEXT NOT NULL, `filename` TEXT NOT NULL, PRIMARY KEY(`year`))");
        }
        if (isSqliteDatabase) {
            // All three key columns are TEXT and match on exact text, so '2023' and ' 2023' would
            // be separate keys.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `account_statements` (`iban` TEXT NOT NULL, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `uri` TEXT NOT NULL, `fileName` TEXT NOT NULL, `is_provisionally` INTEGER NOT NULL, PRIMARY KEY(`iban`, `date`, `year`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `account_statements` (`iban` TEXT NOT NULL, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `uri` TEXT NOT NULL, `fileName` TEXT NOT NULL, `is_provisionally` INTEGER NOT NULL, PRIMARY KEY(`iban`, `date`, `year`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_account_statements_iban_date_year` ON `account_statements` (`iban`, `date`, `year`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_statements_iban_date_year` ON `account_statements` (`iban`, `date`, `year`)");
        }
        if (isSqliteDatabase) {
            // The key uses pocket_number instead of iban, and iban may be null; file_name is
            // spelled with an underscore here, while account_statements uses fileName.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `pocket_account_statements` (`pocket_number` TEXT NOT NULL, `iban` TEXT, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `uri` TEXT NOT NULL, `file_name` TEXT NOT NULL, `is_provisionally` INTEGER NOT NULL, PRIMARY KEY(`pocket_number`, `date`, `year`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pocket_account_statements` (`pocket_number` TEXT NOT NULL, `iban` TEXT, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `uri` TEXT NOT NULL, `file_name` TEXT NOT NULL, `is_provisionally` INTEGER NOT NULL, PRIMARY KEY(`pocket_number`, `date`, `year`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_pocket_account_statements_pocket_number_date_year` ON `pocket_account_statements` (`pocket_number`, `date`, `year`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pocket_account_statements_pocket_number_date_year` ON `pocket_account_statements` (`pocket_number`, `date`, `year`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `logical_card_data` (`id` INTEGER NOT NULL, `card_number` TEXT, `card_status` TEXT, `card_type` TEXT, `subtype` TEXT, `label` TEXT, `account_number` TEXT NOT NULL, `features` TEXT NOT NULL, `card_source` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `logical_card_data` (`id` INTEGER NOT NULL, `card_number` TEXT, `card_status` TEXT, `card_type` TEXT, `subtype` TEXT, `label` TEXT, `account_number` TEXT NOT NULL, `features` TEXT NOT NULL, `card_source` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_logical_card_data_card_status` ON `logical_card_data` (`card_status`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_logical_card_data_card_status` ON `logical_card_data` (`card_status`)");
        }
        if (isSqliteDatabase) {
            // One row per search_term, so a plain INSERT of a term that is already stored fails;
            // refreshing search_date needs an update or a replace.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `searches` (`search_term` TEXT NOT NULL, `search_date` INTEGER NOT NULL, PRIMARY KEY(`search_term`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `searches` (`search_term` TEXT NOT NULL, `search_date` INTEGER NOT NULL, PRIMARY KEY(`search_term`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `bank_search_keys` (`id` INTEGER NOT NULL, `bank_circle_logo_url` TEXT, `bank_group_id` TEXT, `bank_group_logo_url` TEXT, `bank_group_name` TEXT, `bank_group_key` TEXT, `visible` INTEGER, `default_bank_id` TEXT, `search_placeholder` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `bank_search_keys` (`id` INTEGER NOT NULL, `bank_circle_logo_url` TEXT, `bank_group_id` TEXT, `bank_group_logo_url` TEXT, `bank_group_name` TEXT, `bank_group_key` TEXT, `visible` INTEGER, `default_bank_id` TEXT, `search_placeholder` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // time_span_type, internal_ids and external_ids form the key and match only on exact
            // text. Two values that differ in any character, including order or spacing, are
            // separate rows. The amounts here are REAL, unlike the TEXT amounts in the transaction
            // tables.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `user_cash_flow` (`income_cash_flows` TEXT, `income_percentage` REAL, `spending_cash_flows` TEXT, `spending_percentage` REAL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, `total_amount` REAL NOT NULL, `income_amount` REAL NOT NULL, `spending_amount` REAL NOT NULL, `needs_update` INTEGER NOT NULL, PRIMARY KEY(`time_span_type`, `internal_ids`, `external_ids`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_cash_flow` (`income_cash_flows` TEXT, `income_percentage` REAL, `spending_cash_flows` TEXT, `spending_percentage` REAL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, `total_amount` REAL NOT NULL, `income_amount` REAL NOT NULL, `spending_amount` REAL NOT NULL, `needs_update` INTEGER NOT NULL, PRIMARY KEY(`time_span_type`, `internal_ids`, `external_ids`))");
        }
        if (isSqliteDatabase) {
            // category_id is INTEGER here but TEXT in category_transactions and
            // verticals_overview; keep each table's type as declared.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `category_cash_flow` (`category_id` INTEGER NOT NULL, `cash_flow` TEXT, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`time_span_type`, `category_id`, `internal_ids`, `external_ids`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `category_cash_flow` (`category_id` INTEGER NOT NULL, `cash_flow` TEXT, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`time_span_type`, `category_id`, `internal_ids`, `external_ids`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `category_transactions` (`category_id` TEXT NOT NULL, `average_amount` REAL, `needs_update` INTEGER NOT NULL, `time_span_type` TEXT NOT NULL, `transactions` TEXT NOT NULL, PRIMARY KEY(`category_id`, `time_span_type`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `category_transactions` (`category_id` TEXT NOT NULL, `average_amount` REAL, `needs_update` INTEGER NOT NULL, `time_span_type` TEXT NOT NULL, `transactions` TEXT NOT NULL, PRIMARY KEY(`category_id`, `time_span_type`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `analysis_partner` (`partners` TEXT NOT NULL, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`time_span_type`, `internal_ids`, `external_ids`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `analysis_partner` (`partners` TEXT NOT NULL, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`time_span_type`, `internal_ids`, `external_ids`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `ticket_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `latest_message` TEXT, `updated_at` INTEGER, `satisfaction_rating` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `latest_message` TEXT, `updated_at` INTEGER, `satisfaction_rating` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // Deleting or re-keying a ticket_table row cascades to its messages only while SQLite
            // foreign-key enforcement is on for the connection. With enforcement on, inserting a
            // message whose ticket_id has no ticket_table row fails. The primary key spans
            // message_id, ticket_id and created_at, so the same message_id may recur for another
            // ticket or another time.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `message_table` (`message_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, `plain_content` TEXT NOT NULL, `html_content` TEXT, `created_at` INTEGER NOT NULL, `sender` TEXT NOT NULL, `attachments` TEXT, `agent` TEXT, PRIMARY KEY(`message_id`, `ticket_id`, `created_at`), FOREIGN KEY(`ticket_id`) REFERENCES `ticket_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `message_table` (`message_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, `plain_content` TEXT NOT NULL, `html_content` TEXT, `created_at` INTEGER NOT NULL, `sender` TEXT NOT NULL, `attachments` TEXT, `agent` TEXT, PRIMARY KEY(`message_id`, `ticket_id`, `created_at`), FOREIGN KEY(`ticket_id`) REFERENCES `ticket_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if (isSqliteDatabase) {
            // Indexing the child column lets the cascade find a ticket's messages without scanning
            // the whole table.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_message_table_ticket_id` ON `message_table` (`ticket_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_table_ticket_id` ON `message_table` (`ticket_id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `planned_transactions` (`id` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `account_number` TEXT, `subject` TEXT NOT NULL, `amount` TEXT NOT NULL, `interval` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT, `next_execution_date` TEXT, `last_executed_on` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `planned_transactions` (`id` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `account_number` TEXT, `subject` TEXT NOT NULL, `amount` TEXT NOT NULL, `interval` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT, `next_execution_date` TEXT, `last_executed_on` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `direct_debit_transactions` (`id` TEXT NOT NULL, `accountName` TEXT, `debtor_name` TEXT NOT NULL, `debtor_iban` TEXT NOT NULL, `debtor_bic` TEXT NOT NULL, `creditor_id` TEXT NOT NULL, `creditor_name` TEXT NOT NULL, `creditor_iban` TEXT NOT NULL, `creditor_bic` TEXT NOT NULL, `amount` TEXT NOT NULL, `purpose` TEXT NOT NULL, `status` TEXT NOT NULL, `mandate_reference` TEXT NOT NULL, `requested_collection_date` TEXT NOT NULL, `settlement_date` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `direct_debit_transactions` (`id` TEXT NOT NULL, `accountName` TEXT, `debtor_name` TEXT NOT NULL, `debtor_iban` TEXT NOT NULL, `debtor_bic` TEXT NOT NULL, `creditor_id` TEXT NOT NULL, `creditor_name` TEXT NOT NULL, `creditor_iban` TEXT NOT NULL, `creditor_bic` TEXT NOT NULL, `amount` TEXT NOT NULL, `purpose` TEXT NOT NULL, `status` TEXT NOT NULL, `mandate_reference` TEXT NOT NULL, `requested_collection_date` TEXT NOT NULL, `settlement_date` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_direct_debit_transactions_debtor_iban` ON `direct_debit_transactions` (`debtor_iban`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_direct_debit_transactions_debtor_iban` ON `direct_debit_transactions` (`debtor_iban`)");
        }
        if (isSqliteDatabase) {
            // clicked is NOT NULL and indexed on the next statement; the other display fields may
            // be null.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `overview_notifications` (`uuid` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `targetPage` TEXT, `icon` TEXT, `priority` INTEGER, `visible_until` INTEGER, `clicked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `overview_notifications` (`uuid` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `targetPage` TEXT, `icon` TEXT, `priority` INTEGER, `visible_until` INTEGER, `clicked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_overview_notifications_clicked` ON `overview_notifications` (`clicked`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_overview_notifications_clicked` ON `overview_notifications` (`clicked`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `support_information` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `phonenumber` TEXT NOT NULL, `support_weekday_from` TEXT NOT NULL, `support_weekday_until` TEXT NOT NULL, `support_saturday_from` TEXT NOT NULL, `support_saturday_until` TEXT NOT NULL, `support_sunday_from` TEXT NOT NULL, `support_sunday_until` TEXT NOT NULL, `currently_active` INTEGER NOT NULL, `legi_support_daily_from` TEXT NOT NULL, `legi_support_daily_until` TEXT NOT NULL, `legi_currently_active` INTEGER NOT NULL, `legi_customer_service_information` TEXT, `support_public_holiday` TEXT, `legi_public_holiday` TEXT, `idnow_type` TEXT, `idnow_text` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `support_information` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `phonenumber` TEXT NOT NULL, `support_weekday_from` TEXT NOT NULL, `support_weekday_until` TEXT NOT NULL, `support_saturday_from` TEXT NOT NULL, `support_saturday_until` TEXT NOT NULL, `support_sunday_from` TEXT NOT NULL, `support_sunday_until` TEXT NOT NULL, `currently_active` INTEGER NOT NULL, `legi_support_daily_from` TEXT NOT NULL, `legi_support_daily_until` TEXT NOT NULL, `legi_currently_active` INTEGER NOT NULL, `legi_customer_service_information` TEXT, `support_public_holiday` TEXT, `legi_public_holiday` TEXT, `idnow_type` TEXT, `idnow_text` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `strong_customer_authentication` (`logical_card_id` INTEGER, `physical_card` INTEGER, `amount` TEXT, `currency` TEXT, `purchase_date` TEXT, `merchant` TEXT, `message` TEXT, `reference` TEXT NOT NULL, `source` TEXT NOT NULL, `object_type` TEXT, `object_subtype` TEXT, `start_date` TEXT, `end_date` TEXT, `frequency` TEXT, `creditor_account` TEXT, `creation_date` TEXT, `account_number` TEXT, `tpp_name` TEXT, `counterpart` TEXT, `purpose` TEXT, `booking_date` TEXT, `mandate_reference` TEXT, `creditor_id` TEXT, `sender` TEXT, `merchant_app_url` TEXT, PRIMARY KEY(`reference`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `strong_customer_authentication` (`logical_card_id` INTEGER, `physical_card` INTEGER, `amount` TEXT, `currency` TEXT, `purchase_date` TEXT, `merchant` TEXT, `message` TEXT, `reference` TEXT NOT NULL, `source` TEXT NOT NULL, `object_type` TEXT, `object_subtype` TEXT, `start_date` TEXT, `end_date` TEXT, `frequency` TEXT, `creditor_account` TEXT, `creation_date` TEXT, `account_number` TEXT, `tpp_name` TEXT, `counterpart` TEXT, `purpose` TEXT, `booking_date` TEXT, `mandate_reference` TEXT, `creditor_id` TEXT, `sender` TEXT, `merchant_app_url` TEXT, PRIMARY KEY(`reference`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transaction_category` (`id` INTEGER NOT NULL, `instructed_transaction_id` TEXT NOT NULL, `category_id` TEXT, `parent_id` TEXT, `main_category` TEXT, `sub_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_category` (`id` INTEGER NOT NULL, `instructed_transaction_id` TEXT NOT NULL, `category_id` TEXT, `parent_id` TEXT, `main_category` TEXT, `sub_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transaction_category_category_id` ON `transaction_category` (`category_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_category_category_id` ON `transaction_category` (`category_id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transaction_category_instructed_transaction_id` ON `transaction_category` (`instructed_transaction_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_category_instructed_transaction_id` ON `transaction_category` (`instructed_transaction_id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transaction_template` (`uuid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT NOT NULL, `amount` TEXT, `purpose` TEXT, `bank_name` TEXT, `image` TEXT, PRIMARY KEY(`uuid`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_template` (`uuid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT NOT NULL, `amount` TEXT, `purpose` TEXT, `bank_name` TEXT, `image` TEXT, PRIMARY KEY(`uuid`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `verticals_overview` (`category_id` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `income_amount` REAL NOT NULL, `spending_amount` REAL NOT NULL, `total_amount` REAL NOT NULL, `transaction_count` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `start_date`, `end_date`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `verticals_overview` (`category_id` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `income_amount` REAL NOT NULL, `spending_amount` REAL NOT NULL, `total_amount` REAL NOT NULL, `transaction_count` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `start_date`, `end_date`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `sso_user_bank_accounts` (`iban` TEXT NOT NULL, `bank_ids` TEXT, `graphic_url` TEXT, `name` TEXT, PRIMARY KEY(`iban`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `sso_user_bank_accounts` (`iban` TEXT NOT NULL, `bank_ids` TEXT, `graphic_url` TEXT, `name` TEXT, PRIMARY KEY(`iban`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `cashback_points_transactions` (`transaction_id` TEXT NOT NULL, `amount` TEXT, `points` INTEGER, `counterpart_name` TEXT, `counterpart_logo_urls` TEXT, `date` INTEGER, `status` TEXT, `category_id` TEXT, `main_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, PRIMARY KEY(`transaction_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_points_transactions` (`transaction_id` TEXT NOT NULL, `amount` TEXT, `points` INTEGER, `counterpart_name` TEXT, `counterpart_logo_urls` TEXT, `date` INTEGER, `status` TEXT, `category_id` TEXT, `main_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, PRIMARY KEY(`transaction_id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_cashback_points_transactions_transaction_id_date` ON `cashback_points_transactions` (`transaction_id`, `date`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_points_transactions_transaction_id_date` ON `cashback_points_transactions` (`transaction_id`, `date`)");
        }
        if (isSqliteDatabase) {
            // The key is id plus monthId, so one transaction can appear once per monthId. This
            // table spells the column booking_date_formatted, while transactions uses
            // booking_date_formated. Names are matched literally, so each table keeps its own
            // spelling.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `new_cashback_transactions` (`monthId` TEXT NOT NULL, `id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `points` INTEGER, `category_id` TEXT, PRIMARY KEY(`id`, `monthId`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `new_cashback_transactions` (`monthId` TEXT NOT NULL, `id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `points` INTEGER, `category_id` TEXT, PRIMARY KEY(`id`, `monthId`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `analysis_partner_transactions` (`partner_id` TEXT NOT NULL, `partner` TEXT, `time_span_type` TEXT NOT NULL, `transactions` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`partner_id`, `time_span_type`, `internal_ids`, `external_ids`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `analysis_partner_transactions` (`partner_id` TEXT NOT NULL, `partner` TEXT, `time_span_type` TEXT NOT NULL, `transactions` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`partner_id`, `time_span_type`, `internal_ids`, `external_ids`))");
        }
        if (isSqliteDatabase) {
            // The key is key, internal_transaction_type and account_number; id is not part of it,
            // so two rows with the same id can coexist when the key columns differ.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `pocket_detail_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`key`, `internal_transaction_type`, `account_number`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pocket_detail_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`key`, `internal_transaction_type`, `account_number`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_account_number` ON `pocket_detail_transactions` (`account_number`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_account_number` ON `pocket_detail_transactions` (`account_number`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_internal_transaction_type` ON `pocket_detail_transactions` (`internal_transaction_type`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_internal_transaction_type` ON `pocket_detail_transactions` (`internal_transaction_type`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_key` ON `pocket_detail_transactions` (`key`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_key` ON `pocket_detail_transactions` (`key`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_instructed_id` ON `pocket_detail_transactions` (`instructed_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_instructed_id` ON `pocket_detail_transactions` (`instructed_id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_source` ON `pocket_detail_transactions` (`source`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_source` ON `pocket_detail_transactions` (`source`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_booking_date` ON `pocket_detail_transactions` (`booking_date`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pocket_detail_transactions_booking_date` ON `pocket_detail_transactions` (`booking_date`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `pocket_icon_category` (`name` TEXT NOT NULL, `icons` TEXT NOT NULL, PRIMARY KEY(`name`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pocket_icon_category` (`name` TEXT NOT NULL, `icons` TEXT NOT NULL, PRIMARY KEY(`name`))");
        }
        if (isSqliteDatabase) {
            // SQLite has no boolean type, so the flags are INTEGER 0 or 1. Every column except
            // joint_enabled is NOT NULL, so an insert must supply all the others.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `push_notifications_settings` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `shared_enabled` INTEGER NOT NULL, `joint_enabled` INTEGER, `hide_payment_amount` INTEGER NOT NULL, `upcoming_transaction_balance_check` INTEGER NOT NULL, `future_direct_debits` INTEGER NOT NULL, `card_transaction_min_amount` INTEGER NOT NULL, `card_transaction_enable_withdrawal` INTEGER NOT NULL, `card_transaction_enable_pos_payment` INTEGER NOT NULL, `card_transaction_enable_online_payment` INTEGER NOT NULL, `transfer_transaction_min_amount` INTEGER NOT NULL, `transfer_transaction_enable_incoming` INTEGER NOT NULL, `transfer_transaction_enable_outgoing` INTEGER NOT NULL, `overdraft_usage_enable` INTEGER NOT NULL, `girocard_owner_pos_approved` INTEGER NOT NULL, `girocard_owner_atm_approved` INTEGER NOT NULL, `girocard_owner_pos_with_cashback_approved` INTEGER NOT NULL, `card_owner_online_payment` INTEGER NOT NULL, `card_owner_pos_payment` INTEGER NOT NULL, `card_owner_cash_withdrawal` INTEGER NOT NULL, `card_owner_unauthed_pos_payment` INTEGER NOT NULL, `card_owner_unauthed_cash_withdrawal` INTEGER NOT NULL, `card_owner_unauthed_online_payment` INTEGER NOT NULL, `card_owner_cash_withdrawal_last_free` INTEGER NOT NULL, `card_owner_cash_withdrawal_with_fee` INTEGER NOT NULL, `owner_outgoing_transaction` INTEGER NOT NULL, `owner_inpa_transaction_success` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `push_notifications_settings` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `shared_enabled` INTEGER NOT NULL, `joint_enabled` INTEGER, `hide_payment_amount` INTEGER NOT NULL, `upcoming_transaction_balance_check` INTEGER NOT NULL, `future_direct_debits` INTEGER NOT NULL, `card_transaction_min_amount` INTEGER NOT NULL, `card_transaction_enable_withdrawal` INTEGER NOT NULL, `card_transaction_enable_pos_payment` INTEGER NOT NULL, `card_transaction_enable_online_payment` INTEGER NOT NULL, `transfer_transaction_min_amount` INTEGER NOT NULL, `transfer_transaction_enable_incoming` INTEGER NOT NULL, `transfer_transaction_enable_outgoing` INTEGER NOT NULL, `overdraft_usage_enable` INTEGER NOT NULL, `girocard_owner_pos_approved` INTEGER NOT NULL, `girocard_owner_atm_approved` INTEGER NOT NULL, `girocard_owner_pos_with_cashback_approved` INTEGER NOT NULL, `card_owner_online_payment` INTEGER NOT NULL, `card_owner_pos_payment` INTEGER NOT NULL, `card_owner_cash_withdrawal` INTEGER NOT NULL, `card_owner_unauthed_pos_payment` INTEGER NOT NULL, `card_owner_unauthed_cash_withdrawal` INTEGER NOT NULL, `card_owner_unauthed_online_payment` INTEGER NOT NULL, `card_owner_cash_withdrawal_last_free` INTEGER NOT NULL, `card_owner_cash_withdrawal_with_fee` INTEGER NOT NULL, `owner_outgoing_transaction` INTEGER NOT NULL, `owner_inpa_transaction_success` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `help_center_state` (`id` INTEGER NOT NULL, `help_categories` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `help_center_state` (`id` INTEGER NOT NULL, `help_categories` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // section_id is the single INTEGER primary key, so SQLite treats it as the rowid. It
            // is declared without NOT NULL, so inserting NULL gets a freshly assigned id instead
            // of storing NULL.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `help_center_sections` (`section_id` INTEGER, `category_id` INTEGER, `name` TEXT, PRIMARY KEY(`section_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `help_center_sections` (`section_id` INTEGER, `category_id` INTEGER, `name` TEXT, PRIMARY KEY(`section_id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `help_center_articles` (`article_id` INTEGER NOT NULL, `section_id` INTEGER, `title` TEXT NOT NULL, `is_promoted` INTEGER NOT NULL, PRIMARY KEY(`article_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `help_center_articles` (`article_id` INTEGER NOT NULL, `section_id` INTEGER, `title` TEXT NOT NULL, `is_promoted` INTEGER NOT NULL, PRIMARY KEY(`article_id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `available_account_plans` (`id` INTEGER NOT NULL, `upcoming_downgrade` TEXT, `upgrade` TEXT, `downgrade` TEXT, `current` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `available_account_plans` (`id` INTEGER NOT NULL, `upcoming_downgrade` TEXT, `upgrade` TEXT, `downgrade` TEXT, `current` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // ON DELETE CASCADE removes a logical card's physical cards, and ON UPDATE CASCADE
            // rewrites logical_card_id when the parent id changes. Both apply only while
            // foreign-key enforcement is on. logical_card_data is created earlier in this method,
            // and ticket_table likewise comes before message_table.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `physical_card_data` (`id` INTEGER NOT NULL, `logical_card_id` INTEGER NOT NULL, `name_on_card` TEXT NOT NULL, `valid_until` TEXT, `parent_status` TEXT, `card_status` TEXT, `date_deactivated` TEXT, `date_activated` TEXT, `date_reordered` TEXT, `date_ordered` TEXT, `date_shipped` TEXT, `design` TEXT, `card_type` TEXT, `subtype` TEXT, `label` TEXT, `account_number` TEXT, `card_number` TEXT, `features` TEXT NOT NULL, `parent_features` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`logical_card_id`) REFERENCES `logical_card_data`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `physical_card_data` (`id` INTEGER NOT NULL, `logical_card_id` INTEGER NOT NULL, `name_on_card` TEXT NOT NULL, `valid_until` TEXT, `parent_status` TEXT, `card_status` TEXT, `date_deactivated` TEXT, `date_activated` TEXT, `date_reordered` TEXT, `date_ordered` TEXT, `date_shipped` TEXT, `design` TEXT, `card_type` TEXT, `subtype` TEXT, `label` TEXT, `account_number` TEXT, `card_number` TEXT, `features` TEXT NOT NULL, `parent_features` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`logical_card_id`) REFERENCES `logical_card_data`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if (isSqliteDatabase) {
            // The index leads with card_status, so SQLite can use it for filters on card_status,
            // or on card_status plus card_type. It does not help a lookup by logical_card_id
            // alone, because only a leftmost prefix of the columns is usable.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_physical_card_data_card_status_card_type_logical_card_id` ON `physical_card_data` (`card_status`, `card_type`, `logical_card_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_physical_card_data_card_status_card_type_logical_card_id` ON `physical_card_data` (`card_status`, `card_type`, `logical_card_id`)");
        }
        if (isSqliteDatabase) {
            // One rating per ticket_id. No FOREIGN KEY ties it to ticket_table, so ratings stay
            // when a ticket row is deleted. id is nullable and not part of the key.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `message_rating_table` (`score` TEXT NOT NULL, `comment` TEXT, `id` INTEGER, `ticket_id` INTEGER NOT NULL, PRIMARY KEY(`ticket_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `message_rating_table` (`score` TEXT NOT NULL, `comment` TEXT, `id` INTEGER, `ticket_id` INTEGER NOT NULL, PRIMARY KEY(`ticket_id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `exemption_order` (`id` TEXT NOT NULL, `valid_from` TEXT, `valid_to` TEXT, `amount` TEXT NOT NULL, `partner_exemption` INTEGER, `partner_first_names` TEXT, `partner_last_name` TEXT, `partner_birth_date` TEXT, `partner_birth_name` TEXT, `partner_tax_id` TEXT, `exempted_amount` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `exemption_order` (`id` TEXT NOT NULL, `valid_from` TEXT, `valid_to` TEXT, `amount` TEXT NOT NULL, `partner_exemption` INTEGER, `partner_first_names` TEXT, `partner_last_name` TEXT, `partner_birth_date` TEXT, `partner_birth_name` TEXT, `partner_tax_id` TEXT, `exempted_amount` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `cash_condition` (`id` INTEGER NOT NULL, `pay_in` TEXT NOT NULL, `pay_out` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cash_condition` (`id` INTEGER NOT NULL, `pay_in` TEXT NOT NULL, `pay_out` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `bank_connection_detail` (`bank_connection_id` TEXT NOT NULL, `accounts` TEXT NOT NULL, `bank_id` TEXT NOT NULL, `bank_icon_url` TEXT, `bank_name` TEXT NOT NULL, `bic` TEXT, `effective_auto_update` INTEGER, `number_of_accounts` INTEGER, `pin_saved` INTEGER, `login_id` TEXT, `login_field_id` TEXT, `login_field_customer_id` TEXT, `login_customer_id` TEXT, `pins_are_volatile` INTEGER, `capabilities` TEXT, `customer_id_password` INTEGER, `consent_action` TEXT, PRIMARY KEY(`bank_connection_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `bank_connection_detail` (`bank_connection_id` TEXT NOT NULL, `accounts` TEXT NOT NULL, `bank_id` TEXT NOT NULL, `bank_icon_url` TEXT, `bank_name` TEXT NOT NULL, `bic` TEXT, `effective_auto_update` INTEGER, `number_of_accounts` INTEGER, `pin_saved` INTEGER, `login_id` TEXT, `login_field_id` TEXT, `login_field_customer_id` TEXT, `login_customer_id` TEXT, `pins_are_volatile` INTEGER, `capabilities` TEXT, `customer_id_password` INTEGER, `consent_action` TEXT, PRIMARY KEY(`bank_connection_id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `shared_account_invitations` (`uuid` TEXT NOT NULL, `account_number` TEXT NOT NULL, `me_inviter` INTEGER NOT NULL, `status` TEXT, `inviter` TEXT NOT NULL, `invitee` TEXT NOT NULL, `owner` TEXT NOT NULL, `account` TEXT NOT NULL, `link` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `shared_account_invitations` (`uuid` TEXT NOT NULL, `account_number` TEXT NOT NULL, `me_inviter` INTEGER NOT NULL, `status` TEXT, `inviter` TEXT NOT NULL, `invitee` TEXT NOT NULL, `owner` TEXT NOT NULL, `account` TEXT NOT NULL, `link` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_shared_account_invitations_account_number` ON `shared_account_invitations` (`account_number`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_shared_account_invitations_account_number` ON `shared_account_invitations` (`account_number`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `excluded_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `account_name` TEXT, `account_number` TEXT NOT NULL, `counterpart` TEXT, `internal_transaction_type` TEXT NOT NULL, `allow_transfer` INTEGER, `icon` TEXT, `main_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, `data` TEXT, PRIMARY KEY(`id`, `key`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `excluded_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `account_name` TEXT, `account_number` TEXT NOT NULL, `counterpart` TEXT, `internal_transaction_type` TEXT NOT NULL, `allow_transfer` INTEGER, `icon` TEXT, `main_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, `data` TEXT, PRIMARY KEY(`id`, `key`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_excluded_transactions_booking_date` ON `excluded_transactions` (`booking_date`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_excluded_transactions_booking_date` ON `excluded_transactions` (`booking_date`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `analysis_recurring_tx` (`id` INTEGER NOT NULL, `partners` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `analysis_recurring_tx` (`id` INTEGER NOT NULL, `partners` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. For example, after
            // rows 1 to 5 exist and row 5 is deleted, the next insert still gets 6. The high-water
            // mark lives in sqlite_sequence. ticket_id here carries no FOREIGN KEY, so pending
            // messages are not removed when a ticket row is deleted.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `message_pending_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_id` INTEGER NOT NULL, `pending_ticket_id` TEXT NOT NULL, `content` TEXT, `attachment` TEXT, `attachment_uri` TEXT, `pending_state` TEXT NOT NULL, `error_text` TEXT, `creation_date` INTEGER NOT NULL)");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `message_pending_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_id` INTEGER NOT NULL, `pending_ticket_id` TEXT NOT NULL, `content` TEXT, `attachment` TEXT, `attachment_uri` TEXT, `pending_state` TEXT NOT NULL, `error_text` TEXT, `creation_date` INTEGER NOT NULL)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_message_pending_table_ticket_id` ON `message_pending_table` (`ticket_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_pending_table_ticket_id` ON `message_pending_table` (`ticket_id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_message_pending_table_pending_ticket_id` ON `message_pending_table` (`pending_ticket_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_pending_table_pending_ticket_id` ON `message_pending_table` (`pending_ticket_id`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_message_pending_table_pending_state` ON `message_pending_table` (`pending_state`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_pending_table_pending_state` ON `message_pending_table` (`pending_state`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `user_profile` (`user_id` TEXT NOT NULL, `ratings` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`user_id` TEXT NOT NULL, `ratings` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `on_boarding_carrousel_page` (`position` INTEGER NOT NULL, `text` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`position`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `on_boarding_carrousel_page` (`position` INTEGER NOT NULL, `text` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`position`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `contract_entities` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `main_category` TEXT NOT NULL, `main_category_id` INTEGER NOT NULL, `sub_category` TEXT, `sub_category_id` INTEGER, `partner` TEXT NOT NULL, `contract_status` TEXT, `billing` TEXT, `savings_potential` TEXT, `potential_links` TEXT, `amount_raised_info` TEXT, `is_linked` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_editable` INTEGER NOT NULL, `is_archivable` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `sorted_fields` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `contract_entities` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `main_category` TEXT NOT NULL, `main_category_id` INTEGER NOT NULL, `sub_category` TEXT, `sub_category_id` INTEGER, `partner` TEXT NOT NULL, `contract_status` TEXT, `billing` TEXT, `savings_potential` TEXT, `potential_links` TEXT, `amount_raised_info` TEXT, `is_linked` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_editable` INTEGER NOT NULL, `is_archivable` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `sorted_fields` TEXT, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // Same key as pocket_detail_transactions, with year and month stored as TEXT and
            // indexed separately below.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `interest_center_account_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `year` TEXT NOT NULL, `month` TEXT NOT NULL, PRIMARY KEY(`key`, `internal_transaction_type`, `account_number`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `interest_center_account_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `year` TEXT NOT NULL, `month` TEXT NOT NULL, PRIMARY KEY(`key`, `internal_transaction_type`, `account_number`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_account_number` ON `interest_center_account_transactions` (`account_number`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_account_number` ON `interest_center_account_transactions` (`account_number`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_internal_transaction_type` ON `interest_center_account_transactions` (`internal_transaction_type`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_internal_transaction_type` ON `interest_center_account_transactions` (`internal_transaction_type`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_key` ON `interest_center_account_transactions` (`key`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_key` ON `interest_center_account_transactions` (`key`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_year` ON `interest_center_account_transactions` (`year`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_year` ON `interest_center_account_transactions` (`year`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_month` ON `interest_center_account_transactions` (`month`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_month` ON `interest_center_account_transactions` (`month`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_category_id` ON `interest_center_account_transactions` (`category_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_interest_center_account_transactions_category_id` ON `interest_center_account_transactions` (`category_id`)");
        }
        if (isSqliteDatabase) {
            // transaction is an SQL keyword; the backticks let it parse as a column name. The same
            // applies to key, limit, interval and current elsewhere in this method.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `contract_transactions` (`id` TEXT NOT NULL, `contract_id` TEXT NOT NULL, `transaction` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `contract_transactions` (`id` TEXT NOT NULL, `contract_id` TEXT NOT NULL, `transaction` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // The key is id plus instructed_id; position and source are NOT NULL while iban may be
            // null.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `contact_transaction` (`id` TEXT NOT NULL, `iban` TEXT, `instructed_id` TEXT NOT NULL, `user_phone_number` TEXT, `from_phone_number` TEXT, `amount` TEXT, `status` TEXT NOT NULL, `purpose` TEXT, `date` INTEGER NOT NULL, `expires_at` INTEGER, `name` TEXT, `position` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `instructed_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `contact_transaction` (`id` TEXT NOT NULL, `iban` TEXT, `instructed_id` TEXT NOT NULL, `user_phone_number` TEXT, `from_phone_number` TEXT, `amount` TEXT, `status` TEXT NOT NULL, `purpose` TEXT, `date` INTEGER NOT NULL, `expires_at` INTEGER, `name` TEXT, `position` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `instructed_id`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_contact_transaction_iban` ON `contact_transaction` (`iban`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_transaction_iban` ON `contact_transaction` (`iban`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_contact_transaction_source` ON `contact_transaction` (`source`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_transaction_source` ON `contact_transaction` (`source`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_contact_transaction_date` ON `contact_transaction` (`date`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_transaction_date` ON `contact_transaction` (`date`)");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `selling_propositions` (`type` TEXT NOT NULL, `slogan` TEXT NOT NULL, `monthly_fee` TEXT NOT NULL, `header_background` TEXT NOT NULL, `highlight_color` TEXT NOT NULL, `icon_color` TEXT NOT NULL, `sections` TEXT NOT NULL, PRIMARY KEY(`type`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `selling_propositions` (`type` TEXT NOT NULL, `slogan` TEXT NOT NULL, `monthly_fee` TEXT NOT NULL, `header_background` TEXT NOT NULL, `highlight_color` TEXT NOT NULL, `icon_color` TEXT NOT NULL, `sections` TEXT NOT NULL, PRIMARY KEY(`type`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `budget_overview` (`id` INTEGER NOT NULL, `totalAmountSpending` TEXT NOT NULL, `totalAmountRemaining` TEXT NOT NULL, `budgets` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `budget_overview` (`id` INTEGER NOT NULL, `totalAmountSpending` TEXT NOT NULL, `totalAmountRemaining` TEXT NOT NULL, `budgets` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // Column names here are camelCase, unlike most other tables, and limit needs its
            // backticks to parse.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `budget_v2` (`rootRuleId` INTEGER NOT NULL, `historyId` TEXT NOT NULL, `name` TEXT NOT NULL, `limit` TEXT NOT NULL, `iconCode` TEXT, `mainCategories` TEXT, `subCategories` TEXT, `amountRemaining` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `interval` TEXT, `creationDate` TEXT, `internalAccountIds` TEXT, `externalAccountIds` TEXT, PRIMARY KEY(`rootRuleId`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `budget_v2` (`rootRuleId` INTEGER NOT NULL, `historyId` TEXT NOT NULL, `name` TEXT NOT NULL, `limit` TEXT NOT NULL, `iconCode` TEXT, `mainCategories` TEXT, `subCategories` TEXT, `amountRemaining` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `interval` TEXT, `creationDate` TEXT, `internalAccountIds` TEXT, `externalAccountIds` TEXT, PRIMARY KEY(`rootRuleId`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `pocket_interest_additional_bar_info` (`id` INTEGER NOT NULL, `info` TEXT, `tagline` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pocket_interest_additional_bar_info` (`id` INTEGER NOT NULL, `info` TEXT, `tagline` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // One value per key; a second plain INSERT with the same key fails.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `cache_table` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cache_table` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        }
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transaction_with_category` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `account_name` TEXT, `account_number` TEXT NOT NULL, `counterpart` TEXT, `internal_transaction_type` TEXT NOT NULL, `allow_transfer` INTEGER, `icon` TEXT, `category_id` TEXT, `main_category` TEXT, `sub_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, `points` INTEGER, `data` TEXT, `is_seen` INTEGER, PRIMARY KEY(`id`, `key`, `instructed_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_with_category` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `account_name` TEXT, `account_number` TEXT NOT NULL, `counterpart` TEXT, `internal_transaction_type` TEXT NOT NULL, `allow_transfer` INTEGER, `icon` TEXT, `category_id` TEXT, `main_category` TEXT, `sub_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, `points` INTEGER, `data` TEXT, `is_seen` INTEGER, PRIMARY KEY(`id`, `key`, `instructed_id`))");
        }
        if (isSqliteDatabase) {
            // This text must agree with the mandatory_tin_countries description in validateSchema:
            // two columns, no indices, no foreign keys.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `mandatory_tin_countries` (`id` INTEGER NOT NULL, `mandatory_tin_countries` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `mandatory_tin_countries` (`id` INTEGER NOT NULL, `mandatory_tin_countries` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // This text must agree with the salary description in validateSchema.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `salary` (`id` INTEGER NOT NULL, `salaries` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `salary` (`id` INTEGER NOT NULL, `salaries` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (isSqliteDatabase) {
            // Must match the index entry for salary in validateSchema by name, column and the
            // absence of UNIQUE; a change here alone makes validation return false.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_salary_id` ON `salary` (`id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_salary_id` ON `salary` (`id`)");
        }
        if (isSqliteDatabase) {
            // room_master_table has to exist before the insert that follows, which is why it is
            // created after every app table. If any earlier statement throws, this method never
            // reaches the hash row.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (isSqliteDatabase) {
            // INSERT OR REPLACE on a fixed id means running this method again overwrites the
            // single bookkeeping row instead of adding a second one. Room compares this stored
            // identity_hash with the hash it expects when it opens the file. A change to any table
            // or index above therefore has to travel together with a matching change of this
            // literal and of the expected hash, or Room rejects the database as out of step.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a7efe7e48facb07ef0df67449c9820d')");
        } else {
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a7efe7e48facb07ef0df67449c9820d')");
        }
    }
    
}
