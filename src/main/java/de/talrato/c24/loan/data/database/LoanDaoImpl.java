/*
 * Room data access for the loans table. Writes are suspending calls made through
 * CoroutinesRoom.execute or RoomDatabaseKt.withTransaction, and each wraps a small Callable or
 * lambda that receives this object and reads its shared database handle and adapters. The observe
 * methods return Flows that query again whenever Room reports a write to the loans table. The
 * static helpers convert LoanState, PocketColor and SddDateState to and from the exact constant
 * names stored in TEXT columns. The constructor must finish before any write runs, because the
 * update callables read the adapter fields it sets.
 */
package de.talrato.c24.loan.data.database;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.pockets.data.PocketColor;
import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;
import de.talrato.c24.loan.data.response.LoanState;
import de.talrato.c24.loan.data.response.SddDateState;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LoanDaoImpl extends LoanDao {
  public final LoanTypeConverters __loanTypeConverters = new LoanTypeConverters();

  /**
   * Shared handle that the callables reach through this field to begin and end transactions; the
   * adapters are built against this same database.
   */
  public final RoomDatabase __db;

  public final LoanEntityInsertAdapter __insertAdapterOfLoanEntity;

  /**
   * Used by LoanUpdateCallable through handle for one entity and by LoanListUpdateCallable through
   * handleMultiple for a list.
   */
  public final LoanEntityUpdateAdapter __updateAdapterOfLoanEntity;

  /**
   * __db is assigned first, then each adapter is created with both this DAO and that same
   * database.
   */
  public LoanDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLoanEntity = new LoanEntityInsertAdapter(this, __db);
    new LoanDeletionAdapter(this, __db);
    this.__updateAdapterOfLoanEntity = new LoanEntityUpdateAdapter(this, __db);
  }

  @Override
  public final Object deleteLoansExcept(final List uuids,
      final Continuation continuation) {
    // The true flag makes Room run the callable on its transaction executor; the uuids list is
    // passed to the callable as given, without a copy.
    return CoroutinesRoom.execute(__db, true, new DeleteLoansNotInCallable(this, uuids), continuation);
  }

  @Override
  public final Flow observeLoan(final String uuid) {
    final String _sql = "SELECT * from loans where contractUuid=?";
    // The query has one placeholder, so one bind slot is acquired, and SQLite bind indices start
    // at 1, hence bindString(1, uuid).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uuid);
    // Room watches the whole loans table, so a write to any loan runs this query again, not only a
    // write to the matching contractUuid; false means the read does not run in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"loans"}, new SingleLoanCallable(this, _statement));
  }

  @Override
  public final Flow observeAllLoans() {
    // All 35 columns are listed explicitly with aliases equal to their names, the same count the
    // schema check expects; with no placeholders, zero bind slots are acquired.
    final String _sql = "SELECT `loans`.`contractUuid` AS `contractUuid`, `loans`.`state` AS `state`, `loans`.`iconCode` AS `iconCode`, `loans`.`iconColor` AS `iconColor`, `loans`.`name` AS `name`, `loans`.`initialLoanAmount` AS `initialLoanAmount`, `loans`.`lastInstallmentDate` AS `lastInstallmentDate`, `loans`.`lastInstallmentPaidDate` AS `lastInstallmentPaidDate`, `loans`.`creationDate` AS `creationDate`, `loans`.`contractNumber` AS `contractNumber`, `loans`.`payerIban` AS `payerIban`, `loans`.`payerBic` AS `payerBic`, `loans`.`loanAccountHolder` AS `loanAccountHolder`, `loans`.`loanIban` AS `loanIban`, `loans`.`loanBic` AS `loanBic`, `loans`.`payerBankName` AS `payerBankName`, `loans`.`payerBankLogo` AS `payerBankLogo`, `loans`.`payday` AS `payday`, `loans`.`remainingAmount` AS `remainingAmount`, `loans`.`paidAmount` AS `paidAmount`, `loans`.`effectiveInterestRate` AS `effectiveInterestRate`, `loans`.`nominalInterestRate` AS `nominalInterestRate`, `loans`.`accruedInterest` AS `accruedInterest`, `loans`.`openFees` AS `openFees`, `loans`.`numberOfRepayments` AS `numberOfRepayments`, `loans`.`remainingRepayments` AS `remainingRepayments`, `loans`.`monthlyRepaymentAmount` AS `monthlyRepaymentAmount`, `loans`.`repaymentsHistory` AS `repaymentsHistory`, `loans`.`upcomingRepayments` AS `upcomingRepayments`, `loans`.`isLoanRevocable` AS `isLoanRevocable`, `loans`.`insurance` AS `insurance`, `loans`.`hasPendingAccountChange` AS `hasPendingAccountChange`, `loans`.`sddDateState` AS `sddDateState`, `loans`.`loanAmountWithInsurancePremium` AS `loanAmountWithInsurancePremium`, `loans`.`isPaymentHolidayPossible` AS `isPaymentHolidayPossible` from loans";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"loans"}, new LoanEntityListCallable(this, _statement));
  }

  @Override
  public final Flow observeActiveLoans() {
    // Same column list, limited to rows whose hasPendingAccountChange flag, stored as INTEGER,
    // equals 1; a loan with the flag 0 never appears in this Flow, whatever its state.
    final String _sql = "SELECT `loans`.`contractUuid` AS `contractUuid`, `loans`.`state` AS `state`, `loans`.`iconCode` AS `iconCode`, `loans`.`iconColor` AS `iconColor`, `loans`.`name` AS `name`, `loans`.`initialLoanAmount` AS `initialLoanAmount`, `loans`.`lastInstallmentDate` AS `lastInstallmentDate`, `loans`.`lastInstallmentPaidDate` AS `lastInstallmentPaidDate`, `loans`.`creationDate` AS `creationDate`, `loans`.`contractNumber` AS `contractNumber`, `loans`.`payerIban` AS `payerIban`, `loans`.`payerBic` AS `payerBic`, `loans`.`loanAccountHolder` AS `loanAccountHolder`, `loans`.`loanIban` AS `loanIban`, `loans`.`loanBic` AS `loanBic`, `loans`.`payerBankName` AS `payerBankName`, `loans`.`payerBankLogo` AS `payerBankLogo`, `loans`.`payday` AS `payday`, `loans`.`remainingAmount` AS `remainingAmount`, `loans`.`paidAmount` AS `paidAmount`, `loans`.`effectiveInterestRate` AS `effectiveInterestRate`, `loans`.`nominalInterestRate` AS `nominalInterestRate`, `loans`.`accruedInterest` AS `accruedInterest`, `loans`.`openFees` AS `openFees`, `loans`.`numberOfRepayments` AS `numberOfRepayments`, `loans`.`remainingRepayments` AS `remainingRepayments`, `loans`.`monthlyRepaymentAmount` AS `monthlyRepaymentAmount`, `loans`.`repaymentsHistory` AS `repaymentsHistory`, `loans`.`upcomingRepayments` AS `upcomingRepayments`, `loans`.`isLoanRevocable` AS `isLoanRevocable`, `loans`.`insurance` AS `insurance`, `loans`.`hasPendingAccountChange` AS `hasPendingAccountChange`, `loans`.`sddDateState` AS `sddDateState`, `loans`.`loanAmountWithInsurancePremium` AS `loanAmountWithInsurancePremium`, `loans`.`isPaymentHolidayPossible` AS `isPaymentHolidayPossible` from loans where hasPendingAccountChange = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses a different list callable from observeAllLoans but the same table watch.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"loans"}, new LoanEntityListFallbackCallable(this, _statement));
  }

  @Override
  public final Object saveLoans(final List loans, final Continuation continuation) {
    // The loans are copied into a new ArrayList before the transaction starts, so later changes to
    // the caller's list do not reach the write; TransactionLambda gets 1 here and 0 in insertAll.
    return RoomDatabaseKt.withTransaction(__db, new TransactionLambda(this, new ArrayList(loans), 1), continuation);
  }

  @Override
  public final Object tryInsertOne(final Object value, final Continuation continuation) {
    // The overridden signature takes Object, so the cast throws ClassCastException for anything
    // other than a LoanEntity before any database work is queued.
    final LoanEntity entity = (LoanEntity) value;
    return CoroutinesRoom.execute(__db, true, new InsertLoanCallable(this, entity), continuation);
  }

  @Override
  public final Object tryInsertAll(final List values, final Continuation continuation) {
    // The list is handed to the callable as is, unlike insertAll and saveLoans, which copy it
    // first.
    return CoroutinesRoom.execute(__db, true, new InsertLoansCallable(this, values), continuation);
  }

  @Override
  public final Object fallbackInsertOne(final Object value, final Continuation continuation) {
    final LoanEntity entity = (LoanEntity) value;
    // The fallback goes through LoanUpdateCallable and the update adapter rather than the insert
    // adapter.
    return CoroutinesRoom.execute(__db, true, new LoanUpdateCallable(this, entity), continuation);
  }

  @Override
  public final Object fallbackInsertAll(final List values, final Continuation continuation) {
    // List form of fallbackInsertOne: the whole list reaches handleMultiple inside one transaction
    // opened by LoanListUpdateCallable.
    return CoroutinesRoom.execute(__db, true, new LoanListUpdateCallable(this, values), continuation);
  }

  @Override
  public final Object insertOne(final Object value, final Continuation continuation) {
    final LoanEntity entity = (LoanEntity) value;
    // A single entity goes through DaoCallDispatcher with 2 as its last argument inside
    // withTransaction, while the list writes go through TransactionLambda.
    return RoomDatabaseKt.withTransaction(__db, new DaoCallDispatcher(this, entity, 2), continuation);
  }

  @Override
  public final Object insertAll(final List values, final Continuation continuation) {
    // The list is copied into an ArrayList, so any List implementation is accepted.
    return RoomDatabaseKt.withTransaction(__db, new TransactionLambda(this, new ArrayList(values), 0), continuation);
  }

  /**
   * Stores each state as its exact constant name; for example, ActiveInArrears becomes
   * "ActiveInArrears". stringToLoanState must list the same names, or a stored value cannot be
   * read back. A null value makes the switch throw NullPointerException.
   */
  public static String loanStateToString(final LoanDaoImpl dao, final LoanState value) {
    switch (value) {
      case Active:
        return "Active";
      case ActiveInArrears:
        return "ActiveInArrears";
      case Approved:
        return "Approved";
      case Closed:
        return "Closed";
      case RepaidAfter1Year:
        return "RepaidAfter1Year";
      case RepaidBelow1Year:
        return "RepaidBelow1Year";
      case WaitingToBeApproved:
        return "WaitingToBeApproved";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Name-for-name mapping for the eight PocketColor constants; null throws NullPointerException
   * from the switch.
   */
  public static String pocketColorToString(final LoanDaoImpl dao, final PocketColor value) {
    switch (value) {
      case DarkBlue:
        return "DarkBlue";
      case Green:
        return "Green";
      case LightBlue:
        return "LightBlue";
      case Orange:
        return "Orange";
      case Pink:
        return "Pink";
      case Purple:
        return "Purple";
      case Turquoise:
        return "Turquoise";
      case Yellow:
        return "Yellow";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Three-way mapping for SddDateState; the sddDateState column is NOT NULL in the schema, so
   * every stored row holds one of these three names.
   */
  public static String sddDateStateToString(final LoanDaoImpl dao,
      final SddDateState value) {
    switch (value) {
      case Available:
        return "Available";
      case NotAvailable:
        return "NotAvailable";
      case Pending:
        return "Pending";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Matching is case-sensitive: "active" falls to the default and throws IllegalArgumentException.
   * state is the only nullable column, and a null string makes the switch throw
   * NullPointerException, so callers must check for null first.
   */
  public static LoanState stringToLoanState(final LoanDaoImpl dao, final String value) {
    switch (value) {
      case "Active":
        return LoanState.Active;
      case "ActiveInArrears":
        return LoanState.ActiveInArrears;
      case "Approved":
        return LoanState.Approved;
      case "Closed":
        return LoanState.Closed;
      case "RepaidAfter1Year":
        return LoanState.RepaidAfter1Year;
      case "RepaidBelow1Year":
        return LoanState.RepaidBelow1Year;
      case "WaitingToBeApproved":
        return LoanState.WaitingToBeApproved;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  /**
   * A stored name outside these eight throws IllegalArgumentException instead of mapping to a
   * default colour, so such a row cannot be read through this method.
   */
  public static PocketColor stringToPocketColor(final LoanDaoImpl dao, final String value) {
    switch (value) {
      case "DarkBlue":
        return PocketColor.DarkBlue;
      case "Green":
        return PocketColor.Green;
      case "LightBlue":
        return PocketColor.LightBlue;
      case "Orange":
        return PocketColor.Orange;
      case "Pink":
        return PocketColor.Pink;
      case "Purple":
        return PocketColor.Purple;
      case "Turquoise":
        return PocketColor.Turquoise;
      case "Yellow":
        return PocketColor.Yellow;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }

  /**
   * Inverse of sddDateStateToString, with the same exact and case-sensitive matching as the other
   * string readers.
   */
  public static SddDateState stringToSddDateState(final LoanDaoImpl dao,
      final String value) {
    switch (value) {
      case "Available":
        return SddDateState.Available;
      case "NotAvailable":
        return SddDateState.NotAvailable;
      case "Pending":
        return SddDateState.Pending;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
