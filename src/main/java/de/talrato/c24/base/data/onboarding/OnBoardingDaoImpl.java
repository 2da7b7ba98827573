/*
 * Room DAO for onboarding carousel pages keyed by position. It builds its statements and adapters
 * once and runs each suspending operation through CoroutinesRoom, using a Callable that reads
 * those fields. The try-inserts use INSERT OR IGNORE and leave existing positions untouched, while
 * the fallback variants update rows by position. getAll returns pages sorted by position, and
 * deleteAll clears the table on the calling thread.
 */
package de.talrato.c24.base.data.onboarding;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OnBoardingDaoImpl extends OnBoardingDao {
  /**
   * Shared with every Callable here, each of which opens its transaction on it.
   */
  public final RoomDatabase __db;

  public final OnBoardingPageInsertAdapter insertAdapter;

  public final OnBoardingPageUpdateAdapter updateAdapter;

  public final OnBoardingPageDeleteAllStatement deleteAllStatement;

  public OnBoardingDaoImpl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.insertAdapter = new OnBoardingPageInsertAdapter(this, __db);
    // The delete adapter is created but not kept.
    new OnBoardingPageDeleteAdapter(this, __db);
    this.updateAdapter = new OnBoardingPageUpdateAdapter(this, __db);
    this.deleteAllStatement = new OnBoardingPageDeleteAllStatement(this, __db);
  }

  /**
   * The true flag tells Room that the work runs in a transaction, so it is dispatched to the
   * database's transaction executor.
   */
  @Override
  public final Object tryInsertAll(List list, Continuation continuation) {
    return CoroutinesRoom.execute(this.__db, true, new InsertAllCallable(this, list), continuation);
  }

  @Override
  public final Object tryInsertOne(Object onBoardingCarrouselPageEntity, Continuation continuation) {
    return CoroutinesRoom.execute(this.__db, true, new InsertCallable(this, (OnBoardingCarrouselPageEntity) onBoardingCarrouselPageEntity), continuation);
  }

  @Override
  public final void deleteAll() {
    // Room throws here if a suspending transaction is active, because this blocking method opens
    // its own transaction.
    this.__db.assertNotSuspendingTransaction();
    SharedSQLiteStatement statement = this.deleteAllStatement;
    SupportSQLiteStatement _stmt = statement.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      } 
    } finally {
      // Returns the compiled statement for reuse whether or not the delete succeeded.
      statement.release(_stmt);
    } 
  }

  /**
   * Updates each page's row by position instead of inserting, so a page whose position has no row
   * changes nothing.
   */
  @Override
  public final Object fallbackInsertAll(List list, Continuation continuation) {
    return CoroutinesRoom.execute(this.__db, true, new UpdateAllCallable(this, list), continuation);
  }

  @Override
  public final Object fallbackInsertOne(Object onBoardingCarrouselPageEntity, Continuation continuation) {
    return CoroutinesRoom.execute(this.__db, true, new UpdateCallable(this, (OnBoardingCarrouselPageEntity) onBoardingCarrouselPageEntity), continuation);
  }

  @Override
  public final Object getAll(Continuation continuation) {
    // ORDER BY position returns the pages in carousel order. The column order here must match the
    // fixed indexes in GetAllCallable.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `on_boarding_carrousel_page`.`position` AS `position`, `on_boarding_carrousel_page`.`text` AS `text`, `on_boarding_carrousel_page`.`image_url` AS `image_url` FROM on_boarding_carrousel_page ORDER BY position ASC", 0);
    CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query outside a transaction; the cancellation signal lets the query stop when
    // the coroutine is cancelled.
    return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new GetAllCallable(this, _statement), continuation);
  }

  /**
   * withTransaction commits the work on the copied list as one unit, or rolls all of it back if
   * anything throws.
   */
  @Override
  public final Object insertAll(List list, Continuation continuation) {
    // The list is copied into an ArrayList, so any List implementation is accepted.
    return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, new ArrayList(list), 18), continuation);
  }
}
