/*
 * Writes a BankAccount into the banking_accounts table for Room inserts. createQuery supplies an
 * INSERT OR IGNORE statement with 39 placeholders, and bind fills them from the entity. Each
 * placeholder's position equals its column's place in that list, the same order the positional
 * reader expects, so the two must change together. Nested objects are stored as JSON text, enums
 * by constant name, the withdrawal date as a long and booleans as 1 or 0, using converter objects
 * held by the DAO.
 */
package de.talrato.c24.base.data.account;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.data.pockets.database.PocketJsonConverter;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.JsonUtils;
import de.talrato.c24.base.database.DatabaseConverters;

/**
 * Keeps no per-row state; each entity is bound on the statement built from createQuery.
 */
public final class BankingAccountInsertAdapter extends EntityInsertionAdapter {
    /**
     * Gives access to the converter fields. The getClass() calls on them below act only as null
     * checks.
     */
    public final AccountDaoImpl dao;

    public BankingAccountInsertAdapter(AccountDaoImpl accountDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = accountDaoImpl;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        BankAccount bankAccount2 = (BankAccount) entity;
        // account_number, name, bank_name, total_balance, iban, bic and icon_key are bound without
        // a null check. The optional columns get bindNull instead.
        supportSQLiteStatement.bindString(1, bankAccount2.getAccountNumber());
        if (bankAccount2.getId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, bankAccount2.getId());
        }
        supportSQLiteStatement.bindString(3, bankAccount2.getName());
        supportSQLiteStatement.bindString(4, bankAccount2.bankName);
        if (bankAccount2.accountHolderName == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, bankAccount2.accountHolderName);
        }
        if (bankAccount2.bankConnectionId == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, bankAccount2.bankConnectionId);
        }
        AccountDaoImpl accountDaoImpl = this.dao;
        accountDaoImpl.converters.getClass();
        // The plan is stored as the text the converter returns, or NULL when it returns null.
        String accountPlanEnumToName = DatabaseConverters.INSTANCE.fromAccountPlanEnum(bankAccount2.plan);
        if (accountPlanEnumToName == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, accountPlanEnumToName);
        }
        if (bankAccount2.getAvailableBalance() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, bankAccount2.getAvailableBalance());
        }
        if (bankAccount2.getHoldBalance() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, bankAccount2.getHoldBalance());
        }
        supportSQLiteStatement.bindString(10, bankAccount2.getTotalBalance());
        supportSQLiteStatement.bindString(11, bankAccount2.getIban());
        supportSQLiteStatement.bindString(12, bankAccount2.getBic());
        // Booleans are written as 1 or 0, the form the readers decode with != 0.
        supportSQLiteStatement.bindLong(13, (long) (bankAccount2.moneyTransferAllowed ? 1 : 0));
        supportSQLiteStatement.bindString(14, bankAccount2.iconKey);
        accountDaoImpl.converters.getClass();
        String stateJson;
        // Shared fallback for state, consent action and intraday: when the object is null, an
        // empty string is stored rather than SQL NULL. Otherwise the object is serialized with
        // Gson through the instrumentation wrapper.
        String str = "";
        if (bankAccount2.state == null) {
            stateJson = str;
        } else {
            stateJson = GsonInstrumentation.toJson(new Gson(), bankAccount2.state);
        }
        if (stateJson == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, stateJson);
        }
        if (bankAccount2.lockReason == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            AccountDaoImpl.checkLockReason(accountDaoImpl, bankAccount2.lockReason);
            supportSQLiteStatement.bindString(16, "ResidentPermitExpired");
        }
        Integer usageState;
        if (bankAccount2.usageState == null) {
            usageState = null;
        } else {
            // A nullable Boolean maps to three states: null binds NULL, TRUE binds 1 and FALSE
            // binds 0. For example, a FALSE usageState writes 0 to column 17.
            usageState = bankAccount2.usageState.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
        }
        if (usageState == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, usageState.intValue());
        }
        supportSQLiteStatement.bindLong(18, (long) (bankAccount2.isInternal ? 1 : 0));
        supportSQLiteStatement.bindLong(19, (long) (bankAccount2.isMain ? 1 : 0));
        // The daily limit's conversion is left to DatabaseConverters, and a null result binds
        // NULL.
        String dailyPaymentOrderLimitJson = DatabaseConverters.INSTANCE.fromDailyPaymentOrderLimit(bankAccount2.dailyPaymentOrderLimit);
        if (dailyPaymentOrderLimitJson == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, dailyPaymentOrderLimitJson);
        }
        String consentActionJson;
        if (bankAccount2.consentAction == null) {
            consentActionJson = str;
        } else {
            consentActionJson = GsonInstrumentation.toJson(new Gson(), bankAccount2.consentAction);
        }
        if (consentActionJson == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, consentActionJson);
        }
        MultiStepProcessApi consentActionProcessApi = bankAccount2.consentActionProcessApi;
        String processApiName;
        if (consentActionProcessApi == null) {
            processApiName = null;
        } else {
            // The enum is stored by name(), and the readers turn that text back through
            // DatabaseConverters.toMultiStepProcessApi.
            processApiName = consentActionProcessApi.name();
        }
        if (processApiName == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, processApiName);
        }
        if (bankAccount2.requiredAutomaticProcess == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, bankAccount2.requiredAutomaticProcess);
        }
        if (bankAccount2.requiredAutomaticProcessApi == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, bankAccount2.requiredAutomaticProcessApi);
        }
        String intradayJson = str;
        if (bankAccount2.intraday != null) {
            intradayJson = GsonInstrumentation.toJson(new Gson(), bankAccount2.intraday);
        }
        if (intradayJson == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, intradayJson);
        }
        // A null account type binds NULL. Both readers then reject that row with
        // IllegalStateException when it is loaded.
        BankAccountType bankAccountType = bankAccount2.bankAccountType;
        String bankAccountTypeName;
        if (bankAccountType == null) {
            bankAccountTypeName = null;
        } else {
            bankAccountTypeName = bankAccountType.name();
        }
        if (bankAccountTypeName == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, bankAccountTypeName);
        }
        // The withdrawal counters are primitive ints widened to long, so they are never NULL.
        supportSQLiteStatement.bindLong(27, (long) bankAccount2.freeWithdrawalsCurrent);
        supportSQLiteStatement.bindLong(28, (long) bankAccount2.freeWithdrawalsMax);
        accountDaoImpl.dateConverter.getClass();
        // The Date becomes a long through ConverterUtils, and a null result binds NULL.
        Long l = ConverterUtils.toTimestamp(bankAccount2.freeWithdrawalsUntil);
        if (l == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindLong(29, l.longValue());
        }
        Integer upcomingSufficientAccountBalance;
        if (bankAccount2.upcomingSufficientAccountBalance == null) {
            upcomingSufficientAccountBalance = null;
        } else {
            upcomingSufficientAccountBalance = bankAccount2.upcomingSufficientAccountBalance.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
        }
        if (upcomingSufficientAccountBalance == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindLong(30, (long) upcomingSufficientAccountBalance.intValue());
        }
        if (bankAccount2.freeWithdrawalsMonthlyExtra == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindLong(31, (long) bankAccount2.freeWithdrawalsMonthlyExtra.intValue());
        }
        Integer isCardAssignable;
        if (bankAccount2.isCardAssignable == null) {
            isCardAssignable = null;
        } else {
            isCardAssignable = bankAccount2.isCardAssignable.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
        }
        if (isCardAssignable == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindLong(32, (long) isCardAssignable.intValue());
        }
        // Shared account data is text from DatabaseConverters, and interest is text from the
        // pocket converter. Each binds NULL when its converter returns null.
        String sharedAccountDataJson = DatabaseConverters.INSTANCE.fromSharedAccountData(bankAccount2.getSharedAccountData());
        if (sharedAccountDataJson == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindString(33, sharedAccountDataJson);
        }
        accountDaoImpl.interestDataConverter.getClass();
        String interestJson = PocketJsonConverter.accountInterestDataToJson(bankAccount2.getInterest());
        if (interestJson == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, interestJson);
        }
        AccountInvestmentData investmentData = bankAccount2.getInvestmentData();
        String investmentDataJson;
        // Unlike state or intraday, absent investment data binds NULL, because a null object skips
        // Gson entirely.
        if (investmentData != null) {
            investmentDataJson = GsonInstrumentation.toJson(new Gson(), investmentData);
        } else {
            investmentDataJson = null;
        }
        if (investmentDataJson == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, investmentDataJson);
        }
        accountDaoImpl.accountDataConverter.getClass();
        JsonUtils.INSTANCE.getClass();
        // Balance alarm, contract and consent type all use JsonUtils.toJson, reusing one variable.
        // Each null result binds NULL at its own position, 36 to 38.
        String toJson = JsonUtils.toJson(bankAccount2.getBalanceAlarm());
        if (toJson == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, toJson);
        }
        toJson = JsonUtils.toJson(bankAccount2.contract);
        if (toJson == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindString(37, toJson);
        }
        toJson = JsonUtils.toJson(bankAccount2.consentType);
        if (toJson == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindString(38, toJson);
        }
        Integer seizureExists;
        // Same three-state mapping as usageState, written to the last position, 39.
        if (bankAccount2.seizureExists == null) {
            seizureExists = null;
        } else {
            seizureExists = bankAccount2.seizureExists.booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
        }
        if (seizureExists == null) {
            supportSQLiteStatement.bindNull(39);
        } else {
            supportSQLiteStatement.bindLong(39, (long) seizureExists.intValue());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that conflicts with a uniqueness constraint and keep
        // the stored row unchanged, so this insert never updates an existing account.
        return "INSERT OR IGNORE INTO `banking_accounts` (`account_number`,`id`,`name`,`bank_name`,`account_holder_name`,`bank_connection_id`,`plan`,`available_balance`,`hold_balance`,`total_balance`,`iban`,`bic`,`credit_transfer_allowed`,`icon_key`,`state`,`lock_reason`,`usage_state`,`is_internal`,`is_main`,`daily_payment_order_limit`,`consent_action`,`consent_action_process_api`,`required_automatic_process`,`required_automatic_process_api`,`intraday`,`account_type`,`free_withdrawals_current`,`free_withdrawals_max`,`free_withdrawals_until`,`upcoming_tx_sufficient_account_balance`,`free_withdrawals_monthly_extra`,`is_card_assignable`,`shared_account_data`,`interest`,`investment_data`,`balance_alarm`,`contract`,`account_consent_type`,`seizure_exists`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
