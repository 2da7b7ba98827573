/*
 * Writes every column of a BankAccount back to its banking_accounts row in one UPDATE OR ABORT
 * statement keyed by account number. Room takes the SQL from createQuery and calls bind for each
 * entity, which fills 40 placeholders in the order of the SET list. Plain strings go in directly,
 * nullable values become SQL NULL, booleans become 0 or 1, and nested objects become JSON or enum
 * names through the DAO's converters. Placeholder positions must stay in step with the column
 * list, so adding a column means editing both methods.
 */
package de.talrato.c24.base.data.account;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.data.pockets.database.PocketJsonConverter;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class BankingAccountUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Supplies the converters that bind reads on every call.
     */
    public final AccountDaoImpl dao;

    public BankingAccountUpdateAdapter(AccountDaoImpl accountDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = accountDaoImpl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BankAccount bankAccount = (BankAccount) entity;
        // Position 1 sets account_number to the same value the WHERE clause matches at position
        // 40, so the key column is rewritten unchanged.
        statement.bindString(1, bankAccount.getAccountNumber());
        String id = bankAccount.getId();
        // Nullable strings follow one pattern from here on: null binds SQL NULL, anything else
        // binds the text.
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        // Name and bank name have no null branch, so the entity must carry text for both.
        statement.bindString(3, bankAccount.getName());
        statement.bindString(4, bankAccount.bankName);
        String accountHolderName = bankAccount.accountHolderName;
        if (accountHolderName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, accountHolderName);
        }
        String bankConnectionId = bankAccount.bankConnectionId;
        if (bankConnectionId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, bankConnectionId);
        }
        AccountDaoImpl accountDaoImpl = this.dao;
        DatabaseConverters databaseConverters = accountDaoImpl.converters;
        de.talrato.c24.base.data.accountPlan.AccountPlanEnum accountPlan = bankAccount.plan;
        // getClass only forces a NullPointerException when the DAO has no converters; the plan
        // enum is turned into a name by the shared INSTANCE, and a null name binds NULL.
        databaseConverters.getClass();
        String strAccountPlanEnumToName = DatabaseConverters.INSTANCE.fromAccountPlanEnum(accountPlan);
        if (strAccountPlanEnumToName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, strAccountPlanEnumToName);
        }
        String availableBalance = bankAccount.getAvailableBalance();
        if (availableBalance == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, availableBalance);
        }
        String holdBalance = bankAccount.getHoldBalance();
        if (holdBalance == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, holdBalance);
        }
        // Total balance, IBAN and BIC have no null branch, unlike the two balances above.
        statement.bindString(10, bankAccount.getTotalBalance());
        statement.bindString(11, bankAccount.getIban());
        statement.bindString(12, bankAccount.getBic());
        // The transfer flag is stored as 1 or 0 in the credit_transfer_allowed column.
        statement.bindLong(13, bankAccount.moneyTransferAllowed ? 1L : 0L);
        statement.bindString(14, bankAccount.iconKey);
        DatabaseConverters stateConverters = accountDaoImpl.converters;
        AccountState accountState = bankAccount.state;
        stateConverters.getClass();
        // A missing state is written as an empty string rather than NULL, while a present one is
        // serialized to JSON with a new Gson through the instrumentation wrapper.
        String stateJson = accountState == null ? "" : GsonInstrumentation.toJson(new Gson(), accountState);
        if (stateJson == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, stateJson);
        }
        AccountLockReason accountLockReason = bankAccount.lockReason;
        if (accountLockReason == null) {
            statement.bindNull(16);
        } else {
            // checkLockReason receives the DAO and the reason first, and column 16 then gets the
            // fixed name ResidentPermitExpired for any non-null reason.
            AccountDaoImpl.checkLockReason(accountDaoImpl, accountLockReason);
            statement.bindString(16, "ResidentPermitExpired");
        }
        Boolean usageState = bankAccount.usageState;
        // Nullable Booleans map to three values: Boolean.TRUE binds 1, Boolean.FALSE binds 0, and
        // null binds NULL.
        Integer usageStateValue = usageState == null ? null : Integer.valueOf(usageState.booleanValue() ? 1 : 0);
        if (usageStateValue == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, usageStateValue.intValue());
        }
        // Primitive flags cannot be null and always bind 1 or 0.
        statement.bindLong(18, bankAccount.isInternal ? 1L : 0L);
        statement.bindLong(19, bankAccount.isMain ? 1L : 0L);
        // The daily limit is serialized by the shared converter; a null string from it binds NULL.
        String strDailyPaymentOrderLimitToJson = DatabaseConverters.INSTANCE.fromDailyPaymentOrderLimit(bankAccount.dailyPaymentOrderLimit);
        if (strDailyPaymentOrderLimitToJson == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, strDailyPaymentOrderLimitToJson);
        }
        ConsentAction consentAction = bankAccount.consentAction;
        // As with state, a missing consent action becomes an empty string, not NULL.
        String consentActionJson = consentAction == null ? "" : GsonInstrumentation.toJson(new Gson(), consentAction);
        if (consentActionJson == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, consentActionJson);
        }
        MultiStepProcessApi multiStepProcessApi = bankAccount.consentActionProcessApi;
        // Enums are stored by name(), so renaming a constant changes what is written; a null enum
        // binds NULL.
        String processApiName = multiStepProcessApi == null ? null : multiStepProcessApi.name();
        if (processApiName == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, processApiName);
        }
        String requiredAutomaticProcess = bankAccount.requiredAutomaticProcess;
        if (requiredAutomaticProcess == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, requiredAutomaticProcess);
        }
        String requiredAutomaticProcessApi = bankAccount.requiredAutomaticProcessApi;
        if (requiredAutomaticProcessApi == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, requiredAutomaticProcessApi);
        }
        Intraday intraday = bankAccount.intraday;
        // Intraday data also becomes an empty string when absent.
        String intradayJson = intraday == null ? "" : GsonInstrumentation.toJson(new Gson(), intraday);
        if (intradayJson == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, intradayJson);
        }
        BankAccountType bankAccountType = bankAccount.bankAccountType;
        String accountTypeName = bankAccountType == null ? null : bankAccountType.name();
        if (accountTypeName == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, accountTypeName);
        }
        // The withdrawal counters are primitive and bound as longs directly.
        statement.bindLong(27, bankAccount.freeWithdrawalsCurrent);
        statement.bindLong(28, bankAccount.freeWithdrawalsMax);
        // getClass again only checks that the date converter exists; ConverterUtils turns the date
        // into a long timestamp, and a null timestamp binds NULL.
        this.dao.dateConverter.getClass();
        Long timestamp = ConverterUtils.toTimestamp(bankAccount.freeWithdrawalsUntil);
        if (timestamp == null) {
            statement.bindNull(29);
        } else {
            statement.bindLong(29, timestamp.longValue());
        }
        Boolean upcomingSufficientBalance = bankAccount.upcomingSufficientAccountBalance;
        Integer upcomingSufficientBalanceValue = upcomingSufficientBalance == null ? null : Integer.valueOf(upcomingSufficientBalance.booleanValue() ? 1 : 0);
        if (upcomingSufficientBalanceValue == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, upcomingSufficientBalanceValue.intValue());
        }
        Integer freeWithdrawalsMonthlyExtra = bankAccount.freeWithdrawalsMonthlyExtra;
        if (freeWithdrawalsMonthlyExtra == null) {
            statement.bindNull(31);
        } else {
            statement.bindLong(31, freeWithdrawalsMonthlyExtra.intValue());
        }
        Boolean isCardAssignable = bankAccount.isCardAssignable;
        Integer isCardAssignableValue = isCardAssignable == null ? null : Integer.valueOf(isCardAssignable.booleanValue() ? 1 : 0);
        if (isCardAssignableValue == null) {
            statement.bindNull(32);
        } else {
            statement.bindLong(32, isCardAssignableValue.intValue());
        }
        String strSharedAccountDataToJson = DatabaseConverters.INSTANCE.fromSharedAccountData(bankAccount.getSharedAccountData());
        if (strSharedAccountDataToJson == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, strSharedAccountDataToJson);
        }
        // Interest data goes through the pocket JSON converter after a null check on the DAO's
        // interest converter field.
        this.dao.interestDataConverter.getClass();
        String strAccountInterestDataToJson = PocketJsonConverter.accountInterestDataToJson(bankAccount.getInterest());
        if (strAccountInterestDataToJson == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, strAccountInterestDataToJson);
        }
        AccountInvestmentData accountInvestmentData = bankAccount.getInvestmentData();
        // Unlike state and intraday, absent investment data binds NULL rather than an empty
        // string.
        String investmentDataJson = accountInvestmentData != null ? GsonInstrumentation.toJson(new Gson(), accountInvestmentData) : null;
        if (investmentDataJson == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, investmentDataJson);
        }
        de.talrato.c24.account.data.AccountJsonParser accountDataConverter = this.dao.accountDataConverter;
        // Both getClass calls only check for null; the three JSON columns that follow are all
        // written by JsonUtils.toJson, and a null result binds NULL.
        accountDataConverter.getClass();
        JsonUtils.INSTANCE.getClass();
        String balanceAlarmJson = JsonUtils.toJson(bankAccount.getBalanceAlarm());
        if (balanceAlarmJson == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, balanceAlarmJson);
        }
        String contractJson = JsonUtils.toJson(bankAccount.contract);
        if (contractJson == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, contractJson);
        }
        String consentTypeJson = JsonUtils.toJson(bankAccount.consentType);
        if (consentTypeJson == null) {
            statement.bindNull(38);
        } else {
            statement.bindString(38, consentTypeJson);
        }
        Boolean seizureExists = bankAccount.seizureExists;
        Integer seizureExistsValue = seizureExists != null ? Integer.valueOf(seizureExists.booleanValue() ? 1 : 0) : null;
        if (seizureExistsValue == null) {
            statement.bindNull(39);
        } else {
            statement.bindLong(39, seizureExistsValue.intValue());
        }
        // The last placeholder is the WHERE key: only the row whose account_number equals this
        // entity's is updated, and if none matches, no row changes.
        statement.bindString(40, bankAccount.getAccountNumber());
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and undo its changes;
        // the 39 SET columns plus the WHERE key give the 40 placeholders that bind fills.
        return "UPDATE OR ABORT `banking_accounts` SET `account_number` = ?,`id` = ?,`name` = ?,`bank_name` = ?,`account_holder_name` = ?,`bank_connection_id` = ?,`plan` = ?,`available_balance` = ?,`hold_balance` = ?,`total_balance` = ?,`iban` = ?,`bic` = ?,`credit_transfer_allowed` = ?,`icon_key` = ?,`state` = ?,`lock_reason` = ?,`usage_state` = ?,`is_internal` = ?,`is_main` = ?,`daily_payment_order_limit` = ?,`consent_action` = ?,`consent_action_process_api` = ?,`required_automatic_process` = ?,`required_automatic_process_api` = ?,`intraday` = ?,`account_type` = ?,`free_withdrawals_current` = ?,`free_withdrawals_max` = ?,`free_withdrawals_until` = ?,`upcoming_tx_sufficient_account_balance` = ?,`free_withdrawals_monthly_extra` = ?,`is_card_assignable` = ?,`shared_account_data` = ?,`interest` = ?,`investment_data` = ?,`balance_alarm` = ?,`contract` = ?,`account_consent_type` = ?,`seizure_exists` = ? WHERE `account_number` = ?";
    }
}
