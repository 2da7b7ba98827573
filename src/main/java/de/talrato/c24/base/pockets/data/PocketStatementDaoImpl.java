/*
 * Stores and reads pocket account statements in the pocket_account_statements table through Room.
 * Coroutine-facing methods wrap small callables and pass them to CoroutinesRoom.execute or
 * withTransaction. The two blocking delete methods build an IN-list SQL string, bind each value in
 * order and execute it in its own transaction. Every adapter, callable and invoker created here
 * gets this instance and the one RoomDatabase passed to the constructor, so writes and the
 * LiveData query see the same data.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class PocketStatementDaoImpl extends PocketDao {

   public final RoomDatabase database;
   public final PocketStatementInsertAdapter insertionAdapter;
   public final PocketStatementUpdateAdapter updateAdapter;
   public final PocketStatementDeleteStatement __preparedStmtOfDeleteStatements;

   public PocketStatementDaoImpl(@androidx.annotation.NonNull final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new PocketStatementInsertAdapter(this, database);
      new PocketStatementDeleteAdapter(this, database);
      this.updateAdapter = new PocketStatementUpdateAdapter(this, database);
      this.__preparedStmtOfDeleteStatements = new PocketStatementDeleteStatement(this, database);
   }

   @Override
   public final Object tryInsertOne(final Object item, final Continuation continuation) {
      PocketAccountStatementEntity statement = (PocketAccountStatementEntity) item;
      PocketStatementInsertCallable callable = new PocketStatementInsertCallable(this, statement);
      // The true flag runs the callable inside a transaction, and the continuation lets the caller
      // suspend until it finishes.
      return CoroutinesRoom.execute(database, true, callable, continuation);
   }

   @Override
   public final Object tryInsertAll(final List items, final Continuation continuation) {
      PocketStatementListInsertCallable callable = new PocketStatementListInsertCallable(this, items);
      return CoroutinesRoom.execute(database, true, callable, continuation);
   }

   /**
    * The single-item fallback goes through PocketStatementDeleteCallable, executed transactionally
    * like the insert paths.
    */
   @Override
   public final Object fallbackInsertOne(final Object item, final Continuation continuation) {
      PocketAccountStatementEntity statement = (PocketAccountStatementEntity) item;
      PocketStatementDeleteCallable callable = new PocketStatementDeleteCallable(this, statement);
      return CoroutinesRoom.execute(database, true, callable, continuation);
   }

   @Override
   public final Object fallbackInsertAll(final List items, final Continuation continuation) {
      PocketDeleteListCallable callable = new PocketDeleteListCallable(this, items);
      return CoroutinesRoom.execute(database, true, callable, continuation);
   }

   @Override
   public final Object insertAll(final List statements, final Continuation continuation) {
      // The list is copied into an ArrayList, so any List implementation is accepted.
      OverdraftDaoInvoker invoker = new OverdraftDaoInvoker(this, new ArrayList(statements), 6);
      // withTransaction runs the invoker's work as one suspending transaction, so its steps commit
      // or roll back together.
      return RoomDatabaseKt.withTransaction(database, invoker, continuation);
   }

   @Override
   public final Object deleteStatements(final String pocketNumber, final Continuation continuation) {
      PocketDeleteByNumberCallable callable = new PocketDeleteByNumberCallable(this, pocketNumber);
      return CoroutinesRoom.execute(database, true, callable, continuation);
   }

   /**
    * Deletes every statement row whose pocket_number is not in the list; for example, numbers A
    * and B produce NOT IN (?,?) with A bound at 1 and B at 2.
    */
   @Override
   public final void insert(final List pocketNumbers) {
      RoomDatabase database = this.database;
      StringBuilder builder = MobileNumberVerificationHelpers.beginSqlBuilder(database,
            "DELETE FROM pocket_account_statements WHERE pocket_number NOT IN (");
      // Adds one placeholder per number; an empty list gives NOT IN (), which SQLite treats as
      // true, so every statement row is deleted.
      androidx.room.util.StringUtil.appendPlaceholders(builder, pocketNumbers.size());
      SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
      int index = 1;
      for (String pocketNumber : (List<String>) pocketNumbers) {
         statement.bindString(index, pocketNumber);
         index++;
      }
      // The statement is compiled and bound before the transaction begins; only the delete itself
      // runs inside it.
      database.beginTransaction();
      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public final void replaceStatements(final String pocketNumber, final ArrayList statementDates) {
      RoomDatabase database = this.database;
      StringBuilder builder = MobileNumberVerificationHelpers.beginSqlBuilder(database,
            "DELETE FROM pocket_account_statements where date not in (");
      // Example: two dates give "... date not in (?,?) and pocket_number=?", with the dates bound
      // at 1 and 2 and the pocket number at size + 1 = 3.
      int size = statementDates.size();
      androidx.room.util.StringUtil.appendPlaceholders(builder, size);
      // Only the given pocket's rows are affected; other pockets keep all their statements.
      SupportSQLiteStatement statement = database.compileStatement(
            builder.append(") and pocket_number=").append("?").toString());
      int index = 1;
      for (String date : (ArrayList<String>) statementDates) {
         statement.bindString(index, date);
         index++;
      }
      statement.bindString(size + 1, pocketNumber);
      database.beginTransaction();
      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public final LiveData queryStatements(final String pocketNumber) {
      // The acquired query has one argument slot, filled with the pocket number before the
      // LiveData is built.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT * FROM pocket_account_statements where pocket_number=?", 1);
      query.bindString(1, pocketNumber);
      // The LiveData re-runs the callable whenever pocket_account_statements is invalidated by a
      // write, so observers get fresh rows.
      return database.getInvalidationTracker().createLiveData(new String[]{"pocket_account_statements"},
            new PocketStatementQueryCallable(this, query));
   }
}
