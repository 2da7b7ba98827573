/*
 * Room DAO for monthly interest rows in interest_center_month. Its database, adapters and
 * converter are public fields that its callables and adapters read back through the dao reference.
 * The try and fallback methods wrap insert or update callables in CoroutinesRoom.execute so they
 * run as suspend calls. insertOne hands the entity to DaoDispatchFunction inside withTransaction.
 * observeMonth returns a Flow that queries again each time the table changes.
 */
package de.talrato.c24.account.pages.interestCenter.data.month;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InterestCenterMonthDaoImpl extends MonthDaoBase {
  public final RoomDatabase database;

  public final MonthUpdateAdapter updateAdapter;

  public final MonthInsertAdapter insertAdapter;

  public final AccountJsonParser converter = AccountJsonParser.INSTANCE;

  // The adapters get this DAO so their bind methods can reach converter through it. converter is
  // already set by its field initializer before this body runs.
  public InterestCenterMonthDaoImpl(@NonNull RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new MonthInsertAdapter(this, __db);
    new MonthDeleteAdapter(this, __db);
    this.updateAdapter = new MonthUpdateAdapter(this, __db);
  }

  // Returns the new row id, or -1 when INSERT OR IGNORE skips the row. An argument that is not an
  // InterestCenterMonthEntity fails the cast with ClassCastException.
  @Override
  public Object tryInsertOne(final Object entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new InsertMonthCallable(this, (InterestCenterMonthEntity) entity), continuation);
  }

  @Override
  public Object tryInsertAll(final List months,
      final Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new InsertMonthsCallable(this, months), continuation);
  }

  // Runs an UPDATE, not an insert: it overwrites the row whose year and month match the entity,
  // and changes nothing if no row matches.
  @Override
  public Object fallbackInsertOne(final Object entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new UpdateMonthCallable(this, (InterestCenterMonthEntity) entity), continuation);
  }

  @Override
  public Object fallbackInsertAll(final List months,
      final Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new UpdateMonthsCallable(this, months), continuation);
  }

  // Runs DaoDispatchFunction with this DAO and the entity inside withTransaction, so its database
  // work commits or rolls back as one unit.
  @Override
  public Object insertOne(final Object entity,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(database, new DaoDispatchFunction(this, (InterestCenterMonthEntity) entity, 17), continuation);
  }

  @Override
  public Flow<InterestCenterMonthEntity> observeMonth(final String year, final String month) {
    // The helper acquires the two-argument query with the year already bound to the first placeholder
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from interest_center_month where year = ? and month = ?", 2);
    // The query has two placeholders, and both are bound here: year to 1 and month to 2. For
    // example, ("2024", "03") selects only that month's row.
    _statement.bindString(1, year);
    _statement.bindString(2, month);
    // createFlow runs the callable again each time interest_center_month is invalidated. Passing
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"interest_center_month"}, new MonthQueryCallable(this, _statement));
  }
}
