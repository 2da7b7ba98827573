/*
 * Defines the Room open-helper delegate for AppDatabase_Impl. createAllTables builds a new file's
 * entity tables and indices and writes an identity hash into room_master_table. dropAllTables
 * removes the entity tables and notifies callbacks. onValidateSchema compares each entity table
 * with an expected TableInfo, hands the last two to the static validateSchema, and stops at the
 * first mismatch, reporting both layouts. Every statement goes through SQLiteInstrumentation when
 * the handle is a framework SQLiteDatabase and through the handle's own execSQL otherwise. onOpen
 * binds the handle, enables foreign keys and starts invalidation tracking before any callback sees
 * it.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates the schema of AppDatabase_Impl and checks two of its tables against the expected layout.
 * The table definitions exist twice, as SQL text in createAllTables and, for two tables, as
 * descriptions in validateSchema, and both copies must agree.
 *
 * Schema lifecycle hooks for AppDatabase_Impl: dropping every table, creation, opening and the
 * step before migration.
 *
 * Room delegate that checks the database schema. onValidateSchema compares each table's expected
 * shape, built from its entity, with the shape read from the open database file. It reports the
 * first table whose shape differs.
 */
public final class AppDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * The database instance this delegate serves. onOpen binds each new connection to it and
     * starts its invalidation tracker, and the three callback loops get their lists from it
     * through AppDatabase_Impl's static accessors. It is assigned once in the constructor and,
     * being final, cannot be replaced by another instance later, so every hook in this class
     * always works on the same database object.
     */
    @NonNull
    public final AppDatabase_Impl database;

    /**
     * Keeps the database for the lifecycle hooks and passes the schema version up to
     * RoomOpenHelper.Delegate, which stores it. No method in this class reads the version itself,
     * so the value matters only to Room's open helper, which owns the decision of when to create,
     * upgrade or validate.
     */
    public AppDatabaseCallback(final AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }
    
    /**
     * Checks mandatory_tin_countries first and salary second. It returns the failed result of the
     * first table that differs, or a valid result with no message when both match.
     * onValidateSchema calls it only after all of its own inline checks have passed. Because it is
     * public and static, it needs only an open handle and no delegate instance, so it can check
     * those two tables on any database handed to it.
     */
    public static RoomOpenHelper.ValidationResult validateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The description built here is compared with equals against the one TableInfo.read returns for the
        // same table name. Column names, types and the other arguments must stay in step with the
        // CREATE TABLE for mandatory_tin_countries in createAllTables, and any drift makes the
        // check return false. The capacity of 2 matches the two columns; it only presizes the map
        // and does not cap it.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMandatoryTinCountries = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // Sole key column, so its key position is 1 and notNull is true, matching `id` INTEGER NOT
        // NULL with PRIMARY KEY(`id`). If the SQL ever keyed the table on another column, the 1
        // would have to move to that column here and this entry would drop to 0, or the comparison
        // would fail.
        _columnsMandatoryTinCountries.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // A non-key column carries key position 0. notNull true mirrors TEXT NOT NULL in the
        // CREATE TABLE. A column declared without NOT NULL in the SQL would need false here, or
        // equals fails even though the column name and type agree.
        _columnsMandatoryTinCountries.put("mandatory_tin_countries", new androidx.room.util.TableInfo.Column("mandatory_tin_countries", "TEXT", true, 0, null, 1));
        // A raw HashSet sized for nothing. The CREATE TABLE for this table has no FOREIGN KEY
        // clause, so an empty expected set is what a correct file yields, and any foreign key
        // present on disk breaks equality.
        final HashSet _foreignKeysMandatoryTinCountries = new HashSet(0);
        // No CREATE INDEX in createAllTables names mandatory_tin_countries, so a correct file
        // reports no indices for it, and an index added by hand on disk would make the check fail.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMandatoryTinCountries = new HashSet<androidx.room.util.TableInfo.Index>(0);
        // Bundles the table name with its expected columns, foreign keys and indices. The name
        // string must be the same one passed to TableInfo.read on the next line, or the two sides
        // would describe different tables.
        final androidx.room.util.TableInfo _infoMandatoryTinCountries = new androidx.room.util.TableInfo("mandatory_tin_countries", _columnsMandatoryTinCountries, _foreignKeysMandatoryTinCountries, _indicesMandatoryTinCountries);
        // Queries the open file for the table's actual columns, foreign keys and indices. A table
        // that does not exist reads back with no columns and therefore cannot match the two-column
        // description built above.
        final androidx.room.util.TableInfo _existingMandatoryTinCountries = TableInfo.read(db, "mandatory_tin_countries");
        // Compares name, columns, foreign keys and indices as whole collections. An extra column
        // on disk fails the check just as a missing one does, and so does a column whose
        // nullability or key position differs.
        if (!_infoMandatoryTinCountries.equals(_existingMandatoryTinCountries)) {
            // The message is the table name, then the mapped entity class in parentheses, then the
            // expected and found descriptions, each after its own label and newline, so both
            // layouts can be read side by side. Returning here means salary is never read when
            // this table already fails.
            return new RoomOpenHelper.ValidationResult(false, "mandatory_tin_countries(de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity).\n"
                    + " Expected:\n" + _infoMandatoryTinCountries + "\n"
                    + " Found:\n" + _existingMandatoryTinCountries);
        }
        // salary has the same shape as the table above: an INTEGER id key at position 1 and one
        // required TEXT column, here named salaries, so the map again holds two entries.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSalary = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsSalary.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSalary.put("salaries", new androidx.room.util.TableInfo.Column("salaries", "TEXT", true, 0, null, 1));
        // Empty because the salary CREATE TABLE, like the one before it, declares no foreign keys.
        final HashSet _foreignKeysSalary = new HashSet(0);
        // Room for the single index that createAllTables builds on this table.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSalary = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // Non-unique, ascending and on id alone, mirroring CREATE INDEX `index_salary_id` ON
        // `salary` (`id`). id is also the primary key; the check needs both the key and this
        // separately named index. Removing the CREATE INDEX from createAllTables without removing
        // this entry makes every later validation fail, and the reverse holds too.
        _indicesSalary.add(new androidx.room.util.TableInfo.Index("index_salary_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoSalary = new androidx.room.util.TableInfo("salary", _columnsSalary, _foreignKeysSalary, _indicesSalary);
        // Reached only when mandatory_tin_countries matched, so this method reports at most one
        // failing table per call.
        final androidx.room.util.TableInfo _existingSalary = TableInfo.read(db, "salary");
        if (!_infoSalary.equals(_existingSalary)) {
            return new RoomOpenHelper.ValidationResult(false, "salary(de.talrato.c24.base.data.analysis.SalariesEntity).\n"
                    + " Expected:\n" + _infoSalary + "\n"
                    + " Found:\n" + _existingSalary);
        }
        // Both tables matched; a valid result carries no message, which is why null is passed.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
    
    /**
     * Issues the full schema for a new file in one fixed sequence: each entity table, followed by
     * its indices, and finally the room_master_table bookkeeping. Every CREATE uses IF NOT EXISTS,
     * so a run against a file that already holds some of these objects skips them instead of
     * failing. An existing table with an older layout is therefore left untouched here and is
     * caught only later by onValidateSchema.
     */
    @Override
    public final void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Framework databases are routed through the New Relic instrumentation.
        final boolean isSqliteDatabase = (Object) db instanceof SQLiteDatabase;
        // The same SQL text appears in both branches of every statement in this method. An edit to
        // one string must be copied to its twin, or instrumented and plain handles would end up
        // with different schemas. auto_suggest keys on the pair (iban, recipient), both NOT NULL,
        // while uuid and bank_name may hold null; two rows may share an iban as long as their
        // recipients differ.
        if (isSqliteDatabase) {
            // The cast goes through Object because SQLiteDatabase is a final class that does not
            // implement SupportSQLiteDatabase, and Java rejects a direct cast between such types
            // at compile time. At run time the cast succeeds because the instanceof test that set
            // isSqliteDatabase held.
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `auto_suggest` (`uuid` TEXT, `iban` TEXT NOT NULL, `recipient` TEXT NOT NULL, `bank_name` TEXT, PRIMARY KEY(`iban`, `recipient`))");
        } else {
            // Plain route: the statement goes straight to the handle's execSQL, with no
            // instrumentation wrapper.
            db.execSQL("CREATE TABLE IF NOT EXISTS `auto_suggest` (`uuid` TEXT, `iban` TEXT NOT NULL, `recipient` TEXT NOT NULL, `bank_name` TEXT, PRIMARY KEY(`iban`, `recipient`))");
        }
        // Keyed by a single INTEGER id; tax_information is nullable TEXT, so a row can exist with
        // no tax data stored in it.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `user_tax_information` (`id` INTEGER NOT NULL, `tax_information` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_tax_information` (`id` INTEGER NOT NULL, `tax_information` TEXT, PRIMARY KEY(`id`))");
        }
        // Three-part key (id, key, instructed_id), all TEXT NOT NULL, so the same id may appear in
        // several rows as long as key or instructed_id differ. Amounts are stored as TEXT and
        // dates as INTEGER. The column booking_date_formated keeps this spelling because the
        // schema check expects exactly that name; several other tables spell it
        // booking_date_formatted.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `return_status` TEXT NOT NULL, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `key`, `instructed_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `return_status` TEXT NOT NULL, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `key`, `instructed_id`))");
        }
        // A CREATE INDEX fails when its table is missing, so each index statement comes after the
        // CREATE TABLE it targets. This is the first of three single-column indices on
        // transactions, matching the three Index entries that onValidateSchema builds for this
        // table.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transactions_account_number` ON `transactions` (`account_number`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_account_number` ON `transactions` (`account_number`)");
        }
        // Second index on transactions, on internal_transaction_type, a NOT NULL column, so every
        // row contributes a value to it.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transactions_internal_transaction_type` ON `transactions` (`internal_transaction_type`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_internal_transaction_type` ON `transactions` (`internal_transaction_type`)");
        }
        // Third index, on the nullable category_id; a plain SQLite index like this one still
        // includes rows whose category_id is null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_transactions_category_id` ON `transactions` (`category_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_category_id` ON `transactions` (`category_id`)");
        }
        // A one-column table whose only column is its TEXT key, so each id can be stored at most
        // once.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `seen_transactions` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `seen_transactions` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // account_number is declared before id, yet only id forms the key. Key positions follow
        // the PRIMARY KEY list, not column order, which is why the check gives id position 1 and
        // account_number 0. The four date columns here are nullable INTEGER, and icon is required,
        // unlike in transactions.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `scheduled_transactions` (`account_number` TEXT NOT NULL, `id` TEXT NOT NULL, `recipient` TEXT NOT NULL, `accountName` TEXT, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `subject` TEXT NOT NULL, `amount` TEXT NOT NULL, `interval` TEXT NOT NULL, `start_date` INTEGER, `end_date` INTEGER, `next_execution` INTEGER, `last_executed_on` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_transactions` (`account_number` TEXT NOT NULL, `id` TEXT NOT NULL, `recipient` TEXT NOT NULL, `accountName` TEXT, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `subject` TEXT NOT NULL, `amount` TEXT NOT NULL, `interval` TEXT NOT NULL, `start_date` INTEGER, `end_date` INTEGER, `next_execution` INTEGER, `last_executed_on` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // A UNIQUE index on id even though id is already the primary key. The check expects this
        // index with unique set to true, so dropping UNIQUE here without changing that entry
        // breaks validation.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE UNIQUE INDEX IF NOT EXISTS `index_scheduled_transactions_id` ON `scheduled_transactions` (`id`)");
        } else {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scheduled_transactions_id` ON `scheduled_transactions` (`id`)");
        }
        // Two ordinary indices follow on scheduled_transactions, on internal_transaction_type and
        // then account_number, giving three indices in all for this table, as the check expects.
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
        // 25 columns keyed by transaction_id alone. Unlike transactions, allow_transfer is INTEGER
        // NOT NULL here and the icon column is named icon_key; data, return_status and source are
        // also required, while points, initiator and savings-related columns may be null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transaction_details` (`transaction_id` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `data` TEXT NOT NULL, `allow_transfer` INTEGER NOT NULL, `return_status` TEXT NOT NULL, `key` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `sort_date` INTEGER NOT NULL, `internal_transaction_type` TEXT NOT NULL, `icon_key` TEXT, `category_id` TEXT, `points` INTEGER, `initiator_id` INTEGER, `initiator_name` TEXT, `cashflow_excluded` INTEGER, `linked_savings_transaction` TEXT, `saving_rule_uuid` TEXT, `digital_chargeback_option` INTEGER, `source` TEXT NOT NULL, PRIMARY KEY(`transaction_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_details` (`transaction_id` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `data` TEXT NOT NULL, `allow_transfer` INTEGER NOT NULL, `return_status` TEXT NOT NULL, `key` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `sort_date` INTEGER NOT NULL, `internal_transaction_type` TEXT NOT NULL, `icon_key` TEXT, `category_id` TEXT, `points` INTEGER, `initiator_id` INTEGER, `initiator_name` TEXT, `cashflow_excluded` INTEGER, `linked_savings_transaction` TEXT, `saving_rule_uuid` TEXT, `digital_chargeback_option` INTEGER, `source` TEXT NOT NULL, PRIMARY KEY(`transaction_id`))");
        }
        // Indexes transaction_id even though it is already the key; the check lists this index, so
        // it is part of the required layout. Three more single-column indices follow for
        // account_number, key and instructed_id.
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
        // Keyed on (id, key) only; instructed_id is still NOT NULL but, unlike in transactions,
        // not part of the key, so two rows with the same id and key but different instructed_id
        // cannot coexist. The table adds nullable initiator_id and initiator_name and has no
        // return_status.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `account_detail_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `initiator_id` INTEGER, `initiator_name` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `key`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `account_detail_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `initiator_id` INTEGER, `initiator_name` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `key`))");
        }
        // First of five single-column indices on account_detail_transactions: account_number,
        // internal_transaction_type, instructed_id, source and booking_date, in that order. The
        // check builds the same five by name.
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
        // booking_date is INTEGER NOT NULL, so this index covers every row with a numeric value.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_booking_date` ON `account_detail_transactions` (`booking_date`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_detail_transactions_booking_date` ON `account_detail_transactions` (`booking_date`)");
        }
        // Keyed by year stored as TEXT, with one required filename per year; a second row for the
        // same year cannot coexist with the first.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `account_statement_of_charges` (`year` TEXT NOT NULL, `filename` TEXT NOT NULL, PRIMARY KEY(`year`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `account_statement_of_charges` (`year` TEXT NOT NULL, `filename` TEXT NOT NULL, PRIMARY KEY(`year`))");
        }
        // Three-part key (iban, date, year), every column NOT NULL; is_provisionally is a required
        // INTEGER flag. The file name column here is fileName in camel case, and the check
        // compares that exact spelling.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `account_statements` (`iban` TEXT NOT NULL, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `uri` TEXT NOT NULL, `fileName` TEXT NOT NULL, `is_provisionally` INTEGER NOT NULL, PRIMARY KEY(`iban`, `date`, `year`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `account_statements` (`iban` TEXT NOT NULL, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `uri` TEXT NOT NULL, `fileName` TEXT NOT NULL, `is_provisionally` INTEGER NOT NULL, PRIMARY KEY(`iban`, `date`, `year`))");
        }
        // Composite index over the same three columns, in the same order, as the primary key.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_account_statements_iban_date_year` ON `account_statements` (`iban`, `date`, `year`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_statements_iban_date_year` ON `account_statements` (`iban`, `date`, `year`)");
        }
        // Keyed by (pocket_number, date, year); iban is nullable here, and the file name column is
        // spelled file_name, unlike fileName in account_statements. The check expects each table's
        // own spelling.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `pocket_account_statements` (`pocket_number` TEXT NOT NULL, `iban` TEXT, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `uri` TEXT NOT NULL, `file_name` TEXT NOT NULL, `is_provisionally` INTEGER NOT NULL, PRIMARY KEY(`pocket_number`, `date`, `year`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pocket_account_statements` (`pocket_number` TEXT NOT NULL, `iban` TEXT, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `uri` TEXT NOT NULL, `file_name` TEXT NOT NULL, `is_provisionally` INTEGER NOT NULL, PRIMARY KEY(`pocket_number`, `date`, `year`))");
        }
        // Composite index on the three key columns in key order, the same pattern used for
        // account_statements.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_pocket_account_statements_pocket_number_date_year` ON `pocket_account_statements` (`pocket_number`, `date`, `year`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pocket_account_statements_pocket_number_date_year` ON `pocket_account_statements` (`pocket_number`, `date`, `year`)");
        }
        // Parent table for the foreign key on physical_card_data, which is created much later in
        // this method. Only id, account_number and features are NOT NULL; card_number, card_status
        // and the type columns may be null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `logical_card_data` (`id` INTEGER NOT NULL, `card_number` TEXT, `card_status` TEXT, `card_type` TEXT, `subtype` TEXT, `label` TEXT, `account_number` TEXT NOT NULL, `features` TEXT NOT NULL, `card_source` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `logical_card_data` (`id` INTEGER NOT NULL, `card_number` TEXT, `card_status` TEXT, `card_type` TEXT, `subtype` TEXT, `label` TEXT, `account_number` TEXT NOT NULL, `features` TEXT NOT NULL, `card_source` TEXT, PRIMARY KEY(`id`))");
        }
        // Index on the nullable card_status column, the only index on logical_card_data.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_logical_card_data_card_status` ON `logical_card_data` (`card_status`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_logical_card_data_card_status` ON `logical_card_data` (`card_status`)");
        }
        // Keyed by search_term, so two rows with the same term cannot coexist; search_date is a
        // required INTEGER.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `searches` (`search_term` TEXT NOT NULL, `search_date` INTEGER NOT NULL, PRIMARY KEY(`search_term`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `searches` (`search_term` TEXT NOT NULL, `search_date` INTEGER NOT NULL, PRIMARY KEY(`search_term`))");
        }
        // Only id is NOT NULL; every other column, including the INTEGER visible flag, may be
        // null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `bank_search_keys` (`id` INTEGER NOT NULL, `bank_circle_logo_url` TEXT, `bank_group_id` TEXT, `bank_group_logo_url` TEXT, `bank_group_name` TEXT, `bank_group_key` TEXT, `visible` INTEGER, `default_bank_id` TEXT, `search_placeholder` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `bank_search_keys` (`id` INTEGER NOT NULL, `bank_circle_logo_url` TEXT, `bank_group_id` TEXT, `bank_group_logo_url` TEXT, `bank_group_name` TEXT, `bank_group_key` TEXT, `visible` INTEGER, `default_bank_id` TEXT, `search_placeholder` TEXT, PRIMARY KEY(`id`))");
        }
        // Key is (time_span_type, internal_ids, external_ids), all TEXT NOT NULL and declared
        // after several non-key columns. Percentages and amounts are REAL; the two percentage
        // columns and the two cash-flow TEXT columns may be null, while the three amount columns
        // and needs_update may not.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `user_cash_flow` (`income_cash_flows` TEXT, `income_percentage` REAL, `spending_cash_flows` TEXT, `spending_percentage` REAL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, `total_amount` REAL NOT NULL, `income_amount` REAL NOT NULL, `spending_amount` REAL NOT NULL, `needs_update` INTEGER NOT NULL, PRIMARY KEY(`time_span_type`, `internal_ids`, `external_ids`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_cash_flow` (`income_cash_flows` TEXT, `income_percentage` REAL, `spending_cash_flows` TEXT, `spending_percentage` REAL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, `total_amount` REAL NOT NULL, `income_amount` REAL NOT NULL, `spending_amount` REAL NOT NULL, `needs_update` INTEGER NOT NULL, PRIMARY KEY(`time_span_type`, `internal_ids`, `external_ids`))");
        }
        // Four-part key in the order time_span_type, category_id, internal_ids, external_ids.
        // category_id is INTEGER here, whereas the other tables in this method that carry a
        // category_id declare it TEXT; the check for this table expects INTEGER.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `category_cash_flow` (`category_id` INTEGER NOT NULL, `cash_flow` TEXT, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`time_span_type`, `category_id`, `internal_ids`, `external_ids`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `category_cash_flow` (`category_id` INTEGER NOT NULL, `cash_flow` TEXT, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`time_span_type`, `category_id`, `internal_ids`, `external_ids`))");
        }
        // Key is (category_id, time_span_type); average_amount is nullable REAL, needs_update a
        // required INTEGER, and transactions a required TEXT column.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `category_transactions` (`category_id` TEXT NOT NULL, `average_amount` REAL, `needs_update` INTEGER NOT NULL, `time_span_type` TEXT NOT NULL, `transactions` TEXT NOT NULL, PRIMARY KEY(`category_id`, `time_span_type`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `category_transactions` (`category_id` TEXT NOT NULL, `average_amount` REAL, `needs_update` INTEGER NOT NULL, `time_span_type` TEXT NOT NULL, `transactions` TEXT NOT NULL, PRIMARY KEY(`category_id`, `time_span_type`))");
        }
        // Same three-column key as user_cash_flow, (time_span_type, internal_ids, external_ids);
        // partners is required TEXT outside the key.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `analysis_partner` (`partners` TEXT NOT NULL, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`time_span_type`, `internal_ids`, `external_ids`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `analysis_partner` (`partners` TEXT NOT NULL, `time_span_type` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`time_span_type`, `internal_ids`, `external_ids`))");
        }
        // Referenced by the foreign key on message_table, which is created next. Only
        // latest_message, updated_at and satisfaction_rating may be null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `ticket_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `latest_message` TEXT, `updated_at` INTEGER, `satisfaction_rating` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `latest_message` TEXT, `updated_at` INTEGER, `satisfaction_rating` TEXT, PRIMARY KEY(`id`))");
        }
        // Key is (message_id, ticket_id, created_at). The foreign key ties ticket_id to
        // ticket_table.id with ON UPDATE and ON DELETE CASCADE, so deleting or renumbering a
        // ticket removes or rewrites its messages, but only while foreign key enforcement is on,
        // which onOpen turns on for each connection.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `message_table` (`message_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, `plain_content` TEXT NOT NULL, `html_content` TEXT, `created_at` INTEGER NOT NULL, `sender` TEXT NOT NULL, `attachments` TEXT, `agent` TEXT, PRIMARY KEY(`message_id`, `ticket_id`, `created_at`), FOREIGN KEY(`ticket_id`) REFERENCES `ticket_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `message_table` (`message_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, `plain_content` TEXT NOT NULL, `html_content` TEXT, `created_at` INTEGER NOT NULL, `sender` TEXT NOT NULL, `attachments` TEXT, `agent` TEXT, PRIMARY KEY(`message_id`, `ticket_id`, `created_at`), FOREIGN KEY(`ticket_id`) REFERENCES `ticket_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Index on the foreign-key column ticket_id, the one index the check expects on
        // message_table.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_message_table_ticket_id` ON `message_table` (`ticket_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_table_ticket_id` ON `message_table` (`ticket_id`)");
        }
        // Dates in planned_transactions are TEXT, unlike the INTEGER dates of
        // scheduled_transactions; iban, bic and account_number are nullable here, while start_date
        // is required.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `planned_transactions` (`id` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `account_number` TEXT, `subject` TEXT NOT NULL, `amount` TEXT NOT NULL, `interval` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT, `next_execution_date` TEXT, `last_executed_on` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `planned_transactions` (`id` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `account_number` TEXT, `subject` TEXT NOT NULL, `amount` TEXT NOT NULL, `interval` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT, `next_execution_date` TEXT, `last_executed_on` TEXT, PRIMARY KEY(`id`))");
        }
        // Keyed by id; accountName and settlement_date are the only nullable columns among its 15.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `direct_debit_transactions` (`id` TEXT NOT NULL, `accountName` TEXT, `debtor_name` TEXT NOT NULL, `debtor_iban` TEXT NOT NULL, `debtor_bic` TEXT NOT NULL, `creditor_id` TEXT NOT NULL, `creditor_name` TEXT NOT NULL, `creditor_iban` TEXT NOT NULL, `creditor_bic` TEXT NOT NULL, `amount` TEXT NOT NULL, `purpose` TEXT NOT NULL, `status` TEXT NOT NULL, `mandate_reference` TEXT NOT NULL, `requested_collection_date` TEXT NOT NULL, `settlement_date` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `direct_debit_transactions` (`id` TEXT NOT NULL, `accountName` TEXT, `debtor_name` TEXT NOT NULL, `debtor_iban` TEXT NOT NULL, `debtor_bic` TEXT NOT NULL, `creditor_id` TEXT NOT NULL, `creditor_name` TEXT NOT NULL, `creditor_iban` TEXT NOT NULL, `creditor_bic` TEXT NOT NULL, `amount` TEXT NOT NULL, `purpose` TEXT NOT NULL, `status` TEXT NOT NULL, `mandate_reference` TEXT NOT NULL, `requested_collection_date` TEXT NOT NULL, `settlement_date` TEXT, PRIMARY KEY(`id`))");
        }
        // Single index on debtor_iban, the only index for this table.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_direct_debit_transactions_debtor_iban` ON `direct_debit_transactions` (`debtor_iban`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_direct_debit_transactions_debtor_iban` ON `direct_debit_transactions` (`debtor_iban`)");
        }
        // Keyed by uuid; clicked is a required INTEGER flag and is indexed by the next statement,
        // while the display and priority columns may be null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `overview_notifications` (`uuid` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `targetPage` TEXT, `icon` TEXT, `priority` INTEGER, `visible_until` INTEGER, `clicked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `overview_notifications` (`uuid` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `targetPage` TEXT, `icon` TEXT, `priority` INTEGER, `visible_until` INTEGER, `clicked` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        }
        // Single non-unique index on clicked.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_overview_notifications_clicked` ON `overview_notifications` (`clicked`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_overview_notifications_clicked` ON `overview_notifications` (`clicked`)");
        }
        // 18 columns keyed by an INTEGER id. The support hours are stored as TEXT from/until
        // pairs, and the two active flags are required INTEGER columns; only the holiday,
        // extra-information and idnow_ columns may be null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `support_information` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `phonenumber` TEXT NOT NULL, `support_weekday_from` TEXT NOT NULL, `support_weekday_until` TEXT NOT NULL, `support_saturday_from` TEXT NOT NULL, `support_saturday_until` TEXT NOT NULL, `support_sunday_from` TEXT NOT NULL, `support_sunday_until` TEXT NOT NULL, `currently_active` INTEGER NOT NULL, `legi_support_daily_from` TEXT NOT NULL, `legi_support_daily_until` TEXT NOT NULL, `legi_currently_active` INTEGER NOT NULL, `legi_customer_service_information` TEXT, `support_public_holiday` TEXT, `legi_public_holiday` TEXT, `idnow_type` TEXT, `idnow_text` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `support_information` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `phonenumber` TEXT NOT NULL, `support_weekday_from` TEXT NOT NULL, `support_weekday_until` TEXT NOT NULL, `support_saturday_from` TEXT NOT NULL, `support_saturday_until` TEXT NOT NULL, `support_sunday_from` TEXT NOT NULL, `support_sunday_until` TEXT NOT NULL, `currently_active` INTEGER NOT NULL, `legi_support_daily_from` TEXT NOT NULL, `legi_support_daily_until` TEXT NOT NULL, `legi_currently_active` INTEGER NOT NULL, `legi_customer_service_information` TEXT, `support_public_holiday` TEXT, `legi_public_holiday` TEXT, `idnow_type` TEXT, `idnow_text` TEXT, PRIMARY KEY(`id`))");
        }
        // Keyed by reference; reference and source are the only NOT NULL columns among its 25, so
        // every other field may be absent in a given row.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `strong_customer_authentication` (`logical_card_id` INTEGER, `physical_card` INTEGER, `amount` TEXT, `currency` TEXT, `purchase_date` TEXT, `merchant` TEXT, `message` TEXT, `reference` TEXT NOT NULL, `source` TEXT NOT NULL, `object_type` TEXT, `object_subtype` TEXT, `start_date` TEXT, `end_date` TEXT, `frequency` TEXT, `creditor_account` TEXT, `creation_date` TEXT, `account_number` TEXT, `tpp_name` TEXT, `counterpart` TEXT, `purpose` TEXT, `booking_date` TEXT, `mandate_reference` TEXT, `creditor_id` TEXT, `sender` TEXT, `merchant_app_url` TEXT, PRIMARY KEY(`reference`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `strong_customer_authentication` (`logical_card_id` INTEGER, `physical_card` INTEGER, `amount` TEXT, `currency` TEXT, `purchase_date` TEXT, `merchant` TEXT, `message` TEXT, `reference` TEXT NOT NULL, `source` TEXT NOT NULL, `object_type` TEXT, `object_subtype` TEXT, `start_date` TEXT, `end_date` TEXT, `frequency` TEXT, `creditor_account` TEXT, `creation_date` TEXT, `account_number` TEXT, `tpp_name` TEXT, `counterpart` TEXT, `purpose` TEXT, `booking_date` TEXT, `mandate_reference` TEXT, `creditor_id` TEXT, `sender` TEXT, `merchant_app_url` TEXT, PRIMARY KEY(`reference`))");
        }
        // Keyed by an INTEGER id; instructed_transaction_id is the only other required column. Two
        // indices follow.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transaction_category` (`id` INTEGER NOT NULL, `instructed_transaction_id` TEXT NOT NULL, `category_id` TEXT, `parent_id` TEXT, `main_category` TEXT, `sub_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_category` (`id` INTEGER NOT NULL, `instructed_transaction_id` TEXT NOT NULL, `category_id` TEXT, `parent_id` TEXT, `main_category` TEXT, `sub_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, PRIMARY KEY(`id`))");
        }
        // Index on category_id; the next statement adds one on instructed_transaction_id.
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
        // Keyed by uuid; recipient and iban are required, and amount, purpose, bank_name and image
        // may be null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transaction_template` (`uuid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT NOT NULL, `amount` TEXT, `purpose` TEXT, `bank_name` TEXT, `image` TEXT, PRIMARY KEY(`uuid`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_template` (`uuid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT NOT NULL, `amount` TEXT, `purpose` TEXT, `bank_name` TEXT, `image` TEXT, PRIMARY KEY(`uuid`))");
        }
        // Key is (category_id, start_date, end_date), all TEXT; the three REAL amounts and the
        // INTEGER transaction_count are all required.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `verticals_overview` (`category_id` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `income_amount` REAL NOT NULL, `spending_amount` REAL NOT NULL, `total_amount` REAL NOT NULL, `transaction_count` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `start_date`, `end_date`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `verticals_overview` (`category_id` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `income_amount` REAL NOT NULL, `spending_amount` REAL NOT NULL, `total_amount` REAL NOT NULL, `transaction_count` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `start_date`, `end_date`))");
        }
        // Keyed by iban; bank_ids, graphic_url and name may be null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `sso_user_bank_accounts` (`iban` TEXT NOT NULL, `bank_ids` TEXT, `graphic_url` TEXT, `name` TEXT, PRIMARY KEY(`iban`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `sso_user_bank_accounts` (`iban` TEXT NOT NULL, `bank_ids` TEXT, `graphic_url` TEXT, `name` TEXT, PRIMARY KEY(`iban`))");
        }
        // Keyed by transaction_id; every other column is nullable, including date, which is
        // INTEGER.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `cashback_points_transactions` (`transaction_id` TEXT NOT NULL, `amount` TEXT, `points` INTEGER, `counterpart_name` TEXT, `counterpart_logo_urls` TEXT, `date` INTEGER, `status` TEXT, `category_id` TEXT, `main_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, PRIMARY KEY(`transaction_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_points_transactions` (`transaction_id` TEXT NOT NULL, `amount` TEXT, `points` INTEGER, `counterpart_name` TEXT, `counterpart_logo_urls` TEXT, `date` INTEGER, `status` TEXT, `category_id` TEXT, `main_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, PRIMARY KEY(`transaction_id`))");
        }
        // Composite index on (transaction_id, date); its first column is the primary-key column
        // itself.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_cashback_points_transactions_transaction_id_date` ON `cashback_points_transactions` (`transaction_id`, `date`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_points_transactions_transaction_id_date` ON `cashback_points_transactions` (`transaction_id`, `date`)");
        }
        // Key is (id, monthId) in that order, even though monthId is declared first, so the check
        // gives id position 1 and monthId 2. This table spells booking_date_formatted with two
        // t's, unlike transactions.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `new_cashback_transactions` (`monthId` TEXT NOT NULL, `id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `points` INTEGER, `category_id` TEXT, PRIMARY KEY(`id`, `monthId`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `new_cashback_transactions` (`monthId` TEXT NOT NULL, `id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `points` INTEGER, `category_id` TEXT, PRIMARY KEY(`id`, `monthId`))");
        }
        // Four-part key (partner_id, time_span_type, internal_ids, external_ids); partner is the
        // only nullable column.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `analysis_partner_transactions` (`partner_id` TEXT NOT NULL, `partner` TEXT, `time_span_type` TEXT NOT NULL, `transactions` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`partner_id`, `time_span_type`, `internal_ids`, `external_ids`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `analysis_partner_transactions` (`partner_id` TEXT NOT NULL, `partner` TEXT, `time_span_type` TEXT NOT NULL, `transactions` TEXT NOT NULL, `internal_ids` TEXT NOT NULL, `external_ids` TEXT NOT NULL, PRIMARY KEY(`partner_id`, `time_span_type`, `internal_ids`, `external_ids`))");
        }
        // Key is (key, internal_transaction_type, account_number); id is required but outside it,
        // so two rows may share an id as long as those three columns differ in at least one.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `pocket_detail_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`key`, `internal_transaction_type`, `account_number`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pocket_detail_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`key`, `internal_transaction_type`, `account_number`))");
        }
        // First of six single-column indices on pocket_detail_transactions; the others cover
        // internal_transaction_type, key, instructed_id, source and booking_date.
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
        // Keyed by name; icons is required TEXT.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `pocket_icon_category` (`name` TEXT NOT NULL, `icons` TEXT NOT NULL, PRIMARY KEY(`name`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pocket_icon_category` (`name` TEXT NOT NULL, `icons` TEXT NOT NULL, PRIMARY KEY(`name`))");
        }
        // 28 columns keyed by an INTEGER id; joint_enabled is the only nullable column, and every
        // other flag and minimum amount is a required INTEGER.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `push_notifications_settings` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `shared_enabled` INTEGER NOT NULL, `joint_enabled` INTEGER, `hide_payment_amount` INTEGER NOT NULL, `upcoming_transaction_balance_check` INTEGER NOT NULL, `future_direct_debits` INTEGER NOT NULL, `card_transaction_min_amount` INTEGER NOT NULL, `card_transaction_enable_withdrawal` INTEGER NOT NULL, `card_transaction_enable_pos_payment` INTEGER NOT NULL, `card_transaction_enable_online_payment` INTEGER NOT NULL, `transfer_transaction_min_amount` INTEGER NOT NULL, `transfer_transaction_enable_incoming` INTEGER NOT NULL, `transfer_transaction_enable_outgoing` INTEGER NOT NULL, `overdraft_usage_enable` INTEGER NOT NULL, `girocard_owner_pos_approved` INTEGER NOT NULL, `girocard_owner_atm_approved` INTEGER NOT NULL, `girocard_owner_pos_with_cashback_approved` INTEGER NOT NULL, `card_owner_online_payment` INTEGER NOT NULL, `card_owner_pos_payment` INTEGER NOT NULL, `card_owner_cash_withdrawal` INTEGER NOT NULL, `card_owner_unauthed_pos_payment` INTEGER NOT NULL, `card_owner_unauthed_cash_withdrawal` INTEGER NOT NULL, `card_owner_unauthed_online_payment` INTEGER NOT NULL, `card_owner_cash_withdrawal_last_free` INTEGER NOT NULL, `card_owner_cash_withdrawal_with_fee` INTEGER NOT NULL, `owner_outgoing_transaction` INTEGER NOT NULL, `owner_inpa_transaction_success` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `push_notifications_settings` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `shared_enabled` INTEGER NOT NULL, `joint_enabled` INTEGER, `hide_payment_amount` INTEGER NOT NULL, `upcoming_transaction_balance_check` INTEGER NOT NULL, `future_direct_debits` INTEGER NOT NULL, `card_transaction_min_amount` INTEGER NOT NULL, `card_transaction_enable_withdrawal` INTEGER NOT NULL, `card_transaction_enable_pos_payment` INTEGER NOT NULL, `card_transaction_enable_online_payment` INTEGER NOT NULL, `transfer_transaction_min_amount` INTEGER NOT NULL, `transfer_transaction_enable_incoming` INTEGER NOT NULL, `transfer_transaction_enable_outgoing` INTEGER NOT NULL, `overdraft_usage_enable` INTEGER NOT NULL, `girocard_owner_pos_approved` INTEGER NOT NULL, `girocard_owner_atm_approved` INTEGER NOT NULL, `girocard_owner_pos_with_cashback_approved` INTEGER NOT NULL, `card_owner_online_payment` INTEGER NOT NULL, `card_owner_pos_payment` INTEGER NOT NULL, `card_owner_cash_withdrawal` INTEGER NOT NULL, `card_owner_unauthed_pos_payment` INTEGER NOT NULL, `card_owner_unauthed_cash_withdrawal` INTEGER NOT NULL, `card_owner_unauthed_online_payment` INTEGER NOT NULL, `card_owner_cash_withdrawal_last_free` INTEGER NOT NULL, `card_owner_cash_withdrawal_with_fee` INTEGER NOT NULL, `owner_outgoing_transaction` INTEGER NOT NULL, `owner_inpa_transaction_success` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        // Keyed by an INTEGER id, with one required TEXT column, help_categories.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `help_center_state` (`id` INTEGER NOT NULL, `help_categories` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `help_center_state` (`id` INTEGER NOT NULL, `help_categories` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // section_id is the INTEGER key but carries no NOT NULL. A single INTEGER key column
        // becomes SQLite's rowid, so inserting null there yields a fresh row number rather than a
        // stored null. The check accordingly expects notNull false on this key column.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `help_center_sections` (`section_id` INTEGER, `category_id` INTEGER, `name` TEXT, PRIMARY KEY(`section_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `help_center_sections` (`section_id` INTEGER, `category_id` INTEGER, `name` TEXT, PRIMARY KEY(`section_id`))");
        }
        // Keyed by article_id; section_id is nullable and has no foreign key to
        // help_center_sections, so an article may name a section that is not stored.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `help_center_articles` (`article_id` INTEGER NOT NULL, `section_id` INTEGER, `title` TEXT NOT NULL, `is_promoted` INTEGER NOT NULL, PRIMARY KEY(`article_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `help_center_articles` (`article_id` INTEGER NOT NULL, `section_id` INTEGER, `title` TEXT NOT NULL, `is_promoted` INTEGER NOT NULL, PRIMARY KEY(`article_id`))");
        }
        // Keyed by an INTEGER id; the four plan columns are nullable TEXT.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `available_account_plans` (`id` INTEGER NOT NULL, `upcoming_downgrade` TEXT, `upgrade` TEXT, `downgrade` TEXT, `current` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `available_account_plans` (`id` INTEGER NOT NULL, `upcoming_downgrade` TEXT, `upgrade` TEXT, `downgrade` TEXT, `current` TEXT, PRIMARY KEY(`id`))");
        }
        // Child of logical_card_data: logical_card_id is required and cascades on update and
        // delete from logical_card_data.id, under the foreign key enforcement that onOpen enables.
        // features and parent_features are required TEXT; the dates and descriptive columns may be
        // null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `physical_card_data` (`id` INTEGER NOT NULL, `logical_card_id` INTEGER NOT NULL, `name_on_card` TEXT NOT NULL, `valid_until` TEXT, `parent_status` TEXT, `card_status` TEXT, `date_deactivated` TEXT, `date_activated` TEXT, `date_reordered` TEXT, `date_ordered` TEXT, `date_shipped` TEXT, `design` TEXT, `card_type` TEXT, `subtype` TEXT, `label` TEXT, `account_number` TEXT, `card_number` TEXT, `features` TEXT NOT NULL, `parent_features` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`logical_card_id`) REFERENCES `logical_card_data`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `physical_card_data` (`id` INTEGER NOT NULL, `logical_card_id` INTEGER NOT NULL, `name_on_card` TEXT NOT NULL, `valid_until` TEXT, `parent_status` TEXT, `card_status` TEXT, `date_deactivated` TEXT, `date_activated` TEXT, `date_reordered` TEXT, `date_ordered` TEXT, `date_shipped` TEXT, `design` TEXT, `card_type` TEXT, `subtype` TEXT, `label` TEXT, `account_number` TEXT, `card_number` TEXT, `features` TEXT NOT NULL, `parent_features` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`logical_card_id`) REFERENCES `logical_card_data`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Composite index in the order card_status, card_type, logical_card_id; the check expects
        // exactly this column order.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_physical_card_data_card_status_card_type_logical_card_id` ON `physical_card_data` (`card_status`, `card_type`, `logical_card_id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_physical_card_data_card_status_card_type_logical_card_id` ON `physical_card_data` (`card_status`, `card_type`, `logical_card_id`)");
        }
        // Keyed by ticket_id, so one rating per ticket; id is a nullable non-key INTEGER, and
        // there is no foreign key to ticket_table.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `message_rating_table` (`score` TEXT NOT NULL, `comment` TEXT, `id` INTEGER, `ticket_id` INTEGER NOT NULL, PRIMARY KEY(`ticket_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `message_rating_table` (`score` TEXT NOT NULL, `comment` TEXT, `id` INTEGER, `ticket_id` INTEGER NOT NULL, PRIMARY KEY(`ticket_id`))");
        }
        // Keyed by a TEXT id; amount and exempted_amount are required, and the validity dates and
        // partner fields may be null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `exemption_order` (`id` TEXT NOT NULL, `valid_from` TEXT, `valid_to` TEXT, `amount` TEXT NOT NULL, `partner_exemption` INTEGER, `partner_first_names` TEXT, `partner_last_name` TEXT, `partner_birth_date` TEXT, `partner_birth_name` TEXT, `partner_tax_id` TEXT, `exempted_amount` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `exemption_order` (`id` TEXT NOT NULL, `valid_from` TEXT, `valid_to` TEXT, `amount` TEXT NOT NULL, `partner_exemption` INTEGER, `partner_first_names` TEXT, `partner_last_name` TEXT, `partner_birth_date` TEXT, `partner_birth_name` TEXT, `partner_tax_id` TEXT, `exempted_amount` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // Keyed by an INTEGER id with required pay_in and pay_out columns.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `cash_condition` (`id` INTEGER NOT NULL, `pay_in` TEXT NOT NULL, `pay_out` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cash_condition` (`id` INTEGER NOT NULL, `pay_in` TEXT NOT NULL, `pay_out` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // Keyed by bank_connection_id; accounts, bank_id and bank_name are the other required
        // columns among its 17.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `bank_connection_detail` (`bank_connection_id` TEXT NOT NULL, `accounts` TEXT NOT NULL, `bank_id` TEXT NOT NULL, `bank_icon_url` TEXT, `bank_name` TEXT NOT NULL, `bic` TEXT, `effective_auto_update` INTEGER, `number_of_accounts` INTEGER, `pin_saved` INTEGER, `login_id` TEXT, `login_field_id` TEXT, `login_field_customer_id` TEXT, `login_customer_id` TEXT, `pins_are_volatile` INTEGER, `capabilities` TEXT, `customer_id_password` INTEGER, `consent_action` TEXT, PRIMARY KEY(`bank_connection_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `bank_connection_detail` (`bank_connection_id` TEXT NOT NULL, `accounts` TEXT NOT NULL, `bank_id` TEXT NOT NULL, `bank_icon_url` TEXT, `bank_name` TEXT NOT NULL, `bic` TEXT, `effective_auto_update` INTEGER, `number_of_accounts` INTEGER, `pin_saved` INTEGER, `login_id` TEXT, `login_field_id` TEXT, `login_field_customer_id` TEXT, `login_customer_id` TEXT, `pins_are_volatile` INTEGER, `capabilities` TEXT, `customer_id_password` INTEGER, `consent_action` TEXT, PRIMARY KEY(`bank_connection_id`))");
        }
        // Keyed by uuid; status is the only nullable column, and me_inviter is a required INTEGER
        // flag.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `shared_account_invitations` (`uuid` TEXT NOT NULL, `account_number` TEXT NOT NULL, `me_inviter` INTEGER NOT NULL, `status` TEXT, `inviter` TEXT NOT NULL, `invitee` TEXT NOT NULL, `owner` TEXT NOT NULL, `account` TEXT NOT NULL, `link` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `shared_account_invitations` (`uuid` TEXT NOT NULL, `account_number` TEXT NOT NULL, `me_inviter` INTEGER NOT NULL, `status` TEXT, `inviter` TEXT NOT NULL, `invitee` TEXT NOT NULL, `owner` TEXT NOT NULL, `account` TEXT NOT NULL, `link` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        }
        // Index on account_number, the only index on this table.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_shared_account_invitations_account_number` ON `shared_account_invitations` (`account_number`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_shared_account_invitations_account_number` ON `shared_account_invitations` (`account_number`)");
        }
        // Key is (id, key). This table has no category_id column, only main_category, icon_code
        // and icon_style, and data is nullable here unlike in transaction_details.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `excluded_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `account_name` TEXT, `account_number` TEXT NOT NULL, `counterpart` TEXT, `internal_transaction_type` TEXT NOT NULL, `allow_transfer` INTEGER, `icon` TEXT, `main_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, `data` TEXT, PRIMARY KEY(`id`, `key`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `excluded_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `account_name` TEXT, `account_number` TEXT NOT NULL, `counterpart` TEXT, `internal_transaction_type` TEXT NOT NULL, `allow_transfer` INTEGER, `icon` TEXT, `main_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, `data` TEXT, PRIMARY KEY(`id`, `key`))");
        }
        // Single index on booking_date.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_excluded_transactions_booking_date` ON `excluded_transactions` (`booking_date`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_excluded_transactions_booking_date` ON `excluded_transactions` (`booking_date`)");
        }
        // Keyed by an INTEGER id; partners may be null.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `analysis_recurring_tx` (`id` INTEGER NOT NULL, `partners` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `analysis_recurring_tx` (`id` INTEGER NOT NULL, `partners` TEXT, PRIMARY KEY(`id`))");
        }
        // The key is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, which makes id the
        // rowid. AUTOINCREMENT makes SQLite never reuse the id of a deleted row and keep the
        // counter in its sqlite_sequence table. This is the only table in the method whose key
        // uses AUTOINCREMENT.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `message_pending_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_id` INTEGER NOT NULL, `pending_ticket_id` TEXT NOT NULL, `content` TEXT, `attachment` TEXT, `attachment_uri` TEXT, `pending_state` TEXT NOT NULL, `error_text` TEXT, `creation_date` INTEGER NOT NULL)");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `message_pending_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_id` INTEGER NOT NULL, `pending_ticket_id` TEXT NOT NULL, `content` TEXT, `attachment` TEXT, `attachment_uri` TEXT, `pending_state` TEXT NOT NULL, `error_text` TEXT, `creation_date` INTEGER NOT NULL)");
        }
        // Three indices follow on message_pending_table: ticket_id, pending_ticket_id and
        // pending_state.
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
        // Keyed by user_id with a required ratings column.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `user_profile` (`user_id` TEXT NOT NULL, `ratings` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`user_id` TEXT NOT NULL, `ratings` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        }
        // Keyed by the INTEGER position; text and image_url are required.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `on_boarding_carrousel_page` (`position` INTEGER NOT NULL, `text` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`position`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `on_boarding_carrousel_page` (`position` INTEGER NOT NULL, `text` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`position`))");
        }
        // Keyed by id; source, main_category, main_category_id, partner and the six is_ flags are
        // required, and the remaining columns are nullable.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `contract_entities` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `main_category` TEXT NOT NULL, `main_category_id` INTEGER NOT NULL, `sub_category` TEXT, `sub_category_id` INTEGER, `partner` TEXT NOT NULL, `contract_status` TEXT, `billing` TEXT, `savings_potential` TEXT, `potential_links` TEXT, `amount_raised_info` TEXT, `is_linked` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_editable` INTEGER NOT NULL, `is_archivable` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `sorted_fields` TEXT, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `contract_entities` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `main_category` TEXT NOT NULL, `main_category_id` INTEGER NOT NULL, `sub_category` TEXT, `sub_category_id` INTEGER, `partner` TEXT NOT NULL, `contract_status` TEXT, `billing` TEXT, `savings_potential` TEXT, `potential_links` TEXT, `amount_raised_info` TEXT, `is_linked` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_editable` INTEGER NOT NULL, `is_archivable` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `sorted_fields` TEXT, PRIMARY KEY(`id`))");
        }
        // Same key shape as pocket_detail_transactions, (key, internal_transaction_type,
        // account_number), plus required year and month TEXT columns.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `interest_center_account_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `year` TEXT NOT NULL, `month` TEXT NOT NULL, PRIMARY KEY(`key`, `internal_transaction_type`, `account_number`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `interest_center_account_transactions` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `account_number` TEXT NOT NULL, `account_name` TEXT, `counterpart` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formatted` INTEGER, `sort_date` INTEGER NOT NULL, `allow_transfer` INTEGER, `internal_transaction_type` TEXT NOT NULL, `icon` TEXT, `category_id` TEXT, `year` TEXT NOT NULL, `month` TEXT NOT NULL, PRIMARY KEY(`key`, `internal_transaction_type`, `account_number`))");
        }
        // First of six single-column indices here: account_number, internal_transaction_type, key,
        // year, month and category_id.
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
        // Keyed by id; transaction is an SQL keyword, so the backtick quoting around that column
        // name must stay.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `contract_transactions` (`id` TEXT NOT NULL, `contract_id` TEXT NOT NULL, `transaction` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `contract_transactions` (`id` TEXT NOT NULL, `contract_id` TEXT NOT NULL, `transaction` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // Key is (id, instructed_id); date is a required INTEGER, expires_at a nullable one, and
        // position and source are required TEXT.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `contact_transaction` (`id` TEXT NOT NULL, `iban` TEXT, `instructed_id` TEXT NOT NULL, `user_phone_number` TEXT, `from_phone_number` TEXT, `amount` TEXT, `status` TEXT NOT NULL, `purpose` TEXT, `date` INTEGER NOT NULL, `expires_at` INTEGER, `name` TEXT, `position` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `instructed_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `contact_transaction` (`id` TEXT NOT NULL, `iban` TEXT, `instructed_id` TEXT NOT NULL, `user_phone_number` TEXT, `from_phone_number` TEXT, `amount` TEXT, `status` TEXT NOT NULL, `purpose` TEXT, `date` INTEGER NOT NULL, `expires_at` INTEGER, `name` TEXT, `position` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`, `instructed_id`))");
        }
        // Three indices follow, on iban, source and date.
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
        // Keyed by type; all seven columns are required TEXT.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `selling_propositions` (`type` TEXT NOT NULL, `slogan` TEXT NOT NULL, `monthly_fee` TEXT NOT NULL, `header_background` TEXT NOT NULL, `highlight_color` TEXT NOT NULL, `icon_color` TEXT NOT NULL, `sections` TEXT NOT NULL, PRIMARY KEY(`type`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `selling_propositions` (`type` TEXT NOT NULL, `slogan` TEXT NOT NULL, `monthly_fee` TEXT NOT NULL, `header_background` TEXT NOT NULL, `highlight_color` TEXT NOT NULL, `icon_color` TEXT NOT NULL, `sections` TEXT NOT NULL, PRIMARY KEY(`type`))");
        }
        // Keyed by an INTEGER id; both totals and budgets are required TEXT.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `budget_overview` (`id` INTEGER NOT NULL, `totalAmountSpending` TEXT NOT NULL, `totalAmountRemaining` TEXT NOT NULL, `budgets` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `budget_overview` (`id` INTEGER NOT NULL, `totalAmountSpending` TEXT NOT NULL, `totalAmountRemaining` TEXT NOT NULL, `budgets` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // Keyed by rootRuleId. limit is a reserved SQL keyword, so the backtick quoting around it
        // must stay. The column names in this table are camel case, unlike most tables here, and
        // the check compares them with that casing.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `budget_v2` (`rootRuleId` INTEGER NOT NULL, `historyId` TEXT NOT NULL, `name` TEXT NOT NULL, `limit` TEXT NOT NULL, `iconCode` TEXT, `mainCategories` TEXT, `subCategories` TEXT, `amountRemaining` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `interval` TEXT, `creationDate` TEXT, `internalAccountIds` TEXT, `externalAccountIds` TEXT, PRIMARY KEY(`rootRuleId`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `budget_v2` (`rootRuleId` INTEGER NOT NULL, `historyId` TEXT NOT NULL, `name` TEXT NOT NULL, `limit` TEXT NOT NULL, `iconCode` TEXT, `mainCategories` TEXT, `subCategories` TEXT, `amountRemaining` TEXT NOT NULL, `startDate` TEXT, `endDate` TEXT, `interval` TEXT, `creationDate` TEXT, `internalAccountIds` TEXT, `externalAccountIds` TEXT, PRIMARY KEY(`rootRuleId`))");
        }
        // Keyed by an INTEGER id; info may be null, tagline may not.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `pocket_interest_additional_bar_info` (`id` INTEGER NOT NULL, `info` TEXT, `tagline` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pocket_interest_additional_bar_info` (`id` INTEGER NOT NULL, `info` TEXT, `tagline` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // A key-value table: key and value are both required TEXT, with key as the primary key.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `cache_table` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cache_table` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        }
        // 23 columns keyed by (id, key, instructed_id), the same key as transactions; no index is
        // created for it.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `transaction_with_category` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `account_name` TEXT, `account_number` TEXT NOT NULL, `counterpart` TEXT, `internal_transaction_type` TEXT NOT NULL, `allow_transfer` INTEGER, `icon` TEXT, `category_id` TEXT, `main_category` TEXT, `sub_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, `points` INTEGER, `data` TEXT, `is_seen` INTEGER, PRIMARY KEY(`id`, `key`, `instructed_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_with_category` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `instructed_id` TEXT NOT NULL, `type` TEXT, `subtype` TEXT, `amount` TEXT NOT NULL, `booking_date` INTEGER NOT NULL, `booking_date_formated` INTEGER, `sort_date` INTEGER NOT NULL, `account_name` TEXT, `account_number` TEXT NOT NULL, `counterpart` TEXT, `internal_transaction_type` TEXT NOT NULL, `allow_transfer` INTEGER, `icon` TEXT, `category_id` TEXT, `main_category` TEXT, `sub_category` TEXT, `icon_code` TEXT, `icon_style` TEXT, `points` INTEGER, `data` TEXT, `is_seen` INTEGER, PRIMARY KEY(`id`, `key`, `instructed_id`))");
        }
        // This table and salary are checked by validateSchema rather than by the inline checks in
        // onValidateSchema.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `mandatory_tin_countries` (`id` INTEGER NOT NULL, `mandatory_tin_countries` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `mandatory_tin_countries` (`id` INTEGER NOT NULL, `mandatory_tin_countries` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // salary gets an index on its key column from the next statement.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `salary` (`id` INTEGER NOT NULL, `salaries` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `salary` (`id` INTEGER NOT NULL, `salaries` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // Index on salary.id; validateSchema expects it by this name, non-unique and ascending.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_salary_id` ON `salary` (`id`)");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_salary_id` ON `salary` (`id`)");
        }
        // Room's own bookkeeping table; it is not an entity table, so neither dropAllTables nor
        // the schema checks touch it.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row however often this runs. Room
        // reads the stored hash back when opening the file, so the string must change whenever the
        // table definitions in this class do.
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a7efe7e48facb07ef0df67449c9820d')");
        } else {
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a7efe7e48facb07ef0df67449c9820d')");
        }
    }
    

    /**
     * Removes every table that createAllTables creates, except room_master_table, then tells the
     * registered callbacks that a destructive migration happened. Indices need no statements of
     * their own, because SQLite drops a table's indices with it. Here the instrumented-or-plain
     * test is repeated before each statement instead of being cached, with the same outcome for a
     * given handle.
     */
    @Override
    public final void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed when the table is already absent, so the method works
        // on a file that holds only part of this schema.
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `auto_suggest`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `auto_suggest`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `user_tax_information`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `user_tax_information`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `seen_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `seen_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `scheduled_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `scheduled_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transaction_details`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transaction_details`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `account_detail_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `account_detail_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `account_statement_of_charges`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `account_statement_of_charges`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `account_statements`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `account_statements`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `pocket_account_statements`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `pocket_account_statements`");
        }
        // logical_card_data goes before its child physical_card_data; when enforcement is on, the
        // cascade on the child's foreign key lets the parent's rows go without a constraint error.
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `logical_card_data`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `logical_card_data`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `searches`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `searches`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `bank_search_keys`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `bank_search_keys`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `user_cash_flow`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `user_cash_flow`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `category_cash_flow`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `category_cash_flow`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `category_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `category_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `analysis_partner`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `analysis_partner`");
        }
        // ticket_table is dropped before message_table, which references it. If foreign key
        // enforcement is on at that moment, SQLite first deletes the parent rows, and the cascade
        // removes the matching messages instead of raising a constraint error; if it is off, the
        // drop proceeds without that step.
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `ticket_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `ticket_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `message_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `message_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `planned_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `planned_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `direct_debit_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `direct_debit_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `overview_notifications`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `overview_notifications`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `support_information`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `support_information`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `strong_customer_authentication`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `strong_customer_authentication`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transaction_category`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transaction_category`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transaction_template`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transaction_template`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `verticals_overview`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `verticals_overview`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `sso_user_bank_accounts`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `sso_user_bank_accounts`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `cashback_points_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `cashback_points_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `new_cashback_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `new_cashback_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `analysis_partner_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `analysis_partner_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `pocket_detail_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `pocket_detail_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `pocket_icon_category`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `pocket_icon_category`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `push_notifications_settings`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `push_notifications_settings`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `help_center_state`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `help_center_state`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `help_center_sections`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `help_center_sections`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `help_center_articles`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `help_center_articles`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `available_account_plans`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `available_account_plans`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `physical_card_data`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `physical_card_data`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `message_rating_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `message_rating_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `exemption_order`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `exemption_order`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `cash_condition`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `cash_condition`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `bank_connection_detail`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `bank_connection_detail`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `shared_account_invitations`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `shared_account_invitations`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `excluded_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `excluded_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `analysis_recurring_tx`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `analysis_recurring_tx`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `message_pending_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `message_pending_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `user_profile`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `user_profile`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `on_boarding_carrousel_page`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `on_boarding_carrousel_page`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `contract_entities`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `contract_entities`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `interest_center_account_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `interest_center_account_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `contract_transactions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `contract_transactions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `contact_transaction`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `contact_transaction`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `selling_propositions`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `selling_propositions`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `budget_overview`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `budget_overview`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `budget_v2`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `budget_v2`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `pocket_interest_additional_bar_info`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `pocket_interest_additional_bar_info`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `cache_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `cache_table`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `transaction_with_category`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `transaction_with_category`");
        }
        // The two tables checked by validateSchema are dropped last, mirroring the creation order.
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `mandatory_tin_countries`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `mandatory_tin_countries`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `salary`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `salary`");
        }
        // Callbacks are notified only after every drop has been issued, so they see a handle
        // without these tables. getCallbacks may return null, in which case no callback runs.
        final List _callbacks = AppDatabase_Impl.getCallbacks(database);
        if (_callbacks != null) {
            // The list is raw, so each element is cast to RoomDatabase.Callback as the loop takes
            // it.
            for (final RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                // Each callback receives the same handle the drops ran on, in list order.
                _callback.onDestructiveMigration(_db);
            }
        }
    }

    /**
     * Room's open helper calls this after createAllTables has built a new file. This delegate adds
     * nothing of its own and only forwards the handle to each registered callback in list order.
     */
    @Override
    public final void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // The list comes from readCallbacks; a null result means no callback runs.
        final List _callbacks = AppDatabase_Impl.readCallbacks(database);
        if (_callbacks != null) {
            for (final RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                _callback.onCreate(_db);
            }
        }
    }

    /**
     * Runs every time a connection is opened. It binds the handle, turns on foreign keys and
     * starts invalidation tracking, and only then forwards to the callbacks, so callbacks always
     * get a prepared connection.
     */
    @Override
    public final void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Binding comes first so that the database object holds this handle before the tracker and
        // the callbacks below use it.
        AppDatabase_Impl.setDatabase(database, _db);
        if ((Object) _db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "PRAGMA foreign_keys = ON");
        } else {
            _db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Sets up Room's invalidation tracking on this handle before any callback runs.
        database.internalInitInvalidationTracker(_db);
        // fetchCallbacks supplies the list; as in the other hooks, null skips the loop.
        final List _callbacks = AppDatabase_Impl.fetchCallbacks(database);
        if (_callbacks != null) {
            for (final RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                _callback.onOpen(_db);
            }
        }
    }

    /**
     * Runs before migrations; DBUtil.dropFtsSyncTriggers removes Room's full-text sync triggers
     * from the file so that a migration step does not fire them while it changes tables.
     */
    @Override
    public final void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * Builds the expected layout of each table in the order createAllTables creates them, reads
     * the live layout, and returns a failed result at the first table that differs, so no later
     * table is read. Each failure message names the table and its entity class. The last two
     * tables are left to validateSchema, which runs only after all inline checks pass.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // auto_suggest has four columns; iban and recipient form the key in that order, so they
        // get positions 1 and 2, while uuid and bank_name are nullable with position 0.
        HashMap<String, Column> _columnsAutoSuggest$Anonymous0 = new HashMap<String, Column>(4);
        _columnsAutoSuggest$Anonymous0.put("uuid", new Column("uuid", "TEXT", false, 0, null, 1));
        _columnsAutoSuggest$Anonymous0.put("iban", new Column("iban", "TEXT", true, 1, null, 1));
        _columnsAutoSuggest$Anonymous0.put("recipient", new Column("recipient", "TEXT", true, 2, null, 1));
        _columnsAutoSuggest$Anonymous0.put("bank_name", new Column("bank_name", "TEXT", false, 0, null, 1));
        // auto_suggest declares neither foreign keys nor indices, so both expected sets stay
        // empty.
        HashSet<ForeignKey> _foreignKeysAutoSuggest$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesAutoSuggest$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoAutoSuggest$Anonymous0 = new TableInfo("auto_suggest", _columnsAutoSuggest$Anonymous0, _foreignKeysAutoSuggest$Anonymous0, _indicesAutoSuggest$Anonymous0);
        TableInfo _existingAutoSuggest$Anonymous0 = TableInfo.read(db, "auto_suggest");
        // Fails on any difference, including an extra column left in the file from an earlier
        // layout.
        if (!_infoAutoSuggest$Anonymous0.equals(_existingAutoSuggest$Anonymous0)) {
            return new ValidationResult(false, "auto_suggest(de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEntity).\n Expected:\n" + _infoAutoSuggest$Anonymous0 + "\n Found:\n" + _existingAutoSuggest$Anonymous0);
        }
        // Two columns: id as the only key at position 1, and tax_information nullable, hence
        // notNull false.
        HashMap<String, Column> _columnsUserTaxInformation$Anonymous0 = new HashMap<String, Column>(2);
        _columnsUserTaxInformation$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserTaxInformation$Anonymous0.put("tax_information", new Column("tax_information", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysUserTaxInformation$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesUserTaxInformation$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoUserTaxInformation$Anonymous0 = new TableInfo("user_tax_information", _columnsUserTaxInformation$Anonymous0, _foreignKeysUserTaxInformation$Anonymous0, _indicesUserTaxInformation$Anonymous0);
        TableInfo _existingUserTaxInformation$Anonymous0 = TableInfo.read(db, "user_tax_information");
        if (!_infoUserTaxInformation$Anonymous0.equals(_existingUserTaxInformation$Anonymous0)) {
            return new ValidationResult(false, "user_tax_information(de.talrato.c24.base.database.user.UserTaxInformationEntity).\n Expected:\n" + _infoUserTaxInformation$Anonymous0 + "\n Found:\n" + _existingUserTaxInformation$Anonymous0);
        }
        // 18 columns. The key (id, key, instructed_id) gives positions 1, 2 and 3; every other
        // column has position 0, with notNull true exactly where the CREATE TABLE says NOT NULL,
        // for example account_number, amount and source.
        HashMap<String, Column> _columnsTransactions$Anonymous0 = new HashMap<String, Column>(18);
        _columnsTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsTransactions$Anonymous0.put("key", new Column("key", "TEXT", true, 2, null, 1));
        _columnsTransactions$Anonymous0.put("instructed_id", new Column("instructed_id", "TEXT", true, 3, null, 1));
        _columnsTransactions$Anonymous0.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsTransactions$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsTransactions$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 0, null, 1));
        _columnsTransactions$Anonymous0.put("account_name", new Column("account_name", "TEXT", false, 0, null, 1));
        _columnsTransactions$Anonymous0.put("counterpart", new Column("counterpart", "TEXT", false, 0, null, 1));
        _columnsTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsTransactions$Anonymous0.put("booking_date", new Column("booking_date", "INTEGER", true, 0, null, 1));
        _columnsTransactions$Anonymous0.put("booking_date_formated", new Column("booking_date_formated", "INTEGER", false, 0, null, 1));
        _columnsTransactions$Anonymous0.put("sort_date", new Column("sort_date", "INTEGER", true, 0, null, 1));
        _columnsTransactions$Anonymous0.put("allow_transfer", new Column("allow_transfer", "INTEGER", false, 0, null, 1));
        _columnsTransactions$Anonymous0.put("return_status", new Column("return_status", "TEXT", true, 0, null, 1));
        _columnsTransactions$Anonymous0.put("internal_transaction_type", new Column("internal_transaction_type", "TEXT", true, 0, null, 1));
        _columnsTransactions$Anonymous0.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
        _columnsTransactions$Anonymous0.put("category_id", new Column("category_id", "TEXT", false, 0, null, 1));
        _columnsTransactions$Anonymous0.put("source", new Column("source", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        // Three expected indices, each non-unique and ascending on one column. The names must
        // match the CREATE INDEX statements exactly, since the index name is part of the
        // comparison.
        HashSet<Index> _indicesTransactions$Anonymous0 = new HashSet<Index>(3);
        _indicesTransactions$Anonymous0.add(new Index("index_transactions_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        _indicesTransactions$Anonymous0.add(new Index("index_transactions_internal_transaction_type", false, Arrays.asList("internal_transaction_type"), Arrays.asList("ASC")));
        _indicesTransactions$Anonymous0.add(new Index("index_transactions_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        TableInfo _infoTransactions$Anonymous0 = new TableInfo("transactions", _columnsTransactions$Anonymous0, _foreignKeysTransactions$Anonymous0, _indicesTransactions$Anonymous0);
        TableInfo _existingTransactions$Anonymous0 = TableInfo.read(db, "transactions");
        if (!_infoTransactions$Anonymous0.equals(_existingTransactions$Anonymous0)) {
            return new ValidationResult(false, "transactions(de.talrato.c24.base.data.transaction.TransactionEntity).\n Expected:\n" + _infoTransactions$Anonymous0 + "\n Found:\n" + _existingTransactions$Anonymous0);
        }
        // One column: id, TEXT, required, key position 1.
        HashMap<String, Column> _columnsSeenTransactions$Anonymous0 = new HashMap<String, Column>(1);
        _columnsSeenTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        HashSet<ForeignKey> _foreignKeysSeenTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesSeenTransactions$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoSeenTransactions$Anonymous0 = new TableInfo("seen_transactions", _columnsSeenTransactions$Anonymous0, _foreignKeysSeenTransactions$Anonymous0, _indicesSeenTransactions$Anonymous0);
        TableInfo _existingSeenTransactions$Anonymous0 = TableInfo.read(db, "seen_transactions");
        if (!_infoSeenTransactions$Anonymous0.equals(_existingSeenTransactions$Anonymous0)) {
            return new ValidationResult(false, "seen_transactions(de.talrato.c24.base.data.transaction.SeenTransactionEntity).\n Expected:\n" + _infoSeenTransactions$Anonymous0 + "\n Found:\n" + _existingSeenTransactions$Anonymous0);
        }
        // 15 columns. id is put second yet gets key position 1, since it is the only key column;
        // account_number, listed first, gets 0.
        HashMap<String, Column> _columnsScheduledTransactions$Anonymous0 = new HashMap<String, Column>(15);
        _columnsScheduledTransactions$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("recipient", new Column("recipient", "TEXT", true, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("accountName", new Column("accountName", "TEXT", false, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("iban", new Column("iban", "TEXT", true, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("bic", new Column("bic", "TEXT", true, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("subject", new Column("subject", "TEXT", true, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("interval", new Column("interval", "TEXT", true, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("start_date", new Column("start_date", "INTEGER", false, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("end_date", new Column("end_date", "INTEGER", false, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("next_execution", new Column("next_execution", "INTEGER", false, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("last_executed_on", new Column("last_executed_on", "INTEGER", false, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("internal_transaction_type", new Column("internal_transaction_type", "TEXT", true, 0, null, 1));
        _columnsScheduledTransactions$Anonymous0.put("icon", new Column("icon", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysScheduledTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        // Three indices, the first marked unique to match CREATE UNIQUE INDEX; the other two are
        // ordinary.
        HashSet<Index> _indicesScheduledTransactions$Anonymous0 = new HashSet<Index>(3);
        _indicesScheduledTransactions$Anonymous0.add(new Index("index_scheduled_transactions_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesScheduledTransactions$Anonymous0.add(new Index("index_scheduled_transactions_internal_transaction_type", false, Arrays.asList("internal_transaction_type"), Arrays.asList("ASC")));
        _indicesScheduledTransactions$Anonymous0.add(new Index("index_scheduled_transactions_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        TableInfo _infoScheduledTransactions$Anonymous0 = new TableInfo("scheduled_transactions", _columnsScheduledTransactions$Anonymous0, _foreignKeysScheduledTransactions$Anonymous0, _indicesScheduledTransactions$Anonymous0);
        TableInfo _existingScheduledTransactions$Anonymous0 = TableInfo.read(db, "scheduled_transactions");
        if (!_infoScheduledTransactions$Anonymous0.equals(_existingScheduledTransactions$Anonymous0)) {
            return new ValidationResult(false, "scheduled_transactions(de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity).\n Expected:\n" + _infoScheduledTransactions$Anonymous0 + "\n Found:\n" + _existingScheduledTransactions$Anonymous0);
        }
        // 25 columns; transaction_id is the only key column, at position 1. allow_transfer is
        // expected notNull here, unlike in the transactions check.
        HashMap<String, Column> _columnsTransactionDetails$Anonymous0 = new HashMap<String, Column>(25);
        _columnsTransactionDetails$Anonymous0.put("transaction_id", new Column("transaction_id", "TEXT", true, 1, null, 1));
        _columnsTransactionDetails$Anonymous0.put("instructed_id", new Column("instructed_id", "TEXT", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("data", new Column("data", "TEXT", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("allow_transfer", new Column("allow_transfer", "INTEGER", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("return_status", new Column("return_status", "TEXT", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("key", new Column("key", "TEXT", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("account_name", new Column("account_name", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("counterpart", new Column("counterpart", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("booking_date", new Column("booking_date", "INTEGER", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("sort_date", new Column("sort_date", "INTEGER", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("internal_transaction_type", new Column("internal_transaction_type", "TEXT", true, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("icon_key", new Column("icon_key", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("category_id", new Column("category_id", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("points", new Column("points", "INTEGER", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("initiator_id", new Column("initiator_id", "INTEGER", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("initiator_name", new Column("initiator_name", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("cashflow_excluded", new Column("cashflow_excluded", "INTEGER", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("linked_savings_transaction", new Column("linked_savings_transaction", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("saving_rule_uuid", new Column("saving_rule_uuid", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("digital_chargeback_option", new Column("digital_chargeback_option", "INTEGER", false, 0, null, 1));
        _columnsTransactionDetails$Anonymous0.put("source", new Column("source", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysTransactionDetails$Anonymous0 = new HashSet<ForeignKey>(0);
        // Four indices, including one on the key column transaction_id, all non-unique.
        HashSet<Index> _indicesTransactionDetails$Anonymous0 = new HashSet<Index>(4);
        _indicesTransactionDetails$Anonymous0.add(new Index("index_transaction_details_transaction_id", false, Arrays.asList("transaction_id"), Arrays.asList("ASC")));
        _indicesTransactionDetails$Anonymous0.add(new Index("index_transaction_details_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        _indicesTransactionDetails$Anonymous0.add(new Index("index_transaction_details_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        _indicesTransactionDetails$Anonymous0.add(new Index("index_transaction_details_instructed_id", false, Arrays.asList("instructed_id"), Arrays.asList("ASC")));
        TableInfo _infoTransactionDetails$Anonymous0 = new TableInfo("transaction_details", _columnsTransactionDetails$Anonymous0, _foreignKeysTransactionDetails$Anonymous0, _indicesTransactionDetails$Anonymous0);
        TableInfo _existingTransactionDetails$Anonymous0 = TableInfo.read(db, "transaction_details");
        if (!_infoTransactionDetails$Anonymous0.equals(_existingTransactionDetails$Anonymous0)) {
            return new ValidationResult(false, "transaction_details(de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity).\n Expected:\n" + _infoTransactionDetails$Anonymous0 + "\n Found:\n" + _existingTransactionDetails$Anonymous0);
        }
        // 19 columns. id and key get positions 1 and 2; instructed_id is notNull true yet position
        // 0, since it lies outside the two-column key.
        HashMap<String, Column> _columnsAccountDetailTransactions$Anonymous0 = new HashMap<String, Column>(19);
        _columnsAccountDetailTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("key", new Column("key", "TEXT", true, 2, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("instructed_id", new Column("instructed_id", "TEXT", true, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("account_name", new Column("account_name", "TEXT", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("counterpart", new Column("counterpart", "TEXT", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("booking_date", new Column("booking_date", "INTEGER", true, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("booking_date_formated", new Column("booking_date_formated", "INTEGER", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("sort_date", new Column("sort_date", "INTEGER", true, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("allow_transfer", new Column("allow_transfer", "INTEGER", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("internal_transaction_type", new Column("internal_transaction_type", "TEXT", true, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("category_id", new Column("category_id", "TEXT", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("initiator_id", new Column("initiator_id", "INTEGER", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("initiator_name", new Column("initiator_name", "TEXT", false, 0, null, 1));
        _columnsAccountDetailTransactions$Anonymous0.put("source", new Column("source", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysAccountDetailTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        // Five indices, the same set as the five CREATE INDEX statements for this table.
        HashSet<Index> _indicesAccountDetailTransactions$Anonymous0 = new HashSet<Index>(5);
        _indicesAccountDetailTransactions$Anonymous0.add(new Index("index_account_detail_transactions_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        _indicesAccountDetailTransactions$Anonymous0.add(new Index("index_account_detail_transactions_internal_transaction_type", false, Arrays.asList("internal_transaction_type"), Arrays.asList("ASC")));
        _indicesAccountDetailTransactions$Anonymous0.add(new Index("index_account_detail_transactions_instructed_id", false, Arrays.asList("instructed_id"), Arrays.asList("ASC")));
        _indicesAccountDetailTransactions$Anonymous0.add(new Index("index_account_detail_transactions_source", false, Arrays.asList("source"), Arrays.asList("ASC")));
        _indicesAccountDetailTransactions$Anonymous0.add(new Index("index_account_detail_transactions_booking_date", false, Arrays.asList("booking_date"), Arrays.asList("ASC")));
        TableInfo _infoAccountDetailTransactions$Anonymous0 = new TableInfo("account_detail_transactions", _columnsAccountDetailTransactions$Anonymous0, _foreignKeysAccountDetailTransactions$Anonymous0, _indicesAccountDetailTransactions$Anonymous0);
        TableInfo _existingAccountDetailTransactions$Anonymous0 = TableInfo.read(db, "account_detail_transactions");
        if (!_infoAccountDetailTransactions$Anonymous0.equals(_existingAccountDetailTransactions$Anonymous0)) {
            return new ValidationResult(false, "account_detail_transactions(de.talrato.c24.base.data.transaction.AccountDetailTransactionEntity).\n Expected:\n" + _infoAccountDetailTransactions$Anonymous0 + "\n Found:\n" + _existingAccountDetailTransactions$Anonymous0);
        }
        // The local names say StatementOfCharges while the table is account_statement_of_charges;
        // only the strings passed to TableInfo and read decide which table is checked. year is the
        // key at position 1.
        HashMap<String, Column> _columnsStatementOfCharges$Anonymous0 = new HashMap<String, Column>(2);
        _columnsStatementOfCharges$Anonymous0.put("year", new Column("year", "TEXT", true, 1, null, 1));
        _columnsStatementOfCharges$Anonymous0.put("filename", new Column("filename", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysStatementOfCharges$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesStatementOfCharges$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoStatementOfCharges$Anonymous0 = new TableInfo("account_statement_of_charges", _columnsStatementOfCharges$Anonymous0, _foreignKeysStatementOfCharges$Anonymous0, _indicesStatementOfCharges$Anonymous0);
        TableInfo _existingStatementOfCharges$Anonymous0 = TableInfo.read(db, "account_statement_of_charges");
        if (!_infoStatementOfCharges$Anonymous0.equals(_existingStatementOfCharges$Anonymous0)) {
            return new ValidationResult(false, "account_statement_of_charges(de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity).\n Expected:\n" + _infoStatementOfCharges$Anonymous0 + "\n Found:\n" + _existingStatementOfCharges$Anonymous0);
        }
        // Six columns; iban, date and year are the key at positions 1, 2 and 3. fileName keeps its
        // camel case because column names are compared exactly.
        HashMap<String, Column> _columnsAccountStatements$Anonymous0 = new HashMap<String, Column>(6);
        _columnsAccountStatements$Anonymous0.put("iban", new Column("iban", "TEXT", true, 1, null, 1));
        _columnsAccountStatements$Anonymous0.put("date", new Column("date", "TEXT", true, 2, null, 1));
        _columnsAccountStatements$Anonymous0.put("year", new Column("year", "TEXT", true, 3, null, 1));
        _columnsAccountStatements$Anonymous0.put("uri", new Column("uri", "TEXT", true, 0, null, 1));
        _columnsAccountStatements$Anonymous0.put("fileName", new Column("fileName", "TEXT", true, 0, null, 1));
        _columnsAccountStatements$Anonymous0.put("is_provisionally", new Column("is_provisionally", "INTEGER", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysAccountStatements$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesAccountStatements$Anonymous0 = new HashSet<Index>(1);
        // One composite index with its columns in key order and one ASC per column, matching the
        // three-column CREATE INDEX.
        _indicesAccountStatements$Anonymous0.add(new Index("index_account_statements_iban_date_year", false, Arrays.asList("iban", "date", "year"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo _infoAccountStatements$Anonymous0 = new TableInfo("account_statements", _columnsAccountStatements$Anonymous0, _foreignKeysAccountStatements$Anonymous0, _indicesAccountStatements$Anonymous0);
        TableInfo _existingAccountStatements$Anonymous0 = TableInfo.read(db, "account_statements");
        if (!_infoAccountStatements$Anonymous0.equals(_existingAccountStatements$Anonymous0)) {
            return new ValidationResult(false, "account_statements(de.talrato.c24.account.pages.accountStatements.data.accountstatements.ProfileAccountStatementEntity).\n Expected:\n" + _infoAccountStatements$Anonymous0 + "\n Found:\n" + _existingAccountStatements$Anonymous0);
        }
        // Seven columns. pocket_number gets 1, date 2 and year 3; iban sits between them with
        // notNull false and position 0.
        HashMap<String, Column> _columnsPocketAccountStatements$Anonymous0 = new HashMap<String, Column>(7);
        _columnsPocketAccountStatements$Anonymous0.put("pocket_number", new Column("pocket_number", "TEXT", true, 1, null, 1));
        _columnsPocketAccountStatements$Anonymous0.put("iban", new Column("iban", "TEXT", false, 0, null, 1));
        _columnsPocketAccountStatements$Anonymous0.put("date", new Column("date", "TEXT", true, 2, null, 1));
        _columnsPocketAccountStatements$Anonymous0.put("year", new Column("year", "TEXT", true, 3, null, 1));
        _columnsPocketAccountStatements$Anonymous0.put("uri", new Column("uri", "TEXT", true, 0, null, 1));
        _columnsPocketAccountStatements$Anonymous0.put("file_name", new Column("file_name", "TEXT", true, 0, null, 1));
        _columnsPocketAccountStatements$Anonymous0.put("is_provisionally", new Column("is_provisionally", "INTEGER", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysPocketAccountStatements$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesPocketAccountStatements$Anonymous0 = new HashSet<Index>(1);
        _indicesPocketAccountStatements$Anonymous0.add(new Index("index_pocket_account_statements_pocket_number_date_year", false, Arrays.asList("pocket_number", "date", "year"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo _infoPocketAccountStatements$Anonymous0 = new TableInfo("pocket_account_statements", _columnsPocketAccountStatements$Anonymous0, _foreignKeysPocketAccountStatements$Anonymous0, _indicesPocketAccountStatements$Anonymous0);
        TableInfo _existingPocketAccountStatements$Anonymous0 = TableInfo.read(db, "pocket_account_statements");
        if (!_infoPocketAccountStatements$Anonymous0.equals(_existingPocketAccountStatements$Anonymous0)) {
            return new ValidationResult(false, "pocket_account_statements(de.talrato.c24.base.pockets.data.PocketAccountStatementEntity).\n Expected:\n" + _infoPocketAccountStatements$Anonymous0 + "\n Found:\n" + _existingPocketAccountStatements$Anonymous0);
        }
        // Nine columns; only id, account_number and features are notNull, and id is the key at
        // position 1.
        HashMap<String, Column> _columnsLogicalCardData$Anonymous0 = new HashMap<String, Column>(9);
        _columnsLogicalCardData$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsLogicalCardData$Anonymous0.put("card_number", new Column("card_number", "TEXT", false, 0, null, 1));
        _columnsLogicalCardData$Anonymous0.put("card_status", new Column("card_status", "TEXT", false, 0, null, 1));
        _columnsLogicalCardData$Anonymous0.put("card_type", new Column("card_type", "TEXT", false, 0, null, 1));
        _columnsLogicalCardData$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsLogicalCardData$Anonymous0.put("label", new Column("label", "TEXT", false, 0, null, 1));
        _columnsLogicalCardData$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 0, null, 1));
        _columnsLogicalCardData$Anonymous0.put("features", new Column("features", "TEXT", true, 0, null, 1));
        _columnsLogicalCardData$Anonymous0.put("card_source", new Column("card_source", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysLogicalCardData$Anonymous0 = new HashSet<ForeignKey>(0);
        // One non-unique index on card_status.
        HashSet<Index> _indicesLogicalCardData$Anonymous0 = new HashSet<Index>(1);
        _indicesLogicalCardData$Anonymous0.add(new Index("index_logical_card_data_card_status", false, Arrays.asList("card_status"), Arrays.asList("ASC")));
        TableInfo _infoLogicalCardData$Anonymous0 = new TableInfo("logical_card_data", _columnsLogicalCardData$Anonymous0, _foreignKeysLogicalCardData$Anonymous0, _indicesLogicalCardData$Anonymous0);
        TableInfo _existingLogicalCardData$Anonymous0 = TableInfo.read(db, "logical_card_data");
        if (!_infoLogicalCardData$Anonymous0.equals(_existingLogicalCardData$Anonymous0)) {
            return new ValidationResult(false, "logical_card_data(de.talrato.c24.base.data.banking.card.LogicalCardDataEntity).\n Expected:\n" + _infoLogicalCardData$Anonymous0 + "\n Found:\n" + _existingLogicalCardData$Anonymous0);
        }
        // search_term is the key at position 1; search_date is a required INTEGER.
        HashMap<String, Column> _columnsSearches$Anonymous0 = new HashMap<String, Column>(2);
        _columnsSearches$Anonymous0.put("search_term", new Column("search_term", "TEXT", true, 1, null, 1));
        _columnsSearches$Anonymous0.put("search_date", new Column("search_date", "INTEGER", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysSearches$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesSearches$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoSearches$Anonymous0 = new TableInfo("searches", _columnsSearches$Anonymous0, _foreignKeysSearches$Anonymous0, _indicesSearches$Anonymous0);
        TableInfo _existingSearches$Anonymous0 = TableInfo.read(db, "searches");
        if (!_infoSearches$Anonymous0.equals(_existingSearches$Anonymous0)) {
            return new ValidationResult(false, "searches(de.talrato.c24.base.data.search.SearchEntity).\n Expected:\n" + _infoSearches$Anonymous0 + "\n Found:\n" + _existingSearches$Anonymous0);
        }
        // Nine columns, all but the id key nullable.
        HashMap<String, Column> _columnsBankSearchKeys$Anonymous0 = new HashMap<String, Column>(9);
        _columnsBankSearchKeys$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsBankSearchKeys$Anonymous0.put("bank_circle_logo_url", new Column("bank_circle_logo_url", "TEXT", false, 0, null, 1));
        _columnsBankSearchKeys$Anonymous0.put("bank_group_id", new Column("bank_group_id", "TEXT", false, 0, null, 1));
        _columnsBankSearchKeys$Anonymous0.put("bank_group_logo_url", new Column("bank_group_logo_url", "TEXT", false, 0, null, 1));
        _columnsBankSearchKeys$Anonymous0.put("bank_group_name", new Column("bank_group_name", "TEXT", false, 0, null, 1));
        _columnsBankSearchKeys$Anonymous0.put("bank_group_key", new Column("bank_group_key", "TEXT", false, 0, null, 1));
        _columnsBankSearchKeys$Anonymous0.put("visible", new Column("visible", "INTEGER", false, 0, null, 1));
        _columnsBankSearchKeys$Anonymous0.put("default_bank_id", new Column("default_bank_id", "TEXT", false, 0, null, 1));
        _columnsBankSearchKeys$Anonymous0.put("search_placeholder", new Column("search_placeholder", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysBankSearchKeys$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesBankSearchKeys$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoBankSearchKeys$Anonymous0 = new TableInfo("bank_search_keys", _columnsBankSearchKeys$Anonymous0, _foreignKeysBankSearchKeys$Anonymous0, _indicesBankSearchKeys$Anonymous0);
        TableInfo _existingBankSearchKeys$Anonymous0 = TableInfo.read(db, "bank_search_keys");
        if (!_infoBankSearchKeys$Anonymous0.equals(_existingBankSearchKeys$Anonymous0)) {
            return new ValidationResult(false, "bank_search_keys(de.talrato.c24.base.data.banking.importbank.BankSearchKeyEntity).\n Expected:\n" + _infoBankSearchKeys$Anonymous0 + "\n Found:\n" + _existingBankSearchKeys$Anonymous0);
        }
        // 13 columns. The key columns come seventh to ninth in the map, yet their positions are 1,
        // 2 and 3 for time_span_type, internal_ids and external_ids, taken from the PRIMARY KEY
        // order.
        HashMap<String, Column> _columnsUserCashFlow$Anonymous0 = new HashMap<String, Column>(13);
        _columnsUserCashFlow$Anonymous0.put("income_cash_flows", new Column("income_cash_flows", "TEXT", false, 0, null, 1));
        _columnsUserCashFlow$Anonymous0.put("income_percentage", new Column("income_percentage", "REAL", false, 0, null, 1));
        _columnsUserCashFlow$Anonymous0.put("spending_cash_flows", new Column("spending_cash_flows", "TEXT", false, 0, null, 1));
        _columnsUserCashFlow$Anonymous0.put("spending_percentage", new Column("spending_percentage", "REAL", false, 0, null, 1));
        _columnsUserCashFlow$Anonymous0.put("start_date", new Column("start_date", "TEXT", true, 0, null, 1));
        _columnsUserCashFlow$Anonymous0.put("end_date", new Column("end_date", "TEXT", true, 0, null, 1));
        _columnsUserCashFlow$Anonymous0.put("time_span_type", new Column("time_span_type", "TEXT", true, 1, null, 1));
        _columnsUserCashFlow$Anonymous0.put("internal_ids", new Column("internal_ids", "TEXT", true, 2, null, 1));
        _columnsUserCashFlow$Anonymous0.put("external_ids", new Column("external_ids", "TEXT", true, 3, null, 1));
        _columnsUserCashFlow$Anonymous0.put("total_amount", new Column("total_amount", "REAL", true, 0, null, 1));
        _columnsUserCashFlow$Anonymous0.put("income_amount", new Column("income_amount", "REAL", true, 0, null, 1));
        _columnsUserCashFlow$Anonymous0.put("spending_amount", new Column("spending_amount", "REAL", true, 0, null, 1));
        _columnsUserCashFlow$Anonymous0.put("needs_update", new Column("needs_update", "INTEGER", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysUserCashFlow$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesUserCashFlow$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoUserCashFlow$Anonymous0 = new TableInfo("user_cash_flow", _columnsUserCashFlow$Anonymous0, _foreignKeysUserCashFlow$Anonymous0, _indicesUserCashFlow$Anonymous0);
        TableInfo _existingUserCashFlow$Anonymous0 = TableInfo.read(db, "user_cash_flow");
        if (!_infoUserCashFlow$Anonymous0.equals(_existingUserCashFlow$Anonymous0)) {
            return new ValidationResult(false, "user_cash_flow(de.talrato.c24.insights.database.UserCashFlowEntity).\n Expected:\n" + _infoUserCashFlow$Anonymous0 + "\n Found:\n" + _existingUserCashFlow$Anonymous0);
        }
        // Worked case: PRIMARY KEY(time_span_type, category_id, internal_ids, external_ids) gives
        // time_span_type 1, category_id 2, internal_ids 3 and external_ids 4, though category_id
        // is put first here. Its type is INTEGER, matching the SQL for this table only.
        HashMap<String, Column> _columnsCategoryCashFlow$Anonymous0 = new HashMap<String, Column>(5);
        _columnsCategoryCashFlow$Anonymous0.put("category_id", new Column("category_id", "INTEGER", true, 2, null, 1));
        _columnsCategoryCashFlow$Anonymous0.put("cash_flow", new Column("cash_flow", "TEXT", false, 0, null, 1));
        _columnsCategoryCashFlow$Anonymous0.put("time_span_type", new Column("time_span_type", "TEXT", true, 1, null, 1));
        _columnsCategoryCashFlow$Anonymous0.put("internal_ids", new Column("internal_ids", "TEXT", true, 3, null, 1));
        _columnsCategoryCashFlow$Anonymous0.put("external_ids", new Column("external_ids", "TEXT", true, 4, null, 1));
        HashSet<ForeignKey> _foreignKeysCategoryCashFlow$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesCategoryCashFlow$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoCategoryCashFlow$Anonymous0 = new TableInfo("category_cash_flow", _columnsCategoryCashFlow$Anonymous0, _foreignKeysCategoryCashFlow$Anonymous0, _indicesCategoryCashFlow$Anonymous0);
        TableInfo _existingCategoryCashFlow$Anonymous0 = TableInfo.read(db, "category_cash_flow");
        if (!_infoCategoryCashFlow$Anonymous0.equals(_existingCategoryCashFlow$Anonymous0)) {
            return new ValidationResult(false, "category_cash_flow(de.talrato.c24.insights.database.CategoryCashFlowEntity).\n Expected:\n" + _infoCategoryCashFlow$Anonymous0 + "\n Found:\n" + _existingCategoryCashFlow$Anonymous0);
        }
        // category_id gets 1 and time_span_type 2; needs_update, between them in the map, is a
        // required non-key INTEGER.
        HashMap<String, Column> _columnsCategoryTransactions$Anonymous0 = new HashMap<String, Column>(5);
        _columnsCategoryTransactions$Anonymous0.put("category_id", new Column("category_id", "TEXT", true, 1, null, 1));
        _columnsCategoryTransactions$Anonymous0.put("average_amount", new Column("average_amount", "REAL", false, 0, null, 1));
        _columnsCategoryTransactions$Anonymous0.put("needs_update", new Column("needs_update", "INTEGER", true, 0, null, 1));
        _columnsCategoryTransactions$Anonymous0.put("time_span_type", new Column("time_span_type", "TEXT", true, 2, null, 1));
        _columnsCategoryTransactions$Anonymous0.put("transactions", new Column("transactions", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysCategoryTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesCategoryTransactions$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoCategoryTransactions$Anonymous0 = new TableInfo("category_transactions", _columnsCategoryTransactions$Anonymous0, _foreignKeysCategoryTransactions$Anonymous0, _indicesCategoryTransactions$Anonymous0);
        TableInfo _existingCategoryTransactions$Anonymous0 = TableInfo.read(db, "category_transactions");
        if (!_infoCategoryTransactions$Anonymous0.equals(_existingCategoryTransactions$Anonymous0)) {
            return new ValidationResult(false, "category_transactions(de.talrato.c24.insights.database.CategoryTransactionsEntity).\n Expected:\n" + _infoCategoryTransactions$Anonymous0 + "\n Found:\n" + _existingCategoryTransactions$Anonymous0);
        }
        // partners is required but outside the key; time_span_type, internal_ids and external_ids
        // take positions 1 to 3.
        HashMap<String, Column> _columnsAnalysisPartner$Anonymous0 = new HashMap<String, Column>(4);
        _columnsAnalysisPartner$Anonymous0.put("partners", new Column("partners", "TEXT", true, 0, null, 1));
        _columnsAnalysisPartner$Anonymous0.put("time_span_type", new Column("time_span_type", "TEXT", true, 1, null, 1));
        _columnsAnalysisPartner$Anonymous0.put("internal_ids", new Column("internal_ids", "TEXT", true, 2, null, 1));
        _columnsAnalysisPartner$Anonymous0.put("external_ids", new Column("external_ids", "TEXT", true, 3, null, 1));
        HashSet<ForeignKey> _foreignKeysAnalysisPartner$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesAnalysisPartner$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoAnalysisPartner$Anonymous0 = new TableInfo("analysis_partner", _columnsAnalysisPartner$Anonymous0, _foreignKeysAnalysisPartner$Anonymous0, _indicesAnalysisPartner$Anonymous0);
        TableInfo _existingAnalysisPartner$Anonymous0 = TableInfo.read(db, "analysis_partner");
        if (!_infoAnalysisPartner$Anonymous0.equals(_existingAnalysisPartner$Anonymous0)) {
            return new ValidationResult(false, "analysis_partner(de.talrato.c24.insights.database.AnalysisPartnerEntity).\n Expected:\n" + _infoAnalysisPartner$Anonymous0 + "\n Found:\n" + _existingAnalysisPartner$Anonymous0);
        }
        // Six columns; id is the key, and name and status are the other required columns.
        HashMap<String, Column> _columnsTicketTable$Anonymous0 = new HashMap<String, Column>(6);
        _columnsTicketTable$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsTicketTable$Anonymous0.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsTicketTable$Anonymous0.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsTicketTable$Anonymous0.put("latest_message", new Column("latest_message", "TEXT", false, 0, null, 1));
        _columnsTicketTable$Anonymous0.put("updated_at", new Column("updated_at", "INTEGER", false, 0, null, 1));
        _columnsTicketTable$Anonymous0.put("satisfaction_rating", new Column("satisfaction_rating", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysTicketTable$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesTicketTable$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoTicketTable$Anonymous0 = new TableInfo("ticket_table", _columnsTicketTable$Anonymous0, _foreignKeysTicketTable$Anonymous0, _indicesTicketTable$Anonymous0);
        TableInfo _existingTicketTable$Anonymous0 = TableInfo.read(db, "ticket_table");
        if (!_infoTicketTable$Anonymous0.equals(_existingTicketTable$Anonymous0)) {
            return new ValidationResult(false, "ticket_table(de.talrato.c24.base.data.messagecenter.TicketEntity).\n Expected:\n" + _infoTicketTable$Anonymous0 + "\n Found:\n" + _existingTicketTable$Anonymous0);
        }
        // Eight columns; message_id 1, ticket_id 2, created_at 3, following PRIMARY
        // KEY(message_id, ticket_id, created_at) even though created_at comes after the two
        // content columns.
        HashMap<String, Column> _columnsMessageTable$Anonymous0 = new HashMap<String, Column>(8);
        _columnsMessageTable$Anonymous0.put("message_id", new Column("message_id", "INTEGER", true, 1, null, 1));
        _columnsMessageTable$Anonymous0.put("ticket_id", new Column("ticket_id", "INTEGER", true, 2, null, 1));
        _columnsMessageTable$Anonymous0.put("plain_content", new Column("plain_content", "TEXT", true, 0, null, 1));
        _columnsMessageTable$Anonymous0.put("html_content", new Column("html_content", "TEXT", false, 0, null, 1));
        _columnsMessageTable$Anonymous0.put("created_at", new Column("created_at", "INTEGER", true, 3, null, 1));
        _columnsMessageTable$Anonymous0.put("sender", new Column("sender", "TEXT", true, 0, null, 1));
        _columnsMessageTable$Anonymous0.put("attachments", new Column("attachments", "TEXT", false, 0, null, 1));
        _columnsMessageTable$Anonymous0.put("agent", new Column("agent", "TEXT", false, 0, null, 1));
        // message_table is one of the two tables in this schema with a foreign key, so the set
        // gets one entry.
        HashSet<ForeignKey> _foreignKeysMessageTable$Anonymous0 = new HashSet<ForeignKey>(1);
        // Expected foreign key: table ticket_table, CASCADE for both the delete and the update
        // action, from ticket_id to id. The read side reports the key only if the FOREIGN KEY
        // clause exists in the file.
        _foreignKeysMessageTable$Anonymous0.add(new ForeignKey("ticket_table", "CASCADE", "CASCADE", Arrays.asList("ticket_id"), Arrays.asList("id")));
        HashSet<Index> _indicesMessageTable$Anonymous0 = new HashSet<Index>(1);
        // Index on ticket_id, matching index_message_table_ticket_id.
        _indicesMessageTable$Anonymous0.add(new Index("index_message_table_ticket_id", false, Arrays.asList("ticket_id"), Arrays.asList("ASC")));
        TableInfo _infoMessageTable$Anonymous0 = new TableInfo("message_table", _columnsMessageTable$Anonymous0, _foreignKeysMessageTable$Anonymous0, _indicesMessageTable$Anonymous0);
        TableInfo _existingMessageTable$Anonymous0 = TableInfo.read(db, "message_table");
        if (!_infoMessageTable$Anonymous0.equals(_existingMessageTable$Anonymous0)) {
            return new ValidationResult(false, "message_table(de.talrato.c24.base.data.messagecenter.MessageInformationEntity).\n Expected:\n" + _infoMessageTable$Anonymous0 + "\n Found:\n" + _existingMessageTable$Anonymous0);
        }
        // 12 columns; id is the only key. start_date is required TEXT while the other dates are
        // nullable TEXT.
        HashMap<String, Column> _columnsPlannedTransactions$Anonymous0 = new HashMap<String, Column>(12);
        _columnsPlannedTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("recipient", new Column("recipient", "TEXT", true, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("iban", new Column("iban", "TEXT", false, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("bic", new Column("bic", "TEXT", false, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("account_number", new Column("account_number", "TEXT", false, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("subject", new Column("subject", "TEXT", true, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("interval", new Column("interval", "TEXT", true, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("start_date", new Column("start_date", "TEXT", true, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("end_date", new Column("end_date", "TEXT", false, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("next_execution_date", new Column("next_execution_date", "TEXT", false, 0, null, 1));
        _columnsPlannedTransactions$Anonymous0.put("last_executed_on", new Column("last_executed_on", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysPlannedTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesPlannedTransactions$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoPlannedTransactions$Anonymous0 = new TableInfo("planned_transactions", _columnsPlannedTransactions$Anonymous0, _foreignKeysPlannedTransactions$Anonymous0, _indicesPlannedTransactions$Anonymous0);
        TableInfo _existingPlannedTransactions$Anonymous0 = TableInfo.read(db, "planned_transactions");
        if (!_infoPlannedTransactions$Anonymous0.equals(_existingPlannedTransactions$Anonymous0)) {
            return new ValidationResult(false, "planned_transactions(de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity).\n Expected:\n" + _infoPlannedTransactions$Anonymous0 + "\n Found:\n" + _existingPlannedTransactions$Anonymous0);
        }
        // 15 columns keyed by id; only accountName and settlement_date are expected nullable.
        HashMap<String, Column> _columnsDirectDebitTransactions$Anonymous0 = new HashMap<String, Column>(15);
        _columnsDirectDebitTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("accountName", new Column("accountName", "TEXT", false, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("debtor_name", new Column("debtor_name", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("debtor_iban", new Column("debtor_iban", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("debtor_bic", new Column("debtor_bic", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("creditor_id", new Column("creditor_id", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("creditor_name", new Column("creditor_name", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("creditor_iban", new Column("creditor_iban", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("creditor_bic", new Column("creditor_bic", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("purpose", new Column("purpose", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("mandate_reference", new Column("mandate_reference", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("requested_collection_date", new Column("requested_collection_date", "TEXT", true, 0, null, 1));
        _columnsDirectDebitTransactions$Anonymous0.put("settlement_date", new Column("settlement_date", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysDirectDebitTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        // One index on debtor_iban.
        HashSet<Index> _indicesDirectDebitTransactions$Anonymous0 = new HashSet<Index>(1);
        _indicesDirectDebitTransactions$Anonymous0.add(new Index("index_direct_debit_transactions_debtor_iban", false, Arrays.asList("debtor_iban"), Arrays.asList("ASC")));
        TableInfo _infoDirectDebitTransactions$Anonymous0 = new TableInfo("direct_debit_transactions", _columnsDirectDebitTransactions$Anonymous0, _foreignKeysDirectDebitTransactions$Anonymous0, _indicesDirectDebitTransactions$Anonymous0);
        TableInfo _existingDirectDebitTransactions$Anonymous0 = TableInfo.read(db, "direct_debit_transactions");
        if (!_infoDirectDebitTransactions$Anonymous0.equals(_existingDirectDebitTransactions$Anonymous0)) {
            return new ValidationResult(false, "direct_debit_transactions(de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity).\n Expected:\n" + _infoDirectDebitTransactions$Anonymous0 + "\n Found:\n" + _existingDirectDebitTransactions$Anonymous0);
        }
        // Eight columns; uuid is the key and clicked the only other required one.
        HashMap<String, Column> _columnsOverviewNotifications$Anonymous0 = new HashMap<String, Column>(8);
        _columnsOverviewNotifications$Anonymous0.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
        _columnsOverviewNotifications$Anonymous0.put("title", new Column("title", "TEXT", false, 0, null, 1));
        _columnsOverviewNotifications$Anonymous0.put("subtitle", new Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsOverviewNotifications$Anonymous0.put("targetPage", new Column("targetPage", "TEXT", false, 0, null, 1));
        _columnsOverviewNotifications$Anonymous0.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
        _columnsOverviewNotifications$Anonymous0.put("priority", new Column("priority", "INTEGER", false, 0, null, 1));
        _columnsOverviewNotifications$Anonymous0.put("visible_until", new Column("visible_until", "INTEGER", false, 0, null, 1));
        _columnsOverviewNotifications$Anonymous0.put("clicked", new Column("clicked", "INTEGER", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysOverviewNotifications$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesOverviewNotifications$Anonymous0 = new HashSet<Index>(1);
        _indicesOverviewNotifications$Anonymous0.add(new Index("index_overview_notifications_clicked", false, Arrays.asList("clicked"), Arrays.asList("ASC")));
        TableInfo _infoOverviewNotifications$Anonymous0 = new TableInfo("overview_notifications", _columnsOverviewNotifications$Anonymous0, _foreignKeysOverviewNotifications$Anonymous0, _indicesOverviewNotifications$Anonymous0);
        TableInfo _existingOverviewNotifications$Anonymous0 = TableInfo.read(db, "overview_notifications");
        if (!_infoOverviewNotifications$Anonymous0.equals(_existingOverviewNotifications$Anonymous0)) {
            return new ValidationResult(false, "overview_notifications(de.talrato.c24.base.notifications.data.OverviewNotificationEntity).\n Expected:\n" + _infoOverviewNotifications$Anonymous0 + "\n Found:\n" + _existingOverviewNotifications$Anonymous0);
        }
        // 18 columns keyed by id; the five nullable ones are legi_customer_service_information,
        // the two holiday columns and the two idnow_ columns.
        HashMap<String, Column> _columnsSupportInformation$Anonymous0 = new HashMap<String, Column>(18);
        _columnsSupportInformation$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsSupportInformation$Anonymous0.put("email", new Column("email", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("phonenumber", new Column("phonenumber", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("support_weekday_from", new Column("support_weekday_from", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("support_weekday_until", new Column("support_weekday_until", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("support_saturday_from", new Column("support_saturday_from", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("support_saturday_until", new Column("support_saturday_until", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("support_sunday_from", new Column("support_sunday_from", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("support_sunday_until", new Column("support_sunday_until", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("currently_active", new Column("currently_active", "INTEGER", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("legi_support_daily_from", new Column("legi_support_daily_from", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("legi_support_daily_until", new Column("legi_support_daily_until", "TEXT", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("legi_currently_active", new Column("legi_currently_active", "INTEGER", true, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("legi_customer_service_information", new Column("legi_customer_service_information", "TEXT", false, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("support_public_holiday", new Column("support_public_holiday", "TEXT", false, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("legi_public_holiday", new Column("legi_public_holiday", "TEXT", false, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("idnow_type", new Column("idnow_type", "TEXT", false, 0, null, 1));
        _columnsSupportInformation$Anonymous0.put("idnow_text", new Column("idnow_text", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysSupportInformation$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesSupportInformation$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoSupportInformation$Anonymous0 = new TableInfo("support_information", _columnsSupportInformation$Anonymous0, _foreignKeysSupportInformation$Anonymous0, _indicesSupportInformation$Anonymous0);
        TableInfo _existingSupportInformation$Anonymous0 = TableInfo.read(db, "support_information");
        if (!_infoSupportInformation$Anonymous0.equals(_existingSupportInformation$Anonymous0)) {
            return new ValidationResult(false, "support_information(de.talrato.c24.base.data.supportinformation.SupportInformationEntity).\n Expected:\n" + _infoSupportInformation$Anonymous0 + "\n Found:\n" + _existingSupportInformation$Anonymous0);
        }
        // 25 columns; reference is the only key column, at position 1 though it is the eighth
        // column, and source is the only other required one.
        HashMap<String, Column> _columnsStrongCustomerAuthentication$Anonymous0 = new HashMap<String, Column>(25);
        _columnsStrongCustomerAuthentication$Anonymous0.put("logical_card_id", new Column("logical_card_id", "INTEGER", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("physical_card", new Column("physical_card", "INTEGER", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("amount", new Column("amount", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("currency", new Column("currency", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("purchase_date", new Column("purchase_date", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("merchant", new Column("merchant", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("message", new Column("message", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("reference", new Column("reference", "TEXT", true, 1, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("source", new Column("source", "TEXT", true, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("object_type", new Column("object_type", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("object_subtype", new Column("object_subtype", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("start_date", new Column("start_date", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("end_date", new Column("end_date", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("frequency", new Column("frequency", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("creditor_account", new Column("creditor_account", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("creation_date", new Column("creation_date", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("account_number", new Column("account_number", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("tpp_name", new Column("tpp_name", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("counterpart", new Column("counterpart", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("purpose", new Column("purpose", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("booking_date", new Column("booking_date", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("mandate_reference", new Column("mandate_reference", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("creditor_id", new Column("creditor_id", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("sender", new Column("sender", "TEXT", false, 0, null, 1));
        _columnsStrongCustomerAuthentication$Anonymous0.put("merchant_app_url", new Column("merchant_app_url", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysStrongCustomerAuthentication$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesStrongCustomerAuthentication$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoStrongCustomerAuthentication$Anonymous0 = new TableInfo("strong_customer_authentication", _columnsStrongCustomerAuthentication$Anonymous0, _foreignKeysStrongCustomerAuthentication$Anonymous0, _indicesStrongCustomerAuthentication$Anonymous0);
        TableInfo _existingStrongCustomerAuthentication$Anonymous0 = TableInfo.read(db, "strong_customer_authentication");
        if (!_infoStrongCustomerAuthentication$Anonymous0.equals(_existingStrongCustomerAuthentication$Anonymous0)) {
            return new ValidationResult(false, "strong_customer_authentication(de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity).\n Expected:\n" + _infoStrongCustomerAuthentication$Anonymous0 + "\n Found:\n" + _existingStrongCustomerAuthentication$Anonymous0);
        }
        // Eight columns keyed by id; instructed_transaction_id is required.
        HashMap<String, Column> _columnsTransactionCategory$Anonymous0 = new HashMap<String, Column>(8);
        _columnsTransactionCategory$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsTransactionCategory$Anonymous0.put("instructed_transaction_id", new Column("instructed_transaction_id", "TEXT", true, 0, null, 1));
        _columnsTransactionCategory$Anonymous0.put("category_id", new Column("category_id", "TEXT", false, 0, null, 1));
        _columnsTransactionCategory$Anonymous0.put("parent_id", new Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsTransactionCategory$Anonymous0.put("main_category", new Column("main_category", "TEXT", false, 0, null, 1));
        _columnsTransactionCategory$Anonymous0.put("sub_category", new Column("sub_category", "TEXT", false, 0, null, 1));
        _columnsTransactionCategory$Anonymous0.put("icon_code", new Column("icon_code", "TEXT", false, 0, null, 1));
        _columnsTransactionCategory$Anonymous0.put("icon_style", new Column("icon_style", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysTransactionCategory$Anonymous0 = new HashSet<ForeignKey>(0);
        // Two indices, on category_id and instructed_transaction_id.
        HashSet<Index> _indicesTransactionCategory$Anonymous0 = new HashSet<Index>(2);
        _indicesTransactionCategory$Anonymous0.add(new Index("index_transaction_category_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesTransactionCategory$Anonymous0.add(new Index("index_transaction_category_instructed_transaction_id", false, Arrays.asList("instructed_transaction_id"), Arrays.asList("ASC")));
        TableInfo _infoTransactionCategory$Anonymous0 = new TableInfo("transaction_category", _columnsTransactionCategory$Anonymous0, _foreignKeysTransactionCategory$Anonymous0, _indicesTransactionCategory$Anonymous0);
        TableInfo _existingTransactionCategory$Anonymous0 = TableInfo.read(db, "transaction_category");
        if (!_infoTransactionCategory$Anonymous0.equals(_existingTransactionCategory$Anonymous0)) {
            return new ValidationResult(false, "transaction_category(de.talrato.c24.base.data.categories.TransactionCategoryEntity).\n Expected:\n" + _infoTransactionCategory$Anonymous0 + "\n Found:\n" + _existingTransactionCategory$Anonymous0);
        }
        // Seven columns; uuid is the key, recipient and iban are required.
        HashMap<String, Column> _columnsTransactionTemplate$Anonymous0 = new HashMap<String, Column>(7);
        _columnsTransactionTemplate$Anonymous0.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
        _columnsTransactionTemplate$Anonymous0.put("recipient", new Column("recipient", "TEXT", true, 0, null, 1));
        _columnsTransactionTemplate$Anonymous0.put("iban", new Column("iban", "TEXT", true, 0, null, 1));
        _columnsTransactionTemplate$Anonymous0.put("amount", new Column("amount", "TEXT", false, 0, null, 1));
        _columnsTransactionTemplate$Anonymous0.put("purpose", new Column("purpose", "TEXT", false, 0, null, 1));
        _columnsTransactionTemplate$Anonymous0.put("bank_name", new Column("bank_name", "TEXT", false, 0, null, 1));
        _columnsTransactionTemplate$Anonymous0.put("image", new Column("image", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysTransactionTemplate$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesTransactionTemplate$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoTransactionTemplate$Anonymous0 = new TableInfo("transaction_template", _columnsTransactionTemplate$Anonymous0, _foreignKeysTransactionTemplate$Anonymous0, _indicesTransactionTemplate$Anonymous0);
        TableInfo _existingTransactionTemplate$Anonymous0 = TableInfo.read(db, "transaction_template");
        if (!_infoTransactionTemplate$Anonymous0.equals(_existingTransactionTemplate$Anonymous0)) {
            return new ValidationResult(false, "transaction_template(de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity).\n Expected:\n" + _infoTransactionTemplate$Anonymous0 + "\n Found:\n" + _existingTransactionTemplate$Anonymous0);
        }
        // Key positions are category_id 1, start_date 2, end_date 3; the four numeric columns are
        // required.
        HashMap<String, Column> _columnsVerticalsOverview$Anonymous0 = new HashMap<String, Column>(7);
        _columnsVerticalsOverview$Anonymous0.put("category_id", new Column("category_id", "TEXT", true, 1, null, 1));
        _columnsVerticalsOverview$Anonymous0.put("start_date", new Column("start_date", "TEXT", true, 2, null, 1));
        _columnsVerticalsOverview$Anonymous0.put("end_date", new Column("end_date", "TEXT", true, 3, null, 1));
        _columnsVerticalsOverview$Anonymous0.put("income_amount", new Column("income_amount", "REAL", true, 0, null, 1));
        _columnsVerticalsOverview$Anonymous0.put("spending_amount", new Column("spending_amount", "REAL", true, 0, null, 1));
        _columnsVerticalsOverview$Anonymous0.put("total_amount", new Column("total_amount", "REAL", true, 0, null, 1));
        _columnsVerticalsOverview$Anonymous0.put("transaction_count", new Column("transaction_count", "INTEGER", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysVerticalsOverview$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesVerticalsOverview$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoVerticalsOverview$Anonymous0 = new TableInfo("verticals_overview", _columnsVerticalsOverview$Anonymous0, _foreignKeysVerticalsOverview$Anonymous0, _indicesVerticalsOverview$Anonymous0);
        TableInfo _existingVerticalsOverview$Anonymous0 = TableInfo.read(db, "verticals_overview");
        if (!_infoVerticalsOverview$Anonymous0.equals(_existingVerticalsOverview$Anonymous0)) {
            return new ValidationResult(false, "verticals_overview(de.talrato.c24.insights.database.VerticalOverviewDataEntity).\n Expected:\n" + _infoVerticalsOverview$Anonymous0 + "\n Found:\n" + _existingVerticalsOverview$Anonymous0);
        }
        // Four columns; iban is the key, the rest nullable.
        HashMap<String, Column> _columnsSsoUserBankAccount$Anonymous0 = new HashMap<String, Column>(4);
        _columnsSsoUserBankAccount$Anonymous0.put("iban", new Column("iban", "TEXT", true, 1, null, 1));
        _columnsSsoUserBankAccount$Anonymous0.put("bank_ids", new Column("bank_ids", "TEXT", false, 0, null, 1));
        _columnsSsoUserBankAccount$Anonymous0.put("graphic_url", new Column("graphic_url", "TEXT", false, 0, null, 1));
        _columnsSsoUserBankAccount$Anonymous0.put("name", new Column("name", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysSsoUserBankAccount$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesSsoUserBankAccount$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoSsoUserBankAccount$Anonymous0 = new TableInfo("sso_user_bank_accounts", _columnsSsoUserBankAccount$Anonymous0, _foreignKeysSsoUserBankAccount$Anonymous0, _indicesSsoUserBankAccount$Anonymous0);
        TableInfo _existingSsoUserBankAccount$Anonymous0 = TableInfo.read(db, "sso_user_bank_accounts");
        if (!_infoSsoUserBankAccount$Anonymous0.equals(_existingSsoUserBankAccount$Anonymous0)) {
            return new ValidationResult(false, "sso_user_bank_accounts(de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountEntity).\n Expected:\n" + _infoSsoUserBankAccount$Anonymous0 + "\n Found:\n" + _existingSsoUserBankAccount$Anonymous0);
        }
        // 11 columns; transaction_id is both the key and the only required column.
        HashMap<String, Column> _columnsCashbackPointsTransactions$Anonymous0 = new HashMap<String, Column>(11);
        _columnsCashbackPointsTransactions$Anonymous0.put("transaction_id", new Column("transaction_id", "TEXT", true, 1, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", false, 0, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("points", new Column("points", "INTEGER", false, 0, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("counterpart_name", new Column("counterpart_name", "TEXT", false, 0, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("counterpart_logo_urls", new Column("counterpart_logo_urls", "TEXT", false, 0, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("date", new Column("date", "INTEGER", false, 0, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("status", new Column("status", "TEXT", false, 0, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("category_id", new Column("category_id", "TEXT", false, 0, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("main_category", new Column("main_category", "TEXT", false, 0, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("icon_code", new Column("icon_code", "TEXT", false, 0, null, 1));
        _columnsCashbackPointsTransactions$Anonymous0.put("icon_style", new Column("icon_style", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysCashbackPointsTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesCashbackPointsTransactions$Anonymous0 = new HashSet<Index>(1);
        // Composite index with two columns and two ASC orders: transaction_id, then date.
        _indicesCashbackPointsTransactions$Anonymous0.add(new Index("index_cashback_points_transactions_transaction_id_date", false, Arrays.asList("transaction_id", "date"), Arrays.asList("ASC", "ASC")));
        TableInfo _infoCashbackPointsTransactions$Anonymous0 = new TableInfo("cashback_points_transactions", _columnsCashbackPointsTransactions$Anonymous0, _foreignKeysCashbackPointsTransactions$Anonymous0, _indicesCashbackPointsTransactions$Anonymous0);
        TableInfo _existingCashbackPointsTransactions$Anonymous0 = TableInfo.read(db, "cashback_points_transactions");
        if (!_infoCashbackPointsTransactions$Anonymous0.equals(_existingCashbackPointsTransactions$Anonymous0)) {
            return new ValidationResult(false, "cashback_points_transactions(de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity).\n Expected:\n" + _infoCashbackPointsTransactions$Anonymous0 + "\n Found:\n" + _existingCashbackPointsTransactions$Anonymous0);
        }
        // Worked case: PRIMARY KEY(id, monthId) gives id 1 and monthId 2 although monthId is put
        // first; key and instructed_id are required but have position 0. No index is expected for
        // this table.
        HashMap<String, Column> _columnsCashbackMonthlyTransactions$Anonymous0 = new HashMap<String, Column>(18);
        _columnsCashbackMonthlyTransactions$Anonymous0.put("monthId", new Column("monthId", "TEXT", true, 2, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("key", new Column("key", "TEXT", true, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("instructed_id", new Column("instructed_id", "TEXT", true, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("account_name", new Column("account_name", "TEXT", false, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("counterpart", new Column("counterpart", "TEXT", false, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("booking_date", new Column("booking_date", "INTEGER", true, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("booking_date_formatted", new Column("booking_date_formatted", "INTEGER", false, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("sort_date", new Column("sort_date", "INTEGER", true, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("allow_transfer", new Column("allow_transfer", "INTEGER", false, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("internal_transaction_type", new Column("internal_transaction_type", "TEXT", true, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("points", new Column("points", "INTEGER", false, 0, null, 1));
        _columnsCashbackMonthlyTransactions$Anonymous0.put("category_id", new Column("category_id", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysCashbackMonthlyTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesCashbackMonthlyTransactions$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoCashbackMonthlyTransactions$Anonymous0 = new TableInfo("new_cashback_transactions", _columnsCashbackMonthlyTransactions$Anonymous0, _foreignKeysCashbackMonthlyTransactions$Anonymous0, _indicesCashbackMonthlyTransactions$Anonymous0);
        TableInfo _existingCashbackMonthlyTransactions$Anonymous0 = TableInfo.read(db, "new_cashback_transactions");
        if (!_infoCashbackMonthlyTransactions$Anonymous0.equals(_existingCashbackMonthlyTransactions$Anonymous0)) {
            return new ValidationResult(false, "new_cashback_transactions(de.talrato.c24.base.data.transaction.CashbackMonthlyTransactionEntity).\n Expected:\n" + _infoCashbackMonthlyTransactions$Anonymous0 + "\n Found:\n" + _existingCashbackMonthlyTransactions$Anonymous0);
        }
        // partner_id 1, time_span_type 2, internal_ids 3, external_ids 4; transactions is required
        // but not a key column.
        HashMap<String, Column> _columnsAnalysisPartnerTransactions$Anonymous0 = new HashMap<String, Column>(6);
        _columnsAnalysisPartnerTransactions$Anonymous0.put("partner_id", new Column("partner_id", "TEXT", true, 1, null, 1));
        _columnsAnalysisPartnerTransactions$Anonymous0.put("partner", new Column("partner", "TEXT", false, 0, null, 1));
        _columnsAnalysisPartnerTransactions$Anonymous0.put("time_span_type", new Column("time_span_type", "TEXT", true, 2, null, 1));
        _columnsAnalysisPartnerTransactions$Anonymous0.put("transactions", new Column("transactions", "TEXT", true, 0, null, 1));
        _columnsAnalysisPartnerTransactions$Anonymous0.put("internal_ids", new Column("internal_ids", "TEXT", true, 3, null, 1));
        _columnsAnalysisPartnerTransactions$Anonymous0.put("external_ids", new Column("external_ids", "TEXT", true, 4, null, 1));
        HashSet<ForeignKey> _foreignKeysAnalysisPartnerTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesAnalysisPartnerTransactions$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoAnalysisPartnerTransactions$Anonymous0 = new TableInfo("analysis_partner_transactions", _columnsAnalysisPartnerTransactions$Anonymous0, _foreignKeysAnalysisPartnerTransactions$Anonymous0, _indicesAnalysisPartnerTransactions$Anonymous0);
        TableInfo _existingAnalysisPartnerTransactions$Anonymous0 = TableInfo.read(db, "analysis_partner_transactions");
        if (!_infoAnalysisPartnerTransactions$Anonymous0.equals(_existingAnalysisPartnerTransactions$Anonymous0)) {
            return new ValidationResult(false, "analysis_partner_transactions(de.talrato.c24.insights.database.AnalysisPartnerTransactionsEntity).\n Expected:\n" + _infoAnalysisPartnerTransactions$Anonymous0 + "\n Found:\n" + _existingAnalysisPartnerTransactions$Anonymous0);
        }
        // Worked case: PRIMARY KEY(key, internal_transaction_type, account_number) gives key 1,
        // internal_transaction_type 2 and account_number 3, while id, listed first, has position
        // 0.
        HashMap<String, Column> _columnsPocketDetailTransactions$Anonymous0 = new HashMap<String, Column>(17);
        _columnsPocketDetailTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("key", new Column("key", "TEXT", true, 1, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("instructed_id", new Column("instructed_id", "TEXT", true, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 3, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("account_name", new Column("account_name", "TEXT", false, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("counterpart", new Column("counterpart", "TEXT", false, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("booking_date", new Column("booking_date", "INTEGER", true, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("booking_date_formatted", new Column("booking_date_formatted", "INTEGER", false, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("sort_date", new Column("sort_date", "INTEGER", true, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("allow_transfer", new Column("allow_transfer", "INTEGER", false, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("internal_transaction_type", new Column("internal_transaction_type", "TEXT", true, 2, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("category_id", new Column("category_id", "TEXT", false, 0, null, 1));
        _columnsPocketDetailTransactions$Anonymous0.put("source", new Column("source", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysPocketDetailTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        // Six indices, one for each CREATE INDEX on this table; key and account_number are indexed
        // separately from the composite key.
        HashSet<Index> _indicesPocketDetailTransactions$Anonymous0 = new HashSet<Index>(6);
        _indicesPocketDetailTransactions$Anonymous0.add(new Index("index_pocket_detail_transactions_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        _indicesPocketDetailTransactions$Anonymous0.add(new Index("index_pocket_detail_transactions_internal_transaction_type", false, Arrays.asList("internal_transaction_type"), Arrays.asList("ASC")));
        _indicesPocketDetailTransactions$Anonymous0.add(new Index("index_pocket_detail_transactions_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        _indicesPocketDetailTransactions$Anonymous0.add(new Index("index_pocket_detail_transactions_instructed_id", false, Arrays.asList("instructed_id"), Arrays.asList("ASC")));
        _indicesPocketDetailTransactions$Anonymous0.add(new Index("index_pocket_detail_transactions_source", false, Arrays.asList("source"), Arrays.asList("ASC")));
        _indicesPocketDetailTransactions$Anonymous0.add(new Index("index_pocket_detail_transactions_booking_date", false, Arrays.asList("booking_date"), Arrays.asList("ASC")));
        TableInfo _infoPocketDetailTransactions$Anonymous0 = new TableInfo("pocket_detail_transactions", _columnsPocketDetailTransactions$Anonymous0, _foreignKeysPocketDetailTransactions$Anonymous0, _indicesPocketDetailTransactions$Anonymous0);
        TableInfo _existingPocketDetailTransactions$Anonymous0 = TableInfo.read(db, "pocket_detail_transactions");
        if (!_infoPocketDetailTransactions$Anonymous0.equals(_existingPocketDetailTransactions$Anonymous0)) {
            return new ValidationResult(false, "pocket_detail_transactions(de.talrato.c24.base.data.transaction.PocketDetailTransactionEntity).\n Expected:\n" + _infoPocketDetailTransactions$Anonymous0 + "\n Found:\n" + _existingPocketDetailTransactions$Anonymous0);
        }
        // Two columns; name is the key.
        HashMap<String, Column> _columnsPocketIconCategory$Anonymous0 = new HashMap<String, Column>(2);
        _columnsPocketIconCategory$Anonymous0.put("name", new Column("name", "TEXT", true, 1, null, 1));
        _columnsPocketIconCategory$Anonymous0.put("icons", new Column("icons", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysPocketIconCategory$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesPocketIconCategory$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoPocketIconCategory$Anonymous0 = new TableInfo("pocket_icon_category", _columnsPocketIconCategory$Anonymous0, _foreignKeysPocketIconCategory$Anonymous0, _indicesPocketIconCategory$Anonymous0);
        TableInfo _existingPocketIconCategory$Anonymous0 = TableInfo.read(db, "pocket_icon_category");
        if (!_infoPocketIconCategory$Anonymous0.equals(_existingPocketIconCategory$Anonymous0)) {
            return new ValidationResult(false, "pocket_icon_category(de.talrato.c24.base.pockets.data.PocketIconCategoryEntity).\n Expected:\n" + _infoPocketIconCategory$Anonymous0 + "\n Found:\n" + _existingPocketIconCategory$Anonymous0);
        }
        // 28 columns keyed by id; joint_enabled is the only one expected with notNull false.
        HashMap<String, Column> _columnsPushNotificationsSettings$Anonymous0 = new HashMap<String, Column>(28);
        _columnsPushNotificationsSettings$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("enabled", new Column("enabled", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("shared_enabled", new Column("shared_enabled", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("joint_enabled", new Column("joint_enabled", "INTEGER", false, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("hide_payment_amount", new Column("hide_payment_amount", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("upcoming_transaction_balance_check", new Column("upcoming_transaction_balance_check", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("future_direct_debits", new Column("future_direct_debits", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_transaction_min_amount", new Column("card_transaction_min_amount", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_transaction_enable_withdrawal", new Column("card_transaction_enable_withdrawal", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_transaction_enable_pos_payment", new Column("card_transaction_enable_pos_payment", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_transaction_enable_online_payment", new Column("card_transaction_enable_online_payment", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("transfer_transaction_min_amount", new Column("transfer_transaction_min_amount", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("transfer_transaction_enable_incoming", new Column("transfer_transaction_enable_incoming", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("transfer_transaction_enable_outgoing", new Column("transfer_transaction_enable_outgoing", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("overdraft_usage_enable", new Column("overdraft_usage_enable", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("girocard_owner_pos_approved", new Column("girocard_owner_pos_approved", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("girocard_owner_atm_approved", new Column("girocard_owner_atm_approved", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("girocard_owner_pos_with_cashback_approved", new Column("girocard_owner_pos_with_cashback_approved", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_owner_online_payment", new Column("card_owner_online_payment", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_owner_pos_payment", new Column("card_owner_pos_payment", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_owner_cash_withdrawal", new Column("card_owner_cash_withdrawal", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_owner_unauthed_pos_payment", new Column("card_owner_unauthed_pos_payment", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_owner_unauthed_cash_withdrawal", new Column("card_owner_unauthed_cash_withdrawal", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_owner_unauthed_online_payment", new Column("card_owner_unauthed_online_payment", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_owner_cash_withdrawal_last_free", new Column("card_owner_cash_withdrawal_last_free", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("card_owner_cash_withdrawal_with_fee", new Column("card_owner_cash_withdrawal_with_fee", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("owner_outgoing_transaction", new Column("owner_outgoing_transaction", "INTEGER", true, 0, null, 1));
        _columnsPushNotificationsSettings$Anonymous0.put("owner_inpa_transaction_success", new Column("owner_inpa_transaction_success", "INTEGER", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysPushNotificationsSettings$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesPushNotificationsSettings$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoPushNotificationsSettings$Anonymous0 = new TableInfo("push_notifications_settings", _columnsPushNotificationsSettings$Anonymous0, _foreignKeysPushNotificationsSettings$Anonymous0, _indicesPushNotificationsSettings$Anonymous0);
        TableInfo _existingPushNotificationsSettings$Anonymous0 = TableInfo.read(db, "push_notifications_settings");
        if (!_infoPushNotificationsSettings$Anonymous0.equals(_existingPushNotificationsSettings$Anonymous0)) {
            return new ValidationResult(false, "push_notifications_settings(de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity).\n Expected:\n" + _infoPushNotificationsSettings$Anonymous0 + "\n Found:\n" + _existingPushNotificationsSettings$Anonymous0);
        }
        HashMap<String, Column> _columnsHelpCenterState$Anonymous0 = new HashMap<String, Column>(2);
        _columnsHelpCenterState$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsHelpCenterState$Anonymous0.put("help_categories", new Column("help_categories", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysHelpCenterState$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesHelpCenterState$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoHelpCenterState$Anonymous0 = new TableInfo("help_center_state", _columnsHelpCenterState$Anonymous0, _foreignKeysHelpCenterState$Anonymous0, _indicesHelpCenterState$Anonymous0);
        TableInfo _existingHelpCenterState$Anonymous0 = TableInfo.read(db, "help_center_state");
        if (!_infoHelpCenterState$Anonymous0.equals(_existingHelpCenterState$Anonymous0)) {
            return new ValidationResult(false, "help_center_state(de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity).\n Expected:\n" + _infoHelpCenterState$Anonymous0 + "\n Found:\n" + _existingHelpCenterState$Anonymous0);
        }
        HashMap<String, Column> _columnsHelpCenterSections$Anonymous0 = new HashMap<String, Column>(3);
        // Key position 1 with notNull false: the CREATE TABLE has no NOT NULL on section_id, and
        // the read reports what was declared. Flipping this to true without adding NOT NULL to the
        // SQL fails the check.
        _columnsHelpCenterSections$Anonymous0.put("section_id", new Column("section_id", "INTEGER", false, 1, null, 1));
        _columnsHelpCenterSections$Anonymous0.put("category_id", new Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsHelpCenterSections$Anonymous0.put("name", new Column("name", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysHelpCenterSections$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesHelpCenterSections$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoHelpCenterSections$Anonymous0 = new TableInfo("help_center_sections", _columnsHelpCenterSections$Anonymous0, _foreignKeysHelpCenterSections$Anonymous0, _indicesHelpCenterSections$Anonymous0);
        TableInfo _existingHelpCenterSections$Anonymous0 = TableInfo.read(db, "help_center_sections");
        if (!_infoHelpCenterSections$Anonymous0.equals(_existingHelpCenterSections$Anonymous0)) {
            return new ValidationResult(false, "help_center_sections(de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity).\n Expected:\n" + _infoHelpCenterSections$Anonymous0 + "\n Found:\n" + _existingHelpCenterSections$Anonymous0);
        }
        // article_id is the key, section_id is nullable, and title and is_promoted are required.
        HashMap<String, Column> _columnsHelpCenterArticles$Anonymous0 = new HashMap<String, Column>(4);
        _columnsHelpCenterArticles$Anonymous0.put("article_id", new Column("article_id", "INTEGER", true, 1, null, 1));
        _columnsHelpCenterArticles$Anonymous0.put("section_id", new Column("section_id", "INTEGER", false, 0, null, 1));
        _columnsHelpCenterArticles$Anonymous0.put("title", new Column("title", "TEXT", true, 0, null, 1));
        _columnsHelpCenterArticles$Anonymous0.put("is_promoted", new Column("is_promoted", "INTEGER", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysHelpCenterArticles$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesHelpCenterArticles$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoHelpCenterArticles$Anonymous0 = new TableInfo("help_center_articles", _columnsHelpCenterArticles$Anonymous0, _foreignKeysHelpCenterArticles$Anonymous0, _indicesHelpCenterArticles$Anonymous0);
        TableInfo _existingHelpCenterArticles$Anonymous0 = TableInfo.read(db, "help_center_articles");
        if (!_infoHelpCenterArticles$Anonymous0.equals(_existingHelpCenterArticles$Anonymous0)) {
            return new ValidationResult(false, "help_center_articles(de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity).\n Expected:\n" + _infoHelpCenterArticles$Anonymous0 + "\n Found:\n" + _existingHelpCenterArticles$Anonymous0);
        }
        // Five columns; only the id key is required.
        HashMap<String, Column> _columnsAvailableAccountPlans$Anonymous0 = new HashMap<String, Column>(5);
        _columnsAvailableAccountPlans$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsAvailableAccountPlans$Anonymous0.put("upcoming_downgrade", new Column("upcoming_downgrade", "TEXT", false, 0, null, 1));
        _columnsAvailableAccountPlans$Anonymous0.put("upgrade", new Column("upgrade", "TEXT", false, 0, null, 1));
        _columnsAvailableAccountPlans$Anonymous0.put("downgrade", new Column("downgrade", "TEXT", false, 0, null, 1));
        _columnsAvailableAccountPlans$Anonymous0.put("current", new Column("current", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysAvailableAccountPlans$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesAvailableAccountPlans$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoAvailableAccountPlans$Anonymous0 = new TableInfo("available_account_plans", _columnsAvailableAccountPlans$Anonymous0, _foreignKeysAvailableAccountPlans$Anonymous0, _indicesAvailableAccountPlans$Anonymous0);
        TableInfo _existingAvailableAccountPlans$Anonymous0 = TableInfo.read(db, "available_account_plans");
        if (!_infoAvailableAccountPlans$Anonymous0.equals(_existingAvailableAccountPlans$Anonymous0)) {
            return new ValidationResult(false, "available_account_plans(de.talrato.c24.account.data.accountPlanChange.database.AvailableAccountPlansEntity).\n Expected:\n" + _infoAvailableAccountPlans$Anonymous0 + "\n Found:\n" + _existingAvailableAccountPlans$Anonymous0);
        }
        // 19 columns with id as the key; logical_card_id, name_on_card, features and
        // parent_features are also required.
        HashMap<String, Column> _columnsPhysicalCardData$Anonymous0 = new HashMap<String, Column>(19);
        _columnsPhysicalCardData$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("logical_card_id", new Column("logical_card_id", "INTEGER", true, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("name_on_card", new Column("name_on_card", "TEXT", true, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("valid_until", new Column("valid_until", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("parent_status", new Column("parent_status", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("card_status", new Column("card_status", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("date_deactivated", new Column("date_deactivated", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("date_activated", new Column("date_activated", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("date_reordered", new Column("date_reordered", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("date_ordered", new Column("date_ordered", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("date_shipped", new Column("date_shipped", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("design", new Column("design", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("card_type", new Column("card_type", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("label", new Column("label", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("account_number", new Column("account_number", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("card_number", new Column("card_number", "TEXT", false, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("features", new Column("features", "TEXT", true, 0, null, 1));
        _columnsPhysicalCardData$Anonymous0.put("parent_features", new Column("parent_features", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysPhysicalCardData$Anonymous0 = new HashSet<ForeignKey>(1);
        // Expected foreign key to logical_card_data with CASCADE on delete and update, from
        // logical_card_id to id.
        _foreignKeysPhysicalCardData$Anonymous0.add(new ForeignKey("logical_card_data", "CASCADE", "CASCADE", Arrays.asList("logical_card_id"), Arrays.asList("id")));
        HashSet<Index> _indicesPhysicalCardData$Anonymous0 = new HashSet<Index>(1);
        // Composite index with columns in the order card_status, card_type, logical_card_id; a
        // different order would be a different index and fail equals.
        _indicesPhysicalCardData$Anonymous0.add(new Index("index_physical_card_data_card_status_card_type_logical_card_id", false, Arrays.asList("card_status", "card_type", "logical_card_id"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo _infoPhysicalCardData$Anonymous0 = new TableInfo("physical_card_data", _columnsPhysicalCardData$Anonymous0, _foreignKeysPhysicalCardData$Anonymous0, _indicesPhysicalCardData$Anonymous0);
        TableInfo _existingPhysicalCardData$Anonymous0 = TableInfo.read(db, "physical_card_data");
        if (!_infoPhysicalCardData$Anonymous0.equals(_existingPhysicalCardData$Anonymous0)) {
            return new ValidationResult(false, "physical_card_data(de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity).\n Expected:\n" + _infoPhysicalCardData$Anonymous0 + "\n Found:\n" + _existingPhysicalCardData$Anonymous0);
        }
        // Four columns; ticket_id is the key at position 1, and id is a nullable non-key INTEGER
        // with position 0.
        HashMap<String, Column> _columnsMessageRatingTable$Anonymous0 = new HashMap<String, Column>(4);
        _columnsMessageRatingTable$Anonymous0.put("score", new Column("score", "TEXT", true, 0, null, 1));
        _columnsMessageRatingTable$Anonymous0.put("comment", new Column("comment", "TEXT", false, 0, null, 1));
        _columnsMessageRatingTable$Anonymous0.put("id", new Column("id", "INTEGER", false, 0, null, 1));
        _columnsMessageRatingTable$Anonymous0.put("ticket_id", new Column("ticket_id", "INTEGER", true, 1, null, 1));
        HashSet<ForeignKey> _foreignKeysMessageRatingTable$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesMessageRatingTable$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoMessageRatingTable$Anonymous0 = new TableInfo("message_rating_table", _columnsMessageRatingTable$Anonymous0, _foreignKeysMessageRatingTable$Anonymous0, _indicesMessageRatingTable$Anonymous0);
        TableInfo _existingMessageRatingTable$Anonymous0 = TableInfo.read(db, "message_rating_table");
        if (!_infoMessageRatingTable$Anonymous0.equals(_existingMessageRatingTable$Anonymous0)) {
            return new ValidationResult(false, "message_rating_table(de.talrato.c24.base.data.messagecenter.MessageRatingEntity).\n Expected:\n" + _infoMessageRatingTable$Anonymous0 + "\n Found:\n" + _existingMessageRatingTable$Anonymous0);
        }
        // 11 columns keyed by id; amount and exempted_amount are the other required ones.
        HashMap<String, Column> _columnsExemptionOrder$Anonymous0 = new HashMap<String, Column>(11);
        _columnsExemptionOrder$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsExemptionOrder$Anonymous0.put("valid_from", new Column("valid_from", "TEXT", false, 0, null, 1));
        _columnsExemptionOrder$Anonymous0.put("valid_to", new Column("valid_to", "TEXT", false, 0, null, 1));
        _columnsExemptionOrder$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsExemptionOrder$Anonymous0.put("partner_exemption", new Column("partner_exemption", "INTEGER", false, 0, null, 1));
        _columnsExemptionOrder$Anonymous0.put("partner_first_names", new Column("partner_first_names", "TEXT", false, 0, null, 1));
        _columnsExemptionOrder$Anonymous0.put("partner_last_name", new Column("partner_last_name", "TEXT", false, 0, null, 1));
        _columnsExemptionOrder$Anonymous0.put("partner_birth_date", new Column("partner_birth_date", "TEXT", false, 0, null, 1));
        _columnsExemptionOrder$Anonymous0.put("partner_birth_name", new Column("partner_birth_name", "TEXT", false, 0, null, 1));
        _columnsExemptionOrder$Anonymous0.put("partner_tax_id", new Column("partner_tax_id", "TEXT", false, 0, null, 1));
        _columnsExemptionOrder$Anonymous0.put("exempted_amount", new Column("exempted_amount", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysExemptionOrder$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesExemptionOrder$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoExemptionOrder$Anonymous0 = new TableInfo("exemption_order", _columnsExemptionOrder$Anonymous0, _foreignKeysExemptionOrder$Anonymous0, _indicesExemptionOrder$Anonymous0);
        TableInfo _existingExemptionOrder$Anonymous0 = TableInfo.read(db, "exemption_order");
        if (!_infoExemptionOrder$Anonymous0.equals(_existingExemptionOrder$Anonymous0)) {
            return new ValidationResult(false, "exemption_order(de.talrato.c24.base.data.exemptionOrder.ExemptionOrderEntity).\n Expected:\n" + _infoExemptionOrder$Anonymous0 + "\n Found:\n" + _existingExemptionOrder$Anonymous0);
        }
        // Three required columns; id is the key.
        HashMap<String, Column> _columnsCashCondition$Anonymous0 = new HashMap<String, Column>(3);
        _columnsCashCondition$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsCashCondition$Anonymous0.put("pay_in", new Column("pay_in", "TEXT", true, 0, null, 1));
        _columnsCashCondition$Anonymous0.put("pay_out", new Column("pay_out", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysCashCondition$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesCashCondition$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoCashCondition$Anonymous0 = new TableInfo("cash_condition", _columnsCashCondition$Anonymous0, _foreignKeysCashCondition$Anonymous0, _indicesCashCondition$Anonymous0);
        TableInfo _existingCashCondition$Anonymous0 = TableInfo.read(db, "cash_condition");
        if (!_infoCashCondition$Anonymous0.equals(_existingCashCondition$Anonymous0)) {
            return new ValidationResult(false, "cash_condition(de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity).\n Expected:\n" + _infoCashCondition$Anonymous0 + "\n Found:\n" + _existingCashCondition$Anonymous0);
        }
        // 17 columns keyed by bank_connection_id; accounts, bank_id and bank_name are also
        // required.
        HashMap<String, Column> _columnsBankConnectionDetail$Anonymous0 = new HashMap<String, Column>(17);
        _columnsBankConnectionDetail$Anonymous0.put("bank_connection_id", new Column("bank_connection_id", "TEXT", true, 1, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("accounts", new Column("accounts", "TEXT", true, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("bank_id", new Column("bank_id", "TEXT", true, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("bank_icon_url", new Column("bank_icon_url", "TEXT", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("bank_name", new Column("bank_name", "TEXT", true, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("bic", new Column("bic", "TEXT", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("effective_auto_update", new Column("effective_auto_update", "INTEGER", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("number_of_accounts", new Column("number_of_accounts", "INTEGER", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("pin_saved", new Column("pin_saved", "INTEGER", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("login_id", new Column("login_id", "TEXT", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("login_field_id", new Column("login_field_id", "TEXT", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("login_field_customer_id", new Column("login_field_customer_id", "TEXT", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("login_customer_id", new Column("login_customer_id", "TEXT", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("pins_are_volatile", new Column("pins_are_volatile", "INTEGER", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("capabilities", new Column("capabilities", "TEXT", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("customer_id_password", new Column("customer_id_password", "INTEGER", false, 0, null, 1));
        _columnsBankConnectionDetail$Anonymous0.put("consent_action", new Column("consent_action", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysBankConnectionDetail$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesBankConnectionDetail$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoBankConnectionDetail$Anonymous0 = new TableInfo("bank_connection_detail", _columnsBankConnectionDetail$Anonymous0, _foreignKeysBankConnectionDetail$Anonymous0, _indicesBankConnectionDetail$Anonymous0);
        TableInfo _existingBankConnectionDetail$Anonymous0 = TableInfo.read(db, "bank_connection_detail");
        if (!_infoBankConnectionDetail$Anonymous0.equals(_existingBankConnectionDetail$Anonymous0)) {
            return new ValidationResult(false, "bank_connection_detail(de.talrato.c24.base.data.banking.BankConnectionDetailEntity).\n Expected:\n" + _infoBankConnectionDetail$Anonymous0 + "\n Found:\n" + _existingBankConnectionDetail$Anonymous0);
        }
        // Ten columns keyed by uuid; status is the one expected nullable.
        HashMap<String, Column> _columnsSharedAccountInvitations$Anonymous0 = new HashMap<String, Column>(10);
        _columnsSharedAccountInvitations$Anonymous0.put("uuid", new Column("uuid", "TEXT", true, 1, null, 1));
        _columnsSharedAccountInvitations$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 0, null, 1));
        _columnsSharedAccountInvitations$Anonymous0.put("me_inviter", new Column("me_inviter", "INTEGER", true, 0, null, 1));
        _columnsSharedAccountInvitations$Anonymous0.put("status", new Column("status", "TEXT", false, 0, null, 1));
        _columnsSharedAccountInvitations$Anonymous0.put("inviter", new Column("inviter", "TEXT", true, 0, null, 1));
        _columnsSharedAccountInvitations$Anonymous0.put("invitee", new Column("invitee", "TEXT", true, 0, null, 1));
        _columnsSharedAccountInvitations$Anonymous0.put("owner", new Column("owner", "TEXT", true, 0, null, 1));
        _columnsSharedAccountInvitations$Anonymous0.put("account", new Column("account", "TEXT", true, 0, null, 1));
        _columnsSharedAccountInvitations$Anonymous0.put("link", new Column("link", "TEXT", true, 0, null, 1));
        _columnsSharedAccountInvitations$Anonymous0.put("type", new Column("type", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysSharedAccountInvitations$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesSharedAccountInvitations$Anonymous0 = new HashSet<Index>(1);
        // One index on account_number.
        _indicesSharedAccountInvitations$Anonymous0.add(new Index("index_shared_account_invitations_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        TableInfo _infoSharedAccountInvitations$Anonymous0 = new TableInfo("shared_account_invitations", _columnsSharedAccountInvitations$Anonymous0, _foreignKeysSharedAccountInvitations$Anonymous0, _indicesSharedAccountInvitations$Anonymous0);
        TableInfo _existingSharedAccountInvitations$Anonymous0 = TableInfo.read(db, "shared_account_invitations");
        if (!_infoSharedAccountInvitations$Anonymous0.equals(_existingSharedAccountInvitations$Anonymous0)) {
            return new ValidationResult(false, "shared_account_invitations(de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity).\n Expected:\n" + _infoSharedAccountInvitations$Anonymous0 + "\n Found:\n" + _existingSharedAccountInvitations$Anonymous0);
        }
        // 19 columns; id gets 1 and key 2, with instructed_id required but outside the key.
        HashMap<String, Column> _columnsExcludedTransactions$Anonymous0 = new HashMap<String, Column>(19);
        _columnsExcludedTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("key", new Column("key", "TEXT", true, 2, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("instructed_id", new Column("instructed_id", "TEXT", true, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("booking_date", new Column("booking_date", "INTEGER", true, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("booking_date_formated", new Column("booking_date_formated", "INTEGER", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("sort_date", new Column("sort_date", "INTEGER", true, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("account_name", new Column("account_name", "TEXT", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("counterpart", new Column("counterpart", "TEXT", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("internal_transaction_type", new Column("internal_transaction_type", "TEXT", true, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("allow_transfer", new Column("allow_transfer", "INTEGER", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("main_category", new Column("main_category", "TEXT", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("icon_code", new Column("icon_code", "TEXT", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("icon_style", new Column("icon_style", "TEXT", false, 0, null, 1));
        _columnsExcludedTransactions$Anonymous0.put("data", new Column("data", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysExcludedTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesExcludedTransactions$Anonymous0 = new HashSet<Index>(1);
        // One index on booking_date.
        _indicesExcludedTransactions$Anonymous0.add(new Index("index_excluded_transactions_booking_date", false, Arrays.asList("booking_date"), Arrays.asList("ASC")));
        TableInfo _infoExcludedTransactions$Anonymous0 = new TableInfo("excluded_transactions", _columnsExcludedTransactions$Anonymous0, _foreignKeysExcludedTransactions$Anonymous0, _indicesExcludedTransactions$Anonymous0);
        TableInfo _existingExcludedTransactions$Anonymous0 = TableInfo.read(db, "excluded_transactions");
        if (!_infoExcludedTransactions$Anonymous0.equals(_existingExcludedTransactions$Anonymous0)) {
            return new ValidationResult(false, "excluded_transactions(de.talrato.c24.base.data.transaction.ExcludedTransactionEntity).\n Expected:\n" + _infoExcludedTransactions$Anonymous0 + "\n Found:\n" + _existingExcludedTransactions$Anonymous0);
        }
        // Two columns; id is the key, partners nullable.
        HashMap<String, Column> _columnsAnalysisRecurringTx$Anonymous0 = new HashMap<String, Column>(2);
        _columnsAnalysisRecurringTx$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsAnalysisRecurringTx$Anonymous0.put("partners", new Column("partners", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysAnalysisRecurringTx$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesAnalysisRecurringTx$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoAnalysisRecurringTx$Anonymous0 = new TableInfo("analysis_recurring_tx", _columnsAnalysisRecurringTx$Anonymous0, _foreignKeysAnalysisRecurringTx$Anonymous0, _indicesAnalysisRecurringTx$Anonymous0);
        TableInfo _existingAnalysisRecurringTx$Anonymous0 = TableInfo.read(db, "analysis_recurring_tx");
        if (!_infoAnalysisRecurringTx$Anonymous0.equals(_existingAnalysisRecurringTx$Anonymous0)) {
            return new ValidationResult(false, "analysis_recurring_tx(de.talrato.c24.insights.database.RecurringTransactionsEntity).\n Expected:\n" + _infoAnalysisRecurringTx$Anonymous0 + "\n Found:\n" + _existingAnalysisRecurringTx$Anonymous0);
        }
        HashMap<String, Column> _columnsMessagePending$Anonymous0 = new HashMap<String, Column>(9);
        // The AUTOINCREMENT key is described like any required INTEGER key at position 1. The
        // column description has no field for AUTOINCREMENT, so this check cannot tell whether the
        // keyword is present.
        _columnsMessagePending$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessagePending$Anonymous0.put("ticket_id", new Column("ticket_id", "INTEGER", true, 0, null, 1));
        _columnsMessagePending$Anonymous0.put("pending_ticket_id", new Column("pending_ticket_id", "TEXT", true, 0, null, 1));
        _columnsMessagePending$Anonymous0.put("content", new Column("content", "TEXT", false, 0, null, 1));
        _columnsMessagePending$Anonymous0.put("attachment", new Column("attachment", "TEXT", false, 0, null, 1));
        _columnsMessagePending$Anonymous0.put("attachment_uri", new Column("attachment_uri", "TEXT", false, 0, null, 1));
        _columnsMessagePending$Anonymous0.put("pending_state", new Column("pending_state", "TEXT", true, 0, null, 1));
        _columnsMessagePending$Anonymous0.put("error_text", new Column("error_text", "TEXT", false, 0, null, 1));
        _columnsMessagePending$Anonymous0.put("creation_date", new Column("creation_date", "INTEGER", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysMessagePending$Anonymous0 = new HashSet<ForeignKey>(0);
        // Three indices: ticket_id, pending_ticket_id, pending_state.
        HashSet<Index> _indicesMessagePending$Anonymous0 = new HashSet<Index>(3);
        _indicesMessagePending$Anonymous0.add(new Index("index_message_pending_table_ticket_id", false, Arrays.asList("ticket_id"), Arrays.asList("ASC")));
        _indicesMessagePending$Anonymous0.add(new Index("index_message_pending_table_pending_ticket_id", false, Arrays.asList("pending_ticket_id"), Arrays.asList("ASC")));
        _indicesMessagePending$Anonymous0.add(new Index("index_message_pending_table_pending_state", false, Arrays.asList("pending_state"), Arrays.asList("ASC")));
        TableInfo _infoMessagePending$Anonymous0 = new TableInfo("message_pending_table", _columnsMessagePending$Anonymous0, _foreignKeysMessagePending$Anonymous0, _indicesMessagePending$Anonymous0);
        TableInfo _existingMessagePending$Anonymous0 = TableInfo.read(db, "message_pending_table");
        if (!_infoMessagePending$Anonymous0.equals(_existingMessagePending$Anonymous0)) {
            return new ValidationResult(false, "message_pending_table(de.talrato.c24.base.data.messagecenter.MessagePendingEntity).\n Expected:\n" + _infoMessagePending$Anonymous0 + "\n Found:\n" + _existingMessagePending$Anonymous0);
        }
        // Two required columns; user_id is the key.
        HashMap<String, Column> _columnsUserProfile$Anonymous0 = new HashMap<String, Column>(2);
        _columnsUserProfile$Anonymous0.put("user_id", new Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUserProfile$Anonymous0.put("ratings", new Column("ratings", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysUserProfile$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesUserProfile$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoUserProfile$Anonymous0 = new TableInfo("user_profile", _columnsUserProfile$Anonymous0, _foreignKeysUserProfile$Anonymous0, _indicesUserProfile$Anonymous0);
        TableInfo _existingUserProfile$Anonymous0 = TableInfo.read(db, "user_profile");
        if (!_infoUserProfile$Anonymous0.equals(_existingUserProfile$Anonymous0)) {
            return new ValidationResult(false, "user_profile(de.talrato.c24.base.database.userProfile.UserProfileEntity).\n Expected:\n" + _infoUserProfile$Anonymous0 + "\n Found:\n" + _existingUserProfile$Anonymous0);
        }
        // position is the INTEGER key; text and image_url are required.
        HashMap<String, Column> _columnsOnBoardingCarrouselPage$Anonymous0 = new HashMap<String, Column>(3);
        _columnsOnBoardingCarrouselPage$Anonymous0.put("position", new Column("position", "INTEGER", true, 1, null, 1));
        _columnsOnBoardingCarrouselPage$Anonymous0.put("text", new Column("text", "TEXT", true, 0, null, 1));
        _columnsOnBoardingCarrouselPage$Anonymous0.put("image_url", new Column("image_url", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysOnBoardingCarrouselPage$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesOnBoardingCarrouselPage$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoOnBoardingCarrouselPage$Anonymous0 = new TableInfo("on_boarding_carrousel_page", _columnsOnBoardingCarrouselPage$Anonymous0, _foreignKeysOnBoardingCarrouselPage$Anonymous0, _indicesOnBoardingCarrouselPage$Anonymous0);
        TableInfo _existingOnBoardingCarrouselPage$Anonymous0 = TableInfo.read(db, "on_boarding_carrousel_page");
        if (!_infoOnBoardingCarrouselPage$Anonymous0.equals(_existingOnBoardingCarrouselPage$Anonymous0)) {
            return new ValidationResult(false, "on_boarding_carrousel_page(de.talrato.c24.base.data.onboarding.OnBoardingCarrouselPageEntity).\n Expected:\n" + _infoOnBoardingCarrouselPage$Anonymous0 + "\n Found:\n" + _existingOnBoardingCarrouselPage$Anonymous0);
        }
        // 19 columns keyed by id; the required ones are source, main_category, main_category_id,
        // partner and the six is_ flags.
        HashMap<String, Column> _columnsContractEntity$Anonymous0 = new HashMap<String, Column>(19);
        _columnsContractEntity$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsContractEntity$Anonymous0.put("source", new Column("source", "TEXT", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("main_category", new Column("main_category", "TEXT", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("main_category_id", new Column("main_category_id", "INTEGER", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("sub_category", new Column("sub_category", "TEXT", false, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("sub_category_id", new Column("sub_category_id", "INTEGER", false, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("partner", new Column("partner", "TEXT", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("contract_status", new Column("contract_status", "TEXT", false, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("billing", new Column("billing", "TEXT", false, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("savings_potential", new Column("savings_potential", "TEXT", false, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("potential_links", new Column("potential_links", "TEXT", false, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("amount_raised_info", new Column("amount_raised_info", "TEXT", false, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("is_linked", new Column("is_linked", "INTEGER", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("is_archived", new Column("is_archived", "INTEGER", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("is_active", new Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("is_editable", new Column("is_editable", "INTEGER", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("is_archivable", new Column("is_archivable", "INTEGER", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("is_draft", new Column("is_draft", "INTEGER", true, 0, null, 1));
        _columnsContractEntity$Anonymous0.put("sorted_fields", new Column("sorted_fields", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysContractEntity$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesContractEntity$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoContractEntity$Anonymous0 = new TableInfo("contract_entities", _columnsContractEntity$Anonymous0, _foreignKeysContractEntity$Anonymous0, _indicesContractEntity$Anonymous0);
        TableInfo _existingContractEntity$Anonymous0 = TableInfo.read(db, "contract_entities");
        if (!_infoContractEntity$Anonymous0.equals(_existingContractEntity$Anonymous0)) {
            return new ValidationResult(false, "contract_entities(de.talrato.c24.insights.data.contracts.data.ContractEntity).\n Expected:\n" + _infoContractEntity$Anonymous0 + "\n Found:\n" + _existingContractEntity$Anonymous0);
        }
        // 18 columns. key gets 1, internal_transaction_type 2 and account_number 3; id is required
        // but has position 0, and year and month are required non-key TEXT.
        HashMap<String, Column> _columnsInterestCenterAccountTransactions$Anonymous0 = new HashMap<String, Column>(18);
        _columnsInterestCenterAccountTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("key", new Column("key", "TEXT", true, 1, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("instructed_id", new Column("instructed_id", "TEXT", true, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 3, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("account_name", new Column("account_name", "TEXT", false, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("counterpart", new Column("counterpart", "TEXT", false, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("booking_date", new Column("booking_date", "INTEGER", true, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("booking_date_formatted", new Column("booking_date_formatted", "INTEGER", false, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("sort_date", new Column("sort_date", "INTEGER", true, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("allow_transfer", new Column("allow_transfer", "INTEGER", false, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("internal_transaction_type", new Column("internal_transaction_type", "TEXT", true, 2, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("category_id", new Column("category_id", "TEXT", false, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("year", new Column("year", "TEXT", true, 0, null, 1));
        _columnsInterestCenterAccountTransactions$Anonymous0.put("month", new Column("month", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysInterestCenterAccountTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        // Six indices, including year and month, which are not in the key.
        HashSet<Index> _indicesInterestCenterAccountTransactions$Anonymous0 = new HashSet<Index>(6);
        _indicesInterestCenterAccountTransactions$Anonymous0.add(new Index("index_interest_center_account_transactions_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        _indicesInterestCenterAccountTransactions$Anonymous0.add(new Index("index_interest_center_account_transactions_internal_transaction_type", false, Arrays.asList("internal_transaction_type"), Arrays.asList("ASC")));
        _indicesInterestCenterAccountTransactions$Anonymous0.add(new Index("index_interest_center_account_transactions_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        _indicesInterestCenterAccountTransactions$Anonymous0.add(new Index("index_interest_center_account_transactions_year", false, Arrays.asList("year"), Arrays.asList("ASC")));
        _indicesInterestCenterAccountTransactions$Anonymous0.add(new Index("index_interest_center_account_transactions_month", false, Arrays.asList("month"), Arrays.asList("ASC")));
        _indicesInterestCenterAccountTransactions$Anonymous0.add(new Index("index_interest_center_account_transactions_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        TableInfo _infoInterestCenterAccountTransactions$Anonymous0 = new TableInfo("interest_center_account_transactions", _columnsInterestCenterAccountTransactions$Anonymous0, _foreignKeysInterestCenterAccountTransactions$Anonymous0, _indicesInterestCenterAccountTransactions$Anonymous0);
        TableInfo _existingInterestCenterAccountTransactions$Anonymous0 = TableInfo.read(db, "interest_center_account_transactions");
        if (!_infoInterestCenterAccountTransactions$Anonymous0.equals(_existingInterestCenterAccountTransactions$Anonymous0)) {
            return new ValidationResult(false, "interest_center_account_transactions(de.talrato.c24.account.pages.interestCenter.data.accountTransaction.InterestCenterAccountTransactionEntity).\n Expected:\n" + _infoInterestCenterAccountTransactions$Anonymous0 + "\n Found:\n" + _existingInterestCenterAccountTransactions$Anonymous0);
        }
        // Three required TEXT columns; id is the key. The column transaction is matched by its
        // plain name, without the backticks used in the SQL.
        HashMap<String, Column> _columnsContractTransactions$Anonymous0 = new HashMap<String, Column>(3);
        _columnsContractTransactions$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsContractTransactions$Anonymous0.put("contract_id", new Column("contract_id", "TEXT", true, 0, null, 1));
        _columnsContractTransactions$Anonymous0.put("transaction", new Column("transaction", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysContractTransactions$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesContractTransactions$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoContractTransactions$Anonymous0 = new TableInfo("contract_transactions", _columnsContractTransactions$Anonymous0, _foreignKeysContractTransactions$Anonymous0, _indicesContractTransactions$Anonymous0);
        TableInfo _existingContractTransactions$Anonymous0 = TableInfo.read(db, "contract_transactions");
        if (!_infoContractTransactions$Anonymous0.equals(_existingContractTransactions$Anonymous0)) {
            return new ValidationResult(false, "contract_transactions(de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity).\n Expected:\n" + _infoContractTransactions$Anonymous0 + "\n Found:\n" + _existingContractTransactions$Anonymous0);
        }
        // 13 columns; id gets 1 and instructed_id 2, with iban nullable yet indexed.
        HashMap<String, Column> _columnsContactTransaction$Anonymous0 = new HashMap<String, Column>(13);
        _columnsContactTransaction$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsContactTransaction$Anonymous0.put("iban", new Column("iban", "TEXT", false, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("instructed_id", new Column("instructed_id", "TEXT", true, 2, null, 1));
        _columnsContactTransaction$Anonymous0.put("user_phone_number", new Column("user_phone_number", "TEXT", false, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("from_phone_number", new Column("from_phone_number", "TEXT", false, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("amount", new Column("amount", "TEXT", false, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("status", new Column("status", "TEXT", true, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("purpose", new Column("purpose", "TEXT", false, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("date", new Column("date", "INTEGER", true, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("expires_at", new Column("expires_at", "INTEGER", false, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("name", new Column("name", "TEXT", false, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("position", new Column("position", "TEXT", true, 0, null, 1));
        _columnsContactTransaction$Anonymous0.put("source", new Column("source", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysContactTransaction$Anonymous0 = new HashSet<ForeignKey>(0);
        // Three indices, on iban, source and date.
        HashSet<Index> _indicesContactTransaction$Anonymous0 = new HashSet<Index>(3);
        _indicesContactTransaction$Anonymous0.add(new Index("index_contact_transaction_iban", false, Arrays.asList("iban"), Arrays.asList("ASC")));
        _indicesContactTransaction$Anonymous0.add(new Index("index_contact_transaction_source", false, Arrays.asList("source"), Arrays.asList("ASC")));
        _indicesContactTransaction$Anonymous0.add(new Index("index_contact_transaction_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        TableInfo _infoContactTransaction$Anonymous0 = new TableInfo("contact_transaction", _columnsContactTransaction$Anonymous0, _foreignKeysContactTransaction$Anonymous0, _indicesContactTransaction$Anonymous0);
        TableInfo _existingContactTransaction$Anonymous0 = TableInfo.read(db, "contact_transaction");
        if (!_infoContactTransaction$Anonymous0.equals(_existingContactTransaction$Anonymous0)) {
            return new ValidationResult(false, "contact_transaction(de.talrato.c24.base.data.contact.data.ContactTransactionEntity).\n Expected:\n" + _infoContactTransaction$Anonymous0 + "\n Found:\n" + _existingContactTransaction$Anonymous0);
        }
        // Seven required TEXT columns; type is the key.
        HashMap<String, Column> _columnsSellingPropositions$Anonymous0 = new HashMap<String, Column>(7);
        _columnsSellingPropositions$Anonymous0.put("type", new Column("type", "TEXT", true, 1, null, 1));
        _columnsSellingPropositions$Anonymous0.put("slogan", new Column("slogan", "TEXT", true, 0, null, 1));
        _columnsSellingPropositions$Anonymous0.put("monthly_fee", new Column("monthly_fee", "TEXT", true, 0, null, 1));
        _columnsSellingPropositions$Anonymous0.put("header_background", new Column("header_background", "TEXT", true, 0, null, 1));
        _columnsSellingPropositions$Anonymous0.put("highlight_color", new Column("highlight_color", "TEXT", true, 0, null, 1));
        _columnsSellingPropositions$Anonymous0.put("icon_color", new Column("icon_color", "TEXT", true, 0, null, 1));
        _columnsSellingPropositions$Anonymous0.put("sections", new Column("sections", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysSellingPropositions$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesSellingPropositions$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoSellingPropositions$Anonymous0 = new TableInfo("selling_propositions", _columnsSellingPropositions$Anonymous0, _foreignKeysSellingPropositions$Anonymous0, _indicesSellingPropositions$Anonymous0);
        TableInfo _existingSellingPropositions$Anonymous0 = TableInfo.read(db, "selling_propositions");
        if (!_infoSellingPropositions$Anonymous0.equals(_existingSellingPropositions$Anonymous0)) {
            return new ValidationResult(false, "selling_propositions(de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity).\n Expected:\n" + _infoSellingPropositions$Anonymous0 + "\n Found:\n" + _existingSellingPropositions$Anonymous0);
        }
        // Four required columns keyed by id.
        HashMap<String, Column> _columnsBudgetOverviewEntity$Anonymous0 = new HashMap<String, Column>(4);
        _columnsBudgetOverviewEntity$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsBudgetOverviewEntity$Anonymous0.put("totalAmountSpending", new Column("totalAmountSpending", "TEXT", true, 0, null, 1));
        _columnsBudgetOverviewEntity$Anonymous0.put("totalAmountRemaining", new Column("totalAmountRemaining", "TEXT", true, 0, null, 1));
        _columnsBudgetOverviewEntity$Anonymous0.put("budgets", new Column("budgets", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysBudgetOverviewEntity$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesBudgetOverviewEntity$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoBudgetOverviewEntity$Anonymous0 = new TableInfo("budget_overview", _columnsBudgetOverviewEntity$Anonymous0, _foreignKeysBudgetOverviewEntity$Anonymous0, _indicesBudgetOverviewEntity$Anonymous0);
        TableInfo _existingBudgetOverviewEntity$Anonymous0 = TableInfo.read(db, "budget_overview");
        if (!_infoBudgetOverviewEntity$Anonymous0.equals(_existingBudgetOverviewEntity$Anonymous0)) {
            return new ValidationResult(false, "budget_overview(de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity).\n Expected:\n" + _infoBudgetOverviewEntity$Anonymous0 + "\n Found:\n" + _existingBudgetOverviewEntity$Anonymous0);
        }
        // 14 columns keyed by rootRuleId; historyId, name, limit and amountRemaining are also
        // required. The name limit is compared as plain text here.
        HashMap<String, Column> _columnsBUDGET_V2$Anonymous0 = new HashMap<String, Column>(14);
        _columnsBUDGET_V2$Anonymous0.put("rootRuleId", new Column("rootRuleId", "INTEGER", true, 1, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("historyId", new Column("historyId", "TEXT", true, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("limit", new Column("limit", "TEXT", true, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("iconCode", new Column("iconCode", "TEXT", false, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("mainCategories", new Column("mainCategories", "TEXT", false, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("subCategories", new Column("subCategories", "TEXT", false, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("amountRemaining", new Column("amountRemaining", "TEXT", true, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("startDate", new Column("startDate", "TEXT", false, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("endDate", new Column("endDate", "TEXT", false, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("interval", new Column("interval", "TEXT", false, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("creationDate", new Column("creationDate", "TEXT", false, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("internalAccountIds", new Column("internalAccountIds", "TEXT", false, 0, null, 1));
        _columnsBUDGET_V2$Anonymous0.put("externalAccountIds", new Column("externalAccountIds", "TEXT", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysBUDGET_V2$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesBUDGET_V2$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoBUDGET_V2$Anonymous0 = new TableInfo("budget_v2", _columnsBUDGET_V2$Anonymous0, _foreignKeysBUDGET_V2$Anonymous0, _indicesBUDGET_V2$Anonymous0);
        TableInfo _existingBUDGET_V2$Anonymous0 = TableInfo.read(db, "budget_v2");
        if (!_infoBUDGET_V2$Anonymous0.equals(_existingBUDGET_V2$Anonymous0)) {
            return new ValidationResult(false, "budget_v2(de.talrato.c24.insights.data.budgets.BudgetEntity).\n Expected:\n" + _infoBUDGET_V2$Anonymous0 + "\n Found:\n" + _existingBUDGET_V2$Anonymous0);
        }
        // Three columns; info may be null.
        HashMap<String, Column> _columnsPocketInterestBarInfo$Anonymous0 = new HashMap<String, Column>(3);
        _columnsPocketInterestBarInfo$Anonymous0.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsPocketInterestBarInfo$Anonymous0.put("info", new Column("info", "TEXT", false, 0, null, 1));
        _columnsPocketInterestBarInfo$Anonymous0.put("tagline", new Column("tagline", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysPocketInterestBarInfo$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesPocketInterestBarInfo$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoPocketInterestBarInfo$Anonymous0 = new TableInfo("pocket_interest_additional_bar_info", _columnsPocketInterestBarInfo$Anonymous0, _foreignKeysPocketInterestBarInfo$Anonymous0, _indicesPocketInterestBarInfo$Anonymous0);
        TableInfo _existingPocketInterestBarInfo$Anonymous0 = TableInfo.read(db, "pocket_interest_additional_bar_info");
        if (!_infoPocketInterestBarInfo$Anonymous0.equals(_existingPocketInterestBarInfo$Anonymous0)) {
            return new ValidationResult(false, "pocket_interest_additional_bar_info(de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity).\n Expected:\n" + _infoPocketInterestBarInfo$Anonymous0 + "\n Found:\n" + _existingPocketInterestBarInfo$Anonymous0);
        }
        // key is the key at position 1; value is required.
        HashMap<String, Column> _columnsCacheTable$Anonymous0 = new HashMap<String, Column>(2);
        _columnsCacheTable$Anonymous0.put("key", new Column("key", "TEXT", true, 1, null, 1));
        _columnsCacheTable$Anonymous0.put("value", new Column("value", "TEXT", true, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysCacheTable$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesCacheTable$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoCacheTable$Anonymous0 = new TableInfo("cache_table", _columnsCacheTable$Anonymous0, _foreignKeysCacheTable$Anonymous0, _indicesCacheTable$Anonymous0);
        TableInfo _existingCacheTable$Anonymous0 = TableInfo.read(db, "cache_table");
        if (!_infoCacheTable$Anonymous0.equals(_existingCacheTable$Anonymous0)) {
            return new ValidationResult(false, "cache_table(de.talrato.c24.base.data.cache.CacheEntity).\n Expected:\n" + _infoCacheTable$Anonymous0 + "\n Found:\n" + _existingCacheTable$Anonymous0);
        }
        // 23 columns keyed by id, key and instructed_id at positions 1 to 3; no index is expected,
        // matching the SQL.
        HashMap<String, Column> _columnsTransactionWithCategory$Anonymous0 = new HashMap<String, Column>(23);
        _columnsTransactionWithCategory$Anonymous0.put("id", new Column("id", "TEXT", true, 1, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("key", new Column("key", "TEXT", true, 2, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("instructed_id", new Column("instructed_id", "TEXT", true, 3, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("subtype", new Column("subtype", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("amount", new Column("amount", "TEXT", true, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("booking_date", new Column("booking_date", "INTEGER", true, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("booking_date_formated", new Column("booking_date_formated", "INTEGER", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("sort_date", new Column("sort_date", "INTEGER", true, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("account_name", new Column("account_name", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("account_number", new Column("account_number", "TEXT", true, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("counterpart", new Column("counterpart", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("internal_transaction_type", new Column("internal_transaction_type", "TEXT", true, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("allow_transfer", new Column("allow_transfer", "INTEGER", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("icon", new Column("icon", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("category_id", new Column("category_id", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("main_category", new Column("main_category", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("sub_category", new Column("sub_category", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("icon_code", new Column("icon_code", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("icon_style", new Column("icon_style", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("points", new Column("points", "INTEGER", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("data", new Column("data", "TEXT", false, 0, null, 1));
        _columnsTransactionWithCategory$Anonymous0.put("is_seen", new Column("is_seen", "INTEGER", false, 0, null, 1));
        HashSet<ForeignKey> _foreignKeysTransactionWithCategory$Anonymous0 = new HashSet<ForeignKey>(0);
        HashSet<Index> _indicesTransactionWithCategory$Anonymous0 = new HashSet<Index>(0);
        TableInfo _infoTransactionWithCategory$Anonymous0 = new TableInfo("transaction_with_category", _columnsTransactionWithCategory$Anonymous0, _foreignKeysTransactionWithCategory$Anonymous0, _indicesTransactionWithCategory$Anonymous0);
        TableInfo _existingTransactionWithCategory$Anonymous0 = TableInfo.read(db, "transaction_with_category");
        if (!_infoTransactionWithCategory$Anonymous0.equals(_existingTransactionWithCategory$Anonymous0)) {
            return new ValidationResult(false, "transaction_with_category(de.talrato.c24.base.data.transaction.TransactionWithCategory).\n Expected:\n" + _infoTransactionWithCategory$Anonymous0 + "\n Found:\n" + _existingTransactionWithCategory$Anonymous0);
        }
        // The remaining tables are checked by a separate helper of this class.
        ValidationResult _remainingResult = validateSchema(db);
        // isValid false means one of the two delegated tables differed; its result is passed on as
        // it is, message included.
        if (!_remainingResult.isValid) {
            return _remainingResult;
        }
        // Reached only when validateSchema also matched; a fresh valid result with no message is
        // returned.
        return new ValidationResult(true, null);
    }

    /**
     * Called after migrations finish; nothing is done here.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }
}
