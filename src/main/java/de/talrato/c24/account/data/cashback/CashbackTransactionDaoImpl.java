/*
 * Room DAO for cashback_credits_and_cancellations_v2 entities. Each try and fallback insert wraps
 * a one-shot callable in CoroutinesRoom.execute with inTransaction set to true. The callable runs
 * inside a database transaction, and the suspended caller resumes with its result. Every callable
 * receives this instance, which exposes the database and the adapters built in the constructor as
 * public fields. observeIcon returns a Flow that reruns its loader whenever that table changes.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CashbackTransactionDaoImpl extends PartnerIconDao {
  public final RoomDatabase database;

  public final CreditUpdateAdapter deletionAdapter;

  public final CreditInsertAdapter insertionAdapter;

  public final ConverterUtils converter = new ConverterUtils();

  public CashbackTransactionDaoImpl(@androidx.annotation.NonNull RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new CreditInsertAdapter(this, database);
    new CreditDeleteAdapter(this, database);
    this.deletionAdapter = new CreditUpdateAdapter(this, database);
  }

  @Override
  public final Object tryInsertOne(Object credits, Continuation $completion) {
    // The cast requires a CashbackCreditsAndCancellationsEntity. Any other object fails with
    // ClassCastException before the callable is scheduled.
    return CoroutinesRoom.execute(this.database, true, new CreditInsertCallable(this, (CashbackCreditsAndCancellationsEntity) credits), $completion);
  }

  @Override
  public final Object tryInsertAll(List credits, Continuation $completion) {
    // The list is handed over without element checks. CreditInsertListCallable receives the
    // elements as they are.
    return CoroutinesRoom.execute(this.database, true, new CreditInsertListCallable(this, credits), $completion);
  }

  @Override
  public final Object fallbackInsertOne(Object credits, Continuation $completion) {
    return CoroutinesRoom.execute(this.database, true, new CreditHandleCallable(this, (CashbackCreditsAndCancellationsEntity) credits), $completion);
  }

  @Override
  public final Object fallbackInsertAll(List credits, Continuation $completion) {
    return CoroutinesRoom.execute(this.database, true, new CreditHandleListCallable(this, credits), $completion);
  }

  @Override
  public final Object insertOne(Object credits, Continuation $completion) {
    // Unlike the try and fallback variants, this one goes through RoomDatabaseKt.withTransaction with a DaoDispatchFunction
    // instead of CoroutinesRoom.execute.
    return RoomDatabaseKt.withTransaction(this.database, new DaoDispatchFunction(this, (CashbackCreditsAndCancellationsEntity) credits, 2), $completion);
  }

  @Override
  public final Flow observeIcon(String itemId) {
    // acquire takes a pooled query with one bind slot. LIMIT 1 means the loader sees at most one
    // row per emission.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM cashback_credits_and_cancellations_v2 where id = ? LIMIT 1", 1);
    _statement.bindString(1, itemId);
    // inTransaction is false here. The table-name array decides which invalidations trigger a
    // re-query, and the same bound statement is reused for every re-query.
    return CoroutinesRoom.createFlow(this.database, false, new String[] {"cashback_credits_and_cancellations_v2"}, new CreditCancellationLoader(this, _statement));
  }
}
