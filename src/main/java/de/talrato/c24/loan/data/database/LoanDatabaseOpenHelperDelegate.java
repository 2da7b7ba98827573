/*
 * Room open-helper delegate for the loans database. It creates and drops the loans table, records
 * Room's identity hash, passes lifecycle events to registered callbacks, and checks that the table
 * on disk matches the expected layout. Each SQL statement goes to SQLiteInstrumentation.execSQL
 * when the handle is a framework SQLiteDatabase, and to the handle's own execSQL otherwise. Room
 * calls createAllTables and then onCreate for a new file, dropAllTables on a destructive
 * migration, and the migrate hooks around migrations. onOpen runs last and wires the open handle
 * into LoanDatabase_Impl.
 */
package de.talrato.c24.loan.data.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.util.DBUtil;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class LoanDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
  /**
   * Owning database implementation; its callback lists and open handle are reached through its
   * access$ accessors.
   */
  public final LoanDatabase_Impl database;

  public LoanDatabaseOpenHelperDelegate(final LoanDatabase_Impl database, final int version) {
    super(version);
    this.database = database;
  }

  /**
   * IF NOT EXISTS makes a repeated call harmless. contractUuid is the primary key and state is the
   * only nullable column; amounts, rates and dates are TEXT, while counts and flags are INTEGER.
   */
  @Override
  public final void createAllTables(final SupportSQLiteDatabase db) {
    // Plain SQLiteDatabase instances go through the New Relic instrumentation
    if((Object) db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `loans` (`contractUuid` TEXT NOT NULL, `state` TEXT, `iconCode` TEXT NOT NULL, `iconColor` TEXT NOT NULL, `name` TEXT NOT NULL, `initialLoanAmount` TEXT NOT NULL, `lastInstallmentDate` TEXT NOT NULL, `lastInstallmentPaidDate` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `contractNumber` TEXT NOT NULL, `payerIban` TEXT NOT NULL, `payerBic` TEXT NOT NULL, `loanAccountHolder` TEXT NOT NULL, `loanIban` TEXT NOT NULL, `loanBic` TEXT NOT NULL, `payerBankName` TEXT NOT NULL, `payerBankLogo` TEXT NOT NULL, `payday` INTEGER NOT NULL, `remainingAmount` TEXT NOT NULL, `paidAmount` TEXT NOT NULL, `effectiveInterestRate` TEXT NOT NULL, `nominalInterestRate` TEXT NOT NULL, `accruedInterest` TEXT NOT NULL, `openFees` TEXT NOT NULL, `numberOfRepayments` INTEGER NOT NULL, `remainingRepayments` INTEGER NOT NULL, `monthlyRepaymentAmount` TEXT NOT NULL, `repaymentsHistory` TEXT NOT NULL, `upcomingRepayments` TEXT NOT NULL, `isLoanRevocable` INTEGER NOT NULL, `insurance` TEXT NOT NULL, `hasPendingAccountChange` INTEGER NOT NULL, `sddDateState` TEXT NOT NULL, `loanAmountWithInsurancePremium` TEXT NOT NULL, `isPaymentHolidayPossible` INTEGER NOT NULL, PRIMARY KEY(`contractUuid`))"); } else db.execSQL("CREATE TABLE IF NOT EXISTS `loans` (`contractUuid` TEXT NOT NULL, `state` TEXT, `iconCode` TEXT NOT NULL, `iconColor` TEXT NOT NULL, `name` TEXT NOT NULL, `initialLoanAmount` TEXT NOT NULL, `lastInstallmentDate` TEXT NOT NULL, `lastInstallmentPaidDate` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `contractNumber` TEXT NOT NULL, `payerIban` TEXT NOT NULL, `payerBic` TEXT NOT NULL, `loanAccountHolder` TEXT NOT NULL, `loanIban` TEXT NOT NULL, `loanBic` TEXT NOT NULL, `payerBankName` TEXT NOT NULL, `payerBankLogo` TEXT NOT NULL, `payday` INTEGER NOT NULL, `remainingAmount` TEXT NOT NULL, `paidAmount` TEXT NOT NULL, `effectiveInterestRate` TEXT NOT NULL, `nominalInterestRate` TEXT NOT NULL, `accruedInterest` TEXT NOT NULL, `openFees` TEXT NOT NULL, `numberOfRepayments` INTEGER NOT NULL, `remainingRepayments` INTEGER NOT NULL, `monthlyRepaymentAmount` TEXT NOT NULL, `repaymentsHistory` TEXT NOT NULL, `upcomingRepayments` TEXT NOT NULL, `isLoanRevocable` INTEGER NOT NULL, `insurance` TEXT NOT NULL, `hasPendingAccountChange` INTEGER NOT NULL, `sddDateState` TEXT NOT NULL, `loanAmountWithInsurancePremium` TEXT NOT NULL, `isPaymentHolidayPossible` INTEGER NOT NULL, PRIMARY KEY(`contractUuid`))");
    // Room's own bookkeeping table, kept apart from app data.
    if((Object) db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"); } else db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row for this id, overwriting it instead of adding another.
    // The stored hash must equal the identity hash Room is given for this database, or opening
    // fails.
    if((Object) db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40cf98dbfd3e399bef9395a30f6392ae')"); } else db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40cf98dbfd3e399bef9395a30f6392ae')");
  }

  /**
   * Only loans is dropped, and callbacks then get onDestructiveMigration so they can react to the
   * lost data.
   */
  @Override
  public final void dropAllTables(final SupportSQLiteDatabase db) {
    if((Object) db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `loans`"); } else db.execSQL("DROP TABLE IF EXISTS `loans`");
    List _callbacks = LoanDatabase_Impl.access$getCallbacks(database);
    // A null callback list skips notification instead of failing.
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public final void onCreate(final SupportSQLiteDatabase db) {
    // Room runs these callbacks after createAllTables, once for each newly created database file.
    List _callbacks = LoanDatabase_Impl.access$getCallbackList(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
        _callback.onCreate(db);
      }
    }
  }

  @Override
  public final void onOpen(final SupportSQLiteDatabase db) {
    // The handle is stored and the invalidation tracker is set up before any callback runs.
    // Callbacks therefore see an open database, and the Flows from CoroutinesRoom.createFlow in
    // LoanDaoImpl can be told when loans changes.
    LoanDatabase_Impl.access$setDatabase(database, db);
    database.internalInitInvalidationTracker(db);
    List _callbacks = LoanDatabase_Impl.access$getCallbackSnapshot(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
        _callback.onOpen(db);
      }
    }
  }

  @Override
  public final void onPreMigrate(final SupportSQLiteDatabase db) {
    // Drops FTS sync triggers before the migration steps run; onPostMigrate below has an empty
    // body.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public final void onPostMigrate(final SupportSQLiteDatabase db) {
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    // Capacity 35 equals the column count. Each Column takes the name, declared type, not-null
    // flag, primary-key position (1 for contractUuid, 0 elsewhere), default value (none here) and
    // a created-from flag.
    final HashMap<String, TableInfo.Column> _columnsLoans = new HashMap<String, TableInfo.Column>(35);
    _columnsLoans.put("contractUuid", new TableInfo.Column("contractUuid", "TEXT", true, 1, null, 1));
    // state is the only column with not-null set to false, matching its nullable definition in
    // createAllTables.
    _columnsLoans.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
    _columnsLoans.put("iconCode", new TableInfo.Column("iconCode", "TEXT", true, 0, null, 1));
    _columnsLoans.put("iconColor", new TableInfo.Column("iconColor", "TEXT", true, 0, null, 1));
    _columnsLoans.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    _columnsLoans.put("initialLoanAmount", new TableInfo.Column("initialLoanAmount", "TEXT", true, 0, null, 1));
    _columnsLoans.put("lastInstallmentDate", new TableInfo.Column("lastInstallmentDate", "TEXT", true, 0, null, 1));
    _columnsLoans.put("lastInstallmentPaidDate", new TableInfo.Column("lastInstallmentPaidDate", "TEXT", true, 0, null, 1));
    _columnsLoans.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, 1));
    _columnsLoans.put("contractNumber", new TableInfo.Column("contractNumber", "TEXT", true, 0, null, 1));
    _columnsLoans.put("payerIban", new TableInfo.Column("payerIban", "TEXT", true, 0, null, 1));
    _columnsLoans.put("payerBic", new TableInfo.Column("payerBic", "TEXT", true, 0, null, 1));
    _columnsLoans.put("loanAccountHolder", new TableInfo.Column("loanAccountHolder", "TEXT", true, 0, null, 1));
    _columnsLoans.put("loanIban", new TableInfo.Column("loanIban", "TEXT", true, 0, null, 1));
    _columnsLoans.put("loanBic", new TableInfo.Column("loanBic", "TEXT", true, 0, null, 1));
    _columnsLoans.put("payerBankName", new TableInfo.Column("payerBankName", "TEXT", true, 0, null, 1));
    _columnsLoans.put("payerBankLogo", new TableInfo.Column("payerBankLogo", "TEXT", true, 0, null, 1));
    // payday, the two repayment counts and the boolean flags are INTEGER; if a migration left
    // payday as TEXT, the TableInfo read from disk would differ and validation would fail.
    _columnsLoans.put("payday", new TableInfo.Column("payday", "INTEGER", true, 0, null, 1));
    _columnsLoans.put("remainingAmount", new TableInfo.Column("remainingAmount", "TEXT", true, 0, null, 1));
    _columnsLoans.put("paidAmount", new TableInfo.Column("paidAmount", "TEXT", true, 0, null, 1));
    _columnsLoans.put("effectiveInterestRate", new TableInfo.Column("effectiveInterestRate", "TEXT", true, 0, null, 1));
    _columnsLoans.put("nominalInterestRate", new TableInfo.Column("nominalInterestRate", "TEXT", true, 0, null, 1));
    _columnsLoans.put("accruedInterest", new TableInfo.Column("accruedInterest", "TEXT", true, 0, null, 1));
    _columnsLoans.put("openFees", new TableInfo.Column("openFees", "TEXT", true, 0, null, 1));
    _columnsLoans.put("numberOfRepayments", new TableInfo.Column("numberOfRepayments", "INTEGER", true, 0, null, 1));
    _columnsLoans.put("remainingRepayments", new TableInfo.Column("remainingRepayments", "INTEGER", true, 0, null, 1));
    _columnsLoans.put("monthlyRepaymentAmount", new TableInfo.Column("monthlyRepaymentAmount", "TEXT", true, 0, null, 1));
    _columnsLoans.put("repaymentsHistory", new TableInfo.Column("repaymentsHistory", "TEXT", true, 0, null, 1));
    _columnsLoans.put("upcomingRepayments", new TableInfo.Column("upcomingRepayments", "TEXT", true, 0, null, 1));
    _columnsLoans.put("isLoanRevocable", new TableInfo.Column("isLoanRevocable", "INTEGER", true, 0, null, 1));
    _columnsLoans.put("insurance", new TableInfo.Column("insurance", "TEXT", true, 0, null, 1));
    _columnsLoans.put("hasPendingAccountChange", new TableInfo.Column("hasPendingAccountChange", "INTEGER", true, 0, null, 1));
    _columnsLoans.put("sddDateState", new TableInfo.Column("sddDateState", "TEXT", true, 0, null, 1));
    _columnsLoans.put("loanAmountWithInsurancePremium", new TableInfo.Column("loanAmountWithInsurancePremium", "TEXT", true, 0, null, 1));
    _columnsLoans.put("isPaymentHolidayPossible", new TableInfo.Column("isPaymentHolidayPossible", "INTEGER", true, 0, null, 1));
    // No foreign keys and no indices are expected, so an index present on disk also fails the
    // equality check.
    final HashSet _foreignKeysLoans = new HashSet(0);
    final HashSet<TableInfo.Index> _indicesLoans = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoLoans = new TableInfo("loans", _columnsLoans, _foreignKeysLoans, _indicesLoans);
    // Reads the actual column, key and index layout of loans from the open database.
    final TableInfo _existingLoans = TableInfo.read(db, "loans");
    // Any difference in a column's type, nullability or key position gives a false result carrying
    // both descriptions, and Room turns that result into an exception naming the entity.
    if (!_infoLoans.equals(_existingLoans)) {
      return new RoomOpenHelper.ValidationResult(false, "loans(de.talrato.c24.loan.data.database.LoanEntity).\n"
              + " Expected:\n" + _infoLoans + "\n"
              + " Found:\n" + _existingLoans);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
