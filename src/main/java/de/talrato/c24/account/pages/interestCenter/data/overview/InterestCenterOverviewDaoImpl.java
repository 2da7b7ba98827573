/*
 * Room DAO for the yearly interest overview table interest_center. Its public database, adapters
 * and converter are read by the callables it creates. Single and list inserts use INSERT OR IGNORE
 * callables, while the fallback methods use UPDATE callables. insertAll hands a copied list to
 * DaoDispatchFunction inside a Room transaction. deleteYearsNotIn removes years, and
 * observeOverview streams every row sorted by year in descending order.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InterestCenterOverviewDaoImpl extends InterestCenterOverviewDaoBase {
  public final RoomDatabase database;

  public final OverviewInsertAdapter insertAdapter;

  public final OverviewUpdateAdapter updateAdapter;

  public final AccountJsonParser converter = AccountJsonParser.INSTANCE;

  // The adapters receive this DAO so their bind methods can reach converter, which is set by its
  // field initializer before this body runs.
  public InterestCenterOverviewDaoImpl(@NonNull RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new OverviewInsertAdapter(this, __db);
    new OverviewDeleteAdapter(this, __db);
    this.updateAdapter = new OverviewUpdateAdapter(this, __db);
  }

  // Returns the new row id, or -1 when the insert is ignored. An argument that is not an
  // InterestCenterEntity fails the cast.
  @Override
  public Object tryInsertOne(final Object entity, final Continuation<? super Long> continuation
      ) {
    return CoroutinesRoom.execute(database, true, new InsertOverviewCallable(this, (InterestCenterEntity) entity), continuation);
  }

  @Override
  public Object tryInsertAll(final List overviews,
      final Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new InsertOverviewsCallable(this, overviews), continuation);
  }

  // Runs an UPDATE keyed on year, not an insert. A year with no existing row changes nothing.
  @Override
  public Object fallbackInsertOne(final Object entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new UpdateOverviewCallable(this, (InterestCenterEntity) entity), continuation);
  }

  @Override
  public Object fallbackInsertAll(final List overviews,
      final Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new UpdateOverviewsCallable(this, overviews), continuation);
  }

  // Runs DaoDispatchFunction with this DAO and the copied list inside withTransaction, so its
  // database work commits or rolls back as one unit.
  @Override
  public Object insertAll(final List overviews,
      final Continuation continuation) {
    // The list is copied into an ArrayList, so any List implementation is accepted.
    return RoomDatabaseKt.withTransaction(database, new DaoDispatchFunction(this, new ArrayList(overviews), 18), continuation);
  }

  // The list reference goes to the callable as is. The callable builds and binds its SQL from that
  // list when it runs.
  @Override
  public Object deleteYearsNotIn(final ArrayList<String> years,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new DeleteYearsNotInCallable(this, years), continuation);
  }

  @Override
  public Flow<List<InterestCenterEntity>> observeOverview() {
    // Columns are selected by explicit alias in a fixed order, which lets OverviewQueryCallable
    // read them by index 0 to 4. The query has no placeholders, hence 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `interest_center`.`year` AS `year`, `interest_center`.`interest_total` AS `interest_total`, `interest_center`.`interest_received` AS `interest_received`, `interest_center`.`interest_preliminary` AS `interest_preliminary`, `interest_center`.`months` AS `months` from interest_center ORDER BY year DESC", 0);
    // The Flow emits the whole sorted list again each time interest_center is invalidated, for
    // example after deleteYearsNotIn removes rows.
    return CoroutinesRoom.createFlow(database, false, new String[] {"interest_center"}, new OverviewQueryCallable(this, _statement));
  }
}
