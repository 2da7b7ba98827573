/*
 * Acts as the Room open-helper delegate for a database of 39 entity tables. It builds those
 * tables, their 31 indices and room_master_table on a new file, drops the same 39 tables on a
 * destructive reset, and compares an opened file against a description of every table. Each
 * statement goes through a branch that picks db.execSQL or SQLiteInstrumentation.execSQL by the
 * runtime type of db, with the same SQL in both arms. The schema is written twice, as DDL strings
 * in createAllTables and as TableInfo objects in onValidateSchema, so the two copies must change
 * together. The only shared state is the database field, which supplies callback lists and
 * receives the connection in onOpen.
 */
package de.talrato.c24.base.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Final, with one field fixed at construction, so an instance serves exactly one database object.
 * Room's open helper drives it through the overridden hooks below. None of these hooks keeps
 * anything between calls apart from that field, so calling them in any order leaves no hidden
 * state behind in this class.
 */
public final class MigrationDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Used by dropAllTables, onCreate and onOpen. dropAllTables and onCreate read callback lists
     * through it, and onOpen hands it the live connection and starts its invalidation tracker.
     * createAllTables, onPreMigrate, onValidateSchema and onPostMigrate never touch it. Being
     * public and final, other code can read it, but it can never be reassigned.
     */
    public final MigrationDatabase_Impl database;

    /**
     * version is forwarded unchanged to the RoomOpenHelper.Delegate base, and no method in this
     * class reads it back. database is stored as given, with no null check. A null here would
     * surface at the latest in onOpen, whose call to internalInitInvalidationTracker dereferences
     * it.
     */
    public MigrationDatabaseOpenCallback(MigrationDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * Issues 72 statements in a fixed order: 40 CREATE TABLE (the 39 entity tables plus
     * room_master_table), 31 CREATE INDEX and one INSERT. Every CREATE uses IF NOT EXISTS, so a
     * second run over the same file changes nothing. A table that already exists with other
     * columns is also left as it is, and only onValidateSchema would notice the difference. No
     * transaction is opened here: if a statement throws, the statements after it never run, and
     * rolling back the earlier ones is up to the caller.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Framework databases are routed through New Relic's instrumentation.
        if(!((Object) db instanceof SQLiteDatabase)) {
            // The (Object) cast is needed for the test to compile. SQLiteDatabase is a final class
            // that does not implement SupportSQLiteDatabase, so the compiler would reject a direct
            // instanceof as impossible. This arm runs when db is not a framework SQLiteDatabase
            // and executes the DDL on db itself. current_account_plan has 20 columns, 11 of them
            // NOT NULL, and id is its only key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `current_account_plan` (`id` INTEGER NOT NULL, `key` TEXT, `version` TEXT NOT NULL, `monthly_base_fee` TEXT NOT NULL, `free_withdrawals_monthly` INTEGER NOT NULL, `free_withdrawals_monthly_ewr` INTEGER NOT NULL, `free_withdrawals_monthly_non_ewr` INTEGER NOT NULL, `name` TEXT NOT NULL, `card_designs` TEXT, `selling_propositions` TEXT, `cashback` TEXT, `is_overdraft_requestable` INTEGER, `max_overdraft_requestable` TEXT, `pocket_info` TEXT NOT NULL, `shareability_info` TEXT, `cash_voucher_pay_in` INTEGER NOT NULL, `cash_voucher_pay_out` INTEGER NOT NULL, `cash_pay_in_reisebank` INTEGER NOT NULL, `interests` TEXT, `interest_benefit_campaign` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            // The SQL must match the first arm character for character. If only one arm were
            // edited, the schema would depend on which kind of object db is, and onValidateSchema
            // would then reject files built by the other path. The cast back through Object cannot
            // throw, because the instanceof has just passed.
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `current_account_plan` (`id` INTEGER NOT NULL, `key` TEXT, `version` TEXT NOT NULL, `monthly_base_fee` TEXT NOT NULL, `free_withdrawals_monthly` INTEGER NOT NULL, `free_withdrawals_monthly_ewr` INTEGER NOT NULL, `free_withdrawals_monthly_non_ewr` INTEGER NOT NULL, `name` TEXT NOT NULL, `card_designs` TEXT, `selling_propositions` TEXT, `cashback` TEXT, `is_overdraft_requestable` INTEGER, `max_overdraft_requestable` TEXT, `pocket_info` TEXT NOT NULL, `shareability_info` TEXT, `cash_voucher_pay_in` INTEGER NOT NULL, `cash_voucher_pay_out` INTEGER NOT NULL, `cash_pay_in_reisebank` INTEGER NOT NULL, `interests` TEXT, `interest_benefit_campaign` TEXT, PRIMARY KEY(`id`))");
        }
        // Runs after the table's CREATE, because SQLite rejects an index on a table that does not
        // exist yet. id already carries the primary key, so this index is a second structure over
        // the same column. onValidateSchema still expects it under exactly this name, non-unique
        // and ascending, so removing it here alone would fail validation.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_current_account_plan_id` ON `current_account_plan` (`id`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_current_account_plan_id` ON `current_account_plan` (`id`)");
        }
        // Uses a TEXT key instead of an integer id. Both columns are NOT NULL. onValidateSchema
        // mirrors this with notNull true on both columns and primary-key position 1 on key only.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_partners_icons` (`key` TEXT NOT NULL, `partners` TEXT NOT NULL, PRIMARY KEY(`key`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `cashback_partners_icons` (`key` TEXT NOT NULL, `partners` TEXT NOT NULL, PRIMARY KEY(`key`))");
        }
        // Like the id index on current_account_plan, this index covers a column that is already
        // the primary key. Removing it from this method but not from onValidateSchema would make
        // validation stop at cashback_partners_icons.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_partners_icons_key` ON `cashback_partners_icons` (`key`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_cashback_partners_icons_key` ON `cashback_partners_icons` (`key`)");
        }
        // The key is iban, the third column, not phone_number. phone_number is NOT NULL but not a
        // key, so several rows may share one number as long as their iban values differ. A plain
        // INSERT of a second row with an existing iban fails on the primary key.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `contact_book` (`phone_number` TEXT NOT NULL, `hash_phone_number` TEXT, `iban` TEXT NOT NULL, `name` TEXT, `unseen_message_counter` INTEGER NOT NULL, `last_message_date` INTEGER, `image` TEXT, PRIMARY KEY(`iban`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `contact_book` (`phone_number` TEXT NOT NULL, `hash_phone_number` TEXT, `iban` TEXT NOT NULL, `name` TEXT, `unseen_message_counter` INTEGER NOT NULL, `last_message_date` INTEGER, `image` TEXT, PRIMARY KEY(`iban`))");
        }
        // A single-column index on phone_number. The composite index two statements below also
        // starts with phone_number. Both are listed in onValidateSchema, so neither can be removed
        // from one side without the other.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number` ON `contact_book` (`phone_number`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number` ON `contact_book` (`phone_number`)");
        }
        // hash_phone_number is nullable. A non-unique index accepts any number of rows holding
        // NULL there, so contacts without a hash are still stored and indexed.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_book_hash_phone_number` ON `contact_book` (`hash_phone_number`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_contact_book_hash_phone_number` ON `contact_book` (`hash_phone_number`)");
        }
        // Column order is part of a composite index's identity. The validator lists phone_number
        // then name, each ASC, and an index built as (name, phone_number) would compare unequal
        // even though it covers the same two columns.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number_name` ON `contact_book` (`phone_number`, `name`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_contact_book_phone_number_name` ON `contact_book` (`phone_number`, `name`)");
        }
        // Keyed by hash_phone_number, which in contact_book is nullable and not a key. No foreign
        // key ties the two tables, so deleting a contact_book row leaves its counter row here
        // untouched, and a counter row may exist for a hash that no contact carries.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `contact_book_unread_messages` (`hash_phone_number` TEXT NOT NULL, `unseen_message_counter` INTEGER NOT NULL, `last_message_date` INTEGER, PRIMARY KEY(`hash_phone_number`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `contact_book_unread_messages` (`hash_phone_number` TEXT NOT NULL, `unseen_message_counter` INTEGER NOT NULL, `last_message_date` INTEGER, PRIMARY KEY(`hash_phone_number`))");
        }
        // Only id is NOT NULL; the five amount columns are nullable TEXT, so a row may exist with
        // every balance NULL. With TEXT affinity, a string written here is stored exactly as
        // given, and SQLite does no numeric rounding on it.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `customer_balances` (`id` INTEGER NOT NULL, `balance` TEXT, `total_balance` TEXT, `customer_pockets_total_balance` TEXT, `customer_external_accounts_total_balance` TEXT, `customer_shared_total_balance` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `customer_balances` (`id` INTEGER NOT NULL, `balance` TEXT, `total_balance` TEXT, `customer_pockets_total_balance` TEXT, `customer_external_accounts_total_balance` TEXT, `customer_shared_total_balance` TEXT, PRIMARY KEY(`id`))");
        }
        // Has 25 columns, of which only id, seen, dismissed and archivable are NOT NULL.
        // footerImage is camelCase among snake_case names. TableInfo holds its columns in a map
        // keyed by the exact name, so the validator must use the same spelling and case.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `smart_hints` (`id` INTEGER NOT NULL, `key` TEXT, `header_text` TEXT, `header_color_light` INTEGER, `header_color_dark` INTEGER, `body_text` TEXT, `body_color_light` INTEGER, `body_color_dark` INTEGER, `footer_cta_text` TEXT, `footer_cta_color_light` INTEGER, `footer_cta_color_dark` INTEGER, `footer_cta_background_color_light` INTEGER, `footer_cta_background_color_dark` INTEGER, `footerImage` TEXT, `footer_icon_name` TEXT, `footer_icon_type` TEXT, `footer_icon_color_light` INTEGER, `footer_icon_color_dark` INTEGER, `background_color_light` INTEGER, `background_color_dark` INTEGER, `deeplink` TEXT, `created_date` INTEGER, `seen` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, `archivable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `smart_hints` (`id` INTEGER NOT NULL, `key` TEXT, `header_text` TEXT, `header_color_light` INTEGER, `header_color_dark` INTEGER, `body_text` TEXT, `body_color_light` INTEGER, `body_color_dark` INTEGER, `footer_cta_text` TEXT, `footer_cta_color_light` INTEGER, `footer_cta_color_dark` INTEGER, `footer_cta_background_color_light` INTEGER, `footer_cta_background_color_dark` INTEGER, `footerImage` TEXT, `footer_icon_name` TEXT, `footer_icon_type` TEXT, `footer_icon_color_light` INTEGER, `footer_icon_color_dark` INTEGER, `background_color_light` INTEGER, `background_color_dark` INTEGER, `deeplink` TEXT, `created_date` INTEGER, `seen` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, `archivable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        // Four non-unique indices follow for smart_hints: dismissed alone, dismissed with seen,
        // dismissed with archivable, and created_date. onValidateSchema builds a set of the same
        // four, so adding an index here needs a matching entry there, or every open of an upgraded
        // file fails validation.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed` ON `smart_hints` (`dismissed`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed` ON `smart_hints` (`dismissed`)");
        }
        // dismissed leads both composite indices. The single-column dismissed index above is still
        // kept as its own entry and is checked separately by name.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed_seen` ON `smart_hints` (`dismissed`, `seen`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed_seen` ON `smart_hints` (`dismissed`, `seen`)");
        }
        // dismissed and archivable are both NOT NULL INTEGER, so every smart_hints row contributes
        // a non-NULL pair to this index.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed_archivable` ON `smart_hints` (`dismissed`, `archivable`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_smart_hints_dismissed_archivable` ON `smart_hints` (`dismissed`, `archivable`)");
        }
        // created_date is nullable INTEGER. Rows without a date are still indexed, under NULL.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_smart_hints_created_date` ON `smart_hints` (`created_date`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_smart_hints_created_date` ON `smart_hints` (`created_date`)");
        }
        // Has five columns, and id is both the only key and the only NOT NULL column. user,
        // user_data, status and lead are nullable TEXT, so a row may consist of an id alone.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_account` (`id` INTEGER NOT NULL, `user` TEXT, `user_data` TEXT, `status` TEXT, `lead` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `user_account` (`id` INTEGER NOT NULL, `user` TEXT, `user_data` TEXT, `status` TEXT, `lead` TEXT, PRIMARY KEY(`id`))");
        }
        // Has 39 columns keyed by account_number, a TEXT column. iban and bic are NOT NULL here,
        // unlike in pockets. This is the parent table of the foreign key in securities, so each
        // account_number used in securities must exist here while foreign keys are on.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `banking_accounts` (`account_number` TEXT NOT NULL, `id` TEXT, `name` TEXT NOT NULL, `bank_name` TEXT NOT NULL, `account_holder_name` TEXT, `bank_connection_id` TEXT, `plan` TEXT, `available_balance` TEXT, `hold_balance` TEXT, `total_balance` TEXT NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `credit_transfer_allowed` INTEGER NOT NULL, `icon_key` TEXT NOT NULL, `state` TEXT, `lock_reason` TEXT, `usage_state` INTEGER, `is_internal` INTEGER NOT NULL, `is_main` INTEGER NOT NULL, `daily_payment_order_limit` TEXT, `consent_action` TEXT, `consent_action_process_api` TEXT, `required_automatic_process` TEXT, `required_automatic_process_api` TEXT, `intraday` TEXT, `account_type` TEXT NOT NULL, `free_withdrawals_current` INTEGER NOT NULL, `free_withdrawals_max` INTEGER NOT NULL, `free_withdrawals_until` INTEGER, `upcoming_tx_sufficient_account_balance` INTEGER, `free_withdrawals_monthly_extra` INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, `interest` TEXT, `investment_data` TEXT, `balance_alarm` TEXT, `contract` TEXT, `account_consent_type` TEXT, `seizure_exists` INTEGER, PRIMARY KEY(`account_number`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `banking_accounts` (`account_number` TEXT NOT NULL, `id` TEXT, `name` TEXT NOT NULL, `bank_name` TEXT NOT NULL, `account_holder_name` TEXT, `bank_connection_id` TEXT, `plan` TEXT, `available_balance` TEXT, `hold_balance` TEXT, `total_balance` TEXT NOT NULL, `iban` TEXT NOT NULL, `bic` TEXT NOT NULL, `credit_transfer_allowed` INTEGER NOT NULL, `icon_key` TEXT NOT NULL, `state` TEXT, `lock_reason` TEXT, `usage_state` INTEGER, `is_internal` INTEGER NOT NULL, `is_main` INTEGER NOT NULL, `daily_payment_order_limit` TEXT, `consent_action` TEXT, `consent_action_process_api` TEXT, `required_automatic_process` TEXT, `required_automatic_process_api` TEXT, `intraday` TEXT, `account_type` TEXT NOT NULL, `free_withdrawals_current` INTEGER NOT NULL, `free_withdrawals_max` INTEGER NOT NULL, `free_withdrawals_until` INTEGER, `upcoming_tx_sufficient_account_balance` INTEGER, `free_withdrawals_monthly_extra` INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, `interest` TEXT, `investment_data` TEXT, `balance_alarm` TEXT, `contract` TEXT, `account_consent_type` TEXT, `seizure_exists` INTEGER, PRIMARY KEY(`account_number`))");
        }
        // account_number is the primary key, so it is unique already. This statement still has to
        // say UNIQUE, because the validator's Index for this name has unique set to true, and a
        // plain index would compare unequal.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_banking_accounts_account_number` ON `banking_accounts` (`account_number`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_banking_accounts_account_number` ON `banking_accounts` (`account_number`)");
        }
        // credit_transfer_allowed, indexed here, and is_internal, indexed next, are both NOT NULL
        // INTEGER, so every account row appears in each index under a concrete value.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_banking_accounts_credit_transfer_allowed` ON `banking_accounts` (`credit_transfer_allowed`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_banking_accounts_credit_transfer_allowed` ON `banking_accounts` (`credit_transfer_allowed`)");
        }
        // This is the last of the three banking_accounts indices. The validator's set for this
        // table holds exactly these three names: the unique account_number index and the two flag
        // indices.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_banking_accounts_is_internal` ON `banking_accounts` (`is_internal`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_banking_accounts_is_internal` ON `banking_accounts` (`is_internal`)");
        }
        // The foreign key ties account_number to banking_accounts(account_number) with CASCADE on
        // update and on delete. Renumbering an account rewrites its rows here, and deleting an
        // account removes them. SQLite enforces this only while foreign keys are on, which onOpen
        // turns on for each connection it opens.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `securities` (`security_id` TEXT NOT NULL, `account_number` TEXT NOT NULL, `name` TEXT NOT NULL, `isin` TEXT NOT NULL, `wkn` TEXT NOT NULL, `quantity` TEXT NOT NULL, `entry` TEXT NOT NULL, `current` TEXT NOT NULL, `development` TEXT NOT NULL, PRIMARY KEY(`security_id`), FOREIGN KEY(`account_number`) REFERENCES `banking_accounts`(`account_number`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `securities` (`security_id` TEXT NOT NULL, `account_number` TEXT NOT NULL, `name` TEXT NOT NULL, `isin` TEXT NOT NULL, `wkn` TEXT NOT NULL, `quantity` TEXT NOT NULL, `entry` TEXT NOT NULL, `current` TEXT NOT NULL, `development` TEXT NOT NULL, PRIMARY KEY(`security_id`), FOREIGN KEY(`account_number`) REFERENCES `banking_accounts`(`account_number`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // security_id is the primary key, yet it also gets its own index. onValidateSchema lists
        // this index, so it must stay in step with that method.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_securities_security_id` ON `securities` (`security_id`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_securities_security_id` ON `securities` (`security_id`)");
        }
        // Indexing the child column of a foreign key lets SQLite find the rows to cascade without
        // scanning all of securities when an account number changes or an account row is deleted.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_securities_account_number` ON `securities` (`account_number`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_securities_account_number` ON `securities` (`account_number`)");
        }
        // account_number here has no foreign key, unlike in securities. Invitation rows therefore
        // outlive any banking_accounts row they name, and nothing checks that the number exists.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `shared_account_invitations` (`uuid` TEXT NOT NULL, `account_number` TEXT NOT NULL, `me_inviter` INTEGER NOT NULL, `status` TEXT, `inviter` TEXT NOT NULL, `invitee` TEXT NOT NULL, `owner` TEXT NOT NULL, `account` TEXT NOT NULL, `link` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `shared_account_invitations` (`uuid` TEXT NOT NULL, `account_number` TEXT NOT NULL, `me_inviter` INTEGER NOT NULL, `status` TEXT, `inviter` TEXT NOT NULL, `invitee` TEXT NOT NULL, `owner` TEXT NOT NULL, `account` TEXT NOT NULL, `link` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        }
        // This is the only index on shared_account_invitations. It covers account_number, not the
        // uuid key.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_shared_account_invitations_account_number` ON `shared_account_invitations` (`account_number`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_shared_account_invitations_account_number` ON `shared_account_invitations` (`account_number`)");
        }
        // Keyed by a TEXT id. expires_at and preauth_id are NOT NULL INTEGER, while account and
        // status may be NULL.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cash_voucher` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `account` TEXT, `amount` TEXT NOT NULL, `expires_at` INTEGER NOT NULL, `barcode_number` TEXT NOT NULL, `preauth_id` INTEGER NOT NULL, `is_booked` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `cash_voucher` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `account` TEXT, `amount` TEXT NOT NULL, `expires_at` INTEGER NOT NULL, `barcode_number` TEXT NOT NULL, `preauth_id` INTEGER NOT NULL, `is_booked` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`id`))");
        }
        // Keyed by type, so the table holds at most one row per onboarding type. expiryDate is NOT
        // NULL TEXT here, whereas date columns such as expires_at in cash_voucher are INTEGER. The
        // two kinds of value also sort differently.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `start_page_onboarding` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `hasBeenHandled` INTEGER NOT NULL, `expiryDate` TEXT NOT NULL, PRIMARY KEY(`type`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `start_page_onboarding` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `hasBeenHandled` INTEGER NOT NULL, `expiryDate` TEXT NOT NULL, PRIMARY KEY(`type`))");
        }
        // A one-column table, so each id can appear only once. Inserting the same id twice with a
        // plain INSERT fails on the primary key.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `seen_transactions` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `seen_transactions` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // The key is the pair (id, account_number), in that order. The validator gives id position
        // 1 and account_number position 2. Rows may repeat an id as long as their account_number
        // differs.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `overdraft_settings` (`id` TEXT NOT NULL, `account_number` TEXT NOT NULL, `product` TEXT NOT NULL, `product_state` TEXT NOT NULL, `state` TEXT NOT NULL, `contractual_limit` TEXT NOT NULL, `custom_limit` TEXT NOT NULL, `contractual_interest_rate` TEXT NOT NULL, `product_offer_expire_date` TEXT, `can_be_paused` INTEGER NOT NULL, `available_overdraft_balance` TEXT, `accrued_interest` TEXT, PRIMARY KEY(`id`, `account_number`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `overdraft_settings` (`id` TEXT NOT NULL, `account_number` TEXT NOT NULL, `product` TEXT NOT NULL, `product_state` TEXT NOT NULL, `state` TEXT NOT NULL, `contractual_limit` TEXT NOT NULL, `custom_limit` TEXT NOT NULL, `contractual_interest_rate` TEXT NOT NULL, `product_offer_expire_date` TEXT, `can_be_paused` INTEGER NOT NULL, `available_overdraft_balance` TEXT, `accrued_interest` TEXT, PRIMARY KEY(`id`, `account_number`))");
        }
        // Has 16 columns keyed by process_id. The six amount_ counters and the old bank name and
        // BIC are NOT NULL. The four date columns and old_bank_logo are nullable.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `account_change_c24kws_processes` (`process_id` TEXT NOT NULL, `status_detail` TEXT, `status` TEXT, `creation_date` INTEGER, `expiry_date` INTEGER, `amount_notifications_selected` INTEGER NOT NULL, `amount_notifications_total` INTEGER NOT NULL, `amount_standing_orders_selected` INTEGER NOT NULL, `amount_standing_orders_total` INTEGER NOT NULL, `amount_account_closings_selected` INTEGER NOT NULL, `amount_account_closings_total` INTEGER NOT NULL, `account_switching_date` INTEGER, `account_closing_date` INTEGER, `old_bank_name` TEXT NOT NULL, `old_bank_bic` TEXT NOT NULL, `old_bank_logo` TEXT, PRIMARY KEY(`process_id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `account_change_c24kws_processes` (`process_id` TEXT NOT NULL, `status_detail` TEXT, `status` TEXT, `creation_date` INTEGER, `expiry_date` INTEGER, `amount_notifications_selected` INTEGER NOT NULL, `amount_notifications_total` INTEGER NOT NULL, `amount_standing_orders_selected` INTEGER NOT NULL, `amount_standing_orders_total` INTEGER NOT NULL, `amount_account_closings_selected` INTEGER NOT NULL, `amount_account_closings_total` INTEGER NOT NULL, `account_switching_date` INTEGER, `account_closing_date` INTEGER, `old_bank_name` TEXT NOT NULL, `old_bank_bic` TEXT NOT NULL, `old_bank_logo` TEXT, PRIMARY KEY(`process_id`))");
        }
        // Keyed by year as TEXT, one row per year, with all five columns NOT NULL. The monthly
        // breakdown lives in interest_center_month, and no foreign key links the two tables.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `interest_center` (`year` TEXT NOT NULL, `interest_total` TEXT NOT NULL, `interest_received` TEXT NOT NULL, `interest_preliminary` TEXT NOT NULL, `months` TEXT NOT NULL, PRIMARY KEY(`year`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `interest_center` (`year` TEXT NOT NULL, `interest_total` TEXT NOT NULL, `interest_received` TEXT NOT NULL, `interest_preliminary` TEXT NOT NULL, `months` TEXT NOT NULL, PRIMARY KEY(`year`))");
        }
        // The composite key (year, month) is made of two TEXT columns, so values compare as text.
        // A row whose month is the text 01 and one whose month is the text 1 count as different
        // keys.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `interest_center_month` (`year` TEXT NOT NULL, `month` TEXT NOT NULL, `interest_received_gross` TEXT NOT NULL, `interest_received_net` TEXT NOT NULL, `taxes` TEXT NOT NULL, `accounts` TEXT NOT NULL, PRIMARY KEY(`year`, `month`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `interest_center_month` (`year` TEXT NOT NULL, `month` TEXT NOT NULL, `interest_received_gross` TEXT NOT NULL, `interest_received_net` TEXT NOT NULL, `taxes` TEXT NOT NULL, `accounts` TEXT NOT NULL, PRIMARY KEY(`year`, `month`))");
        }
        // This index lists the same two columns, in the same order, as the primary key. The
        // validator expects it under this name anyway.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_interest_center_month_year_month` ON `interest_center_month` (`year`, `month`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_interest_center_month_year_month` ON `interest_center_month` (`year`, `month`)");
        }
        // The key is (subscriberName, type) even though type is the third column. Primary-key
        // positions follow the PRIMARY KEY clause, so the validator gives subscriberName 1, type 2
        // and success, which sits between them, 0.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_update_processes_result` (`subscriberName` TEXT NOT NULL, `success` INTEGER NOT NULL, `type` TEXT NOT NULL, `versionFrom` INTEGER NOT NULL, `versionTo` INTEGER NOT NULL, PRIMARY KEY(`subscriberName`, `type`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `app_update_processes_result` (`subscriberName` TEXT NOT NULL, `success` INTEGER NOT NULL, `type` TEXT NOT NULL, `versionFrom` INTEGER NOT NULL, `versionTo` INTEGER NOT NULL, PRIMARY KEY(`subscriberName`, `type`))");
        }
        // success is NOT NULL INTEGER, so every row is indexed under a non-NULL value.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_update_processes_result_success` ON `app_update_processes_result` (`success`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_app_update_processes_result_success` ON `app_update_processes_result` (`success`)");
        }
        // Composite key (version_uuid, group_uuid). The ten columns from version_uuid through
        // is_active are NOT NULL. The four rule bodies, rounding_up, surplus, standing_order and
        // salary_split, are nullable TEXT.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `savings_rules` (`version_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `source_type` TEXT NOT NULL, `source_id` TEXT NOT NULL, `source_uuid` TEXT NOT NULL, `target_type` TEXT NOT NULL, `target_id` TEXT NOT NULL, `target_uuid` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `rounding_up` TEXT, `surplus` TEXT, `standing_order` TEXT, `salary_split` TEXT, PRIMARY KEY(`version_uuid`, `group_uuid`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `savings_rules` (`version_uuid` TEXT NOT NULL, `group_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `source_type` TEXT NOT NULL, `source_id` TEXT NOT NULL, `source_uuid` TEXT NOT NULL, `target_type` TEXT NOT NULL, `target_id` TEXT NOT NULL, `target_uuid` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `rounding_up` TEXT, `surplus` TEXT, `standing_order` TEXT, `salary_split` TEXT, PRIMARY KEY(`version_uuid`, `group_uuid`))");
        }
        // is_active is the only savings_rules column with its own index. The two key columns rely
        // on the primary key alone.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_savings_rules_is_active` ON `savings_rules` (`is_active`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_savings_rules_is_active` ON `savings_rules` (`is_active`)");
        }
        // Keyed by an INTEGER version. Unlike in savings_rules, rounding_up, surplus and
        // salary_split are NOT NULL here, and standing_order has no column at all.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `savings_rules_settings` (`version` INTEGER NOT NULL, `rounding_up` TEXT NOT NULL, `surplus` TEXT NOT NULL, `salary_split` TEXT NOT NULL, PRIMARY KEY(`version`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `savings_rules_settings` (`version` INTEGER NOT NULL, `rounding_up` TEXT NOT NULL, `surplus` TEXT NOT NULL, `salary_split` TEXT NOT NULL, PRIMARY KEY(`version`))");
        }
        // Keyed by uuid. recipient and iban are NOT NULL, while amount, purpose, bank_name and
        // image may be NULL.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_template` (`uuid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT NOT NULL, `amount` TEXT, `purpose` TEXT, `bank_name` TEXT, `image` TEXT, PRIMARY KEY(`uuid`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `transaction_template` (`uuid` TEXT NOT NULL, `recipient` TEXT NOT NULL, `iban` TEXT NOT NULL, `amount` TEXT, `purpose` TEXT, `bank_name` TEXT, `image` TEXT, PRIMARY KEY(`uuid`))");
        }
        // Has 12 columns keyed by uuid. created and processed are NOT NULL INTEGER, and each gets
        // its own index in the next two statements.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `target_page` TEXT, `channel_id` TEXT, `visibility` TEXT NOT NULL, `priority` TEXT NOT NULL, `sent` TEXT, `type` TEXT, `created` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `start_page` TEXT, PRIMARY KEY(`uuid`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `notifications` (`uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `target_page` TEXT, `channel_id` TEXT, `visibility` TEXT NOT NULL, `priority` TEXT NOT NULL, `sent` TEXT, `type` TEXT, `created` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `start_page` TEXT, PRIMARY KEY(`uuid`))");
        }
        // created and processed are indexed separately, not as a pair. The validator's set for
        // notifications holds exactly these two single-column entries.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_created` ON `notifications` (`created`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_notifications_created` ON `notifications` (`created`)");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_processed` ON `notifications` (`processed`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_notifications_processed` ON `notifications` (`processed`)");
        }
        // Three columns, all NOT NULL, keyed by an INTEGER id, with name and chapters as TEXT.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `video_story` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `chapters` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `video_story` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `chapters` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // Keyed by pocket_number, the second column. id is NOT NULL TEXT but not a key, so two
        // pockets may share an id. Unlike in banking_accounts, hold_balance and available_balance
        // are NOT NULL here, while iban and bic may be NULL.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pockets` (`id` TEXT NOT NULL, `pocket_number` TEXT NOT NULL, `pocket_name` TEXT NOT NULL, `key` TEXT NOT NULL, `parent_account_number` TEXT NOT NULL, `product_type` TEXT NOT NULL, `total_balance` TEXT NOT NULL, `hold_balance` TEXT NOT NULL, `available_balance` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `state` TEXT NOT NULL, `date_of_activation` INTEGER, `date_of_closure` INTEGER, `daily_payment_order_limit` TEXT NOT NULL, `custom_details` TEXT NOT NULL, `savings_target` TEXT, `credit_transfer_allowed` INTEGER NOT NULL, `upcoming_tx_sufficient_account_balance` INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, `interest` TEXT, `interest_benefit_campaign` TEXT, `balance_alarm` TEXT, `contract` TEXT, PRIMARY KEY(`pocket_number`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `pockets` (`id` TEXT NOT NULL, `pocket_number` TEXT NOT NULL, `pocket_name` TEXT NOT NULL, `key` TEXT NOT NULL, `parent_account_number` TEXT NOT NULL, `product_type` TEXT NOT NULL, `total_balance` TEXT NOT NULL, `hold_balance` TEXT NOT NULL, `available_balance` TEXT NOT NULL, `iban` TEXT, `bic` TEXT, `state` TEXT NOT NULL, `date_of_activation` INTEGER, `date_of_closure` INTEGER, `daily_payment_order_limit` TEXT NOT NULL, `custom_details` TEXT NOT NULL, `savings_target` TEXT, `credit_transfer_allowed` INTEGER NOT NULL, `upcoming_tx_sufficient_account_balance` INTEGER, `is_card_assignable` INTEGER, `shared_account_data` TEXT, `interest` TEXT, `interest_benefit_campaign` TEXT, `balance_alarm` TEXT, `contract` TEXT, PRIMARY KEY(`pocket_number`))");
        }
        // UNIQUE for the same reason as the banking_accounts account_number index: the validator
        // records unique as true for this name, although the primary key already rules out
        // duplicates.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pockets_pocket_number` ON `pockets` (`pocket_number`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_pockets_pocket_number` ON `pockets` (`pocket_number`)");
        }
        // pocket_name, indexed here, and product_type, indexed next, are NOT NULL TEXT, so every
        // pocket is indexed under a concrete value in both.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pockets_pocket_name` ON `pockets` (`pocket_name`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_pockets_pocket_name` ON `pockets` (`pocket_name`)");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pockets_product_type` ON `pockets` (`product_type`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_pockets_product_type` ON `pockets` (`product_type`)");
        }
        // parent_account_number is indexed but has no foreign key to banking_accounts. Deleting an
        // account leaves its pockets in place, with no cascade.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_pockets_parent_account_number` ON `pockets` (`parent_account_number`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_pockets_parent_account_number` ON `pockets` (`parent_account_number`)");
        }
        // An INTEGER id key and one nullable TEXT column.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `startpage_quick_action` (`id` INTEGER NOT NULL, `quick_actions` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `startpage_quick_action` (`id` INTEGER NOT NULL, `quick_actions` TEXT, PRIMARY KEY(`id`))");
        }
        // Same shape as startpage_quick_action: an INTEGER id key and one nullable TEXT column,
        // here account_order.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `startpage_account_order` (`id` INTEGER NOT NULL, `account_order` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `startpage_account_order` (`id` INTEGER NOT NULL, `account_order` TEXT, PRIMARY KEY(`id`))");
        }
        // Has 33 columns. The first 22, id through created_date, have the same names and types as
        // in smart_hints. type and priority are NOT NULL. seen, dismissed and archivable are NOT
        // NULL as in smart_hints. seenDate and the two version columns are nullable.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_tiles` (`id` INTEGER NOT NULL, `key` TEXT, `header_text` TEXT, `header_color_light` INTEGER, `header_color_dark` INTEGER, `body_text` TEXT, `body_color_light` INTEGER, `body_color_dark` INTEGER, `footer_cta_text` TEXT, `footer_cta_color_light` INTEGER, `footer_cta_color_dark` INTEGER, `footer_cta_background_color_light` INTEGER, `footer_cta_background_color_dark` INTEGER, `footerImage` TEXT, `footer_icon_name` TEXT, `footer_icon_type` TEXT, `footer_icon_color_light` INTEGER, `footer_icon_color_dark` INTEGER, `background_color_light` INTEGER, `background_color_dark` INTEGER, `deeplink` TEXT, `created_date` INTEGER, `type` TEXT NOT NULL, `priority` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `duration` INTEGER, `seen` INTEGER NOT NULL, `seenDate` INTEGER, `dismissed` INTEGER NOT NULL, `archivable` INTEGER NOT NULL, `androidVersion` TEXT, `iosVersion` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `promotion_tiles` (`id` INTEGER NOT NULL, `key` TEXT, `header_text` TEXT, `header_color_light` INTEGER, `header_color_dark` INTEGER, `body_text` TEXT, `body_color_light` INTEGER, `body_color_dark` INTEGER, `footer_cta_text` TEXT, `footer_cta_color_light` INTEGER, `footer_cta_color_dark` INTEGER, `footer_cta_background_color_light` INTEGER, `footer_cta_background_color_dark` INTEGER, `footerImage` TEXT, `footer_icon_name` TEXT, `footer_icon_type` TEXT, `footer_icon_color_light` INTEGER, `footer_icon_color_dark` INTEGER, `background_color_light` INTEGER, `background_color_dark` INTEGER, `deeplink` TEXT, `created_date` INTEGER, `type` TEXT NOT NULL, `priority` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `duration` INTEGER, `seen` INTEGER NOT NULL, `seenDate` INTEGER, `dismissed` INTEGER NOT NULL, `archivable` INTEGER NOT NULL, `androidVersion` TEXT, `iosVersion` TEXT, PRIMARY KEY(`id`))");
        }
        // These two indices mirror the first two of smart_hints. promotion_tiles has no archivable
        // or created_date index, and its validator set holds just these two.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_promotion_tiles_dismissed` ON `promotion_tiles` (`dismissed`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_promotion_tiles_dismissed` ON `promotion_tiles` (`dismissed`)");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_promotion_tiles_dismissed_seen` ON `promotion_tiles` (`dismissed`, `seen`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_promotion_tiles_dismissed_seen` ON `promotion_tiles` (`dismissed`, `seen`)");
        }
        // The backquotes let names that start with a digit, such as
        // 1click_balance_update_hint_title, parse as column names; unquoted, SQLite would reject
        // the statement. Six of the 14 columns are NOT NULL.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `one_click_content` (`id` INTEGER NOT NULL, `interest_center_message` TEXT NOT NULL, `interest_center_link_text` TEXT NOT NULL, `account_detail_bullet_title` TEXT NOT NULL, `account_detail_bullet_message` TEXT NOT NULL, `account_detail_bullet_message_helpcenter_article_id` TEXT, `account_detail_transaction_list_text` TEXT NOT NULL, `account_detail_transaction_list_alert_title` TEXT, `account_detail_transaction_list_alert_message` TEXT, `1click_payout_promo_finhub_detail_image` TEXT, `1click_payout_promo_finhub_detail_headline` TEXT, `1click_payout_promo_finhub_detail_text` TEXT, `1click_balance_update_hint_title` TEXT, `1click_balance_update_hint_body` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `one_click_content` (`id` INTEGER NOT NULL, `interest_center_message` TEXT NOT NULL, `interest_center_link_text` TEXT NOT NULL, `account_detail_bullet_title` TEXT NOT NULL, `account_detail_bullet_message` TEXT NOT NULL, `account_detail_bullet_message_helpcenter_article_id` TEXT, `account_detail_transaction_list_text` TEXT NOT NULL, `account_detail_transaction_list_alert_title` TEXT, `account_detail_transaction_list_alert_message` TEXT, `1click_payout_promo_finhub_detail_image` TEXT, `1click_payout_promo_finhub_detail_headline` TEXT, `1click_payout_promo_finhub_detail_text` TEXT, `1click_balance_update_hint_title` TEXT, `1click_balance_update_hint_body` TEXT, PRIMARY KEY(`id`))");
        }
        // The table and one of its columns are both named pocket_creation_info, which SQLite
        // allows because table and column names are resolved separately. The table is keyed by
        // contract_uuid, and all four columns are NOT NULL.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `pocket_creation_info` (`contract_uuid` TEXT NOT NULL, `contract_type` TEXT NOT NULL, `interest_info` TEXT NOT NULL, `pocket_creation_info` TEXT NOT NULL, PRIMARY KEY(`contract_uuid`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `pocket_creation_info` (`contract_uuid` TEXT NOT NULL, `contract_type` TEXT NOT NULL, `interest_info` TEXT NOT NULL, `pocket_creation_info` TEXT NOT NULL, PRIMARY KEY(`contract_uuid`))");
        }
        // Three NOT NULL TEXT columns, keyed by invitation_uuid.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `joint_account_invitation` (`invitation_uuid` TEXT NOT NULL, `counterpart` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`invitation_uuid`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `joint_account_invitation` (`invitation_uuid` TEXT NOT NULL, `counterpart` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`invitation_uuid`))");
        }
        // id is TEXT here. date is NOT NULL, whereas both cashback_credits tables leave date
        // nullable.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_monthly_points` (`id` TEXT NOT NULL, `points` INTEGER, `date` INTEGER NOT NULL, `max_points_limit_reached` INTEGER, `actual_transferable_points` INTEGER, `is_preliminary` INTEGER, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `cashback_monthly_points` (`id` TEXT NOT NULL, `points` INTEGER, `date` INTEGER NOT NULL, `max_points_limit_reached` INTEGER, `actual_transferable_points` INTEGER, `is_preliminary` INTEGER, PRIMARY KEY(`id`))");
        }
        // Another index over a column that is already the primary key. The validator expects it by
        // this name.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_monthly_points_id` ON `cashback_monthly_points` (`id`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_cashback_monthly_points_id` ON `cashback_monthly_points` (`id`)");
        }
        // The older credits table keys on an INTEGER id and keeps collected and returned as NOT
        // NULL TEXT.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_credits_and_cancellations` (`id` INTEGER NOT NULL, `points` INTEGER, `date` INTEGER, `collected` TEXT NOT NULL, `returned` TEXT NOT NULL, `negative_points_previous_month` INTEGER, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `cashback_credits_and_cancellations` (`id` INTEGER NOT NULL, `points` INTEGER, `date` INTEGER, `collected` TEXT NOT NULL, `returned` TEXT NOT NULL, `negative_points_previous_month` INTEGER, PRIMARY KEY(`id`))");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_credits_and_cancellations_id` ON `cashback_credits_and_cancellations` (`id`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_cashback_credits_and_cancellations_id` ON `cashback_credits_and_cancellations` (`id`)");
        }
        // The v2 table keys on a TEXT id. In place of collected and returned it has
        // max_points_limit_reached, actual_transferable_points and is_preliminary. Both credits
        // tables are created, dropped and validated side by side.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_credits_and_cancellations_v2` (`id` TEXT NOT NULL, `points` INTEGER, `date` INTEGER, `max_points_limit_reached` INTEGER, `actual_transferable_points` INTEGER, `negative_points_previous_month` INTEGER, `is_preliminary` INTEGER, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `cashback_credits_and_cancellations_v2` (`id` TEXT NOT NULL, `points` INTEGER, `date` INTEGER, `max_points_limit_reached` INTEGER, `actual_transferable_points` INTEGER, `negative_points_previous_month` INTEGER, `is_preliminary` INTEGER, PRIMARY KEY(`id`))");
        }
        // Each credits table has its own id index, named after its own table, so the two names
        // never clash.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_credits_and_cancellations_v2_id` ON `cashback_credits_and_cancellations_v2` (`id`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_cashback_credits_and_cancellations_v2_id` ON `cashback_credits_and_cancellations_v2` (`id`)");
        }
        // Has 14 columns keyed by an INTEGER id. Only icon and parent are nullable.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_partners` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `images` TEXT NOT NULL, `icon` TEXT, `text` TEXT NOT NULL, `link` TEXT NOT NULL, `is_sub_partner` INTEGER NOT NULL, `parent` TEXT, `category` TEXT NOT NULL, `rule` TEXT NOT NULL, `accumulated_points` INTEGER NOT NULL, `transactions_used` INTEGER NOT NULL, `sort_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `cashback_partners` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `images` TEXT NOT NULL, `icon` TEXT, `text` TEXT NOT NULL, `link` TEXT NOT NULL, `is_sub_partner` INTEGER NOT NULL, `parent` TEXT, `category` TEXT NOT NULL, `rule` TEXT NOT NULL, `accumulated_points` INTEGER NOT NULL, `transactions_used` INTEGER NOT NULL, `sort_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        // sort_id is NOT NULL INTEGER, so every partner row is indexed under a number.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_partners_sort_id` ON `cashback_partners` (`sort_id`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_cashback_partners_sort_id` ON `cashback_partners` (`sort_id`)");
        }
        // Keyed by an INTEGER id. month is NOT NULL TEXT, and the four flags has_points,
        // is_cashback_available, is_points_user and is_c24_points_user are NOT NULL INTEGER.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_overview_entity` (`id` INTEGER NOT NULL, `has_points` INTEGER NOT NULL, `current_check24_points` TEXT, `month_points` TEXT, `month` TEXT NOT NULL, `is_cashback_available` INTEGER NOT NULL, `is_points_user` INTEGER NOT NULL, `is_c24_points_user` INTEGER NOT NULL, `basis_cashback_percentage` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `cashback_overview_entity` (`id` INTEGER NOT NULL, `has_points` INTEGER NOT NULL, `current_check24_points` TEXT, `month_points` TEXT, `month` TEXT NOT NULL, `is_cashback_available` INTEGER NOT NULL, `is_points_user` INTEGER NOT NULL, `is_c24_points_user` INTEGER NOT NULL, `basis_cashback_percentage` TEXT, PRIMARY KEY(`id`))");
        }
        // total_points is nullable TEXT. The next statement again indexes the id key.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_total_points` (`id` INTEGER NOT NULL, `total_points` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `cashback_total_points` (`id` INTEGER NOT NULL, `total_points` TEXT, PRIMARY KEY(`id`))");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashback_total_points_id` ON `cashback_total_points` (`id`)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE INDEX IF NOT EXISTS `index_cashback_total_points_id` ON `cashback_total_points` (`id`)");
        }
        // updated_at is NOT NULL INTEGER, while more and profile may be NULL.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `global_search_features` (`id` INTEGER NOT NULL, `more` TEXT, `profile` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `global_search_features` (`id` INTEGER NOT NULL, `more` TEXT, `profile` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        // The entry text itself is the key, so a second row with the same text fails on a plain
        // INSERT. created_at is NOT NULL INTEGER.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `global_search_history` (`history_entry` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`history_entry`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `global_search_history` (`history_entry` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`history_entry`))");
        }
        // The last entity table: an id key, a NOT NULL status and nullable data.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `sso_data` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS `sso_data` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        }
        // room_master_table is written without backquotes and declares id INTEGER PRIMARY KEY
        // without NOT NULL. It is created here but is not in dropAllTables or onValidateSchema, so
        // a destructive reset leaves it and its row in place.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE writes a fixed string into identity_hash in the row with id 42.
        // Because it replaces the row on a key clash, rerunning this method overwrites that one
        // row instead of failing. It runs last, so it is reached only after every table and index
        // above has been created.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aca96d02530a397c83abad7acc6e4fe8')");
        }
        else {
            SQLiteInstrumentation.execSQL(
                    (SQLiteDatabase) (Object) db,
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aca96d02530a397c83abad7acc6e4fe8')");
        }
    }

    /**
     * Drops the 39 entity tables in the order createAllTables creates them, then notifies
     * callbacks. SQLite removes a table's indices with the table, so no DROP INDEX is needed. IF
     * EXISTS lets the method run over a file where only some tables exist. room_master_table is
     * not dropped.
     */
    @Override  // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The same runtime type test as in createAllTables picks the path for each DROP. The
        // statements are shorter, so each arm fits on one line, but both arms must still carry the
        // same table name.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `current_account_plan`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `current_account_plan`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `cashback_partners_icons`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `cashback_partners_icons`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `contact_book`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `contact_book`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `contact_book_unread_messages`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `contact_book_unread_messages`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `customer_balances`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `customer_balances`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `smart_hints`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `smart_hints`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `user_account`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `user_account`");
        }
        // banking_accounts is dropped before securities. With foreign keys on, SQLite deletes a
        // parent table's rows before dropping it, so the ON DELETE CASCADE in securities removes
        // the matching rows first.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `banking_accounts`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `banking_accounts`");
        }
        // securities goes after its parent. A cascade may already have emptied it, and DROP TABLE
        // IF EXISTS removes it either way.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `securities`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `securities`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `shared_account_invitations`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `shared_account_invitations`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `cash_voucher`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `cash_voucher`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `start_page_onboarding`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `start_page_onboarding`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `seen_transactions`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `seen_transactions`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `overdraft_settings`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `overdraft_settings`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `account_change_c24kws_processes`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `account_change_c24kws_processes`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `interest_center`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `interest_center`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `interest_center_month`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `interest_center_month`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `app_update_processes_result`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `app_update_processes_result`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `savings_rules`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `savings_rules`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `savings_rules_settings`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `savings_rules_settings`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `transaction_template`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `transaction_template`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `notifications`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `notifications`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `video_story`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `video_story`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `pockets`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `pockets`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `startpage_quick_action`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `startpage_quick_action`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `startpage_account_order`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `startpage_account_order`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `promotion_tiles`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `promotion_tiles`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `one_click_content`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `one_click_content`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `pocket_creation_info`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `pocket_creation_info`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `joint_account_invitation`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `joint_account_invitation`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `cashback_monthly_points`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `cashback_monthly_points`");
        }
        // The older credits table is dropped first, then v2, the same order in which they are
        // created.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `cashback_credits_and_cancellations`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `cashback_credits_and_cancellations`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `cashback_credits_and_cancellations_v2`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `cashback_credits_and_cancellations_v2`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `cashback_partners`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `cashback_partners`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `cashback_overview_entity`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `cashback_overview_entity`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `cashback_total_points`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `cashback_total_points`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `global_search_features`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `global_search_features`");
        }
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `global_search_history`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `global_search_history`");
        }
        // sso_data is the last drop. room_master_table, created after it, has no DROP here.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS `sso_data`");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `sso_data`");
        }
        // The callback list is read only after every DROP has run, so each callback sees a
        // database with no entity tables left. The list comes from getCallbacks, one of three
        // different readers used in this class.
        List callbacks = MigrationDatabase_Impl.getCallbacks(this.database);
        // A null list skips the loop, and the method ends after the drops.
        if(callbacks != null) {
            // Each element is used only for a null check, through getClass, which throws on null.
            // Then onDestructiveMigration is called with db once per element, so a list of three elements makes
            // three calls.
            for(Object callback: callbacks) {
                ((RoomDatabase.Callback)callback).getClass();
                ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
            }
        }
    }

    /**
     * Runs the create callbacks. The list handling matches dropAllTables: null means none, a null
     * element throws, and onCreate is called with db once per element.
     */
    @Override  // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // onCreate runs no SQL of its own; the tables come from createAllTables. This method only
        // hands db to each callback in list order, reading the list through callbacksOf.
        Iterable callbacks = MigrationDatabase_Impl.callbacksOf(this.database);
        if(callbacks != null) {
            for(Object callback: callbacks) {
                ((RoomDatabase.Callback)callback).getClass();
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    /**
     * Order matters here. The connection is stored on database first, foreign keys are switched on
     * next, the invalidation tracker is set up after that, and callbacks run last. Anything a
     * callback writes therefore already runs with foreign keys on and with the tracker in place.
     */
    @Override  // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Stores db on database before anything else in this method touches the connection.
        MigrationDatabase_Impl.setDatabase(this.database, db);
        // SQLite keeps the foreign_keys setting per connection, and it starts off. Without this
        // statement, the CASCADE rules on securities would not fire on this connection.
        if(!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("PRAGMA foreign_keys = ON");
        }
        else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "PRAGMA foreign_keys = ON");
        }
        this.database.internalInitInvalidationTracker(db);
        // The list comes from readCallbacks. Unlike in dropAllTables and onCreate, the loop below
        // has no separate getClass step, but a null element still throws NullPointerException when
        // onOpen is called on it.
        Iterable callbacks = MigrationDatabase_Impl.readCallbacks(this.database);
        if(callbacks != null) {
            for(Object callback: callbacks) {
                ((RoomDatabase.Callback)callback).onOpen(db);
            }
        }
    }

    /**
     * This is the only step before migrations. db is passed to DBUtil.dropFtsSyncTriggers as it is, and nothing else
     * happens here.
     */
    @Override  // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Compares each of the 39 tables with the value TableInfo.read returns for the same name, in creation
     * order. It returns at the first table that differs, so the message names only that table, and
     * tables after it go unchecked. The message gives the table name, the entity class, and then
     * the expected and found descriptions on separate lines. The success result is built only
     * after every table has matched.
     */
    @Override  // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // HashMap(20) is only an initial capacity, sized to the 20 columns of
        // current_account_plan; it sets no limit. What counts is that the keys match the column
        // names in the CREATE statement exactly. A column left out of this map makes the
        // comparison fail for this table.
        HashMap accountPlanColumns = new HashMap(20);
        // The arguments are name, declared type, not-null flag, primary-key position and default
        // value, followed by a trailing 1 that every column in this method uses. id is NOT NULL
        // and the only key, so notNull is true and the position is 1. The default is null because
        // no column in the DDL has a DEFAULT clause.
        accountPlanColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // key has no NOT NULL in the DDL, so notNull is false. Position 0 marks a column outside
        // the primary key.
        accountPlanColumns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", false, 0, null, 1));
        accountPlanColumns.put("version", new androidx.room.util.TableInfo.Column("version", "TEXT", true, 0, null, 1));
        accountPlanColumns.put("monthly_base_fee", new androidx.room.util.TableInfo.Column("monthly_base_fee", "TEXT", true, 0, null, 1));
        accountPlanColumns.put("free_withdrawals_monthly", new androidx.room.util.TableInfo.Column("free_withdrawals_monthly", "INTEGER", true, 0, null, 1));
        accountPlanColumns.put("free_withdrawals_monthly_ewr", new androidx.room.util.TableInfo.Column("free_withdrawals_monthly_ewr", "INTEGER", true, 0, null, 1));
        accountPlanColumns.put("free_withdrawals_monthly_non_ewr", new androidx.room.util.TableInfo.Column("free_withdrawals_monthly_non_ewr", "INTEGER", true, 0, null, 1));
        accountPlanColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        accountPlanColumns.put("card_designs", new androidx.room.util.TableInfo.Column("card_designs", "TEXT", false, 0, null, 1));
        accountPlanColumns.put("selling_propositions", new androidx.room.util.TableInfo.Column("selling_propositions", "TEXT", false, 0, null, 1));
        accountPlanColumns.put("cashback", new androidx.room.util.TableInfo.Column("cashback", "TEXT", false, 0, null, 1));
        accountPlanColumns.put("is_overdraft_requestable", new androidx.room.util.TableInfo.Column("is_overdraft_requestable", "INTEGER", false, 0, null, 1));
        accountPlanColumns.put("max_overdraft_requestable", new androidx.room.util.TableInfo.Column("max_overdraft_requestable", "TEXT", false, 0, null, 1));
        accountPlanColumns.put("pocket_info", new androidx.room.util.TableInfo.Column("pocket_info", "TEXT", true, 0, null, 1));
        accountPlanColumns.put("shareability_info", new androidx.room.util.TableInfo.Column("shareability_info", "TEXT", false, 0, null, 1));
        accountPlanColumns.put("cash_voucher_pay_in", new androidx.room.util.TableInfo.Column("cash_voucher_pay_in", "INTEGER", true, 0, null, 1));
        accountPlanColumns.put("cash_voucher_pay_out", new androidx.room.util.TableInfo.Column("cash_voucher_pay_out", "INTEGER", true, 0, null, 1));
        accountPlanColumns.put("cash_pay_in_reisebank", new androidx.room.util.TableInfo.Column("cash_pay_in_reisebank", "INTEGER", true, 0, null, 1));
        accountPlanColumns.put("interests", new androidx.room.util.TableInfo.Column("interests", "TEXT", false, 0, null, 1));
        accountPlanColumns.put("interest_benefit_campaign", new androidx.room.util.TableInfo.Column("interest_benefit_campaign", "TEXT", false, 0, null, 1));
        // current_account_plan declares no foreign key, so the expected set stays empty. A foreign
        // key added only to the DDL would make the two sets differ.
        HashSet accountPlanForeignKeys = new HashSet(0);
        HashSet accountPlanIndices = new HashSet(1);
        // The Index arguments are name, unique flag, column list and a parallel list of sort
        // orders, one ASC for each column. false matches the plain CREATE INDEX used for this
        // table.
        accountPlanIndices.add(new androidx.room.util.TableInfo.Index("index_current_account_plan_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        // The expected description combines the table name, the column map, the foreign keys and
        // the indices, all built from what createAllTables declares.
        TableInfo accountPlanInfo = new TableInfo("current_account_plan", accountPlanColumns, accountPlanForeignKeys, accountPlanIndices);
        // Reads from db what the file actually holds under this table name.
        TableInfo accountPlanExisting = TableInfo.read(db, "current_account_plan");
        // Compares the two descriptions with TableInfo.equals. On any difference the method
        // returns here, and later tables are never read.
        if(!accountPlanInfo.equals(accountPlanExisting)) {
            // For example, a file lacking interest_benefit_campaign gets a message that starts
            // with current_account_plan and the entity class name in parentheses, followed by both
            // descriptions. The class name is plain text: nothing here loads or checks it.
            return new RoomOpenHelper.ValidationResult(false, "current_account_plan(de.talrato.c24.base.data.account.AccountPlanEntity).\n Expected:\n" + accountPlanInfo + "\n Found:\n" + accountPlanExisting);
        }
        // Two columns, with key at primary-key position 1 and partners at 0, both with notNull
        // true.
        HashMap partnerIconsColumns = new HashMap(2);
        partnerIconsColumns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
        partnerIconsColumns.put("partners", new androidx.room.util.TableInfo.Column("partners", "TEXT", true, 0, null, 1));
        HashSet partnerIconsForeignKeys = new HashSet(0);
        HashSet partnerIconsIndices = new HashSet(1);
        // A single-column index takes single-entry lists for columns and orders. The two-column
        // indices below pass two entries in each list.
        partnerIconsIndices.add(new androidx.room.util.TableInfo.Index("index_cashback_partners_icons_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        TableInfo partnerIconsInfo = new TableInfo("cashback_partners_icons", partnerIconsColumns, partnerIconsForeignKeys, partnerIconsIndices);
        TableInfo partnerIconsExisting = TableInfo.read(db, "cashback_partners_icons");
        if(!partnerIconsInfo.equals(partnerIconsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "cashback_partners_icons(de.talrato.c24.base.data.cashback.CashbackPartnerIconEntity).\n Expected:\n" + partnerIconsInfo + "\n Found:\n" + partnerIconsExisting);
        }
        // Seven columns. iban, the third put, gets position 1, which shows that the position
        // follows the key, not the order in which columns are added.
        HashMap contactBookColumns = new HashMap(7);
        contactBookColumns.put("phone_number", new androidx.room.util.TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        contactBookColumns.put("hash_phone_number", new androidx.room.util.TableInfo.Column("hash_phone_number", "TEXT", false, 0, null, 1));
        contactBookColumns.put("iban", new androidx.room.util.TableInfo.Column("iban", "TEXT", true, 1, null, 1));
        contactBookColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        contactBookColumns.put("unseen_message_counter", new androidx.room.util.TableInfo.Column("unseen_message_counter", "INTEGER", true, 0, null, 1));
        contactBookColumns.put("last_message_date", new androidx.room.util.TableInfo.Column("last_message_date", "INTEGER", false, 0, null, 1));
        contactBookColumns.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
        HashSet contactBookForeignKeys = new HashSet(0);
        // Capacity 3 for the three contact_book indices. A HashSet ignores insertion order, so the
        // three adds may come in any order without changing the result.
        HashSet contactBookIndices = new HashSet(3);
        contactBookIndices.add(new androidx.room.util.TableInfo.Index("index_contact_book_phone_number", false, Arrays.asList("phone_number"), Arrays.asList("ASC")));
        contactBookIndices.add(new androidx.room.util.TableInfo.Index("index_contact_book_hash_phone_number", false, Arrays.asList("hash_phone_number"), Arrays.asList("ASC")));
        // Columns and orders are parallel lists, so (phone_number, name) pairs with (ASC, ASC). A
        // length mismatch between the lists would describe a different index.
        contactBookIndices.add(new androidx.room.util.TableInfo.Index("index_contact_book_phone_number_name", false, Arrays.asList("phone_number", "name"), Arrays.asList("ASC", "ASC")));
        TableInfo contactBookInfo = new TableInfo("contact_book", contactBookColumns, contactBookForeignKeys, contactBookIndices);
        TableInfo contactBookExisting = TableInfo.read(db, "contact_book");
        if(!contactBookInfo.equals(contactBookExisting)) {
            // A renamed entity class changes nothing in the check. Only this message text would
            // then show a stale name.
            return new RoomOpenHelper.ValidationResult(false, "contact_book(de.talrato.c24.payment.contact.data.ContactBookEntity).\n Expected:\n" + contactBookInfo + "\n Found:\n" + contactBookExisting);
        }
        // Three columns and no indices. Both sets are created empty, which matches the absence of
        // any CREATE INDEX for this table.
        HashMap unreadMessagesColumns = new HashMap(3);
        unreadMessagesColumns.put("hash_phone_number", new androidx.room.util.TableInfo.Column("hash_phone_number", "TEXT", true, 1, null, 1));
        unreadMessagesColumns.put("unseen_message_counter", new androidx.room.util.TableInfo.Column("unseen_message_counter", "INTEGER", true, 0, null, 1));
        unreadMessagesColumns.put("last_message_date", new androidx.room.util.TableInfo.Column("last_message_date", "INTEGER", false, 0, null, 1));
        HashSet unreadMessagesForeignKeys = new HashSet(0);
        HashSet unreadMessagesIndices = new HashSet(0);
        TableInfo unreadMessagesInfo = new TableInfo("contact_book_unread_messages", unreadMessagesColumns, unreadMessagesForeignKeys, unreadMessagesIndices);
        TableInfo unreadMessagesExisting = TableInfo.read(db, "contact_book_unread_messages");
        if(!unreadMessagesInfo.equals(unreadMessagesExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "contact_book_unread_messages(de.talrato.c24.payment.contact.data.ContactBookUnreadMessagesEntity).\n Expected:\n" + unreadMessagesInfo + "\n Found:\n" + unreadMessagesExisting);
        }
        // Six columns. Only id has notNull true and a non-zero key position.
        HashMap customerBalancesColumns = new HashMap(6);
        customerBalancesColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        customerBalancesColumns.put("balance", new androidx.room.util.TableInfo.Column("balance", "TEXT", false, 0, null, 1));
        customerBalancesColumns.put("total_balance", new androidx.room.util.TableInfo.Column("total_balance", "TEXT", false, 0, null, 1));
        customerBalancesColumns.put("customer_pockets_total_balance", new androidx.room.util.TableInfo.Column("customer_pockets_total_balance", "TEXT", false, 0, null, 1));
        customerBalancesColumns.put("customer_external_accounts_total_balance", new androidx.room.util.TableInfo.Column("customer_external_accounts_total_balance", "TEXT", false, 0, null, 1));
        customerBalancesColumns.put("customer_shared_total_balance", new androidx.room.util.TableInfo.Column("customer_shared_total_balance", "TEXT", false, 0, null, 1));
        HashSet customerBalancesForeignKeys = new HashSet(0);
        HashSet customerBalancesIndices = new HashSet(0);
        TableInfo customerBalancesInfo = new TableInfo("customer_balances", customerBalancesColumns, customerBalancesForeignKeys, customerBalancesIndices);
        TableInfo customerBalancesExisting = TableInfo.read(db, "customer_balances");
        if(!customerBalancesInfo.equals(customerBalancesExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "customer_balances(de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceEntity).\n Expected:\n" + customerBalancesInfo + "\n Found:\n" + customerBalancesExisting);
        }
        // Capacity 25 for the 25 smart_hints columns.
        HashMap smartHintsColumns = new HashMap(25);
        smartHintsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        smartHintsColumns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", false, 0, null, 1));
        smartHintsColumns.put("header_text", new androidx.room.util.TableInfo.Column("header_text", "TEXT", false, 0, null, 1));
        smartHintsColumns.put("header_color_light", new androidx.room.util.TableInfo.Column("header_color_light", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("header_color_dark", new androidx.room.util.TableInfo.Column("header_color_dark", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("body_text", new androidx.room.util.TableInfo.Column("body_text", "TEXT", false, 0, null, 1));
        smartHintsColumns.put("body_color_light", new androidx.room.util.TableInfo.Column("body_color_light", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("body_color_dark", new androidx.room.util.TableInfo.Column("body_color_dark", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("footer_cta_text", new androidx.room.util.TableInfo.Column("footer_cta_text", "TEXT", false, 0, null, 1));
        smartHintsColumns.put("footer_cta_color_light", new androidx.room.util.TableInfo.Column("footer_cta_color_light", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("footer_cta_color_dark", new androidx.room.util.TableInfo.Column("footer_cta_color_dark", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("footer_cta_background_color_light", new androidx.room.util.TableInfo.Column("footer_cta_background_color_light", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("footer_cta_background_color_dark", new androidx.room.util.TableInfo.Column("footer_cta_background_color_dark", "INTEGER", false, 0, null, 1));
        // footerImage keeps its camelCase spelling, matching the DDL. A key written as
        // footer_image would not be found in the table read back and would fail the check.
        smartHintsColumns.put("footerImage", new androidx.room.util.TableInfo.Column("footerImage", "TEXT", false, 0, null, 1));
        smartHintsColumns.put("footer_icon_name", new androidx.room.util.TableInfo.Column("footer_icon_name", "TEXT", false, 0, null, 1));
        smartHintsColumns.put("footer_icon_type", new androidx.room.util.TableInfo.Column("footer_icon_type", "TEXT", false, 0, null, 1));
        smartHintsColumns.put("footer_icon_color_light", new androidx.room.util.TableInfo.Column("footer_icon_color_light", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("footer_icon_color_dark", new androidx.room.util.TableInfo.Column("footer_icon_color_dark", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("background_color_light", new androidx.room.util.TableInfo.Column("background_color_light", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("background_color_dark", new androidx.room.util.TableInfo.Column("background_color_dark", "INTEGER", false, 0, null, 1));
        smartHintsColumns.put("deeplink", new androidx.room.util.TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
        smartHintsColumns.put("created_date", new androidx.room.util.TableInfo.Column("created_date", "INTEGER", false, 0, null, 1));
        // seen, dismissed and archivable are the only NOT NULL columns besides id, and all three
        // appear in the indices below.
        smartHintsColumns.put("seen", new androidx.room.util.TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        smartHintsColumns.put("dismissed", new androidx.room.util.TableInfo.Column("dismissed", "INTEGER", true, 0, null, 1));
        smartHintsColumns.put("archivable", new androidx.room.util.TableInfo.Column("archivable", "INTEGER", true, 0, null, 1));
        HashSet smartHintsForeignKeys = new HashSet(0);
        // Four entries, one for each CREATE INDEX on smart_hints.
        HashSet smartHintsIndices = new HashSet(4);
        smartHintsIndices.add(new androidx.room.util.TableInfo.Index("index_smart_hints_dismissed", false, Arrays.asList("dismissed"), Arrays.asList("ASC")));
        smartHintsIndices.add(new androidx.room.util.TableInfo.Index("index_smart_hints_dismissed_seen", false, Arrays.asList("dismissed", "seen"), Arrays.asList("ASC", "ASC")));
        smartHintsIndices.add(new androidx.room.util.TableInfo.Index("index_smart_hints_dismissed_archivable", false, Arrays.asList("dismissed", "archivable"), Arrays.asList("ASC", "ASC")));
        smartHintsIndices.add(new androidx.room.util.TableInfo.Index("index_smart_hints_created_date", false, Arrays.asList("created_date"), Arrays.asList("ASC")));
        TableInfo smartHintsInfo = new TableInfo("smart_hints", smartHintsColumns, smartHintsForeignKeys, smartHintsIndices);
        TableInfo smartHintsExisting = TableInfo.read(db, "smart_hints");
        if(!smartHintsInfo.equals(smartHintsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "smart_hints(de.talrato.c24.base.data.hints.SmartHintsEntity).\n Expected:\n" + smartHintsInfo + "\n Found:\n" + smartHintsExisting);
        }
        // Five columns, and id is the only key and the only column with notNull true.
        HashMap userAccountColumns = new HashMap(5);
        userAccountColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        userAccountColumns.put("user", new androidx.room.util.TableInfo.Column("user", "TEXT", false, 0, null, 1));
        userAccountColumns.put("user_data", new androidx.room.util.TableInfo.Column("user_data", "TEXT", false, 0, null, 1));
        userAccountColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", false, 0, null, 1));
        userAccountColumns.put("lead", new androidx.room.util.TableInfo.Column("lead", "TEXT", false, 0, null, 1));
        HashSet userAccountForeignKeys = new HashSet(0);
        HashSet userAccountIndices = new HashSet(0);
        TableInfo userAccountInfo = new TableInfo("user_account", userAccountColumns, userAccountForeignKeys, userAccountIndices);
        TableInfo userAccountExisting = TableInfo.read(db, "user_account");
        if(!userAccountInfo.equals(userAccountExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "user_account(de.talrato.c24.base.database.user.UserAccountEntity).\n Expected:\n" + userAccountInfo + "\n Found:\n" + userAccountExisting);
        }
        // Capacity 39 for the 39 banking_accounts columns. account_number is put first, with
        // position 1.
        HashMap bankingAccountsColumns = new HashMap(39);
        bankingAccountsColumns.put("account_number", new androidx.room.util.TableInfo.Column("account_number", "TEXT", true, 1, null, 1));
        // id is nullable TEXT here and is not the key.
        bankingAccountsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        bankingAccountsColumns.put("bank_name", new androidx.room.util.TableInfo.Column("bank_name", "TEXT", true, 0, null, 1));
        bankingAccountsColumns.put("account_holder_name", new androidx.room.util.TableInfo.Column("account_holder_name", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("bank_connection_id", new androidx.room.util.TableInfo.Column("bank_connection_id", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("plan", new androidx.room.util.TableInfo.Column("plan", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("available_balance", new androidx.room.util.TableInfo.Column("available_balance", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("hold_balance", new androidx.room.util.TableInfo.Column("hold_balance", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("total_balance", new androidx.room.util.TableInfo.Column("total_balance", "TEXT", true, 0, null, 1));
        bankingAccountsColumns.put("iban", new androidx.room.util.TableInfo.Column("iban", "TEXT", true, 0, null, 1));
        bankingAccountsColumns.put("bic", new androidx.room.util.TableInfo.Column("bic", "TEXT", true, 0, null, 1));
        bankingAccountsColumns.put("credit_transfer_allowed", new androidx.room.util.TableInfo.Column("credit_transfer_allowed", "INTEGER", true, 0, null, 1));
        bankingAccountsColumns.put("icon_key", new androidx.room.util.TableInfo.Column("icon_key", "TEXT", true, 0, null, 1));
        bankingAccountsColumns.put("state", new androidx.room.util.TableInfo.Column("state", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("lock_reason", new androidx.room.util.TableInfo.Column("lock_reason", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("usage_state", new androidx.room.util.TableInfo.Column("usage_state", "INTEGER", false, 0, null, 1));
        bankingAccountsColumns.put("is_internal", new androidx.room.util.TableInfo.Column("is_internal", "INTEGER", true, 0, null, 1));
        bankingAccountsColumns.put("is_main", new androidx.room.util.TableInfo.Column("is_main", "INTEGER", true, 0, null, 1));
        bankingAccountsColumns.put("daily_payment_order_limit", new androidx.room.util.TableInfo.Column("daily_payment_order_limit", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("consent_action", new androidx.room.util.TableInfo.Column("consent_action", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("consent_action_process_api", new androidx.room.util.TableInfo.Column("consent_action_process_api", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("required_automatic_process", new androidx.room.util.TableInfo.Column("required_automatic_process", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("required_automatic_process_api", new androidx.room.util.TableInfo.Column("required_automatic_process_api", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("intraday", new androidx.room.util.TableInfo.Column("intraday", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("account_type", new androidx.room.util.TableInfo.Column("account_type", "TEXT", true, 0, null, 1));
        bankingAccountsColumns.put("free_withdrawals_current", new androidx.room.util.TableInfo.Column("free_withdrawals_current", "INTEGER", true, 0, null, 1));
        bankingAccountsColumns.put("free_withdrawals_max", new androidx.room.util.TableInfo.Column("free_withdrawals_max", "INTEGER", true, 0, null, 1));
        bankingAccountsColumns.put("free_withdrawals_until", new androidx.room.util.TableInfo.Column("free_withdrawals_until", "INTEGER", false, 0, null, 1));
        bankingAccountsColumns.put("upcoming_tx_sufficient_account_balance", new androidx.room.util.TableInfo.Column("upcoming_tx_sufficient_account_balance", "INTEGER", false, 0, null, 1));
        bankingAccountsColumns.put("free_withdrawals_monthly_extra", new androidx.room.util.TableInfo.Column("free_withdrawals_monthly_extra", "INTEGER", false, 0, null, 1));
        bankingAccountsColumns.put("is_card_assignable", new androidx.room.util.TableInfo.Column("is_card_assignable", "INTEGER", false, 0, null, 1));
        bankingAccountsColumns.put("shared_account_data", new androidx.room.util.TableInfo.Column("shared_account_data", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("interest", new androidx.room.util.TableInfo.Column("interest", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("investment_data", new androidx.room.util.TableInfo.Column("investment_data", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("balance_alarm", new androidx.room.util.TableInfo.Column("balance_alarm", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("contract", new androidx.room.util.TableInfo.Column("contract", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("account_consent_type", new androidx.room.util.TableInfo.Column("account_consent_type", "TEXT", false, 0, null, 1));
        bankingAccountsColumns.put("seizure_exists", new androidx.room.util.TableInfo.Column("seizure_exists", "INTEGER", false, 0, null, 1));
        // Empty because banking_accounts is the referenced table. A foreign key is recorded only
        // on the child table, securities.
        HashSet bankingAccountsForeignKeys = new HashSet(0);
        HashSet bankingAccountsIndices = new HashSet(3);
        // unique true here matches CREATE UNIQUE INDEX. The other two banking_accounts indices
        // pass false.
        bankingAccountsIndices.add(new androidx.room.util.TableInfo.Index("index_banking_accounts_account_number", true, Arrays.asList("account_number"), Arrays.asList("ASC")));
        bankingAccountsIndices.add(new androidx.room.util.TableInfo.Index("index_banking_accounts_credit_transfer_allowed", false, Arrays.asList("credit_transfer_allowed"), Arrays.asList("ASC")));
        bankingAccountsIndices.add(new androidx.room.util.TableInfo.Index("index_banking_accounts_is_internal", false, Arrays.asList("is_internal"), Arrays.asList("ASC")));
        TableInfo bankingAccountsInfo = new TableInfo("banking_accounts", bankingAccountsColumns, bankingAccountsForeignKeys, bankingAccountsIndices);
        TableInfo bankingAccountsExisting = TableInfo.read(db, "banking_accounts");
        if(!bankingAccountsInfo.equals(bankingAccountsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "banking_accounts(de.talrato.c24.base.data.account.BankAccountEntity).\n Expected:\n" + bankingAccountsInfo + "\n Found:\n" + bankingAccountsExisting);
        }
        // Nine columns, all with notNull true, and security_id as the key.
        HashMap securitiesColumns = new HashMap(9);
        securitiesColumns.put("security_id", new androidx.room.util.TableInfo.Column("security_id", "TEXT", true, 1, null, 1));
        securitiesColumns.put("account_number", new androidx.room.util.TableInfo.Column("account_number", "TEXT", true, 0, null, 1));
        securitiesColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        securitiesColumns.put("isin", new androidx.room.util.TableInfo.Column("isin", "TEXT", true, 0, null, 1));
        securitiesColumns.put("wkn", new androidx.room.util.TableInfo.Column("wkn", "TEXT", true, 0, null, 1));
        securitiesColumns.put("quantity", new androidx.room.util.TableInfo.Column("quantity", "TEXT", true, 0, null, 1));
        securitiesColumns.put("entry", new androidx.room.util.TableInfo.Column("entry", "TEXT", true, 0, null, 1));
        securitiesColumns.put("current", new androidx.room.util.TableInfo.Column("current", "TEXT", true, 0, null, 1));
        securitiesColumns.put("development", new androidx.room.util.TableInfo.Column("development", "TEXT", true, 0, null, 1));
        // Capacity 1 for the one foreign key securities declares.
        HashSet securitiesForeignKeys = new HashSet(1);
        // Both action strings are CASCADE, matching ON UPDATE CASCADE ON DELETE CASCADE in the
        // DDL. The two lists pair the child column account_number with the referenced
        // account_number in banking_accounts.
        securitiesForeignKeys.add(new androidx.room.util.TableInfo.ForeignKey("banking_accounts", "CASCADE", "CASCADE", Arrays.asList("account_number"), Arrays.asList("account_number")));
        // Two indices, one on the key security_id and one on the foreign key column
        // account_number.
        HashSet securitiesIndices = new HashSet(2);
        securitiesIndices.add(new androidx.room.util.TableInfo.Index("index_securities_security_id", false, Arrays.asList("security_id"), Arrays.asList("ASC")));
        securitiesIndices.add(new androidx.room.util.TableInfo.Index("index_securities_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        TableInfo securitiesInfo = new TableInfo("securities", securitiesColumns, securitiesForeignKeys, securitiesIndices);
        TableInfo securitiesExisting = TableInfo.read(db, "securities");
        if(!securitiesInfo.equals(securitiesExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "securities(de.talrato.c24.base.data.banking.securities.SecurityEntity).\n Expected:\n" + securitiesInfo + "\n Found:\n" + securitiesExisting);
        }
        // Ten columns, and status is the only one with notNull false.
        HashMap sharedInvitationsColumns = new HashMap(10);
        sharedInvitationsColumns.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        sharedInvitationsColumns.put("account_number", new androidx.room.util.TableInfo.Column("account_number", "TEXT", true, 0, null, 1));
        sharedInvitationsColumns.put("me_inviter", new androidx.room.util.TableInfo.Column("me_inviter", "INTEGER", true, 0, null, 1));
        sharedInvitationsColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", false, 0, null, 1));
        sharedInvitationsColumns.put("inviter", new androidx.room.util.TableInfo.Column("inviter", "TEXT", true, 0, null, 1));
        sharedInvitationsColumns.put("invitee", new androidx.room.util.TableInfo.Column("invitee", "TEXT", true, 0, null, 1));
        sharedInvitationsColumns.put("owner", new androidx.room.util.TableInfo.Column("owner", "TEXT", true, 0, null, 1));
        sharedInvitationsColumns.put("account", new androidx.room.util.TableInfo.Column("account", "TEXT", true, 0, null, 1));
        sharedInvitationsColumns.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", true, 0, null, 1));
        sharedInvitationsColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // No foreign key for account_number here, matching the DDL.
        HashSet sharedInvitationsForeignKeys = new HashSet(0);
        HashSet sharedInvitationsIndices = new HashSet(1);
        sharedInvitationsIndices.add(new androidx.room.util.TableInfo.Index("index_shared_account_invitations_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        TableInfo sharedInvitationsInfo = new TableInfo("shared_account_invitations", sharedInvitationsColumns, sharedInvitationsForeignKeys, sharedInvitationsIndices);
        TableInfo sharedInvitationsExisting = TableInfo.read(db, "shared_account_invitations");
        if(!sharedInvitationsInfo.equals(sharedInvitationsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "shared_account_invitations(de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity).\n Expected:\n" + sharedInvitationsInfo + "\n Found:\n" + sharedInvitationsExisting);
        }
        // Nine columns keyed by the TEXT id. account and status are the two with notNull false.
        HashMap cashVoucherColumns = new HashMap(9);
        cashVoucherColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        cashVoucherColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        cashVoucherColumns.put("account", new androidx.room.util.TableInfo.Column("account", "TEXT", false, 0, null, 1));
        cashVoucherColumns.put("amount", new androidx.room.util.TableInfo.Column("amount", "TEXT", true, 0, null, 1));
        cashVoucherColumns.put("expires_at", new androidx.room.util.TableInfo.Column("expires_at", "INTEGER", true, 0, null, 1));
        cashVoucherColumns.put("barcode_number", new androidx.room.util.TableInfo.Column("barcode_number", "TEXT", true, 0, null, 1));
        cashVoucherColumns.put("preauth_id", new androidx.room.util.TableInfo.Column("preauth_id", "INTEGER", true, 0, null, 1));
        cashVoucherColumns.put("is_booked", new androidx.room.util.TableInfo.Column("is_booked", "INTEGER", true, 0, null, 1));
        cashVoucherColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", false, 0, null, 1));
        HashSet cashVoucherForeignKeys = new HashSet(0);
        HashSet cashVoucherIndices = new HashSet(0);
        TableInfo cashVoucherInfo = new TableInfo("cash_voucher", cashVoucherColumns, cashVoucherForeignKeys, cashVoucherIndices);
        TableInfo cashVoucherExisting = TableInfo.read(db, "cash_voucher");
        if(!cashVoucherInfo.equals(cashVoucherExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "cash_voucher(de.talrato.c24.account.pages.cash.data.database.CashVoucherEntity).\n Expected:\n" + cashVoucherInfo + "\n Found:\n" + cashVoucherExisting);
        }
        // hasBeenHandled and expiryDate are camelCase here, as in the DDL. All five columns are
        // NOT NULL.
        HashMap onboardingColumns = new HashMap(5);
        onboardingColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 1, null, 1));
        onboardingColumns.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        onboardingColumns.put("subtitle", new androidx.room.util.TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        onboardingColumns.put("hasBeenHandled", new androidx.room.util.TableInfo.Column("hasBeenHandled", "INTEGER", true, 0, null, 1));
        onboardingColumns.put("expiryDate", new androidx.room.util.TableInfo.Column("expiryDate", "TEXT", true, 0, null, 1));
        HashSet onboardingForeignKeys = new HashSet(0);
        HashSet onboardingIndices = new HashSet(0);
        TableInfo onboardingInfo = new TableInfo("start_page_onboarding", onboardingColumns, onboardingForeignKeys, onboardingIndices);
        TableInfo onboardingExisting = TableInfo.read(db, "start_page_onboarding");
        if(!onboardingInfo.equals(onboardingExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "start_page_onboarding(de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity).\n Expected:\n" + onboardingInfo + "\n Found:\n" + onboardingExisting);
        }
        // A one-entry map: the single TEXT id with position 1.
        HashMap seenTransactionsColumns = new HashMap(1);
        seenTransactionsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        HashSet seenTransactionsForeignKeys = new HashSet(0);
        HashSet seenTransactionsIndices = new HashSet(0);
        TableInfo seenTransactionsInfo = new TableInfo("seen_transactions", seenTransactionsColumns, seenTransactionsForeignKeys, seenTransactionsIndices);
        TableInfo seenTransactionsExisting = TableInfo.read(db, "seen_transactions");
        if(!seenTransactionsInfo.equals(seenTransactionsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "seen_transactions(de.talrato.c24.base.data.transaction.SeenTransactionEntity).\n Expected:\n" + seenTransactionsInfo + "\n Found:\n" + seenTransactionsExisting);
        }
        // id and account_number take positions 1 and 2, which is how a two-column key is
        // described. The same pattern appears for interest_center_month,
        // app_update_processes_result and savings_rules.
        HashMap overdraftColumns = new HashMap(12);
        overdraftColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        overdraftColumns.put("account_number", new androidx.room.util.TableInfo.Column("account_number", "TEXT", true, 2, null, 1));
        overdraftColumns.put("product", new androidx.room.util.TableInfo.Column("product", "TEXT", true, 0, null, 1));
        overdraftColumns.put("product_state", new androidx.room.util.TableInfo.Column("product_state", "TEXT", true, 0, null, 1));
        overdraftColumns.put("state", new androidx.room.util.TableInfo.Column("state", "TEXT", true, 0, null, 1));
        overdraftColumns.put("contractual_limit", new androidx.room.util.TableInfo.Column("contractual_limit", "TEXT", true, 0, null, 1));
        overdraftColumns.put("custom_limit", new androidx.room.util.TableInfo.Column("custom_limit", "TEXT", true, 0, null, 1));
        overdraftColumns.put("contractual_interest_rate", new androidx.room.util.TableInfo.Column("contractual_interest_rate", "TEXT", true, 0, null, 1));
        overdraftColumns.put("product_offer_expire_date", new androidx.room.util.TableInfo.Column("product_offer_expire_date", "TEXT", false, 0, null, 1));
        overdraftColumns.put("can_be_paused", new androidx.room.util.TableInfo.Column("can_be_paused", "INTEGER", true, 0, null, 1));
        overdraftColumns.put("available_overdraft_balance", new androidx.room.util.TableInfo.Column("available_overdraft_balance", "TEXT", false, 0, null, 1));
        overdraftColumns.put("accrued_interest", new androidx.room.util.TableInfo.Column("accrued_interest", "TEXT", false, 0, null, 1));
        HashSet overdraftForeignKeys = new HashSet(0);
        HashSet overdraftIndices = new HashSet(0);
        TableInfo overdraftInfo = new TableInfo("overdraft_settings", overdraftColumns, overdraftForeignKeys, overdraftIndices);
        TableInfo overdraftExisting = TableInfo.read(db, "overdraft_settings");
        if(!overdraftInfo.equals(overdraftExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "overdraft_settings(de.talrato.c24.base.database.overdraftSettings.OverdraftEntity).\n Expected:\n" + overdraftInfo + "\n Found:\n" + overdraftExisting);
        }
        // Capacity 16 for the 16 columns, with process_id as the only key.
        HashMap accountChangeColumns = new HashMap(16);
        accountChangeColumns.put("process_id", new androidx.room.util.TableInfo.Column("process_id", "TEXT", true, 1, null, 1));
        accountChangeColumns.put("status_detail", new androidx.room.util.TableInfo.Column("status_detail", "TEXT", false, 0, null, 1));
        accountChangeColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", false, 0, null, 1));
        accountChangeColumns.put("creation_date", new androidx.room.util.TableInfo.Column("creation_date", "INTEGER", false, 0, null, 1));
        accountChangeColumns.put("expiry_date", new androidx.room.util.TableInfo.Column("expiry_date", "INTEGER", false, 0, null, 1));
        accountChangeColumns.put("amount_notifications_selected", new androidx.room.util.TableInfo.Column("amount_notifications_selected", "INTEGER", true, 0, null, 1));
        accountChangeColumns.put("amount_notifications_total", new androidx.room.util.TableInfo.Column("amount_notifications_total", "INTEGER", true, 0, null, 1));
        accountChangeColumns.put("amount_standing_orders_selected", new androidx.room.util.TableInfo.Column("amount_standing_orders_selected", "INTEGER", true, 0, null, 1));
        accountChangeColumns.put("amount_standing_orders_total", new androidx.room.util.TableInfo.Column("amount_standing_orders_total", "INTEGER", true, 0, null, 1));
        accountChangeColumns.put("amount_account_closings_selected", new androidx.room.util.TableInfo.Column("amount_account_closings_selected", "INTEGER", true, 0, null, 1));
        accountChangeColumns.put("amount_account_closings_total", new androidx.room.util.TableInfo.Column("amount_account_closings_total", "INTEGER", true, 0, null, 1));
        accountChangeColumns.put("account_switching_date", new androidx.room.util.TableInfo.Column("account_switching_date", "INTEGER", false, 0, null, 1));
        accountChangeColumns.put("account_closing_date", new androidx.room.util.TableInfo.Column("account_closing_date", "INTEGER", false, 0, null, 1));
        accountChangeColumns.put("old_bank_name", new androidx.room.util.TableInfo.Column("old_bank_name", "TEXT", true, 0, null, 1));
        accountChangeColumns.put("old_bank_bic", new androidx.room.util.TableInfo.Column("old_bank_bic", "TEXT", true, 0, null, 1));
        accountChangeColumns.put("old_bank_logo", new androidx.room.util.TableInfo.Column("old_bank_logo", "TEXT", false, 0, null, 1));
        HashSet accountChangeForeignKeys = new HashSet(0);
        HashSet accountChangeIndices = new HashSet(0);
        TableInfo accountChangeInfo = new TableInfo("account_change_c24kws_processes", accountChangeColumns, accountChangeForeignKeys, accountChangeIndices);
        TableInfo accountChangeExisting = TableInfo.read(db, "account_change_c24kws_processes");
        if(!accountChangeInfo.equals(accountChangeExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "account_change_c24kws_processes(de.talrato.c24.kws.data.database.AccountChangeC24KWSProcessEntity).\n Expected:\n" + accountChangeInfo + "\n Found:\n" + accountChangeExisting);
        }
        // year is TEXT with key position 1, and all five columns have notNull true.
        HashMap interestCenterColumns = new HashMap(5);
        interestCenterColumns.put("year", new androidx.room.util.TableInfo.Column("year", "TEXT", true, 1, null, 1));
        interestCenterColumns.put("interest_total", new androidx.room.util.TableInfo.Column("interest_total", "TEXT", true, 0, null, 1));
        interestCenterColumns.put("interest_received", new androidx.room.util.TableInfo.Column("interest_received", "TEXT", true, 0, null, 1));
        interestCenterColumns.put("interest_preliminary", new androidx.room.util.TableInfo.Column("interest_preliminary", "TEXT", true, 0, null, 1));
        interestCenterColumns.put("months", new androidx.room.util.TableInfo.Column("months", "TEXT", true, 0, null, 1));
        HashSet interestCenterForeignKeys = new HashSet(0);
        HashSet interestCenterIndices = new HashSet(0);
        TableInfo interestCenterInfo = new TableInfo("interest_center", interestCenterColumns, interestCenterForeignKeys, interestCenterIndices);
        TableInfo interestCenterExisting = TableInfo.read(db, "interest_center");
        if(!interestCenterInfo.equals(interestCenterExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "interest_center(de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity).\n Expected:\n" + interestCenterInfo + "\n Found:\n" + interestCenterExisting);
        }
        // month at position 2 makes the key (year, month).
        HashMap interestMonthColumns = new HashMap(6);
        interestMonthColumns.put("year", new androidx.room.util.TableInfo.Column("year", "TEXT", true, 1, null, 1));
        interestMonthColumns.put("month", new androidx.room.util.TableInfo.Column("month", "TEXT", true, 2, null, 1));
        interestMonthColumns.put("interest_received_gross", new androidx.room.util.TableInfo.Column("interest_received_gross", "TEXT", true, 0, null, 1));
        interestMonthColumns.put("interest_received_net", new androidx.room.util.TableInfo.Column("interest_received_net", "TEXT", true, 0, null, 1));
        interestMonthColumns.put("taxes", new androidx.room.util.TableInfo.Column("taxes", "TEXT", true, 0, null, 1));
        interestMonthColumns.put("accounts", new androidx.room.util.TableInfo.Column("accounts", "TEXT", true, 0, null, 1));
        HashSet interestMonthForeignKeys = new HashSet(0);
        HashSet interestMonthIndices = new HashSet(1);
        // The index repeats the key's two columns in the same order, with an ASC entry for each.
        interestMonthIndices.add(new androidx.room.util.TableInfo.Index("index_interest_center_month_year_month", false, Arrays.asList("year", "month"), Arrays.asList("ASC", "ASC")));
        TableInfo interestMonthInfo = new TableInfo("interest_center_month", interestMonthColumns, interestMonthForeignKeys, interestMonthIndices);
        TableInfo interestMonthExisting = TableInfo.read(db, "interest_center_month");
        if(!interestMonthInfo.equals(interestMonthExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "interest_center_month(de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity).\n Expected:\n" + interestMonthInfo + "\n Found:\n" + interestMonthExisting);
        }
        // The columns are put in column order, so type, the third column, carries position 2 while
        // success, between the two key columns, carries 0.
        HashMap appUpdateColumns = new HashMap(5);
        appUpdateColumns.put("subscriberName", new androidx.room.util.TableInfo.Column("subscriberName", "TEXT", true, 1, null, 1));
        appUpdateColumns.put("success", new androidx.room.util.TableInfo.Column("success", "INTEGER", true, 0, null, 1));
        appUpdateColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 2, null, 1));
        appUpdateColumns.put("versionFrom", new androidx.room.util.TableInfo.Column("versionFrom", "INTEGER", true, 0, null, 1));
        appUpdateColumns.put("versionTo", new androidx.room.util.TableInfo.Column("versionTo", "INTEGER", true, 0, null, 1));
        HashSet appUpdateForeignKeys = new HashSet(0);
        HashSet appUpdateIndices = new HashSet(1);
        appUpdateIndices.add(new androidx.room.util.TableInfo.Index("index_app_update_processes_result_success", false, Arrays.asList("success"), Arrays.asList("ASC")));
        TableInfo appUpdateInfo = new TableInfo("app_update_processes_result", appUpdateColumns, appUpdateForeignKeys, appUpdateIndices);
        TableInfo appUpdateExisting = TableInfo.read(db, "app_update_processes_result");
        if(!appUpdateInfo.equals(appUpdateExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "app_update_processes_result(de.talrato.c24.platform.updatetracker.AppUpdateProcessResultEntity).\n Expected:\n" + appUpdateInfo + "\n Found:\n" + appUpdateExisting);
        }
        // Capacity 14. version_uuid and group_uuid take positions 1 and 2, and the four rule
        // bodies at the end have notNull false.
        HashMap savingsRulesColumns = new HashMap(14);
        savingsRulesColumns.put("version_uuid", new androidx.room.util.TableInfo.Column("version_uuid", "TEXT", true, 1, null, 1));
        savingsRulesColumns.put("group_uuid", new androidx.room.util.TableInfo.Column("group_uuid", "TEXT", true, 2, null, 1));
        savingsRulesColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        savingsRulesColumns.put("source_type", new androidx.room.util.TableInfo.Column("source_type", "TEXT", true, 0, null, 1));
        savingsRulesColumns.put("source_id", new androidx.room.util.TableInfo.Column("source_id", "TEXT", true, 0, null, 1));
        savingsRulesColumns.put("source_uuid", new androidx.room.util.TableInfo.Column("source_uuid", "TEXT", true, 0, null, 1));
        savingsRulesColumns.put("target_type", new androidx.room.util.TableInfo.Column("target_type", "TEXT", true, 0, null, 1));
        savingsRulesColumns.put("target_id", new androidx.room.util.TableInfo.Column("target_id", "TEXT", true, 0, null, 1));
        savingsRulesColumns.put("target_uuid", new androidx.room.util.TableInfo.Column("target_uuid", "TEXT", true, 0, null, 1));
        savingsRulesColumns.put("is_active", new androidx.room.util.TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        savingsRulesColumns.put("rounding_up", new androidx.room.util.TableInfo.Column("rounding_up", "TEXT", false, 0, null, 1));
        savingsRulesColumns.put("surplus", new androidx.room.util.TableInfo.Column("surplus", "TEXT", false, 0, null, 1));
        savingsRulesColumns.put("standing_order", new androidx.room.util.TableInfo.Column("standing_order", "TEXT", false, 0, null, 1));
        savingsRulesColumns.put("salary_split", new androidx.room.util.TableInfo.Column("salary_split", "TEXT", false, 0, null, 1));
        HashSet savingsRulesForeignKeys = new HashSet(0);
        HashSet savingsRulesIndices = new HashSet(1);
        savingsRulesIndices.add(new androidx.room.util.TableInfo.Index("index_savings_rules_is_active", false, Arrays.asList("is_active"), Arrays.asList("ASC")));
        TableInfo savingsRulesInfo = new TableInfo("savings_rules", savingsRulesColumns, savingsRulesForeignKeys, savingsRulesIndices);
        TableInfo savingsRulesExisting = TableInfo.read(db, "savings_rules");
        if(!savingsRulesInfo.equals(savingsRulesExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "savings_rules(de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity).\n Expected:\n" + savingsRulesInfo + "\n Found:\n" + savingsRulesExisting);
        }
        // Four columns, all with notNull true, keyed by the INTEGER version.
        HashMap savingsSettingsColumns = new HashMap(4);
        savingsSettingsColumns.put("version", new androidx.room.util.TableInfo.Column("version", "INTEGER", true, 1, null, 1));
        savingsSettingsColumns.put("rounding_up", new androidx.room.util.TableInfo.Column("rounding_up", "TEXT", true, 0, null, 1));
        savingsSettingsColumns.put("surplus", new androidx.room.util.TableInfo.Column("surplus", "TEXT", true, 0, null, 1));
        savingsSettingsColumns.put("salary_split", new androidx.room.util.TableInfo.Column("salary_split", "TEXT", true, 0, null, 1));
        HashSet savingsSettingsForeignKeys = new HashSet(0);
        HashSet savingsSettingsIndices = new HashSet(0);
        TableInfo savingsSettingsInfo = new TableInfo("savings_rules_settings", savingsSettingsColumns, savingsSettingsForeignKeys, savingsSettingsIndices);
        TableInfo savingsSettingsExisting = TableInfo.read(db, "savings_rules_settings");
        if(!savingsSettingsInfo.equals(savingsSettingsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "savings_rules_settings(de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity).\n Expected:\n" + savingsSettingsInfo + "\n Found:\n" + savingsSettingsExisting);
        }
        // Seven columns. uuid, recipient and iban have notNull true.
        HashMap templateColumns = new HashMap(7);
        templateColumns.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        templateColumns.put("recipient", new androidx.room.util.TableInfo.Column("recipient", "TEXT", true, 0, null, 1));
        templateColumns.put("iban", new androidx.room.util.TableInfo.Column("iban", "TEXT", true, 0, null, 1));
        templateColumns.put("amount", new androidx.room.util.TableInfo.Column("amount", "TEXT", false, 0, null, 1));
        templateColumns.put("purpose", new androidx.room.util.TableInfo.Column("purpose", "TEXT", false, 0, null, 1));
        templateColumns.put("bank_name", new androidx.room.util.TableInfo.Column("bank_name", "TEXT", false, 0, null, 1));
        templateColumns.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
        HashSet templateForeignKeys = new HashSet(0);
        HashSet templateIndices = new HashSet(0);
        TableInfo templateInfo = new TableInfo("transaction_template", templateColumns, templateForeignKeys, templateIndices);
        TableInfo templateExisting = TableInfo.read(db, "transaction_template");
        if(!templateInfo.equals(templateExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "transaction_template(de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity).\n Expected:\n" + templateInfo + "\n Found:\n" + templateExisting);
        }
        // Capacity 12 for the notifications columns. created and processed are INTEGER with
        // notNull true.
        HashMap notificationsColumns = new HashMap(12);
        notificationsColumns.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        notificationsColumns.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        notificationsColumns.put("body", new androidx.room.util.TableInfo.Column("body", "TEXT", true, 0, null, 1));
        notificationsColumns.put("target_page", new androidx.room.util.TableInfo.Column("target_page", "TEXT", false, 0, null, 1));
        notificationsColumns.put("channel_id", new androidx.room.util.TableInfo.Column("channel_id", "TEXT", false, 0, null, 1));
        notificationsColumns.put("visibility", new androidx.room.util.TableInfo.Column("visibility", "TEXT", true, 0, null, 1));
        notificationsColumns.put("priority", new androidx.room.util.TableInfo.Column("priority", "TEXT", true, 0, null, 1));
        notificationsColumns.put("sent", new androidx.room.util.TableInfo.Column("sent", "TEXT", false, 0, null, 1));
        notificationsColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        notificationsColumns.put("created", new androidx.room.util.TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        notificationsColumns.put("processed", new androidx.room.util.TableInfo.Column("processed", "INTEGER", true, 0, null, 1));
        notificationsColumns.put("start_page", new androidx.room.util.TableInfo.Column("start_page", "TEXT", false, 0, null, 1));
        HashSet notificationsForeignKeys = new HashSet(0);
        // Two single-column indices, matching the two CREATE INDEX statements for notifications.
        HashSet notificationsIndices = new HashSet(2);
        notificationsIndices.add(new androidx.room.util.TableInfo.Index("index_notifications_created", false, Arrays.asList("created"), Arrays.asList("ASC")));
        notificationsIndices.add(new androidx.room.util.TableInfo.Index("index_notifications_processed", false, Arrays.asList("processed"), Arrays.asList("ASC")));
        TableInfo notificationsInfo = new TableInfo("notifications", notificationsColumns, notificationsForeignKeys, notificationsIndices);
        TableInfo notificationsExisting = TableInfo.read(db, "notifications");
        if(!notificationsInfo.equals(notificationsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "notifications(de.talrato.c24.base.notifications.data.NotificationEntity).\n Expected:\n" + notificationsInfo + "\n Found:\n" + notificationsExisting);
        }
        // Three columns, all with notNull true.
        HashMap videoStoryColumns = new HashMap(3);
        videoStoryColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        videoStoryColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        videoStoryColumns.put("chapters", new androidx.room.util.TableInfo.Column("chapters", "TEXT", true, 0, null, 1));
        HashSet videoStoryForeignKeys = new HashSet(0);
        HashSet videoStoryIndices = new HashSet(0);
        TableInfo videoStoryInfo = new TableInfo("video_story", videoStoryColumns, videoStoryForeignKeys, videoStoryIndices);
        TableInfo videoStoryExisting = TableInfo.read(db, "video_story");
        if(!videoStoryInfo.equals(videoStoryExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "video_story(de.talrato.c24.story.data.database.VideoStoryEntity).\n Expected:\n" + videoStoryInfo + "\n Found:\n" + videoStoryExisting);
        }
        // id is put first with position 0 and notNull true. pocket_number, the second column,
        // holds position 1.
        HashMap pocketsColumns = new HashMap(25);
        pocketsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 0, null, 1));
        pocketsColumns.put("pocket_number", new androidx.room.util.TableInfo.Column("pocket_number", "TEXT", true, 1, null, 1));
        pocketsColumns.put("pocket_name", new androidx.room.util.TableInfo.Column("pocket_name", "TEXT", true, 0, null, 1));
        pocketsColumns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 0, null, 1));
        pocketsColumns.put("parent_account_number", new androidx.room.util.TableInfo.Column("parent_account_number", "TEXT", true, 0, null, 1));
        pocketsColumns.put("product_type", new androidx.room.util.TableInfo.Column("product_type", "TEXT", true, 0, null, 1));
        pocketsColumns.put("total_balance", new androidx.room.util.TableInfo.Column("total_balance", "TEXT", true, 0, null, 1));
        pocketsColumns.put("hold_balance", new androidx.room.util.TableInfo.Column("hold_balance", "TEXT", true, 0, null, 1));
        pocketsColumns.put("available_balance", new androidx.room.util.TableInfo.Column("available_balance", "TEXT", true, 0, null, 1));
        pocketsColumns.put("iban", new androidx.room.util.TableInfo.Column("iban", "TEXT", false, 0, null, 1));
        pocketsColumns.put("bic", new androidx.room.util.TableInfo.Column("bic", "TEXT", false, 0, null, 1));
        pocketsColumns.put("state", new androidx.room.util.TableInfo.Column("state", "TEXT", true, 0, null, 1));
        pocketsColumns.put("date_of_activation", new androidx.room.util.TableInfo.Column("date_of_activation", "INTEGER", false, 0, null, 1));
        pocketsColumns.put("date_of_closure", new androidx.room.util.TableInfo.Column("date_of_closure", "INTEGER", false, 0, null, 1));
        pocketsColumns.put("daily_payment_order_limit", new androidx.room.util.TableInfo.Column("daily_payment_order_limit", "TEXT", true, 0, null, 1));
        pocketsColumns.put("custom_details", new androidx.room.util.TableInfo.Column("custom_details", "TEXT", true, 0, null, 1));
        pocketsColumns.put("savings_target", new androidx.room.util.TableInfo.Column("savings_target", "TEXT", false, 0, null, 1));
        pocketsColumns.put("credit_transfer_allowed", new androidx.room.util.TableInfo.Column("credit_transfer_allowed", "INTEGER", true, 0, null, 1));
        pocketsColumns.put("upcoming_tx_sufficient_account_balance", new androidx.room.util.TableInfo.Column("upcoming_tx_sufficient_account_balance", "INTEGER", false, 0, null, 1));
        pocketsColumns.put("is_card_assignable", new androidx.room.util.TableInfo.Column("is_card_assignable", "INTEGER", false, 0, null, 1));
        pocketsColumns.put("shared_account_data", new androidx.room.util.TableInfo.Column("shared_account_data", "TEXT", false, 0, null, 1));
        pocketsColumns.put("interest", new androidx.room.util.TableInfo.Column("interest", "TEXT", false, 0, null, 1));
        pocketsColumns.put("interest_benefit_campaign", new androidx.room.util.TableInfo.Column("interest_benefit_campaign", "TEXT", false, 0, null, 1));
        pocketsColumns.put("balance_alarm", new androidx.room.util.TableInfo.Column("balance_alarm", "TEXT", false, 0, null, 1));
        pocketsColumns.put("contract", new androidx.room.util.TableInfo.Column("contract", "TEXT", false, 0, null, 1));
        HashSet pocketsForeignKeys = new HashSet(0);
        // Four indices, of which only index_pockets_pocket_number passes unique true.
        HashSet pocketsIndices = new HashSet(4);
        pocketsIndices.add(new androidx.room.util.TableInfo.Index("index_pockets_pocket_number", true, Arrays.asList("pocket_number"), Arrays.asList("ASC")));
        pocketsIndices.add(new androidx.room.util.TableInfo.Index("index_pockets_pocket_name", false, Arrays.asList("pocket_name"), Arrays.asList("ASC")));
        pocketsIndices.add(new androidx.room.util.TableInfo.Index("index_pockets_product_type", false, Arrays.asList("product_type"), Arrays.asList("ASC")));
        pocketsIndices.add(new androidx.room.util.TableInfo.Index("index_pockets_parent_account_number", false, Arrays.asList("parent_account_number"), Arrays.asList("ASC")));
        TableInfo pocketsInfo = new TableInfo("pockets", pocketsColumns, pocketsForeignKeys, pocketsIndices);
        TableInfo pocketsExisting = TableInfo.read(db, "pockets");
        if(!pocketsInfo.equals(pocketsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "pockets(de.talrato.c24.base.pockets.data.PocketEntity).\n Expected:\n" + pocketsInfo + "\n Found:\n" + pocketsExisting);
        }
        // Two columns: the INTEGER id key and nullable quick_actions.
        HashMap quickActionsColumns = new HashMap(2);
        quickActionsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        quickActionsColumns.put("quick_actions", new androidx.room.util.TableInfo.Column("quick_actions", "TEXT", false, 0, null, 1));
        HashSet quickActionsForeignKeys = new HashSet(0);
        HashSet quickActionsIndices = new HashSet(0);
        TableInfo quickActionsInfo = new TableInfo("startpage_quick_action", quickActionsColumns, quickActionsForeignKeys, quickActionsIndices);
        TableInfo quickActionsExisting = TableInfo.read(db, "startpage_quick_action");
        if(!quickActionsInfo.equals(quickActionsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "startpage_quick_action(de.talrato.c24.startpage.data.personalization.StartPageQuickActionEntity).\n Expected:\n" + quickActionsInfo + "\n Found:\n" + quickActionsExisting);
        }
        // Two columns: the INTEGER id key and nullable account_order.
        HashMap accountOrderColumns = new HashMap(2);
        accountOrderColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        accountOrderColumns.put("account_order", new androidx.room.util.TableInfo.Column("account_order", "TEXT", false, 0, null, 1));
        HashSet accountOrderForeignKeys = new HashSet(0);
        HashSet accountOrderIndices = new HashSet(0);
        TableInfo accountOrderInfo = new TableInfo("startpage_account_order", accountOrderColumns, accountOrderForeignKeys, accountOrderIndices);
        TableInfo accountOrderExisting = TableInfo.read(db, "startpage_account_order");
        if(!accountOrderInfo.equals(accountOrderExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "startpage_account_order(de.talrato.c24.startpage.data.personalization.StartPageAccountOrderEntity).\n Expected:\n" + accountOrderInfo + "\n Found:\n" + accountOrderExisting);
        }
        // Capacity 33 for the promotion_tiles columns.
        HashMap promotionTilesColumns = new HashMap(33);
        promotionTilesColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        promotionTilesColumns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", false, 0, null, 1));
        promotionTilesColumns.put("header_text", new androidx.room.util.TableInfo.Column("header_text", "TEXT", false, 0, null, 1));
        promotionTilesColumns.put("header_color_light", new androidx.room.util.TableInfo.Column("header_color_light", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("header_color_dark", new androidx.room.util.TableInfo.Column("header_color_dark", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("body_text", new androidx.room.util.TableInfo.Column("body_text", "TEXT", false, 0, null, 1));
        promotionTilesColumns.put("body_color_light", new androidx.room.util.TableInfo.Column("body_color_light", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("body_color_dark", new androidx.room.util.TableInfo.Column("body_color_dark", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("footer_cta_text", new androidx.room.util.TableInfo.Column("footer_cta_text", "TEXT", false, 0, null, 1));
        promotionTilesColumns.put("footer_cta_color_light", new androidx.room.util.TableInfo.Column("footer_cta_color_light", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("footer_cta_color_dark", new androidx.room.util.TableInfo.Column("footer_cta_color_dark", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("footer_cta_background_color_light", new androidx.room.util.TableInfo.Column("footer_cta_background_color_light", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("footer_cta_background_color_dark", new androidx.room.util.TableInfo.Column("footer_cta_background_color_dark", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("footerImage", new androidx.room.util.TableInfo.Column("footerImage", "TEXT", false, 0, null, 1));
        promotionTilesColumns.put("footer_icon_name", new androidx.room.util.TableInfo.Column("footer_icon_name", "TEXT", false, 0, null, 1));
        promotionTilesColumns.put("footer_icon_type", new androidx.room.util.TableInfo.Column("footer_icon_type", "TEXT", false, 0, null, 1));
        promotionTilesColumns.put("footer_icon_color_light", new androidx.room.util.TableInfo.Column("footer_icon_color_light", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("footer_icon_color_dark", new androidx.room.util.TableInfo.Column("footer_icon_color_dark", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("background_color_light", new androidx.room.util.TableInfo.Column("background_color_light", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("background_color_dark", new androidx.room.util.TableInfo.Column("background_color_dark", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("deeplink", new androidx.room.util.TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
        promotionTilesColumns.put("created_date", new androidx.room.util.TableInfo.Column("created_date", "INTEGER", false, 0, null, 1));
        // type and priority are the first columns after id with notNull true. The 21 columns
        // before them, key through created_date, all have notNull false.
        promotionTilesColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        promotionTilesColumns.put("priority", new androidx.room.util.TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        promotionTilesColumns.put("startDate", new androidx.room.util.TableInfo.Column("startDate", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("endDate", new androidx.room.util.TableInfo.Column("endDate", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("seen", new androidx.room.util.TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        promotionTilesColumns.put("seenDate", new androidx.room.util.TableInfo.Column("seenDate", "INTEGER", false, 0, null, 1));
        promotionTilesColumns.put("dismissed", new androidx.room.util.TableInfo.Column("dismissed", "INTEGER", true, 0, null, 1));
        promotionTilesColumns.put("archivable", new androidx.room.util.TableInfo.Column("archivable", "INTEGER", true, 0, null, 1));
        promotionTilesColumns.put("androidVersion", new androidx.room.util.TableInfo.Column("androidVersion", "TEXT", false, 0, null, 1));
        promotionTilesColumns.put("iosVersion", new androidx.room.util.TableInfo.Column("iosVersion", "TEXT", false, 0, null, 1));
        HashSet promotionTilesForeignKeys = new HashSet(0);
        // Two indices, matching the two CREATE INDEX statements for promotion_tiles.
        HashSet promotionTilesIndices = new HashSet(2);
        promotionTilesIndices.add(new androidx.room.util.TableInfo.Index("index_promotion_tiles_dismissed", false, Arrays.asList("dismissed"), Arrays.asList("ASC")));
        promotionTilesIndices.add(new androidx.room.util.TableInfo.Index("index_promotion_tiles_dismissed_seen", false, Arrays.asList("dismissed", "seen"), Arrays.asList("ASC", "ASC")));
        TableInfo promotionTilesInfo = new TableInfo("promotion_tiles", promotionTilesColumns, promotionTilesForeignKeys, promotionTilesIndices);
        TableInfo promotionTilesExisting = TableInfo.read(db, "promotion_tiles");
        if(!promotionTilesInfo.equals(promotionTilesExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "promotion_tiles(de.talrato.c24.base.data.promotionTiles.PromotionTileEntity).\n Expected:\n" + promotionTilesInfo + "\n Found:\n" + promotionTilesExisting);
        }
        // Capacity 14 for the one_click_content columns.
        HashMap oneClickColumns = new HashMap(14);
        oneClickColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        oneClickColumns.put("interest_center_message", new androidx.room.util.TableInfo.Column("interest_center_message", "TEXT", true, 0, null, 1));
        oneClickColumns.put("interest_center_link_text", new androidx.room.util.TableInfo.Column("interest_center_link_text", "TEXT", true, 0, null, 1));
        oneClickColumns.put("account_detail_bullet_title", new androidx.room.util.TableInfo.Column("account_detail_bullet_title", "TEXT", true, 0, null, 1));
        oneClickColumns.put("account_detail_bullet_message", new androidx.room.util.TableInfo.Column("account_detail_bullet_message", "TEXT", true, 0, null, 1));
        oneClickColumns.put("account_detail_bullet_message_helpcenter_article_id", new androidx.room.util.TableInfo.Column("account_detail_bullet_message_helpcenter_article_id", "TEXT", false, 0, null, 1));
        oneClickColumns.put("account_detail_transaction_list_text", new androidx.room.util.TableInfo.Column("account_detail_transaction_list_text", "TEXT", true, 0, null, 1));
        oneClickColumns.put("account_detail_transaction_list_alert_title", new androidx.room.util.TableInfo.Column("account_detail_transaction_list_alert_title", "TEXT", false, 0, null, 1));
        oneClickColumns.put("account_detail_transaction_list_alert_message", new androidx.room.util.TableInfo.Column("account_detail_transaction_list_alert_message", "TEXT", false, 0, null, 1));
        // In Java, the digit-first names are ordinary map keys. Only the SQL text needs quoting
        // for them.
        oneClickColumns.put("1click_payout_promo_finhub_detail_image", new androidx.room.util.TableInfo.Column("1click_payout_promo_finhub_detail_image", "TEXT", false, 0, null, 1));
        oneClickColumns.put("1click_payout_promo_finhub_detail_headline", new androidx.room.util.TableInfo.Column("1click_payout_promo_finhub_detail_headline", "TEXT", false, 0, null, 1));
        oneClickColumns.put("1click_payout_promo_finhub_detail_text", new androidx.room.util.TableInfo.Column("1click_payout_promo_finhub_detail_text", "TEXT", false, 0, null, 1));
        oneClickColumns.put("1click_balance_update_hint_title", new androidx.room.util.TableInfo.Column("1click_balance_update_hint_title", "TEXT", false, 0, null, 1));
        oneClickColumns.put("1click_balance_update_hint_body", new androidx.room.util.TableInfo.Column("1click_balance_update_hint_body", "TEXT", false, 0, null, 1));
        HashSet oneClickForeignKeys = new HashSet(0);
        HashSet oneClickIndices = new HashSet(0);
        TableInfo oneClickInfo = new TableInfo("one_click_content", oneClickColumns, oneClickForeignKeys, oneClickIndices);
        TableInfo oneClickExisting = TableInfo.read(db, "one_click_content");
        if(!oneClickInfo.equals(oneClickExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "one_click_content(de.talrato.c24.base.data.content.oneClick.OneClickContentEntity).\n Expected:\n" + oneClickInfo + "\n Found:\n" + oneClickExisting);
        }
        // Four columns, keyed by contract_uuid, all with notNull true.
        HashMap pocketCreationColumns = new HashMap(4);
        pocketCreationColumns.put("contract_uuid", new androidx.room.util.TableInfo.Column("contract_uuid", "TEXT", true, 1, null, 1));
        pocketCreationColumns.put("contract_type", new androidx.room.util.TableInfo.Column("contract_type", "TEXT", true, 0, null, 1));
        pocketCreationColumns.put("interest_info", new androidx.room.util.TableInfo.Column("interest_info", "TEXT", true, 0, null, 1));
        pocketCreationColumns.put("pocket_creation_info", new androidx.room.util.TableInfo.Column("pocket_creation_info", "TEXT", true, 0, null, 1));
        HashSet pocketCreationForeignKeys = new HashSet(0);
        HashSet pocketCreationIndices = new HashSet(0);
        TableInfo pocketCreationInfo = new TableInfo("pocket_creation_info", pocketCreationColumns, pocketCreationForeignKeys, pocketCreationIndices);
        TableInfo pocketCreationExisting = TableInfo.read(db, "pocket_creation_info");
        if(!pocketCreationInfo.equals(pocketCreationExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "pocket_creation_info(de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoEntity).\n Expected:\n" + pocketCreationInfo + "\n Found:\n" + pocketCreationExisting);
        }
        // Three columns, keyed by invitation_uuid, all with notNull true.
        HashMap jointInvitationColumns = new HashMap(3);
        jointInvitationColumns.put("invitation_uuid", new androidx.room.util.TableInfo.Column("invitation_uuid", "TEXT", true, 1, null, 1));
        jointInvitationColumns.put("counterpart", new androidx.room.util.TableInfo.Column("counterpart", "TEXT", true, 0, null, 1));
        jointInvitationColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        HashSet jointInvitationForeignKeys = new HashSet(0);
        HashSet jointInvitationIndices = new HashSet(0);
        TableInfo jointInvitationInfo = new TableInfo("joint_account_invitation", jointInvitationColumns, jointInvitationForeignKeys, jointInvitationIndices);
        TableInfo jointInvitationExisting = TableInfo.read(db, "joint_account_invitation");
        if(!jointInvitationInfo.equals(jointInvitationExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "joint_account_invitation(de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity).\n Expected:\n" + jointInvitationInfo + "\n Found:\n" + jointInvitationExisting);
        }
        // id is TEXT with position 1, and an index on it follows.
        HashMap monthlyPointsColumns = new HashMap(6);
        monthlyPointsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        monthlyPointsColumns.put("points", new androidx.room.util.TableInfo.Column("points", "INTEGER", false, 0, null, 1));
        // date has notNull true here, matching date INTEGER NOT NULL in the DDL.
        monthlyPointsColumns.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        monthlyPointsColumns.put("max_points_limit_reached", new androidx.room.util.TableInfo.Column("max_points_limit_reached", "INTEGER", false, 0, null, 1));
        monthlyPointsColumns.put("actual_transferable_points", new androidx.room.util.TableInfo.Column("actual_transferable_points", "INTEGER", false, 0, null, 1));
        monthlyPointsColumns.put("is_preliminary", new androidx.room.util.TableInfo.Column("is_preliminary", "INTEGER", false, 0, null, 1));
        HashSet monthlyPointsForeignKeys = new HashSet(0);
        HashSet monthlyPointsIndices = new HashSet(1);
        monthlyPointsIndices.add(new androidx.room.util.TableInfo.Index("index_cashback_monthly_points_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo monthlyPointsInfo = new TableInfo("cashback_monthly_points", monthlyPointsColumns, monthlyPointsForeignKeys, monthlyPointsIndices);
        TableInfo monthlyPointsExisting = TableInfo.read(db, "cashback_monthly_points");
        if(!monthlyPointsInfo.equals(monthlyPointsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "cashback_monthly_points(de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity).\n Expected:\n" + monthlyPointsInfo + "\n Found:\n" + monthlyPointsExisting);
        }
        // In the older credits table, id is INTEGER, while in v2 below it is TEXT. A file holding
        // the wrong type under either name fails here.
        HashMap oldCreditsColumns = new HashMap(6);
        oldCreditsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        oldCreditsColumns.put("points", new androidx.room.util.TableInfo.Column("points", "INTEGER", false, 0, null, 1));
        oldCreditsColumns.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        oldCreditsColumns.put("collected", new androidx.room.util.TableInfo.Column("collected", "TEXT", true, 0, null, 1));
        oldCreditsColumns.put("returned", new androidx.room.util.TableInfo.Column("returned", "TEXT", true, 0, null, 1));
        oldCreditsColumns.put("negative_points_previous_month", new androidx.room.util.TableInfo.Column("negative_points_previous_month", "INTEGER", false, 0, null, 1));
        HashSet oldCreditsForeignKeys = new HashSet(0);
        HashSet oldCreditsIndices = new HashSet(1);
        oldCreditsIndices.add(new androidx.room.util.TableInfo.Index("index_cashback_credits_and_cancellations_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo oldCreditsInfo = new TableInfo("cashback_credits_and_cancellations", oldCreditsColumns, oldCreditsForeignKeys, oldCreditsIndices);
        TableInfo oldCreditsExisting = TableInfo.read(db, "cashback_credits_and_cancellations");
        if(!oldCreditsInfo.equals(oldCreditsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "cashback_credits_and_cancellations(de.talrato.c24.base.data.cashback.OldCashbackCreditsAndCancellationsEntity).\n Expected:\n" + oldCreditsInfo + "\n Found:\n" + oldCreditsExisting);
        }
        // Seven columns in the v2 credits table, with notNull true only on the id key.
        HashMap creditsColumns = new HashMap(7);
        creditsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        creditsColumns.put("points", new androidx.room.util.TableInfo.Column("points", "INTEGER", false, 0, null, 1));
        creditsColumns.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        creditsColumns.put("max_points_limit_reached", new androidx.room.util.TableInfo.Column("max_points_limit_reached", "INTEGER", false, 0, null, 1));
        creditsColumns.put("actual_transferable_points", new androidx.room.util.TableInfo.Column("actual_transferable_points", "INTEGER", false, 0, null, 1));
        creditsColumns.put("negative_points_previous_month", new androidx.room.util.TableInfo.Column("negative_points_previous_month", "INTEGER", false, 0, null, 1));
        creditsColumns.put("is_preliminary", new androidx.room.util.TableInfo.Column("is_preliminary", "INTEGER", false, 0, null, 1));
        HashSet creditsForeignKeys = new HashSet(0);
        HashSet creditsIndices = new HashSet(1);
        creditsIndices.add(new androidx.room.util.TableInfo.Index("index_cashback_credits_and_cancellations_v2_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo creditsInfo = new TableInfo("cashback_credits_and_cancellations_v2", creditsColumns, creditsForeignKeys, creditsIndices);
        TableInfo creditsExisting = TableInfo.read(db, "cashback_credits_and_cancellations_v2");
        if(!creditsInfo.equals(creditsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "cashback_credits_and_cancellations_v2(de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity).\n Expected:\n" + creditsInfo + "\n Found:\n" + creditsExisting);
        }
        // Capacity 14. Only icon and parent have notNull false.
        HashMap cashbackPartnersColumns = new HashMap(14);
        cashbackPartnersColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        cashbackPartnersColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        cashbackPartnersColumns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 0, null, 1));
        cashbackPartnersColumns.put("images", new androidx.room.util.TableInfo.Column("images", "TEXT", true, 0, null, 1));
        cashbackPartnersColumns.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        cashbackPartnersColumns.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
        cashbackPartnersColumns.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", true, 0, null, 1));
        cashbackPartnersColumns.put("is_sub_partner", new androidx.room.util.TableInfo.Column("is_sub_partner", "INTEGER", true, 0, null, 1));
        cashbackPartnersColumns.put("parent", new androidx.room.util.TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        cashbackPartnersColumns.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", true, 0, null, 1));
        cashbackPartnersColumns.put("rule", new androidx.room.util.TableInfo.Column("rule", "TEXT", true, 0, null, 1));
        cashbackPartnersColumns.put("accumulated_points", new androidx.room.util.TableInfo.Column("accumulated_points", "INTEGER", true, 0, null, 1));
        cashbackPartnersColumns.put("transactions_used", new androidx.room.util.TableInfo.Column("transactions_used", "INTEGER", true, 0, null, 1));
        cashbackPartnersColumns.put("sort_id", new androidx.room.util.TableInfo.Column("sort_id", "INTEGER", true, 0, null, 1));
        HashSet cashbackPartnersForeignKeys = new HashSet(0);
        HashSet cashbackPartnersIndices = new HashSet(1);
        cashbackPartnersIndices.add(new androidx.room.util.TableInfo.Index("index_cashback_partners_sort_id", false, Arrays.asList("sort_id"), Arrays.asList("ASC")));
        TableInfo cashbackPartnersInfo = new TableInfo("cashback_partners", cashbackPartnersColumns, cashbackPartnersForeignKeys, cashbackPartnersIndices);
        TableInfo cashbackPartnersExisting = TableInfo.read(db, "cashback_partners");
        if(!cashbackPartnersInfo.equals(cashbackPartnersExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "cashback_partners(de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity).\n Expected:\n" + cashbackPartnersInfo + "\n Found:\n" + cashbackPartnersExisting);
        }
        // Nine columns keyed by INTEGER id, with no indices.
        HashMap cashbackOverviewColumns = new HashMap(9);
        cashbackOverviewColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        cashbackOverviewColumns.put("has_points", new androidx.room.util.TableInfo.Column("has_points", "INTEGER", true, 0, null, 1));
        cashbackOverviewColumns.put("current_check24_points", new androidx.room.util.TableInfo.Column("current_check24_points", "TEXT", false, 0, null, 1));
        cashbackOverviewColumns.put("month_points", new androidx.room.util.TableInfo.Column("month_points", "TEXT", false, 0, null, 1));
        cashbackOverviewColumns.put("month", new androidx.room.util.TableInfo.Column("month", "TEXT", true, 0, null, 1));
        cashbackOverviewColumns.put("is_cashback_available", new androidx.room.util.TableInfo.Column("is_cashback_available", "INTEGER", true, 0, null, 1));
        cashbackOverviewColumns.put("is_points_user", new androidx.room.util.TableInfo.Column("is_points_user", "INTEGER", true, 0, null, 1));
        cashbackOverviewColumns.put("is_c24_points_user", new androidx.room.util.TableInfo.Column("is_c24_points_user", "INTEGER", true, 0, null, 1));
        cashbackOverviewColumns.put("basis_cashback_percentage", new androidx.room.util.TableInfo.Column("basis_cashback_percentage", "TEXT", false, 0, null, 1));
        HashSet cashbackOverviewForeignKeys = new HashSet(0);
        HashSet cashbackOverviewIndices = new HashSet(0);
        TableInfo cashbackOverviewInfo = new TableInfo("cashback_overview_entity", cashbackOverviewColumns, cashbackOverviewForeignKeys, cashbackOverviewIndices);
        TableInfo cashbackOverviewExisting = TableInfo.read(db, "cashback_overview_entity");
        if(!cashbackOverviewInfo.equals(cashbackOverviewExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "cashback_overview_entity(de.talrato.c24.base.data.cashback.CashbackOverviewEntity).\n Expected:\n" + cashbackOverviewInfo + "\n Found:\n" + cashbackOverviewExisting);
        }
        // Two columns and one index on the id key.
        HashMap totalPointsColumns = new HashMap(2);
        totalPointsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        totalPointsColumns.put("total_points", new androidx.room.util.TableInfo.Column("total_points", "TEXT", false, 0, null, 1));
        HashSet totalPointsForeignKeys = new HashSet(0);
        HashSet totalPointsIndices = new HashSet(1);
        totalPointsIndices.add(new androidx.room.util.TableInfo.Index("index_cashback_total_points_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo totalPointsInfo = new TableInfo("cashback_total_points", totalPointsColumns, totalPointsForeignKeys, totalPointsIndices);
        TableInfo totalPointsExisting = TableInfo.read(db, "cashback_total_points");
        if(!totalPointsInfo.equals(totalPointsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "cashback_total_points(de.talrato.c24.base.account.cashback.data.cashback.CashbackTotalTransactionPointsEntity).\n Expected:\n" + totalPointsInfo + "\n Found:\n" + totalPointsExisting);
        }
        // Four columns. id and updated_at have notNull true.
        HashMap searchFeaturesColumns = new HashMap(4);
        searchFeaturesColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        searchFeaturesColumns.put("more", new androidx.room.util.TableInfo.Column("more", "TEXT", false, 0, null, 1));
        searchFeaturesColumns.put("profile", new androidx.room.util.TableInfo.Column("profile", "TEXT", false, 0, null, 1));
        searchFeaturesColumns.put("updated_at", new androidx.room.util.TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        HashSet searchFeaturesForeignKeys = new HashSet(0);
        HashSet searchFeaturesIndices = new HashSet(0);
        TableInfo searchFeaturesInfo = new TableInfo("global_search_features", searchFeaturesColumns, searchFeaturesForeignKeys, searchFeaturesIndices);
        TableInfo searchFeaturesExisting = TableInfo.read(db, "global_search_features");
        if(!searchFeaturesInfo.equals(searchFeaturesExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "global_search_features(de.talrato.c24.globalsearch.data.GlobalSearchFeaturesEntity).\n Expected:\n" + searchFeaturesInfo + "\n Found:\n" + searchFeaturesExisting);
        }
        // The TEXT history_entry is the key, and created_at has notNull true.
        HashMap searchHistoryColumns = new HashMap(2);
        searchHistoryColumns.put("history_entry", new androidx.room.util.TableInfo.Column("history_entry", "TEXT", true, 1, null, 1));
        searchHistoryColumns.put("created_at", new androidx.room.util.TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        HashSet searchHistoryForeignKeys = new HashSet(0);
        HashSet searchHistoryIndices = new HashSet(0);
        TableInfo searchHistoryInfo = new TableInfo("global_search_history", searchHistoryColumns, searchHistoryForeignKeys, searchHistoryIndices);
        TableInfo searchHistoryExisting = TableInfo.read(db, "global_search_history");
        if(!searchHistoryInfo.equals(searchHistoryExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "global_search_history(de.talrato.c24.globalsearch.data.GlobalSearchHistoryEntity).\n Expected:\n" + searchHistoryInfo + "\n Found:\n" + searchHistoryExisting);
        }
        // sso_data is the last of the 39 tables compared.
        HashMap ssoDataColumns = new HashMap(3);
        ssoDataColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        ssoDataColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        ssoDataColumns.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", false, 0, null, 1));
        HashSet ssoDataForeignKeys = new HashSet(0);
        HashSet ssoDataIndices = new HashSet(0);
        TableInfo ssoDataInfo = new TableInfo("sso_data", ssoDataColumns, ssoDataForeignKeys, ssoDataIndices);
        TableInfo ssoDataExisting = TableInfo.read(db, "sso_data");
        if(!ssoDataInfo.equals(ssoDataExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "sso_data(de.talrato.c24.sso.data.network.SsoDataEntity).\n Expected:\n" + ssoDataInfo + "\n Found:\n" + ssoDataExisting);
        }
        // Reached only when all 39 comparisons have passed. The success result carries null in
        // place of a message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * The body is empty, so this hook issues no statement and touches neither db nor database.
     */
    @Override  // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {}
}
