/*
 * Reads at most one bank account from a prepared Room query by fixed column position instead of by
 * name, and builds the same BankAccount as the named reader. It requires the result to have
 * exactly the column order of the banking_accounts insert statement, from account_number at index
 * 0 to seizure_exists at index 38. The DAO provides the database and the converters. call() can
 * run repeatedly, because the query is released only on finalize.
 */
package de.talrato.c24.base.data.account;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.pockets.database.PocketJsonConverter;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm;
import de.talrato.c24.base.data.account.consent.AccountConsent;
import de.talrato.c24.base.data.account.contract.AccountContract;
import de.talrato.c24.base.data.account.shared.SharedAccountData;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * No index is checked against a column name. A projection in another order therefore reads the
 * wrong columns, and a shorter one fails on an out-of-range index, so this reader fits only
 * queries that return the full row in declared order.
 */
public final class AccountRowReader implements Callable {
    /**
     * Holds the database and the converters; call() reads them fresh on each invocation.
     */
    public final AccountDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AccountRowReader(AccountDaoImpl accountDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = accountDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Release is tied to garbage collection, so every call() reuses the same bound query.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AccountDaoImpl accountDaoImpl = this.dao;
        RoomDatabase roomDatabase = accountDaoImpl.database;
        AccountJsonParser accountJsonParser = accountDaoImpl.accountDataConverter;
        DatabaseConverters databaseConverters = accountDaoImpl.converters;
        // Room's maybeCopy flag is false, so the live cursor is read.
        Cursor queryDetached = DBUtil.query(roomDatabase, this.query, false);
        try {
            BankAccount bankAccount = null;
            if (queryDetached.moveToFirst()) {
                // Index n is the column at bind position n+1 in the insert adapter. For example,
                // index 25 is account_type, which the insert binds at position 26.
                String accountNumber = queryDetached.getString(0);
                String id = queryDetached.isNull(1) ? null : queryDetached.getString(1);
                String name = queryDetached.getString(2);
                String bankName = queryDetached.getString(3);
                String accountHolderName = queryDetached.isNull(4) ? null : queryDetached.getString(4);
                String bankConnectionId = queryDetached.isNull(5) ? null : queryDetached.getString(5);
                String planName = queryDetached.isNull(6) ? null : queryDetached.getString(6);
                // getClass() only null-checks the DAO's converter field;
                // DatabaseConverters.INSTANCE does the work.
                databaseConverters.getClass();
                AccountPlanEnum parseAccountPlanEnum = DatabaseConverters.INSTANCE.toAccountPlanEnum(planName);
                String availableBalance = queryDetached.isNull(7) ? null : queryDetached.getString(7);
                String holdBalance = queryDetached.isNull(8) ? null : queryDetached.getString(8);
                String totalBalance = queryDetached.getString(9);
                String iban = queryDetached.getString(10);
                String bic = queryDetached.getString(11);
                // Any nonzero integer reads as true, 0 as false.
                boolean moneyTransferAllowed = queryDetached.getInt(12) != 0;
                String iconKey = queryDetached.getString(13);
                String stateJson = queryDetached.isNull(14) ? null : queryDetached.getString(14);
                AccountState parseAccountState = DatabaseConverters.INSTANCE.toAccountState(stateJson);
                String lockReasonName = queryDetached.isNull(15) ? null : queryDetached.getString(15);
                // A NULL lock reason skips the DAO's parser and stays null.
                AccountLockReason lockReasonFromString = lockReasonName == null ? null : AccountDaoImpl.lockReasonFromString(lockReasonName);
                Integer usageState = queryDetached.isNull(16) ? null : Integer.valueOf(queryDetached.getInt(16));
                // NULL stays null, 0 becomes FALSE and any other integer becomes TRUE.
                Boolean boolean_ = usageState == null ? null : Boolean.valueOf(usageState.intValue() != 0);
                boolean isInternal = queryDetached.getInt(17) != 0;
                boolean isMain = queryDetached.getInt(18) != 0;
                String dailyPaymentOrderLimitJson = queryDetached.isNull(19) ? null : queryDetached.getString(19);
                DailyPaymentOrderLimit parseDailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(dailyPaymentOrderLimitJson);
                String consentActionJson = queryDetached.isNull(20) ? null : queryDetached.getString(20);
                ConsentAction parseConsentAction = DatabaseConverters.INSTANCE.toConsentAction(consentActionJson);
                String consentActionProcessApiName = queryDetached.isNull(21) ? null : queryDetached.getString(21);
                MultiStepProcessApi parseMultiStepProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(consentActionProcessApiName);
                String requiredAutomaticProcess = queryDetached.isNull(22) ? null : queryDetached.getString(22);
                String requiredAutomaticProcessApi = queryDetached.isNull(23) ? null : queryDetached.getString(23);
                String intradayJson = queryDetached.isNull(24) ? null : queryDetached.getString(24);
                Intraday parseIntraday = DatabaseConverters.INSTANCE.toIntraday(intradayJson);
                String bankAccountTypeName = queryDetached.isNull(25) ? null : queryDetached.getString(25);
                BankAccountType bankAccountType = DatabaseConverters.INSTANCE.toBankAccountType(bankAccountTypeName);
                // A NULL or unconvertible account type aborts the whole read with
                // IllegalStateException rather than producing a partial account.
                if (bankAccountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                int freeWithdrawalsCurrent = queryDetached.getInt(26);
                int freeWithdrawalsMax = queryDetached.getInt(27);
                // Index 28 holds the timestamp long, which is passed to the date helper as is,
                // including null.
                Long timestamp = queryDetached.isNull(28) ? null : Long.valueOf(queryDetached.getLong(28));
                accountDaoImpl.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(timestamp);
                Integer upcomingSufficientBalance = queryDetached.isNull(29) ? null : Integer.valueOf(queryDetached.getInt(29));
                Boolean upcomingSufficientAccountBalance = upcomingSufficientBalance == null ? null : Boolean.valueOf(upcomingSufficientBalance.intValue() != 0);
                Integer freeWithdrawalsMonthlyExtra = queryDetached.isNull(30) ? null : Integer.valueOf(queryDetached.getInt(30));
                Integer cardAssignable = queryDetached.isNull(31) ? null : Integer.valueOf(queryDetached.getInt(31));
                Boolean isCardAssignable = cardAssignable == null ? null : Boolean.valueOf(cardAssignable.intValue() != 0);
                String sharedAccountDataJson = queryDetached.isNull(32) ? null : queryDetached.getString(32);
                SharedAccountData parseSharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(sharedAccountDataJson);
                String interestJson = queryDetached.isNull(33) ? null : queryDetached.getString(33);
                accountDaoImpl.interestDataConverter.getClass();
                // interest uses the pocket JSON converter, the same one the insert adapter writes
                // with.
                AccountInterestData accountInterestData = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                String investmentDataJson = queryDetached.isNull(34) ? null : queryDetached.getString(34);
                AccountInvestmentData parseAccountInvestmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(investmentDataJson);
                String balanceAlarmJson = queryDetached.isNull(35) ? null : queryDetached.getString(35);
                accountJsonParser.getClass();
                // The last three JSON columns, 35 to 37, go through AccountJsonParser's static
                // parsers.
                BalanceAlarm parseBalanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract parseAccountContract = AccountJsonParser.parseAccountContract(queryDetached.isNull(36) ? null : queryDetached.getString(36));
                AccountConsent parseAccountConsent = AccountJsonParser.parseAccountConsent(queryDetached.isNull(37) ? null : queryDetached.getString(37));
                Integer seizure = queryDetached.isNull(38) ? null : Integer.valueOf(queryDetached.getInt(38));
                Boolean seizureExists = seizure == null ? null : Boolean.valueOf(seizure.intValue() != 0);
                // The argument order matches the column indices 0 to 38 read above.
                bankAccount = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId, parseAccountPlanEnum, availableBalance, holdBalance, totalBalance, iban, bic, moneyTransferAllowed, iconKey, parseAccountState, lockReasonFromString, boolean_, isInternal, isMain, parseDailyPaymentOrderLimit, parseConsentAction, parseMultiStepProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, parseIntraday, bankAccountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil, upcomingSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable, parseSharedAccountData, accountInterestData, parseAccountInvestmentData, parseBalanceAlarm, parseAccountContract, parseAccountConsent, seizureExists);
            }
            return bankAccount;
        } finally {
            // Runs on every exit path, so a thrown converter error still frees the cursor.
            queryDetached.close();
        }
    }
}
