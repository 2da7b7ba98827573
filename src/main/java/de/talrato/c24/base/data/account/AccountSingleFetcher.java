/*
 * Runs a prepared Room query on the database of an AccountDaoImpl and turns the first result row,
 * if any, into a single BankAccount. call() gets the database and the converters from the DAO,
 * moves the cursor to its first row, maps the columns by fixed position and closes the cursor in a
 * finally block. It returns null when the query yields no rows, and any rows after the first are
 * ignored. The statement survives each call and is released from finalize, so the query can be
 * repeated with the same object.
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

public final class AccountSingleFetcher implements Callable {
  /**
   * Holds the RoomDatabase and the converters used to turn column values into typed fields.
   */
  public final AccountDaoImpl dao;
  /**
   * Prepared query run on every call(). Its columns must appear in the order the mapping code
   * reads them.
   */
  public final RoomSQLiteQuery statement;

  public AccountSingleFetcher(AccountDaoImpl tmpThis, RoomSQLiteQuery statement) {
    this.dao = tmpThis;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    AccountDaoImpl dao = this.dao;
    RoomDatabase db = dao.database;
    AccountJsonParser accountDataConverter = dao.accountDataConverter;
    DatabaseConverters converters = dao.converters;
    RoomSQLiteQuery statement = this.statement;
    // The false flag keeps Room from copying the cursor into memory, so this cursor must be closed
    // by the finally block.
    Cursor cursor = DBUtil.query(db, statement, false);
    // Stays null when the cursor has no rows, and null is then what call() returns.
    BankAccount bankAccount = null;
    try {
      // Columns are read by their position in the query's result set.
      if (cursor.moveToFirst()) {
        // Only the first row is mapped: for a result of three rows, the second and third are never
        // read.
        String accountId = cursor.getString(0);
        String iban = cursor.isNull(1) ? null : cursor.getString(1);
        // Columns read with no isNull check, such as this one, are treated as non-nullable.
        String merchantId = cursor.getString(2);
        String bankName = cursor.getString(3);
        String accountHolder = cursor.isNull(4) ? null : cursor.getString(4);
        String bankConnectionId = cursor.isNull(5) ? null : cursor.getString(5);
        String accountPlanValue = cursor.isNull(6) ? null : cursor.getString(6);
        // Dereferences the converter so that a null converter field fails with a
        // NullPointerException before the static conversion.
        converters.getClass();
        AccountPlanEnum accountPlan = DatabaseConverters.toAccountPlanEnum(accountPlanValue);
        String accountPlanRaw = cursor.isNull(7) ? null : cursor.getString(7);
        String bic = cursor.isNull(8) ? null : cursor.getString(8);
        String bankAvatarKey = cursor.getString(9);
        String usageState = cursor.getString(10);
        String consentType = cursor.getString(11);
        // A stored integer becomes a boolean by comparing with zero: 0 gives false and any other
        // value gives true.
        boolean isMainAccount = cursor.getInt(12) != 0;
        String accountType = cursor.getString(13);
        AccountState accountState = DatabaseConverters.toAccountState(cursor.isNull(14) ? null : cursor.getString(14));
        // The lock reason parser only runs for a non-NULL column, and NULL yields null directly.
        AccountLockReason lockedReason = cursor.isNull(15) ? null : AccountDaoImpl.lockReasonFromString(cursor.getString(15));
        Integer overdraftRequestableValue = cursor.isNull(16) ? null : Integer.valueOf(cursor.getInt(16));
        // The three-state flag maps NULL to null, 0 to false and every other integer to true.
        Boolean overdraftRequestable = overdraftRequestableValue == null ? null : Boolean.valueOf(overdraftRequestableValue.intValue() != 0);
        boolean cardAssignable = cursor.getInt(17) != 0;
        boolean isJointAccount = cursor.getInt(18) != 0;
        DailyPaymentOrderLimit paymentOrderLimit = DatabaseConverters.toDailyPaymentOrderLimit(cursor.isNull(19) ? null : cursor.getString(19));
        ConsentAction consentAction = DatabaseConverters.toConsentAction(cursor.isNull(20) ? null : cursor.getString(20));
        MultiStepProcessApi loginDetails = DatabaseConverters.toMultiStepProcessApi(cursor.isNull(21) ? null : cursor.getString(21));
        String cashConditions = cursor.isNull(22) ? null : cursor.getString(22);
        String sharedInfo = cursor.isNull(23) ? null : cursor.getString(23);
        Intraday intraday = DatabaseConverters.toIntraday(cursor.isNull(24) ? null : cursor.getString(24));
        BankAccountType bankAccountType = DatabaseConverters.toBankAccountType(cursor.isNull(25) ? null : cursor.getString(25));
        // If the converter returns null, no account is returned at all. The exception propagates
        // after the finally block has closed the cursor.
        if (bankAccountType == null) {
          throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.account.BankAccountType', but it was NULL.");
        }
        int freeWithdrawalsCurrent = cursor.getInt(26);
        int freeWithdrawalsUntil = cursor.getInt(27);
        // The timestamp column is boxed so that NULL reaches ConverterUtils as null instead of 0.
        Long createdAtValue = cursor.isNull(28) ? null : Long.valueOf(cursor.getLong(28));
        dao.dateConverter.getClass();
        Date createdAt = ConverterUtils.fromTimestamp(createdAtValue);
        Integer hasJointAccountValue = cursor.isNull(29) ? null : Integer.valueOf(cursor.getInt(29));
        Boolean hasJointAccount = hasJointAccountValue == null ? null : Boolean.valueOf(hasJointAccountValue.intValue() != 0);
        Integer cashbackRate = cursor.isNull(30) ? null : Integer.valueOf(cursor.getInt(30));
        Integer cashbackEnabledValue = cursor.isNull(31) ? null : Integer.valueOf(cursor.getInt(31));
        Boolean isCashbackEnabled = cashbackEnabledValue == null ? null : Boolean.valueOf(cashbackEnabledValue.intValue() != 0);
        SharedAccountData sharedAccountData = DatabaseConverters.toSharedAccountData(cursor.isNull(32) ? null : cursor.getString(32));
        String interestDataValue = cursor.isNull(33) ? null : cursor.getString(33);
        dao.interestDataConverter.getClass();
        AccountInterestData interestData = PocketJsonConverter.accountInterestDataFromJson(interestDataValue);
        AccountInvestmentData investmentData = DatabaseConverters.toAccountInvestmentData(cursor.isNull(34) ? null : cursor.getString(34));
        String balanceAlarmValue = cursor.isNull(35) ? null : cursor.getString(35);
        accountDataConverter.getClass();
        // Balance alarm, contract and consent are stored as strings and decoded by
        // AccountJsonParser, which receives null for a NULL column.
        BalanceAlarm balanceAlarm = AccountJsonParser.parseBalanceAlarm(balanceAlarmValue);
        AccountContract contract = AccountJsonParser.parseAccountContract(cursor.isNull(36) ? null : cursor.getString(36));
        AccountConsent consent = AccountJsonParser.parseAccountConsent(cursor.isNull(37) ? null : cursor.getString(37));
        Integer longTermValue = cursor.isNull(38) ? null : Integer.valueOf(cursor.getInt(38));
        Boolean isLongTerm = longTermValue == null ? null : Boolean.valueOf(longTermValue.intValue() != 0);
        // The argument order mirrors the column indexes above, and both must be changed together
        // if the query's select list changes.
        bankAccount = new BankAccount(accountId, iban, merchantId, bankName, accountHolder, bankConnectionId,
            accountPlan, accountPlanRaw, bic, bankAvatarKey, usageState, consentType, isMainAccount, accountType,
            accountState, lockedReason, overdraftRequestable, cardAssignable, isJointAccount, paymentOrderLimit,
            consentAction, loginDetails, cashConditions, sharedInfo, intraday, bankAccountType, freeWithdrawalsCurrent,
            freeWithdrawalsUntil, createdAt, hasJointAccount, cashbackRate, isCashbackEnabled, sharedAccountData,
            interestData, investmentData, balanceAlarm, contract, consent, isLongTerm);
      }
    } finally {
      // Runs whether mapping succeeds or throws, so the cursor is closed before call() exits.
      cursor.close();
    }
    // Either the mapped first row or null for an empty result.
    return bankAccount;
  }

  // The query may be run repeatedly, so it is only released once this callable is collected.
  @Override
  public final void finalize() {
    statement.release();
  }
}
