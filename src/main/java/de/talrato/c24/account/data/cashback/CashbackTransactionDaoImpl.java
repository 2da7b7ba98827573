package de.talrato.c24.account.data.cashback;

import androidx.room.C1;
import androidx.room.RoomDatabase;
import androidx.room.Z;
import androidx.room.t1;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.X0;

/**
 * Room-style access to cashback_credits_and_cancellations_v2. Every call runs against the database
 * given to the constructor.
 */
public final class CashbackTransactionDaoImpl extends PartnerIconDao {
  public final RoomDatabase database;

  public final CreditUpdateAdapter deletionAdapter;

  public final CreditInsertAdapter insertionAdapter;

  public final ConverterUtils converter = new ConverterUtils();

  public CashbackTransactionDaoImpl(@androidx.annotation.P RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new CreditInsertAdapter(this, database);
    new CreditDeleteAdapter(this, database);
    this.deletionAdapter = new CreditUpdateAdapter(this, database);
  }

  @Override
  public final Object tryInsertOne(Object credits, Continuation $completion) {
    // The Object argument must be a CashbackCreditsAndCancellationsEntity, otherwise the cast
    // throws ClassCastException before anything is queued.
    return Z.c(this.database, new TryInsertCreditCallable(this, (CashbackCreditsAndCancellationsEntity) credits), $completion);
  }

  @Override
  public final Object tryInsertAll(List credits, Continuation $completion) {
    return Z.c(this.database, new TryInsertCreditsCallable(this, credits), $completion);
  }

  @Override
  public final Object fallbackInsertOne(Object credits, Continuation $completion) {
    return Z.c(this.database, new FallbackInsertCreditCallable(this, (CashbackCreditsAndCancellationsEntity) credits), $completion);
  }

  @Override
  public final Object fallbackInsertAll(List credits, Continuation $completion) {
    return Z.c(this.database, new FallbackInsertCreditsCallable(this, credits), $completion);
  }

  @Override
  public final Object insertOne(Object credits, Continuation $completion) {
    // Unlike the try and fallback variants, this one goes through t1.a with a DaoDispatchFunction
    // instead of Z.c.
    return t1.a(this.database, new DaoDispatchFunction(this, (CashbackCreditsAndCancellationsEntity) credits, 2), $completion);
  }

  @Override
  public final X0 observeIcon(String itemId) {
    // itemId binds the single placeholder and LIMIT 1 yields at most one row. The table list names
    // what the observer watches for changes.
    C1 _statement = androidx.work.impl.model.e.g(C1.i, "Select * FROM cashback_credits_and_cancellations_v2 where id = ? LIMIT 1", 1, 1, itemId);
    return Z.a(this.database, new String[] {"cashback_credits_and_cancellations_v2"}, new CreditByIdQuery(this, _statement));
  }
}
