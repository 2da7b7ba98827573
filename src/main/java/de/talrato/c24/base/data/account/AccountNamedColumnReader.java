/*
 * Loads at most one bank account by running a prepared Room query and mapping its columns, found
 * by name, into a BankAccount. The DAO supplies the database and the converter objects. call()
 * opens a cursor and resolves all 39 column indexes up front. It reads only the first row, turns
 * text columns that hold JSON or enum names into typed values through the converters and JSON
 * parsers, then closes the cursor. The query is released only when the object is finalized, so
 * call() can run more than once on the same bound query.
 */
package de.talrato.c24.base.data.account;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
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
 * A Callable, so the caller decides when and on which thread the read runs. The result is typed
 * Object and is either a BankAccount or null.
 */
public final class AccountNamedColumnReader implements Callable {
    /**
     * Source of the database handle and of every converter the mapping uses. Its fields are read
     * again on each call.
     */
    public final AccountDaoImpl dao;
    /**
     * Prepared and bound by the caller. Every call shares it, and only finalize releases it.
     */
    public final RoomSQLiteQuery query;

    public AccountNamedColumnReader(AccountDaoImpl accountDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = accountDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * call() never releases the query, so release is tied to garbage collection. Until then each
     * call() reuses the same bound query.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Pulls the database and the converters out once, so every read below uses the same
        // instances.
        AccountDaoImpl accountDaoImpl = this.dao;
        RoomDatabase roomDatabase = accountDaoImpl.database;
        AccountJsonParser accountJsonParser = accountDaoImpl.accountDataConverter;
        DatabaseConverters databaseConverters = accountDaoImpl.converters;
        // The false argument is Room's maybeCopy flag, so the cursor is read directly rather than
        // copied first.
        Cursor queryDetached = DBUtil.query(roomDatabase, this.query, false);
        try {
            // All 39 indexes are resolved before any row is read. A result that lacks any of these
            // column names throws here, so the projection must include each of them, though their
            // order may differ.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryDetached, "account_number");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryDetached, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryDetached, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryDetached, "bank_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryDetached, "account_holder_name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryDetached, "bank_connection_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryDetached, "plan");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryDetached, "available_balance");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryDetached, "hold_balance");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(queryDetached, "total_balance");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(queryDetached, "iban");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(queryDetached, "bic");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(queryDetached, "credit_transfer_allowed");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(queryDetached, "icon_key");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(queryDetached, "state");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(queryDetached, "lock_reason");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(queryDetached, "usage_state");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(queryDetached, "is_internal");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(queryDetached, "is_main");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(queryDetached, "daily_payment_order_limit");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(queryDetached, "consent_action");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(queryDetached, "consent_action_process_api");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(queryDetached, "required_automatic_process");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(queryDetached, "required_automatic_process_api");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(queryDetached, "intraday");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(queryDetached, "account_type");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(queryDetached, "free_withdrawals_current");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(queryDetached, "free_withdrawals_max");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(queryDetached, "free_withdrawals_until");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(queryDetached, "upcoming_tx_sufficient_account_balance");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(queryDetached, "free_withdrawals_monthly_extra");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(queryDetached, "is_card_assignable");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(queryDetached, "shared_account_data");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(queryDetached, "interest");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(queryDetached, "investment_data");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(queryDetached, "balance_alarm");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(queryDetached, "contract");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(queryDetached, "account_consent_type");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(queryDetached, "seizure_exists");
            // Stays null when the cursor is empty, and call() then returns that null.
            BankAccount bankAccount = null;
            if (queryDetached.moveToFirst()) {
                // Columns read without an isNull check, like account_number here, are taken as
                // they come. The optional columns map SQL NULL to Java null before conversion.
                String accountNumber = queryDetached.getString(columnIndexOrThrow);
                String id = queryDetached.isNull(columnIndexOrThrow2) ? null : queryDetached.getString(columnIndexOrThrow2);
                String name = queryDetached.getString(columnIndexOrThrow3);
                String bankName = queryDetached.getString(columnIndexOrThrow4);
                String accountHolderName = queryDetached.isNull(columnIndexOrThrow5) ? null : queryDetached.getString(columnIndexOrThrow5);
                String bankConnectionId = queryDetached.isNull(columnIndexOrThrow6) ? null : queryDetached.getString(columnIndexOrThrow6);
                String plan = queryDetached.isNull(columnIndexOrThrow7) ? null : queryDetached.getString(columnIndexOrThrow7);
                // getClass() on the DAO's converter field only forces a NullPointerException if
                // that field is null. The conversion itself goes through the static INSTANCE.
                databaseConverters.getClass();
                AccountPlanEnum parseAccountPlanEnum = DatabaseConverters.INSTANCE.toAccountPlanEnum(plan);
                String availableBalance = queryDetached.isNull(columnIndexOrThrow8) ? null : queryDetached.getString(columnIndexOrThrow8);
                String holdBalance = queryDetached.isNull(columnIndexOrThrow9) ? null : queryDetached.getString(columnIndexOrThrow9);
                String totalBalance = queryDetached.getString(columnIndexOrThrow10);
                String iban = queryDetached.getString(columnIndexOrThrow11);
                String bic = queryDetached.getString(columnIndexOrThrow12);
                // Booleans are stored as integers, and any nonzero value reads as true: 1 and 2
                // both give true, 0 gives false.
                boolean moneyTransferAllowed = queryDetached.getInt(columnIndexOrThrow13) != 0;
                String iconKey = queryDetached.getString(columnIndexOrThrow14);
                AccountState parseAccountState = DatabaseConverters.INSTANCE.toAccountState(queryDetached.isNull(columnIndexOrThrow15) ? null : queryDetached.getString(columnIndexOrThrow15));
                // The lock reason is converted only when present. A NULL column yields null
                // without calling the DAO's parser.
                AccountLockReason lockReasonFromString = queryDetached.isNull(columnIndexOrThrow16) ? null : AccountDaoImpl.lockReasonFromString(queryDetached.getString(columnIndexOrThrow16));
                Integer usageState = queryDetached.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(queryDetached.getInt(columnIndexOrThrow17));
                // A nullable integer flag becomes a three-state Boolean: NULL stays null, 0 gives
                // FALSE and any other value gives TRUE. For example, usage_state 1 gives TRUE.
                Boolean boolean_ = usageState == null ? null : Boolean.valueOf(usageState.intValue() != 0);
                boolean isInternal = queryDetached.getInt(columnIndexOrThrow18) != 0;
                boolean isMain = queryDetached.getInt(columnIndexOrThrow19) != 0;
                // The payment limit, consent action, process API and intraday columns are text
                // handed to DatabaseConverters, with NULL passed on as null.
                DailyPaymentOrderLimit parseDailyPaymentOrderLimit = DatabaseConverters.INSTANCE.toDailyPaymentOrderLimit(queryDetached.isNull(columnIndexOrThrow20) ? null : queryDetached.getString(columnIndexOrThrow20));
                ConsentAction parseConsentAction = DatabaseConverters.INSTANCE.toConsentAction(queryDetached.isNull(columnIndexOrThrow21) ? null : queryDetached.getString(columnIndexOrThrow21));
                MultiStepProcessApi parseMultiStepProcessApi = DatabaseConverters.INSTANCE.toMultiStepProcessApi(queryDetached.isNull(columnIndexOrThrow22) ? null : queryDetached.getString(columnIndexOrThrow22));
                String requiredAutomaticProcess = queryDetached.isNull(columnIndexOrThrow23) ? null : queryDetached.getString(columnIndexOrThrow23);
                String requiredAutomaticProcessApi = queryDetached.isNull(columnIndexOrThrow24) ? null : queryDetached.getString(columnIndexOrThrow24);
                Intraday parseIntraday = DatabaseConverters.INSTANCE.toIntraday(queryDetached.isNull(columnIndexOrThrow25) ? null : queryDetached.getString(columnIndexOrThrow25));
                BankAccountType bankAccountType = DatabaseConverters.INSTANCE.toBankAccountType(queryDetached.isNull(columnIndexOrThrow26) ? null : queryDetached.getString(columnIndexOrThrow26));
                // account_type is the one converted field that must be present. If the column is
                // NULL or the converter yields null, the read fails with IllegalStateException
                // instead of returning a partial account, and the finally block still closes the
                // cursor.
                if (bankAccountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
                }
                // These counters are read as plain ints without an isNull check.
                // free_withdrawals_monthly_extra below is instead kept as a nullable Integer.
                int freeWithdrawalsCurrent = queryDetached.getInt(columnIndexOrThrow27);
                int freeWithdrawalsMax = queryDetached.getInt(columnIndexOrThrow28);
                // The stored long, possibly null, is passed as is to the date helper. The
                // dateConverter getClass() call only checks that this field is set.
                Long timestamp = queryDetached.isNull(columnIndexOrThrow29) ? null : Long.valueOf(queryDetached.getLong(columnIndexOrThrow29));
                accountDaoImpl.dateConverter.getClass();
                Date freeWithdrawalsUntil = ConverterUtils.fromTimestamp(timestamp);
                Integer upcomingSufficientBalance = queryDetached.isNull(columnIndexOrThrow30) ? null : Integer.valueOf(queryDetached.getInt(columnIndexOrThrow30));
                Boolean upcomingSufficientAccountBalance = upcomingSufficientBalance == null ? null : Boolean.valueOf(upcomingSufficientBalance.intValue() != 0);
                Integer freeWithdrawalsMonthlyExtra = queryDetached.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(queryDetached.getInt(columnIndexOrThrow31));
                Integer cardAssignable = queryDetached.isNull(columnIndexOrThrow32) ? null : Integer.valueOf(queryDetached.getInt(columnIndexOrThrow32));
                Boolean isCardAssignable = cardAssignable == null ? null : Boolean.valueOf(cardAssignable.intValue() != 0);
                SharedAccountData sharedAccountData = DatabaseConverters.INSTANCE.toSharedAccountData(queryDetached.isNull(columnIndexOrThrow33) ? null : queryDetached.getString(columnIndexOrThrow33));
                String interestJson = queryDetached.isNull(columnIndexOrThrow34) ? null : queryDetached.getString(columnIndexOrThrow34);
                accountDaoImpl.interestDataConverter.getClass();
                // interest JSON goes through the pocket JSON converter rather than
                // DatabaseConverters, matching the helper the insert adapter uses to write it.
                AccountInterestData interest = PocketJsonConverter.accountInterestDataFromJson(interestJson);
                AccountInvestmentData investmentData = DatabaseConverters.INSTANCE.toAccountInvestmentData(queryDetached.isNull(columnIndexOrThrow35) ? null : queryDetached.getString(columnIndexOrThrow35));
                String balanceAlarmJson = queryDetached.isNull(columnIndexOrThrow36) ? null : queryDetached.getString(columnIndexOrThrow36);
                accountJsonParser.getClass();
                // Balance alarm, contract and consent type are each parsed from their own JSON
                // text column by static AccountJsonParser methods.
                BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmJson);
                AccountContract contract = AccountJsonParser.parseAccountContract(queryDetached.isNull(columnIndexOrThrow37) ? null : queryDetached.getString(columnIndexOrThrow37));
                AccountConsent consentType = AccountJsonParser.parseAccountConsent(queryDetached.isNull(columnIndexOrThrow38) ? null : queryDetached.getString(columnIndexOrThrow38));
                Integer seizure = queryDetached.isNull(columnIndexOrThrow39) ? null : Integer.valueOf(queryDetached.getInt(columnIndexOrThrow39));
                Boolean seizureExists = seizure == null ? null : Boolean.valueOf(seizure.intValue() != 0);
                // The constructor arguments follow the table's column order. A new column
                // therefore has to be added together to the lookups above, to this call and to the
                // insert adapter's column list and bindings.
                bankAccount = new BankAccount(accountNumber, id, name, bankName, accountHolderName, bankConnectionId, parseAccountPlanEnum, availableBalance, holdBalance, totalBalance, iban, bic, moneyTransferAllowed, iconKey, parseAccountState, lockReasonFromString, boolean_, isInternal, isMain, parseDailyPaymentOrderLimit, parseConsentAction, parseMultiStepProcessApi, requiredAutomaticProcess, requiredAutomaticProcessApi, parseIntraday, bankAccountType, freeWithdrawalsCurrent, freeWithdrawalsMax, freeWithdrawalsUntil, upcomingSufficientAccountBalance, freeWithdrawalsMonthlyExtra, isCardAssignable, sharedAccountData, interest, investmentData, balanceAlarm, contract, consentType, seizureExists);
            }
            return bankAccount;
        } finally {
            // Closing in finally frees the cursor on every exit path, including the exceptions
            // thrown above.
            queryDetached.close();
        }
    }
}
