/*
 * Maps rows of the banking_accounts table to and from BankAccount objects on top of a Room
 * database. It reads 39 columns per row and decodes the encoded ones through converter objects.
 * Reads come in three forms: blocking calls that open a cursor and close it in a finally block,
 * Flow and LiveData streams that re-run a loader whenever banking_accounts is invalidated, and one
 * suspend call run through CoroutinesRoom. Writes reuse precompiled shared statements inside an
 * explicit transaction, build a DELETE with one placeholder per account number, or pass a callable
 * or function object to CoroutinesRoom or withTransaction. Every blocking method that uses a
 * pooled query or shared statement first asserts that it is not inside a suspending transaction.
 */
package de.talrato.c24.base.data.account;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.account.data.pockets.database.PocketJsonConverter;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm;
import de.talrato.c24.base.data.account.consent.AccountConsent;
import de.talrato.c24.base.data.account.contract.AccountContract;
import de.talrato.c24.base.data.account.shared.SharedAccountData;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Overrides the account query and write methods of AccountDao2. Its only state is the database
 * handle, the helper statements built from that handle, and four converter references. All of
 * these are final and are set once, either at declaration or in the constructor, so one instance
 * can serve every caller that shares the database.
 */
public final class AccountDaoImpl extends AccountDao2 {
    /**
     * Converter for plan, state, daily limit, consent action, process api, intraday, account type,
     * shared data and investment columns. The read code calls DatabaseConverters.INSTANCE directly
     * and touches this field only through getClass(), which would throw a NullPointerException if
     * the field were null.
     */
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    /**
     * Its only job in the reads is a getClass() null check. The free_withdrawals_until conversion
     * itself goes through the static ConverterUtils.fromTimestamp, so no instance state of this
     * object is used when a row is decoded.
     */
    public final ConverterUtils dateConverter = new ConverterUtils();
    /**
     * Used only for a getClass() null check before the static
     * PocketJsonConverter.accountInterestDataFromJson. That call turns the interest column's JSON
     * text, or null, into AccountInterestData.
     */
    public final PocketJsonConverter interestDataConverter = new PocketJsonConverter();
    /**
     * Singleton parser for the balance_alarm, contract and account_consent_type columns. It is
     * also null-checked in updateContract before the contract is encoded, so the read and write
     * sides of the contract column both go through this parser's package.
     */
    public final AccountJsonParser accountDataConverter = AccountJsonParser.INSTANCE;
    /**
     * Every query, shared statement, transaction, flow and LiveData below runs against this one
     * handle. The invalidation tracker used by the streams belongs to it as well, so writes
     * through any DAO on the same database trigger re-reads here.
     */
    public final RoomDatabase database;
    /**
     * Built once per DAO, each with a reference back to this DAO and the database. The insert
     * paths below never call these adapters directly; they hand this DAO to callables and to
     * DaoDispatchFunction instead.
     */
    public final BankingAccountInsertAdapter accountInsertAdapter;
    public final BankingAccountUpdateAdapter accountUpdateAdapter;
    /**
     * Shared statements compile their SQL once and hand out the compiled statement through
     * acquire(). Each caller must pass it back through release() in a finally block so that the
     * next call can reuse it instead of compiling again.
     */
    public final DeleteAllAccountsStatement deleteAllAccountsStatement;
    public final DeleteAccountStatement deleteAccountStatement;
    public final UpdateAccountNameQuery updateAccountNameQuery;
    public final UpdateContractStatement updateContractStatement;
    public final UpdateDailyLimitStatement updateDailyLimitStatement;

    /**
     * The database is stored before the helpers are built, and every helper receives both this DAO
     * and the database. The argument is annotated non-null because each method dereferences it
     * directly.
     */
    public AccountDaoImpl(@androidx.annotation.NonNull RoomDatabase database) {
        this.database = database;
        accountInsertAdapter = new BankingAccountInsertAdapter(this, database);
        accountUpdateAdapter = new BankingAccountUpdateAdapter(this, database);
        deleteAllAccountsStatement = new DeleteAllAccountsStatement(this, database);
        deleteAccountStatement = new DeleteAccountStatement(this, database);
        updateAccountNameQuery = new UpdateAccountNameQuery(this, database);
        updateContractStatement = new UpdateContractStatement(this, database);
        updateDailyLimitStatement = new UpdateDailyLimitStatement(this, database);
    }

    // Only ResidentPermitExpired is a known lock reason.
    public static AccountLockReason lockReasonFromString(String value) {
        // Calling getClass() on null throws a NullPointerException, so a null string fails here
        // before equals runs. The cursor readers only call this method after isNull has ruled out
        // SQL NULL.
        value.getClass();
        // Matching is exact and case-sensitive. For example, "ResidentPermitExpired" maps to the
        // constant, while "residentPermitExpired" throws an IllegalArgumentException whose message
        // ends with that value. Inside a list read, that exception aborts the whole read.
        if (!value.equals("ResidentPermitExpired")) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
        return AccountLockReason.ResidentPermitExpired;
    }

    /**
     * Inverse check of lockReasonFromString. It returns normally for ResidentPermitExpired and
     * throws an IllegalArgumentException naming any other constant. The dao parameter is only
     * null-checked through getClass() and is otherwise unused in the body.
     */
    public static void checkLockReason(AccountDaoImpl dao, AccountLockReason reason) {
        dao.getClass();
        // A switch on a null enum reference throws a NullPointerException before any case label is
        // compared, so a null reason never reaches the default branch.
        switch (reason) {
            case ResidentPermitExpired:
                return;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + reason);
        }
    }

    /**
     * Streams a value built from the state column of the first is_main = 1 row.
     * CoroutinesRoom.createFlow registers banking_accounts with the invalidation tracker and calls
     * AccountStateLoader again after each change. The false flag means each run is not wrapped in
     * a transaction.
     */
    @Override
    public final Flow observeAllAccounts() {
        // Only null-checks the companion. The static acquire then takes a query from Room's shared
        // pool, sized for zero bind arguments because the SQL has no placeholders.
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT state from banking_accounts where is_main = 1 Limit 1", 0);
        String[] tables = {"banking_accounts"};
        // The query object goes to the loader and is not released in this method. The flow may
        // call the loader many times over its lifetime, so the query has to outlive this call.
        AccountStateLoader callable = new AccountStateLoader(this, query);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    /**
     * Streams every row of the table, whatever its state or is_internal value, with the main
     * account first. ORDER BY is_main DESC sorts the stored 1 ahead of 0, and rows with equal
     * is_main come in SQLite's order. AccountListFetcher builds each emission.
     */
    @Override
    public final Flow observeActiveAccounts() {
        RoomSQLiteQuery.Companion.getClass();
        // The columns are spelled out with aliases, so their positions are fixed: account_number
        // is index 0 and seizure_exists is index 38. Positional readers depend on this order, so
        // adding or moving a column shifts every later index.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts ORDER BY is_main DESC",
                0);
        String[] tables = {"banking_accounts"};
        // The fetcher receives this DAO as well as the query, which gives it access to the same
        // converter fields used by the blocking readers.
        AccountListFetcher callable = new AccountListFetcher(this, query);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    /**
     * Streams the full 39-column projection for rows with is_main = 1 only. AccountSingleFetcher
     * produces each emitted value, and the stream re-runs whenever banking_accounts is
     * invalidated.
     */
    @Override
    public final Flow observeClosedAccounts() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts where is_main = 1",
                0);
        String[] tables = {"banking_accounts"};
        AccountSingleFetcher callable = new AccountSingleFetcher(this, query);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    /**
     * Blocking read of internal accounts only (is_internal = 1), main account first, with each row
     * mapped into a BankAccount in cursor order. If no row matches, it returns an empty list. It
     * throws if any row has an unknown lock_reason or an account_type that converts to null.
     */
    @Override
    public final ArrayList getAccountList() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts where is_internal = 1 ORDER BY is_main DESC",
                0);
        RoomDatabase database = this.database;
        // Throws if called from inside a suspending Room transaction. There a blocking query would
        // wait for the connection that the transaction already holds.
        database.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory. The live cursor
        // therefore stays open over the database until the finally block closes it.
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        ArrayList list;
        try {
            // Sizing the list to the row count up front means adding accounts never grows the
            // backing array. For three matching rows, the capacity is 3.
            list = new ArrayList<>(cursor.getCount());
            // Columns are read by their position in the SELECT list.
            while (cursor.moveToNext()) {
                String accountNumber = cursor.getString(0);
                // Columns that may be NULL are tested with isNull before getString, so a NULL id
                // becomes a Java null. Columns such as account_number, name and bank_name are read
                // straight, with no such test.
                String id = cursor.isNull(1) ? null : cursor.getString(1);
                String name = cursor.getString(2);
                String bankName = cursor.getString(3);
                String accountHolderName = cursor.isNull(4) ? null : cursor.getString(4);
                String bankConnectionId = cursor.isNull(5) ? null : cursor.getString(5);
                String planValue = cursor.isNull(6) ? null : cursor.getString(6);
                this.converters.getClass();
                // The plan column's text, or null for SQL NULL, is decoded by the shared
                // converter. The result goes into the BankAccount unchecked, unlike account_type.
                AccountPlanEnum plan = DatabaseConverters.INSTANCE.toAccountPlanEnum(planValue);
                String availableBalance = cursor.isNull(7) ? null : cursor.getString(7);
                String holdBalance = cursor.isNull(8) ? null : cursor.getString(8);
                String totalBalance = cursor.getString(9);
                String iban = cursor.getString(10);
                String bic = cursor.getString(11);
                // Booleans are stored as integers. Any non-zero value, such as 1 or 2, reads as
                // true, and 0 reads as false; this non-null flag has no null state.
                boolean creditTransferAllowed = cursor.getInt(12) != 0;
                String iconKey = cursor.getString(13);
                AccountState state = DatabaseConverters.INSTANCE.toAccountState(cursor.isNull(14) ? null : cursor.getString(14));
                // lockReasonFromString runs only for a non-NULL lock_reason, and NULL gives a null
                // lock reason. Any text other than ResidentPermitExpired throws, which stops the
                // loop and discards the rows already collected.
                AccountLockReason lockReason = cursor.isNull(15) ? null : lockReasonFromString(cursor.getString(15));
                Integer usageStateValue = cursor.isNull(16) ? null : Integer.valueOf(cursor.getInt(16));
                // Nullable flags keep three states by going through an Integer first: NULL becomes
                // null, 0 becomes FALSE, and any non-zero value becomes TRUE. Reading getInt
                // straight would lose the NULL case.
                Boolean usageState = usageStateValue == null ? null : Boolean.valueOf(usageStateValue.intValue() != 0);
                boolean isInternal = cursor.getInt(17) != 0;
                boolean isMain = cursor.getInt(18) != 0;
                DailyPaymentOrderLimit dailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(cursor.isNull(19) ? null : cursor.getString(19));
                ConsentAction consentAction = DatabaseConverters.INSTANCE.toConsentAction(cursor.isNull(20) ? null : cursor.getString(20));
                MultiStepProcessApi consentActionProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(cursor.isNull(21) ? null : cursor.getString(21));
                String requiredAutomaticProcess = cursor.isNull(22) ? null : cursor.getString(22);
                String requiredAutomaticProcessApi = cursor.isNull(23) ? null : cursor.getString(23);
                Intraday intraday = DatabaseConverters.INSTANCE.toIntraday(cursor.isNull(24) ? null : cursor.getString(24));
                BankAccountType accountType = DatabaseConverters.INSTANCE.toBankAccountType(cursor.isNull(25) ? null : cursor.getString(25));
                // account_type is the one converted column that must not be null. A NULL column,
                // or a value the converter maps to null, throws an IllegalStateException, and the
                // finally block still closes the cursor and releases the query.
                if (accountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                int freeWithdrawalsCurrent = cursor.getInt(26);
                int freeWithdrawalsMax = cursor.getInt(27);
                // The timestamp is read as a nullable Long, so SQL NULL stays null instead of
                // becoming 0. It is then passed to ConverterUtils.fromTimestamp.
                Long freeWithdrawalsUntilValue = cursor.isNull(28) ? null : Long.valueOf(cursor.getLong(28));
                this.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(freeWithdrawalsUntilValue);
                Integer upcomingValue = cursor.isNull(29) ? null : Integer.valueOf(cursor.getInt(29));
                // Same three-state decoding for upcoming_tx_sufficient_account_balance. This is
                // the column that observeDefaultAccount counts when its stored value is 0.
                Boolean upcomingTxSufficientAccountBalance = upcomingValue == null ? null : Boolean.valueOf(upcomingValue.intValue() != 0);
                // free_withdrawals_monthly_extra stays an Integer, so NULL remains distinguishable
                // from 0. free_withdrawals_current and free_withdrawals_max above are plain ints.
                Integer freeWithdrawalsMonthlyExtra = cursor.isNull(30) ? null : Integer.valueOf(cursor.getInt(30));
                Integer cardAssignableValue = cursor.isNull(31) ? null : Integer.valueOf(cursor.getInt(31));
                Boolean isCardAssignable = cardAssignableValue == null ? null : Boolean.valueOf(cardAssignableValue.intValue() != 0);
                SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(cursor.isNull(32) ? null : cursor.getString(32));
                String interestJson = cursor.isNull(33) ? null : cursor.getString(33);
                this.interestDataConverter.getClass();
                // Interest data arrives as JSON text, or null, and is decoded by the static
                // PocketJsonConverter method. The instance field is only null-checked beforehand.
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                AccountInvestmentData investmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(cursor.isNull(34) ? null : cursor.getString(34));
                String balanceAlarmJson = cursor.isNull(35) ? null : cursor.getString(35);
                this.accountDataConverter.getClass();
                // Balance alarm, contract and consent are JSON columns decoded by
                // AccountJsonParser. The consent object comes from the account_consent_type column
                // at index 37.
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract contract = AccountJsonParser.parseAccountContract(cursor.isNull(36) ? null : cursor.getString(36));
                AccountConsent consent = AccountJsonParser.parseAccountConsent(cursor.isNull(37) ? null : cursor.getString(37));
                Integer seizureValue = cursor.isNull(38) ? null : Integer.valueOf(cursor.getInt(38));
                Boolean seizureExists = seizureValue == null ? null : Boolean.valueOf(seizureValue.intValue() != 0);
                // Arguments follow the BankAccount constructor's parameter order, which matches
                // column indexes 0 to 38. A new column needs matching changes in the projection
                // string, the reads and this call.
                BankAccount account = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId,
                        plan, availableBalance, holdBalance, totalBalance, iban, bic, creditTransferAllowed, iconKey,
                        state, lockReason, usageState, isInternal, isMain, dailyPaymentOrderLimit, consentAction,
                        consentActionProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, intraday,
                        accountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil,
                        upcomingTxSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable,
                        sharedAccountData, interest, investmentData, balanceAlarm, contract, consent, seizureExists);
                list.add(account);
            }
        } finally {
            // Closing the cursor and then releasing the query returns the RoomSQLiteQuery to
            // Room's pool. Both steps run even when a conversion throws in the middle of the loop.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * LiveData holding the result of SELECT * for one account number, built by
     * AccountNamedColumnReader. With SELECT *, the column order follows the table definition
     * rather than a fixed projection. The reader is invoked again whenever banking_accounts
     * changes while the LiveData is observed.
     */
    @Override
    public final LiveData getAccountQuery(String accountNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from banking_accounts where account_number = ?", 1);
        // Fills placeholder index 1. The acquire call reserved exactly one bind argument for it.
        query.bindString(1, accountNumber);
        return database.getInvalidationTracker().createLiveData(new String[]{"banking_accounts"}, new AccountNamedColumnReader(this, query));
    }

    /**
     * LiveData of every row, main account first, produced by AccountListLoader. The rows and order
     * are the same as observeActiveAccounts, delivered as LiveData rather than a Flow.
     */
    @Override
    public final LiveData getAllAccountsQuery() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts ORDER BY is_main DESC",
                0);
        return database.getInvalidationTracker().createLiveData(new String[]{"banking_accounts"}, new AccountListLoader(this, query));
    }

    /**
     * LiveData built by AccountRowReader from the full projection of the is_main = 1 rows. It
     * updates on each invalidation of banking_accounts while observed.
     */
    @Override
    public final LiveData getAccountsQuery() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts where is_main = 1",
                0);
        return database.getInvalidationTracker().createLiveData(new String[]{"banking_accounts"}, new AccountRowReader(this, query));
    }

    /**
     * Suspend read of the is_main = 1 rows through AccountSingleLoader. CoroutinesRoom.execute
     * runs the loader off the caller and hands back either the result or the suspension marker
     * through the continuation.
     */
    @Override
    public final Object fetchAccounts(Continuation continuation) {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts where is_main = 1",
                0);
        // The cancellation signal is passed to execute, so Room can abort the running query when
        // the calling coroutine is cancelled.
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        AccountSingleLoader callable = new AccountSingleLoader(this, query);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    /**
     * Encodes the contract to JSON and writes it for one account through the shared contract
     * statement, inside its own transaction. Binding happens before the transaction starts, and
     * the statement is released after it ends.
     */
    @Override
    public final void updateContract(String accountNumber, AccountContract contract) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = this.updateContractStatement;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementHolder.acquire();
        accountDataConverter.getClass();
        JsonUtils.INSTANCE.getClass();
        // AccountJsonParser is only null-checked here; JsonUtils.toJson does the encoding, and a
        // null result is written as SQL NULL.
        String contractJson = JsonUtils.toJson(contract);
        // On Android, bindString does not accept null, so a null JSON string has to go through
        // bindNull instead.
        if (contractJson == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, contractJson);
        }
        // The binding order must match the statement's placeholders: contract JSON at index 1,
        // account number at index 2. Swapping them would write the account number into the JSON
        // column and match on the JSON.
        statement.bindString(2, accountNumber);
        try {
            // The change is committed only if setTransactionSuccessful runs. If
            // executeUpdateDelete throws, endTransaction rolls the change back, and the outer
            // finally still releases the statement for reuse.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /**
     * Writes value for one account through the statement held in updateAccountNameQuery. The value
     * is bound at index 1 and the account number at index 2. The statement object defines which
     * column is set, so any change to its SQL must keep this binding order.
     */
    @Override
    public final void updateIban(String accountNumber, String value) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = this.updateAccountNameQuery;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementHolder.acquire();
        statement.bindString(1, value);
        statement.bindString(2, accountNumber);
        try {
            database.beginTransaction();
            try {
                // executeUpdateDelete returns the number of changed rows, but the count is
                // dropped, so the caller cannot tell whether any row matched accountNumber.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /**
     * Encodes the daily limit to text with DatabaseConverters and stores it for one account in a
     * transaction. It follows the same acquire, bind, commit and release sequence as
     * updateContract.
     */
    @Override
    public final void updateDailyLimit(String accountNumber, DailyPaymentOrderLimit limit) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = updateDailyLimitStatement;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementHolder.acquire();
        this.converters.getClass();
        String limitJson = DatabaseConverters.INSTANCE.fromDailyPaymentOrderLimit(limit);
        // A null from fromDailyPaymentOrderLimit is bound as SQL NULL. Once stored, that NULL
        // makes getDailyLimit throw when this row comes first.
        if (limitJson == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, limitJson);
        }
        statement.bindString(2, accountNumber);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /**
     * Casts the untyped entity to BankAccount, so an object of another type throws a
     * ClassCastException before any database work starts. InsertAccountCallable then runs through
     * CoroutinesRoom with inTransaction set to true.
     */
    @Override
    public final Object tryInsertOne(Object entity, Continuation continuation) {
        BankAccount account = (BankAccount) entity;
        InsertAccountCallable callable = new InsertAccountCallable(this, account);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * The list is passed on unchanged. Its elements are not checked here, and the work happens in
     * InsertAccountsCallable inside a Room transaction.
     */
    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        InsertAccountsCallable callable = new InsertAccountsCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Same cast and transactional execute as tryInsertOne, but the row is handled by
     * HandleAccountCallable2.
     */
    @Override
    public final Object fallbackInsertOne(Object entity, Continuation continuation) {
        BankAccount account = (BankAccount) entity;
        HandleAccountCallable2 callable = new HandleAccountCallable2(this, account);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * List counterpart of fallbackInsertOne. The whole list goes to HandleAccountsCallable2 in a
     * single transactional call.
     */
    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        HandleAccountsCallable2 callable = new HandleAccountsCallable2(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Runs DaoDispatchFunction inside withTransaction, so everything it does through this DAO
     * commits or rolls back as one unit. The fixed integer, 23 here and 22 in insertAll, is passed
     * through to the function unchanged.
     */
    @Override
    public final Object insertOne(Object entity, Continuation continuation) {
        BankAccount account = (BankAccount) entity;
        DaoDispatchFunction function = new DaoDispatchFunction(this, account, 23);
        return RoomDatabaseKt.withTransaction(database, function, continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        // Same transactional path as insertOne, with the whole list handed to one
        // DaoDispatchFunction. Either all of its writes apply or none do.
        DaoDispatchFunction function = new DaoDispatchFunction(this, list, 22);
        return RoomDatabaseKt.withTransaction(database, function, continuation);
    }

    /**
     * Streams the number of rows whose upcoming_tx_sufficient_account_balance equals 0. A NULL
     * value compares as unknown in SQL, so rows holding 0, 1 and NULL give a count of 1.
     * AccountCountLoader reads the single COUNT row after each invalidation.
     */
    @Override
    public final Flow observeDefaultAccount() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM banking_accounts WHERE upcoming_tx_sufficient_account_balance = 0", 0);
        String[] tables = {"banking_accounts"};
        AccountCountLoader callable = new AccountCountLoader(this, query);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    /**
     * Deletes the row for one account number with the shared delete statement, bound at index 1.
     * It runs inside a transaction that rolls back if the delete throws.
     */
    @Override
    public final void deleteAccount(String accountNumber) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementHolder = this.deleteAccountStatement;
        androidx.sqlite.db.SupportSQLiteStatement statement = statementHolder.acquire();
        statement.bindString(1, accountNumber);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /**
     * Removes every internal row (is_internal = 1) whose account number is not in the given list;
     * external rows are untouched. For example, internal rows A, B and C with the list [A, C]
     * delete only B.
     */
    @Override
    public final void deleteAccounts(List accountNumbers) {
        RoomDatabase database = this.database;
        // Starts the SQL with the fixed DELETE prefix and an open parenthesis. The caller's list
        // size decides how many placeholders follow.
        StringBuilder builder = MobileNumberVerificationHelpers.beginSqlBuilder(database,
                "DELETE from banking_accounts where is_internal = 1 AND account_number not in (");
        // Adds one comma-separated ? per element, so three numbers give "(?,?,?)" once the closing
        // parenthesis is appended. An empty list yields "not in ()", which SQLite accepts as true
        // for every row, so every internal row is removed.
        androidx.room.util.StringUtil.appendPlaceholders(builder, accountNumbers.size());
        // Compiled on each call, because the number of placeholders depends on the list size and
        // cannot be shared the way the fixed statements are.
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
        int index = 1;
        // Bind indexes start at 1 and follow list order. The unchecked cast means a non-String
        // element throws a ClassCastException during iteration.
        for (String accountNumber : (List<String>) accountNumbers) {
            statement.bindString(index, accountNumber);
            index++;
        }
        // The delete is committed only after setTransactionSuccessful. If executeUpdateDelete
        // throws, endTransaction undoes it, so no rows are removed.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes every external row (is_internal = 0) whose account number is not in the list and
     * leaves internal rows alone. The statement removes rows only; it adds none.
     */
    @Override
    public final void insertAccounts(List accountNumbers) {
        RoomDatabase database = this.database;
        StringBuilder builder = MobileNumberVerificationHelpers.beginSqlBuilder(database,
                "DELETE from banking_accounts where is_internal = 0 AND account_number not in (");
        // Same placeholder building as deleteAccounts. An empty list again gives "not in ()",
        // which matches every external row.
        androidx.room.util.StringUtil.appendPlaceholders(builder, accountNumbers.size());
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
        int index = 1;
        for (String accountNumber : (List<String>) accountNumbers) {
            statement.bindString(index, accountNumber);
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the account number of the first row when ordered by is_main descending. That is the
     * main account if one exists, otherwise a row in SQLite's order, and null when the table is
     * empty.
     */
    @Override
    public final String getSelectedAccountId() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT account_number from banking_accounts ORDER BY is_main DESC Limit 1", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // moveToFirst is false only when the query returned no rows, and that is the case that
            // yields null. Otherwise the first row's first column is returned.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the same query as getSelectedAccountId, but also returns null when the selected row's
     * account_number is SQL NULL, instead of handing a NULL column to getString.
     */
    @Override
    public final String getPrimaryAccountId() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT account_number from banking_accounts ORDER BY is_main DESC Limit 1", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns null when no row has is_main = 1. It throws an IllegalStateException when such a row
     * exists but the converter returns null for its state value, so a missing main account and a
     * bad state are told apart.
     */
    @Override
    public final AccountState getAccountState() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT state from banking_accounts where is_main = 1 Limit 1", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        AccountState state;
        try {
            state = null;
            if (cursor.moveToFirst()) {
                // A NULL state column is passed to the converter as null. Whether that leads to
                // the exception below depends on what the converter returns for null.
                String stateValue = !cursor.isNull(0) ? cursor.getString(0) : null;
                this.converters.getClass();
                state = DatabaseConverters.INSTANCE.toAccountState(stateValue);
                if (state == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.AccountState', but it was NULL.");
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
        return state;
    }

    /**
     * Loads the full row for one account number into a BankAccount, or returns null when no row
     * matches. A null argument is bound as SQL NULL, and account_number = NULL is never true in
     * SQL, so that call returns null.
     */
    @Override
    public final BankAccount findAccountPlan(String requestedAccountNumber) {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from banking_accounts where account_number = ?", 1);
        if (requestedAccountNumber == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, requestedAccountNumber);
        }
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // SELECT * gives no fixed column order, so each index is looked up by name once before
            // any row is read. A missing column makes getColumnIndexOrThrow throw an
            // IllegalArgumentException right away.
            int accountNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int bankNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bank_name");
            int accountHolderNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_holder_name");
            int bankConnectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bank_connection_id");
            int planColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plan");
            int availableBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "available_balance");
            int holdBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hold_balance");
            int totalBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total_balance");
            int ibanColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iban");
            int bicColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bic");
            int creditTransferAllowedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "credit_transfer_allowed");
            int iconKeyColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
            int stateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int lockReasonColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock_reason");
            int usageStateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "usage_state");
            int isInternalColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_internal");
            int isMainColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_main");
            int dailyPaymentOrderLimitColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daily_payment_order_limit");
            int consentActionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "consent_action");
            int consentActionProcessApiColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "consent_action_process_api");
            int requiredAutomaticProcessColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "required_automatic_process");
            int requiredAutomaticProcessApiColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "required_automatic_process_api");
            int intradayColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intraday");
            int accountTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
            int freeWithdrawalsCurrentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_current");
            int freeWithdrawalsMaxColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_max");
            int freeWithdrawalsUntilColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_until");
            int upcomingTxSufficientAccountBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "upcoming_tx_sufficient_account_balance");
            int freeWithdrawalsMonthlyExtraColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_monthly_extra");
            int isCardAssignableColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_card_assignable");
            int sharedAccountDataColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shared_account_data");
            int interestColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interest");
            int investmentDataColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "investment_data");
            int balanceAlarmColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "balance_alarm");
            int contractColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contract");
            int accountConsentTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_consent_type");
            int seizureExistsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seizure_exists");
            BankAccount account = null;
            // Only the first row is mapped. If several rows shared the account number, the rest
            // would be left in the cursor and never read.
            if (cursor.moveToFirst()) {
                String accountNumber = cursor.getString(accountNumberColumn);
                String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);
                String bankName = cursor.getString(bankNameColumn);
                String accountHolderName = cursor.isNull(accountHolderNameColumn) ? null : cursor.getString(accountHolderNameColumn);
                String bankConnectionId = cursor.isNull(bankConnectionIdColumn) ? null : cursor.getString(bankConnectionIdColumn);
                String planValue = cursor.isNull(planColumn) ? null : cursor.getString(planColumn);
                this.converters.getClass();
                AccountPlanEnum plan = DatabaseConverters.INSTANCE.toAccountPlanEnum(planValue);
                String availableBalance = cursor.isNull(availableBalanceColumn) ? null : cursor.getString(availableBalanceColumn);
                String holdBalance = cursor.isNull(holdBalanceColumn) ? null : cursor.getString(holdBalanceColumn);
                String totalBalance = cursor.getString(totalBalanceColumn);
                String iban = cursor.getString(ibanColumn);
                String bic = cursor.getString(bicColumn);
                boolean creditTransferAllowed = cursor.getInt(creditTransferAllowedColumn) != 0;
                String iconKey = cursor.getString(iconKeyColumn);
                AccountState state = DatabaseConverters.INSTANCE.toAccountState(cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn));
                // As in the list readers, an unknown lock_reason throws an
                // IllegalArgumentException out of this method instead of producing a null field.
                AccountLockReason lockReason = cursor.isNull(lockReasonColumn) ? null : lockReasonFromString(cursor.getString(lockReasonColumn));
                Integer usageStateValue = cursor.isNull(usageStateColumn) ? null : Integer.valueOf(cursor.getInt(usageStateColumn));
                Boolean usageState = usageStateValue == null ? null : Boolean.valueOf(usageStateValue.intValue() != 0);
                boolean isInternal = cursor.getInt(isInternalColumn) != 0;
                boolean isMain = cursor.getInt(isMainColumn) != 0;
                DailyPaymentOrderLimit dailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(cursor.isNull(dailyPaymentOrderLimitColumn) ? null : cursor.getString(dailyPaymentOrderLimitColumn));
                ConsentAction consentAction = DatabaseConverters.INSTANCE.toConsentAction(cursor.isNull(consentActionColumn) ? null : cursor.getString(consentActionColumn));
                MultiStepProcessApi consentActionProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(cursor.isNull(consentActionProcessApiColumn) ? null : cursor.getString(consentActionProcessApiColumn));
                String requiredAutomaticProcess = cursor.isNull(requiredAutomaticProcessColumn) ? null : cursor.getString(requiredAutomaticProcessColumn);
                String requiredAutomaticProcessApi = cursor.isNull(requiredAutomaticProcessApiColumn) ? null : cursor.getString(requiredAutomaticProcessApiColumn);
                Intraday intraday = DatabaseConverters.INSTANCE.toIntraday(cursor.isNull(intradayColumn) ? null : cursor.getString(intradayColumn));
                BankAccountType accountType = DatabaseConverters.INSTANCE.toBankAccountType(cursor.isNull(accountTypeColumn) ? null : cursor.getString(accountTypeColumn));
                // A row with an unconvertible account_type throws instead of returning null, so
                // callers can tell a missing account from a stored row that cannot be decoded.
                if (accountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                int freeWithdrawalsCurrent = cursor.getInt(freeWithdrawalsCurrentColumn);
                int freeWithdrawalsMax = cursor.getInt(freeWithdrawalsMaxColumn);
                Long freeWithdrawalsUntilValue = cursor.isNull(freeWithdrawalsUntilColumn) ? null : Long.valueOf(cursor.getLong(freeWithdrawalsUntilColumn));
                this.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(freeWithdrawalsUntilValue);
                Integer upcomingValue = cursor.isNull(upcomingTxSufficientAccountBalanceColumn) ? null : Integer.valueOf(cursor.getInt(upcomingTxSufficientAccountBalanceColumn));
                Boolean upcomingTxSufficientAccountBalance = upcomingValue == null ? null : Boolean.valueOf(upcomingValue.intValue() != 0);
                Integer freeWithdrawalsMonthlyExtra = cursor.isNull(freeWithdrawalsMonthlyExtraColumn) ? null : Integer.valueOf(cursor.getInt(freeWithdrawalsMonthlyExtraColumn));
                Integer cardAssignableValue = cursor.isNull(isCardAssignableColumn) ? null : Integer.valueOf(cursor.getInt(isCardAssignableColumn));
                Boolean isCardAssignable = cardAssignableValue == null ? null : Boolean.valueOf(cardAssignableValue.intValue() != 0);
                SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(cursor.isNull(sharedAccountDataColumn) ? null : cursor.getString(sharedAccountDataColumn));
                String interestJson = cursor.isNull(interestColumn) ? null : cursor.getString(interestColumn);
                this.interestDataConverter.getClass();
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                AccountInvestmentData investmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(cursor.isNull(investmentDataColumn) ? null : cursor.getString(investmentDataColumn));
                String balanceAlarmJson = cursor.isNull(balanceAlarmColumn) ? null : cursor.getString(balanceAlarmColumn);
                this.accountDataConverter.getClass();
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract contract = AccountJsonParser.parseAccountContract(cursor.isNull(contractColumn) ? null : cursor.getString(contractColumn));
                AccountConsent consent = AccountJsonParser.parseAccountConsent(cursor.isNull(accountConsentTypeColumn) ? null : cursor.getString(accountConsentTypeColumn));
                Integer seizureValue = cursor.isNull(seizureExistsColumn) ? null : Integer.valueOf(cursor.getInt(seizureExistsColumn));
                // Same three-state decoding as the other flags, with the null test written the
                // other way round: a non-null Integer gives TRUE for non-zero and FALSE for 0.
                Boolean seizureExists = seizureValue != null ? Boolean.valueOf(seizureValue.intValue() != 0) : null;
                account = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId,
                        plan, availableBalance, holdBalance, totalBalance, iban, bic, creditTransferAllowed, iconKey,
                        state, lockReason, usageState, isInternal, isMain, dailyPaymentOrderLimit, consentAction,
                        consentActionProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, intraday,
                        accountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil,
                        upcomingTxSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable,
                        sharedAccountData, interest, investmentData, balanceAlarm, contract, consent, seizureExists);
            }
            // Returning from inside the try means the finally block closes the cursor and releases
            // the query after the result is chosen. The BankAccount no longer depends on the
            // cursor once it is built.
            return account;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Maps the row whose id equals requestedId, using the same name-based column lookup as
     * findAccountPlan. Rows with a NULL id can never match, because = never matches NULL.
     */
    @Override
    public final BankAccount getAccountPlanById(String requestedId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from banking_accounts where id = ?", 1);
        // The id goes straight to bindString at index 1; the query reserved one argument for it.
        query.bindString(1, requestedId);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            int accountNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int bankNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bank_name");
            int accountHolderNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_holder_name");
            int bankConnectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bank_connection_id");
            int planColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plan");
            int availableBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "available_balance");
            int holdBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hold_balance");
            int totalBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total_balance");
            int ibanColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iban");
            int bicColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bic");
            int creditTransferAllowedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "credit_transfer_allowed");
            int iconKeyColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
            int stateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int lockReasonColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock_reason");
            int usageStateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "usage_state");
            int isInternalColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_internal");
            int isMainColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_main");
            int dailyPaymentOrderLimitColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daily_payment_order_limit");
            int consentActionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "consent_action");
            int consentActionProcessApiColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "consent_action_process_api");
            int requiredAutomaticProcessColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "required_automatic_process");
            int requiredAutomaticProcessApiColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "required_automatic_process_api");
            int intradayColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intraday");
            int accountTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
            int freeWithdrawalsCurrentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_current");
            int freeWithdrawalsMaxColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_max");
            int freeWithdrawalsUntilColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_until");
            int upcomingTxSufficientAccountBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "upcoming_tx_sufficient_account_balance");
            int freeWithdrawalsMonthlyExtraColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_monthly_extra");
            int isCardAssignableColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_card_assignable");
            int sharedAccountDataColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shared_account_data");
            int interestColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interest");
            int investmentDataColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "investment_data");
            int balanceAlarmColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "balance_alarm");
            int contractColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contract");
            int accountConsentTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_consent_type");
            int seizureExistsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seizure_exists");
            BankAccount account = null;
            // With no matching id, moveToFirst is false, account stays null, and null is returned
            // after the finally block runs.
            if (cursor.moveToFirst()) {
                String accountNumber = cursor.getString(accountNumberColumn);
                String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);
                String bankName = cursor.getString(bankNameColumn);
                String accountHolderName = cursor.isNull(accountHolderNameColumn) ? null : cursor.getString(accountHolderNameColumn);
                String bankConnectionId = cursor.isNull(bankConnectionIdColumn) ? null : cursor.getString(bankConnectionIdColumn);
                String planValue = cursor.isNull(planColumn) ? null : cursor.getString(planColumn);
                this.converters.getClass();
                AccountPlanEnum plan = DatabaseConverters.INSTANCE.toAccountPlanEnum(planValue);
                String availableBalance = cursor.isNull(availableBalanceColumn) ? null : cursor.getString(availableBalanceColumn);
                String holdBalance = cursor.isNull(holdBalanceColumn) ? null : cursor.getString(holdBalanceColumn);
                String totalBalance = cursor.getString(totalBalanceColumn);
                String iban = cursor.getString(ibanColumn);
                String bic = cursor.getString(bicColumn);
                boolean creditTransferAllowed = cursor.getInt(creditTransferAllowedColumn) != 0;
                String iconKey = cursor.getString(iconKeyColumn);
                AccountState state = DatabaseConverters.INSTANCE.toAccountState(cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn));
                // lock_reason text is decoded only when present. For example,
                // "ResidentPermitExpired" gives the constant, while any other string throws from
                // here.
                AccountLockReason lockReason = cursor.isNull(lockReasonColumn) ? null : lockReasonFromString(cursor.getString(lockReasonColumn));
                Integer usageStateValue = cursor.isNull(usageStateColumn) ? null : Integer.valueOf(cursor.getInt(usageStateColumn));
                Boolean usageState = usageStateValue == null ? null : Boolean.valueOf(usageStateValue.intValue() != 0);
                boolean isInternal = cursor.getInt(isInternalColumn) != 0;
                boolean isMain = cursor.getInt(isMainColumn) != 0;
                DailyPaymentOrderLimit dailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(cursor.isNull(dailyPaymentOrderLimitColumn) ? null : cursor.getString(dailyPaymentOrderLimitColumn));
                ConsentAction consentAction = DatabaseConverters.INSTANCE.toConsentAction(cursor.isNull(consentActionColumn) ? null : cursor.getString(consentActionColumn));
                MultiStepProcessApi consentActionProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(cursor.isNull(consentActionProcessApiColumn) ? null : cursor.getString(consentActionProcessApiColumn));
                String requiredAutomaticProcess = cursor.isNull(requiredAutomaticProcessColumn) ? null : cursor.getString(requiredAutomaticProcessColumn);
                String requiredAutomaticProcessApi = cursor.isNull(requiredAutomaticProcessApiColumn) ? null : cursor.getString(requiredAutomaticProcessApiColumn);
                Intraday intraday = DatabaseConverters.INSTANCE.toIntraday(cursor.isNull(intradayColumn) ? null : cursor.getString(intradayColumn));
                BankAccountType accountType = DatabaseConverters.INSTANCE.toBankAccountType(cursor.isNull(accountTypeColumn) ? null : cursor.getString(accountTypeColumn));
                // Same rule as the other single-row readers: a non-null BankAccountType is
                // required, and a null conversion throws instead of creating a partial account.
                if (accountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                int freeWithdrawalsCurrent = cursor.getInt(freeWithdrawalsCurrentColumn);
                int freeWithdrawalsMax = cursor.getInt(freeWithdrawalsMaxColumn);
                Long freeWithdrawalsUntilValue = cursor.isNull(freeWithdrawalsUntilColumn) ? null : Long.valueOf(cursor.getLong(freeWithdrawalsUntilColumn));
                this.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(freeWithdrawalsUntilValue);
                Integer upcomingValue = cursor.isNull(upcomingTxSufficientAccountBalanceColumn) ? null : Integer.valueOf(cursor.getInt(upcomingTxSufficientAccountBalanceColumn));
                Boolean upcomingTxSufficientAccountBalance = upcomingValue == null ? null : Boolean.valueOf(upcomingValue.intValue() != 0);
                Integer freeWithdrawalsMonthlyExtra = cursor.isNull(freeWithdrawalsMonthlyExtraColumn) ? null : Integer.valueOf(cursor.getInt(freeWithdrawalsMonthlyExtraColumn));
                Integer cardAssignableValue = cursor.isNull(isCardAssignableColumn) ? null : Integer.valueOf(cursor.getInt(isCardAssignableColumn));
                Boolean isCardAssignable = cardAssignableValue == null ? null : Boolean.valueOf(cardAssignableValue.intValue() != 0);
                SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(cursor.isNull(sharedAccountDataColumn) ? null : cursor.getString(sharedAccountDataColumn));
                String interestJson = cursor.isNull(interestColumn) ? null : cursor.getString(interestColumn);
                this.interestDataConverter.getClass();
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                AccountInvestmentData investmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(cursor.isNull(investmentDataColumn) ? null : cursor.getString(investmentDataColumn));
                String balanceAlarmJson = cursor.isNull(balanceAlarmColumn) ? null : cursor.getString(balanceAlarmColumn);
                this.accountDataConverter.getClass();
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract contract = AccountJsonParser.parseAccountContract(cursor.isNull(contractColumn) ? null : cursor.getString(contractColumn));
                AccountConsent consent = AccountJsonParser.parseAccountConsent(cursor.isNull(accountConsentTypeColumn) ? null : cursor.getString(accountConsentTypeColumn));
                Integer seizureValue = cursor.isNull(seizureExistsColumn) ? null : Integer.valueOf(cursor.getInt(seizureExistsColumn));
                Boolean seizureExists = seizureValue != null ? Boolean.valueOf(seizureValue.intValue() != 0) : null;
                // All 39 decoded values go into one BankAccount. The object is created only after
                // every conversion above has succeeded.
                account = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId,
                        plan, availableBalance, holdBalance, totalBalance, iban, bic, creditTransferAllowed, iconKey,
                        state, lockReason, usageState, isInternal, isMain, dailyPaymentOrderLimit, consentAction,
                        consentActionProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, intraday,
                        accountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil,
                        upcomingTxSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable,
                        sharedAccountData, interest, investmentData, balanceAlarm, contract, consent, seizureExists);
            }
            return account;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Finds an account by IBAN. Limit 1 without ORDER BY means that when two rows share an IBAN,
     * SQLite's scan order decides which one is returned.
     */
    @Override
    public final BankAccount findAccount(String requestedIban) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from banking_accounts where iban = ? Limit 1", 1);
        query.bindString(1, requestedIban);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            // Column indexes are resolved once for the cursor. The reads below use these indexes,
            // not fixed positions, because SELECT * follows the table layout.
            int accountNumberColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int bankNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bank_name");
            int accountHolderNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_holder_name");
            int bankConnectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bank_connection_id");
            int planColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plan");
            int availableBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "available_balance");
            int holdBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hold_balance");
            int totalBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total_balance");
            int ibanColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iban");
            int bicColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bic");
            int creditTransferAllowedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "credit_transfer_allowed");
            int iconKeyColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
            int stateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int lockReasonColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock_reason");
            int usageStateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "usage_state");
            int isInternalColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_internal");
            int isMainColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_main");
            int dailyPaymentOrderLimitColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "daily_payment_order_limit");
            int consentActionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "consent_action");
            int consentActionProcessApiColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "consent_action_process_api");
            int requiredAutomaticProcessColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "required_automatic_process");
            int requiredAutomaticProcessApiColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "required_automatic_process_api");
            int intradayColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intraday");
            int accountTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_type");
            int freeWithdrawalsCurrentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_current");
            int freeWithdrawalsMaxColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_max");
            int freeWithdrawalsUntilColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_until");
            int upcomingTxSufficientAccountBalanceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "upcoming_tx_sufficient_account_balance");
            int freeWithdrawalsMonthlyExtraColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_withdrawals_monthly_extra");
            int isCardAssignableColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_card_assignable");
            int sharedAccountDataColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shared_account_data");
            int interestColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "interest");
            int investmentDataColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "investment_data");
            int balanceAlarmColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "balance_alarm");
            int contractColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contract");
            int accountConsentTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "account_consent_type");
            int seizureExistsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seizure_exists");
            BankAccount account = null;
            // Only the first returned row is mapped, which together with Limit 1 gives at most one
            // BankAccount, or null when no row has this IBAN.
            if (cursor.moveToFirst()) {
                String accountNumber = cursor.getString(accountNumberColumn);
                String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);
                String bankName = cursor.getString(bankNameColumn);
                String accountHolderName = cursor.isNull(accountHolderNameColumn) ? null : cursor.getString(accountHolderNameColumn);
                String bankConnectionId = cursor.isNull(bankConnectionIdColumn) ? null : cursor.getString(bankConnectionIdColumn);
                String planValue = cursor.isNull(planColumn) ? null : cursor.getString(planColumn);
                this.converters.getClass();
                AccountPlanEnum plan = DatabaseConverters.INSTANCE.toAccountPlanEnum(planValue);
                String availableBalance = cursor.isNull(availableBalanceColumn) ? null : cursor.getString(availableBalanceColumn);
                String holdBalance = cursor.isNull(holdBalanceColumn) ? null : cursor.getString(holdBalanceColumn);
                String totalBalance = cursor.getString(totalBalanceColumn);
                String iban = cursor.getString(ibanColumn);
                String bic = cursor.getString(bicColumn);
                boolean creditTransferAllowed = cursor.getInt(creditTransferAllowedColumn) != 0;
                String iconKey = cursor.getString(iconKeyColumn);
                AccountState state = DatabaseConverters.INSTANCE.toAccountState(cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn));
                AccountLockReason lockReason = cursor.isNull(lockReasonColumn) ? null : lockReasonFromString(cursor.getString(lockReasonColumn));
                Integer usageStateValue = cursor.isNull(usageStateColumn) ? null : Integer.valueOf(cursor.getInt(usageStateColumn));
                Boolean usageState = usageStateValue == null ? null : Boolean.valueOf(usageStateValue.intValue() != 0);
                boolean isInternal = cursor.getInt(isInternalColumn) != 0;
                boolean isMain = cursor.getInt(isMainColumn) != 0;
                DailyPaymentOrderLimit dailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(cursor.isNull(dailyPaymentOrderLimitColumn) ? null : cursor.getString(dailyPaymentOrderLimitColumn));
                ConsentAction consentAction = DatabaseConverters.INSTANCE.toConsentAction(cursor.isNull(consentActionColumn) ? null : cursor.getString(consentActionColumn));
                MultiStepProcessApi consentActionProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(cursor.isNull(consentActionProcessApiColumn) ? null : cursor.getString(consentActionProcessApiColumn));
                String requiredAutomaticProcess = cursor.isNull(requiredAutomaticProcessColumn) ? null : cursor.getString(requiredAutomaticProcessColumn);
                String requiredAutomaticProcessApi = cursor.isNull(requiredAutomaticProcessApiColumn) ? null : cursor.getString(requiredAutomaticProcessApiColumn);
                Intraday intraday = DatabaseConverters.INSTANCE.toIntraday(cursor.isNull(intradayColumn) ? null : cursor.getString(intradayColumn));
                BankAccountType accountType = DatabaseConverters.INSTANCE.toBankAccountType(cursor.isNull(accountTypeColumn) ? null : cursor.getString(accountTypeColumn));
                // Throwing here skips the constructor call, and the finally block still closes the
                // cursor and releases the pooled query.
                if (accountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                int freeWithdrawalsCurrent = cursor.getInt(freeWithdrawalsCurrentColumn);
                int freeWithdrawalsMax = cursor.getInt(freeWithdrawalsMaxColumn);
                // free_withdrawals_until keeps NULL as a null Long before conversion, so a missing
                // date is not turned into a zero timestamp.
                Long freeWithdrawalsUntilValue = cursor.isNull(freeWithdrawalsUntilColumn) ? null : Long.valueOf(cursor.getLong(freeWithdrawalsUntilColumn));
                this.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(freeWithdrawalsUntilValue);
                Integer upcomingValue = cursor.isNull(upcomingTxSufficientAccountBalanceColumn) ? null : Integer.valueOf(cursor.getInt(upcomingTxSufficientAccountBalanceColumn));
                Boolean upcomingTxSufficientAccountBalance = upcomingValue == null ? null : Boolean.valueOf(upcomingValue.intValue() != 0);
                Integer freeWithdrawalsMonthlyExtra = cursor.isNull(freeWithdrawalsMonthlyExtraColumn) ? null : Integer.valueOf(cursor.getInt(freeWithdrawalsMonthlyExtraColumn));
                Integer cardAssignableValue = cursor.isNull(isCardAssignableColumn) ? null : Integer.valueOf(cursor.getInt(isCardAssignableColumn));
                Boolean isCardAssignable = cardAssignableValue == null ? null : Boolean.valueOf(cardAssignableValue.intValue() != 0);
                SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(cursor.isNull(sharedAccountDataColumn) ? null : cursor.getString(sharedAccountDataColumn));
                String interestJson = cursor.isNull(interestColumn) ? null : cursor.getString(interestColumn);
                this.interestDataConverter.getClass();
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                AccountInvestmentData investmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(cursor.isNull(investmentDataColumn) ? null : cursor.getString(investmentDataColumn));
                String balanceAlarmJson = cursor.isNull(balanceAlarmColumn) ? null : cursor.getString(balanceAlarmColumn);
                this.accountDataConverter.getClass();
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract contract = AccountJsonParser.parseAccountContract(cursor.isNull(contractColumn) ? null : cursor.getString(contractColumn));
                AccountConsent consent = AccountJsonParser.parseAccountConsent(cursor.isNull(accountConsentTypeColumn) ? null : cursor.getString(accountConsentTypeColumn));
                Integer seizureValue = cursor.isNull(seizureExistsColumn) ? null : Integer.valueOf(cursor.getInt(seizureExistsColumn));
                Boolean seizureExists = seizureValue != null ? Boolean.valueOf(seizureValue.intValue() != 0) : null;
                account = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId,
                        plan, availableBalance, holdBalance, totalBalance, iban, bic, creditTransferAllowed, iconKey,
                        state, lockReason, usageState, isInternal, isMain, dailyPaymentOrderLimit, consentAction,
                        consentActionProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, intraday,
                        accountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil,
                        upcomingTxSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable,
                        sharedAccountData, interest, investmentData, balanceAlarm, contract, consent, seizureExists);
            }
            return account;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every row of the table as a full BankAccount, with no WHERE and no ORDER BY, so the
     * order is whatever SQLite's scan yields rather than main account first.
     */
    @Override
    public final ArrayList getAllAccountNumbers() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts",
                0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        ArrayList list;
        try {
            // An empty table gives an empty list with capacity 0; the method never returns null.
            list = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and stops
            // when it returns false after the last one.
            while (cursor.moveToNext()) {
                String accountNumber = cursor.getString(0);
                String id = cursor.isNull(1) ? null : cursor.getString(1);
                String name = cursor.getString(2);
                String bankName = cursor.getString(3);
                String accountHolderName = cursor.isNull(4) ? null : cursor.getString(4);
                String bankConnectionId = cursor.isNull(5) ? null : cursor.getString(5);
                String planValue = cursor.isNull(6) ? null : cursor.getString(6);
                this.converters.getClass();
                AccountPlanEnum plan = DatabaseConverters.INSTANCE.toAccountPlanEnum(planValue);
                String availableBalance = cursor.isNull(7) ? null : cursor.getString(7);
                String holdBalance = cursor.isNull(8) ? null : cursor.getString(8);
                String totalBalance = cursor.getString(9);
                String iban = cursor.getString(10);
                String bic = cursor.getString(11);
                boolean creditTransferAllowed = cursor.getInt(12) != 0;
                String iconKey = cursor.getString(13);
                AccountState state = DatabaseConverters.INSTANCE.toAccountState(cursor.isNull(14) ? null : cursor.getString(14));
                AccountLockReason lockReason = cursor.isNull(15) ? null : lockReasonFromString(cursor.getString(15));
                Integer usageStateValue = cursor.isNull(16) ? null : Integer.valueOf(cursor.getInt(16));
                Boolean usageState = usageStateValue == null ? null : Boolean.valueOf(usageStateValue.intValue() != 0);
                boolean isInternal = cursor.getInt(17) != 0;
                boolean isMain = cursor.getInt(18) != 0;
                DailyPaymentOrderLimit dailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(cursor.isNull(19) ? null : cursor.getString(19));
                ConsentAction consentAction = DatabaseConverters.INSTANCE.toConsentAction(cursor.isNull(20) ? null : cursor.getString(20));
                MultiStepProcessApi consentActionProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(cursor.isNull(21) ? null : cursor.getString(21));
                String requiredAutomaticProcess = cursor.isNull(22) ? null : cursor.getString(22);
                String requiredAutomaticProcessApi = cursor.isNull(23) ? null : cursor.getString(23);
                Intraday intraday = DatabaseConverters.INSTANCE.toIntraday(cursor.isNull(24) ? null : cursor.getString(24));
                // One bad account_type aborts the whole call. Rows already built are discarded,
                // because the list is returned only after the loop completes.
                BankAccountType accountType = DatabaseConverters.INSTANCE.toBankAccountType(cursor.isNull(25) ? null : cursor.getString(25));
                if (accountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                int freeWithdrawalsCurrent = cursor.getInt(26);
                int freeWithdrawalsMax = cursor.getInt(27);
                Long freeWithdrawalsUntilValue = cursor.isNull(28) ? null : Long.valueOf(cursor.getLong(28));
                this.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(freeWithdrawalsUntilValue);
                Integer upcomingValue = cursor.isNull(29) ? null : Integer.valueOf(cursor.getInt(29));
                Boolean upcomingTxSufficientAccountBalance = upcomingValue == null ? null : Boolean.valueOf(upcomingValue.intValue() != 0);
                Integer freeWithdrawalsMonthlyExtra = cursor.isNull(30) ? null : Integer.valueOf(cursor.getInt(30));
                Integer cardAssignableValue = cursor.isNull(31) ? null : Integer.valueOf(cursor.getInt(31));
                Boolean isCardAssignable = cardAssignableValue == null ? null : Boolean.valueOf(cardAssignableValue.intValue() != 0);
                SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(cursor.isNull(32) ? null : cursor.getString(32));
                String interestJson = cursor.isNull(33) ? null : cursor.getString(33);
                this.interestDataConverter.getClass();
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                AccountInvestmentData investmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(cursor.isNull(34) ? null : cursor.getString(34));
                String balanceAlarmJson = cursor.isNull(35) ? null : cursor.getString(35);
                this.accountDataConverter.getClass();
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract contract = AccountJsonParser.parseAccountContract(cursor.isNull(36) ? null : cursor.getString(36));
                AccountConsent consent = AccountJsonParser.parseAccountConsent(cursor.isNull(37) ? null : cursor.getString(37));
                Integer seizureValue = cursor.isNull(38) ? null : Integer.valueOf(cursor.getInt(38));
                Boolean seizureExists = seizureValue == null ? null : Boolean.valueOf(seizureValue.intValue() != 0);
                BankAccount account = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId,
                        plan, availableBalance, holdBalance, totalBalance, iban, bic, creditTransferAllowed, iconKey,
                        state, lockReason, usageState, isInternal, isMain, dailyPaymentOrderLimit, consentAction,
                        consentActionProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, intraday,
                        accountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil,
                        upcomingTxSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable,
                        sharedAccountData, interest, investmentData, balanceAlarm, contract, consent, seizureExists);
                list.add(account);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Blocking read of every row, main account first, built with the same positional mapping as
     * getAccountList. Unlike getAccountList, it has no is_internal filter.
     */
    @Override
    public final ArrayList getAccountNames() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts ORDER BY is_main DESC",
                0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        ArrayList list;
        try {
            // The capacity comes from getCount, which for a non-copied cursor may make SQLite step
            // through the result to count it before the loop begins.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String accountNumber = cursor.getString(0);
                String id = cursor.isNull(1) ? null : cursor.getString(1);
                String name = cursor.getString(2);
                String bankName = cursor.getString(3);
                String accountHolderName = cursor.isNull(4) ? null : cursor.getString(4);
                String bankConnectionId = cursor.isNull(5) ? null : cursor.getString(5);
                String planValue = cursor.isNull(6) ? null : cursor.getString(6);
                this.converters.getClass();
                AccountPlanEnum plan = DatabaseConverters.INSTANCE.toAccountPlanEnum(planValue);
                String availableBalance = cursor.isNull(7) ? null : cursor.getString(7);
                String holdBalance = cursor.isNull(8) ? null : cursor.getString(8);
                String totalBalance = cursor.getString(9);
                String iban = cursor.getString(10);
                String bic = cursor.getString(11);
                boolean creditTransferAllowed = cursor.getInt(12) != 0;
                String iconKey = cursor.getString(13);
                AccountState state = DatabaseConverters.INSTANCE.toAccountState(cursor.isNull(14) ? null : cursor.getString(14));
                AccountLockReason lockReason = cursor.isNull(15) ? null : lockReasonFromString(cursor.getString(15));
                Integer usageStateValue = cursor.isNull(16) ? null : Integer.valueOf(cursor.getInt(16));
                Boolean usageState = usageStateValue == null ? null : Boolean.valueOf(usageStateValue.intValue() != 0);
                boolean isInternal = cursor.getInt(17) != 0;
                boolean isMain = cursor.getInt(18) != 0;
                DailyPaymentOrderLimit dailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(cursor.isNull(19) ? null : cursor.getString(19));
                ConsentAction consentAction = DatabaseConverters.INSTANCE.toConsentAction(cursor.isNull(20) ? null : cursor.getString(20));
                MultiStepProcessApi consentActionProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(cursor.isNull(21) ? null : cursor.getString(21));
                String requiredAutomaticProcess = cursor.isNull(22) ? null : cursor.getString(22);
                String requiredAutomaticProcessApi = cursor.isNull(23) ? null : cursor.getString(23);
                Intraday intraday = DatabaseConverters.INSTANCE.toIntraday(cursor.isNull(24) ? null : cursor.getString(24));
                // As in the other list readers, a null BankAccountType stops the whole read
                // instead of skipping the row.
                BankAccountType accountType = DatabaseConverters.INSTANCE.toBankAccountType(cursor.isNull(25) ? null : cursor.getString(25));
                if (accountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                int freeWithdrawalsCurrent = cursor.getInt(26);
                int freeWithdrawalsMax = cursor.getInt(27);
                Long freeWithdrawalsUntilValue = cursor.isNull(28) ? null : Long.valueOf(cursor.getLong(28));
                this.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(freeWithdrawalsUntilValue);
                Integer upcomingValue = cursor.isNull(29) ? null : Integer.valueOf(cursor.getInt(29));
                Boolean upcomingTxSufficientAccountBalance = upcomingValue == null ? null : Boolean.valueOf(upcomingValue.intValue() != 0);
                Integer freeWithdrawalsMonthlyExtra = cursor.isNull(30) ? null : Integer.valueOf(cursor.getInt(30));
                Integer cardAssignableValue = cursor.isNull(31) ? null : Integer.valueOf(cursor.getInt(31));
                Boolean isCardAssignable = cardAssignableValue == null ? null : Boolean.valueOf(cardAssignableValue.intValue() != 0);
                SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(cursor.isNull(32) ? null : cursor.getString(32));
                String interestJson = cursor.isNull(33) ? null : cursor.getString(33);
                this.interestDataConverter.getClass();
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                AccountInvestmentData investmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(cursor.isNull(34) ? null : cursor.getString(34));
                String balanceAlarmJson = cursor.isNull(35) ? null : cursor.getString(35);
                this.accountDataConverter.getClass();
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract contract = AccountJsonParser.parseAccountContract(cursor.isNull(36) ? null : cursor.getString(36));
                AccountConsent consent = AccountJsonParser.parseAccountConsent(cursor.isNull(37) ? null : cursor.getString(37));
                Integer seizureValue = cursor.isNull(38) ? null : Integer.valueOf(cursor.getInt(38));
                Boolean seizureExists = seizureValue == null ? null : Boolean.valueOf(seizureValue.intValue() != 0);
                BankAccount account = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId,
                        plan, availableBalance, holdBalance, totalBalance, iban, bic, creditTransferAllowed, iconKey,
                        state, lockReason, usageState, isInternal, isMain, dailyPaymentOrderLimit, consentAction,
                        consentActionProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, intraday,
                        accountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil,
                        upcomingTxSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable,
                        sharedAccountData, interest, investmentData, balanceAlarm, contract, consent, seizureExists);
                list.add(account);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns full BankAccount rows where credit_transfer_allowed = 1, main account first. The
     * filter matches only the stored value 1, while the reader maps any non-zero value to true, so
     * a stored 2 would be left out here.
     */
    @Override
    public final ArrayList getAccountIdList() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts where credit_transfer_allowed = 1 ORDER BY is_main DESC",
                0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        ArrayList list;
        try {
            // Capacity matches the filtered row count, not the table size. For example, two
            // transfer-enabled accounts out of five give capacity 2.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String accountNumber = cursor.getString(0);
                String id = cursor.isNull(1) ? null : cursor.getString(1);
                String name = cursor.getString(2);
                String bankName = cursor.getString(3);
                String accountHolderName = cursor.isNull(4) ? null : cursor.getString(4);
                String bankConnectionId = cursor.isNull(5) ? null : cursor.getString(5);
                String planValue = cursor.isNull(6) ? null : cursor.getString(6);
                this.converters.getClass();
                AccountPlanEnum plan = DatabaseConverters.INSTANCE.toAccountPlanEnum(planValue);
                String availableBalance = cursor.isNull(7) ? null : cursor.getString(7);
                String holdBalance = cursor.isNull(8) ? null : cursor.getString(8);
                String totalBalance = cursor.getString(9);
                String iban = cursor.getString(10);
                String bic = cursor.getString(11);
                // In every row this query returns, the column equals 1, so this flag reads as
                // true.
                boolean creditTransferAllowed = cursor.getInt(12) != 0;
                String iconKey = cursor.getString(13);
                AccountState state = DatabaseConverters.INSTANCE.toAccountState(cursor.isNull(14) ? null : cursor.getString(14));
                AccountLockReason lockReason = cursor.isNull(15) ? null : lockReasonFromString(cursor.getString(15));
                Integer usageStateValue = cursor.isNull(16) ? null : Integer.valueOf(cursor.getInt(16));
                Boolean usageState = usageStateValue == null ? null : Boolean.valueOf(usageStateValue.intValue() != 0);
                boolean isInternal = cursor.getInt(17) != 0;
                boolean isMain = cursor.getInt(18) != 0;
                DailyPaymentOrderLimit dailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(cursor.isNull(19) ? null : cursor.getString(19));
                ConsentAction consentAction = DatabaseConverters.INSTANCE.toConsentAction(cursor.isNull(20) ? null : cursor.getString(20));
                MultiStepProcessApi consentActionProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(cursor.isNull(21) ? null : cursor.getString(21));
                String requiredAutomaticProcess = cursor.isNull(22) ? null : cursor.getString(22);
                String requiredAutomaticProcessApi = cursor.isNull(23) ? null : cursor.getString(23);
                Intraday intraday = DatabaseConverters.INSTANCE.toIntraday(cursor.isNull(24) ? null : cursor.getString(24));
                BankAccountType accountType = DatabaseConverters.INSTANCE.toBankAccountType(cursor.isNull(25) ? null : cursor.getString(25));
                if (accountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                int freeWithdrawalsCurrent = cursor.getInt(26);
                int freeWithdrawalsMax = cursor.getInt(27);
                Long freeWithdrawalsUntilValue = cursor.isNull(28) ? null : Long.valueOf(cursor.getLong(28));
                this.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(freeWithdrawalsUntilValue);
                Integer upcomingValue = cursor.isNull(29) ? null : Integer.valueOf(cursor.getInt(29));
                Boolean upcomingTxSufficientAccountBalance = upcomingValue == null ? null : Boolean.valueOf(upcomingValue.intValue() != 0);
                Integer freeWithdrawalsMonthlyExtra = cursor.isNull(30) ? null : Integer.valueOf(cursor.getInt(30));
                Integer cardAssignableValue = cursor.isNull(31) ? null : Integer.valueOf(cursor.getInt(31));
                Boolean isCardAssignable = cardAssignableValue == null ? null : Boolean.valueOf(cardAssignableValue.intValue() != 0);
                SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(cursor.isNull(32) ? null : cursor.getString(32));
                String interestJson = cursor.isNull(33) ? null : cursor.getString(33);
                this.interestDataConverter.getClass();
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                AccountInvestmentData investmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(cursor.isNull(34) ? null : cursor.getString(34));
                String balanceAlarmJson = cursor.isNull(35) ? null : cursor.getString(35);
                this.accountDataConverter.getClass();
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract contract = AccountJsonParser.parseAccountContract(cursor.isNull(36) ? null : cursor.getString(36));
                AccountConsent consent = AccountJsonParser.parseAccountConsent(cursor.isNull(37) ? null : cursor.getString(37));
                Integer seizureValue = cursor.isNull(38) ? null : Integer.valueOf(cursor.getInt(38));
                Boolean seizureExists = seizureValue == null ? null : Boolean.valueOf(seizureValue.intValue() != 0);
                BankAccount account = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId,
                        plan, availableBalance, holdBalance, totalBalance, iban, bic, creditTransferAllowed, iconKey,
                        state, lockReason, usageState, isInternal, isMain, dailyPaymentOrderLimit, consentAction,
                        consentActionProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, intraday,
                        accountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil,
                        upcomingTxSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable,
                        sharedAccountData, interest, investmentData, balanceAlarm, contract, consent, seizureExists);
                list.add(account);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the decoded daily_payment_order_limit of the first row ordered by is_main
     * descending, or null when the table is empty. It throws an IllegalStateException when a row
     * exists but its limit converts to null.
     */
    @Override
    public final DailyPaymentOrderLimit getDailyLimit() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT daily_payment_order_limit from banking_accounts ORDER BY is_main DESC Limit 1", 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        DailyPaymentOrderLimit limit;
        try {
            limit = null;
            if (cursor.moveToFirst()) {
                // A NULL limit column is passed to the converter as null. If the converter returns
                // null for it, the check below throws instead of returning null.
                String limitValue = !cursor.isNull(0) ? cursor.getString(0) : null;
                this.converters.getClass();
                limit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(limitValue);
                if (limit == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit', but it was NULL.");
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
        return limit;
    }

    /**
     * Stream version of getDailyLimit. DailyPaymentOrderLimitLoader re-reads the first row's limit
     * after each change to banking_accounts, and this method does not release the query.
     */
    @Override
    public final Flow observeDailyLimit() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT daily_payment_order_limit from banking_accounts ORDER BY is_main DESC Limit 1", 0);
        String[] tables = {"banking_accounts"};
        DailyPaymentOrderLimitLoader callable = new DailyPaymentOrderLimitLoader(this, query);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    /**
     * Returns full BankAccount rows for external accounts (is_internal = 0), with no ORDER BY.
     * These are the rows that insertAccounts prunes when their account number is left out of its
     * list.
     */
    @Override
    public final ArrayList getAccountPlans() {
        RoomSQLiteQuery.Companion.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `banking_accounts`.`account_number` AS `account_number`, `banking_accounts`.`id` AS `id`, `banking_accounts`.`name` AS `name`, `banking_accounts`.`bank_name` AS `bank_name`, `banking_accounts`.`account_holder_name` AS `account_holder_name`, `banking_accounts`.`bank_connection_id` AS `bank_connection_id`, `banking_accounts`.`plan` AS `plan`, `banking_accounts`.`available_balance` AS `available_balance`, `banking_accounts`.`hold_balance` AS `hold_balance`, `banking_accounts`.`total_balance` AS `total_balance`, `banking_accounts`.`iban` AS `iban`, `banking_accounts`.`bic` AS `bic`, `banking_accounts`.`credit_transfer_allowed` AS `credit_transfer_allowed`, `banking_accounts`.`icon_key` AS `icon_key`, `banking_accounts`.`state` AS `state`, `banking_accounts`.`lock_reason` AS `lock_reason`, `banking_accounts`.`usage_state` AS `usage_state`, `banking_accounts`.`is_internal` AS `is_internal`, `banking_accounts`.`is_main` AS `is_main`, `banking_accounts`.`daily_payment_order_limit` AS `daily_payment_order_limit`, `banking_accounts`.`consent_action` AS `consent_action`, `banking_accounts`.`consent_action_process_api` AS `consent_action_process_api`, `banking_accounts`.`required_automatic_process` AS `required_automatic_process`, `banking_accounts`.`required_automatic_process_api` AS `required_automatic_process_api`, `banking_accounts`.`intraday` AS `intraday`, `banking_accounts`.`account_type` AS `account_type`, `banking_accounts`.`free_withdrawals_current` AS `free_withdrawals_current`, `banking_accounts`.`free_withdrawals_max` AS `free_withdrawals_max`, `banking_accounts`.`free_withdrawals_until` AS `free_withdrawals_until`, `banking_accounts`.`upcoming_tx_sufficient_account_balance` AS `upcoming_tx_sufficient_account_balance`, `banking_accounts`.`free_withdrawals_monthly_extra` AS `free_withdrawals_monthly_extra`, `banking_accounts`.`is_card_assignable` AS `is_card_assignable`, `banking_accounts`.`shared_account_data` AS `shared_account_data`, `banking_accounts`.`interest` AS `interest`, `banking_accounts`.`investment_data` AS `investment_data`, `banking_accounts`.`balance_alarm` AS `balance_alarm`, `banking_accounts`.`contract` AS `contract`, `banking_accounts`.`account_consent_type` AS `account_consent_type`, `banking_accounts`.`seizure_exists` AS `seizure_exists` from banking_accounts where is_internal = 0",
                0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String accountNumber = cursor.getString(0);
                String id = cursor.isNull(1) ? null : cursor.getString(1);
                String name = cursor.getString(2);
                String bankName = cursor.getString(3);
                String accountHolderName = cursor.isNull(4) ? null : cursor.getString(4);
                String bankConnectionId = cursor.isNull(5) ? null : cursor.getString(5);
                String planValue = cursor.isNull(6) ? null : cursor.getString(6);
                this.converters.getClass();
                AccountPlanEnum plan = DatabaseConverters.INSTANCE.toAccountPlanEnum(planValue);
                String availableBalance = cursor.isNull(7) ? null : cursor.getString(7);
                String holdBalance = cursor.isNull(8) ? null : cursor.getString(8);
                String totalBalance = cursor.getString(9);
                String iban = cursor.getString(10);
                String bic = cursor.getString(11);
                boolean creditTransferAllowed = cursor.getInt(12) != 0;
                String iconKey = cursor.getString(13);
                AccountState state = DatabaseConverters.INSTANCE.toAccountState(cursor.isNull(14) ? null : cursor.getString(14));
                AccountLockReason lockReason = cursor.isNull(15) ? null : lockReasonFromString(cursor.getString(15));
                Integer usageStateValue = cursor.isNull(16) ? null : Integer.valueOf(cursor.getInt(16));
                Boolean usageState = usageStateValue == null ? null : Boolean.valueOf(usageStateValue.intValue() != 0);
                // Every row from this query stores 0 for is_internal, so this flag reads as false.
                boolean isInternal = cursor.getInt(17) != 0;
                boolean isMain = cursor.getInt(18) != 0;
                DailyPaymentOrderLimit dailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(cursor.isNull(19) ? null : cursor.getString(19));
                ConsentAction consentAction = DatabaseConverters.INSTANCE.toConsentAction(cursor.isNull(20) ? null : cursor.getString(20));
                MultiStepProcessApi consentActionProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(cursor.isNull(21) ? null : cursor.getString(21));
                String requiredAutomaticProcess = cursor.isNull(22) ? null : cursor.getString(22);
                String requiredAutomaticProcessApi = cursor.isNull(23) ? null : cursor.getString(23);
                Intraday intraday = DatabaseConverters.INSTANCE.toIntraday(cursor.isNull(24) ? null : cursor.getString(24));
                // Same account_type rule as the other readers. An external row whose type cannot
                // be converted makes the entire external list unavailable.
                BankAccountType accountType = DatabaseConverters.INSTANCE.toBankAccountType(cursor.isNull(25) ? null : cursor.getString(25));
                if (accountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                int freeWithdrawalsCurrent = cursor.getInt(26);
                int freeWithdrawalsMax = cursor.getInt(27);
                Long freeWithdrawalsUntilValue = cursor.isNull(28) ? null : Long.valueOf(cursor.getLong(28));
                this.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(freeWithdrawalsUntilValue);
                Integer upcomingValue = cursor.isNull(29) ? null : Integer.valueOf(cursor.getInt(29));
                Boolean upcomingTxSufficientAccountBalance = upcomingValue == null ? null : Boolean.valueOf(upcomingValue.intValue() != 0);
                Integer freeWithdrawalsMonthlyExtra = cursor.isNull(30) ? null : Integer.valueOf(cursor.getInt(30));
                Integer cardAssignableValue = cursor.isNull(31) ? null : Integer.valueOf(cursor.getInt(31));
                Boolean isCardAssignable = cardAssignableValue == null ? null : Boolean.valueOf(cardAssignableValue.intValue() != 0);
                SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(cursor.isNull(32) ? null : cursor.getString(32));
                String interestJson = cursor.isNull(33) ? null : cursor.getString(33);
                this.interestDataConverter.getClass();
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                AccountInvestmentData investmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(cursor.isNull(34) ? null : cursor.getString(34));
                String balanceAlarmJson = cursor.isNull(35) ? null : cursor.getString(35);
                this.accountDataConverter.getClass();
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract contract = AccountJsonParser.parseAccountContract(cursor.isNull(36) ? null : cursor.getString(36));
                AccountConsent consent = AccountJsonParser.parseAccountConsent(cursor.isNull(37) ? null : cursor.getString(37));
                Integer seizureValue = cursor.isNull(38) ? null : Integer.valueOf(cursor.getInt(38));
                Boolean seizureExists = seizureValue == null ? null : Boolean.valueOf(seizureValue.intValue() != 0);
                BankAccount account = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId,
                        plan, availableBalance, holdBalance, totalBalance, iban, bic, creditTransferAllowed, iconKey,
                        state, lockReason, usageState, isInternal, isMain, dailyPaymentOrderLimit, consentAction,
                        consentActionProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, intraday,
                        accountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil,
                        upcomingTxSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable,
                        sharedAccountData, interest, investmentData, balanceAlarm, contract, consent, seizureExists);
                list.add(account);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Returned after the finally block has closed the cursor and released the query. The
        // caller receives a fully built, independent list.
        return list;
    }
}
