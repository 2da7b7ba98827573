/*
 * Room data access for the available_account_plans row with id 1, which is read as an
 * AvailableAccountPlansEntity once with a blocking query, as a Flow, or as LiveData. The Flow and
 * LiveData re-run the query whenever the table is invalidated. The tryInsert methods hand entities
 * to insert callables that use insertionAdapter, and the fallbackInsert methods hand them to
 * upsert callables that use updateAdapter. Each of those callables runs on Room's transaction path
 * through CoroutinesRoom.execute. The constructor sets the database and adapters once, and the
 * callables reach them through these public fields.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade;
import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AvailableAccountPlanDao_Impl extends AccountPlanChangeDatabase {
  // Read by the callables in this package, which open their own transactions on it.
  public final RoomDatabase database;

  // Read by InsertAvailablePlansCallable, which inserts lists through it and returns their row
  // IDs.
  public final AvailableAccountPlanInsertAdapter insertionAdapter;

  // Read by the upsert callables, which pass single entities to handle and lists to
  // handleMultiple.
  public final AvailableAccountPlanUpdateAdapter updateAdapter;

  public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

  @Override
  public final AvailableAccountPlansEntity accountPlanDao() {
    // The query has no bind arguments, hence the 0 passed to acquire. The selected column order
    // (id, upcoming_downgrade, upgrade, downgrade, current) fixes the cursor indices 0 to 4 used
    // below.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `available_account_plans`.`id` AS `id`, `available_account_plans`.`upcoming_downgrade` AS `upcoming_downgrade`, `available_account_plans`.`upgrade` AS `upgrade`, `available_account_plans`.`downgrade` AS `downgrade`, `available_account_plans`.`current` AS `current` from available_account_plans where id = 1", 0);
    RoomDatabase roomDatabase = this.database;
    // Room's guard against running this blocking read on a coroutine context inherited from a
    // suspending transaction.
    roomDatabase.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(roomDatabase, acquire, false);
    AvailableAccountPlansEntity entity;
    try {
      entity = null;
      // With no row for id 1, moveToFirst is false and the method returns null. Each text column
      // is read as null when it is SQL NULL, and otherwise handed to the matching
      // DatabaseConverters method to rebuild its object.
      if (cursor.moveToFirst()) {
        int id = cursor.getInt(0);
        UpcomingAccountPlanDowngrade upcomingDowngrade = DatabaseConverters.toUpcomingAccountPlanDowngrade(cursor.isNull(1) ? null : cursor.getString(1));
        List upgrade = DatabaseConverters.toAccountPlanList(cursor.isNull(2) ? null : cursor.getString(2));
        List downgrade = DatabaseConverters.toAccountPlanList(cursor.isNull(3) ? null : cursor.getString(3));
        AccountPlan current = DatabaseConverters.toAccountPlan(cursor.isNull(4) ? null : cursor.getString(4));
        entity = new AvailableAccountPlansEntity(id, upcomingDowngrade, upgrade, downgrade, current);
      }
    } finally {
      // Both steps run even if a converter throws: the cursor is closed and the pooled
      // RoomSQLiteQuery is returned to Room's pool.
      cursor.close();
      acquire.release();
    }
    return entity;
  }

  // The list is not inserted but passed to updateAdapter.handleMultiple, with inTransaction set to
  // true, and the suspended result is Unit.
  @Override
  public final Object fallbackInsertAll(List list, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new UpsertAvailablePlansCallable(this, list), continuation);
  }

  @Override
  public final Object fallbackInsertOne(Object entity, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new UpsertAvailablePlanCallable(this, (AvailableAccountPlansEntity) entity), continuation);
  }

  // Runs DaoDispatchFunction inside RoomDatabaseKt.withTransaction, where the other writers use
  // CoroutinesRoom.execute. SellingPropositionsDaoImpl.insertAll uses the same class with a
  // different last argument.
  @Override
  public final Object insertOne(Object entity, Continuation continuation) {
    return RoomDatabaseKt.withTransaction(this.database, new DaoDispatchFunction(this, (AvailableAccountPlansEntity) entity, 0), continuation);
  }

  // Cold Flow that re-runs the id 1 query each time Room's invalidation tracker reports a change
  // to available_account_plans. The false argument means the query is not wrapped in a
  // transaction.
  @Override
  public final Flow observeAccountPlans() {
    return CoroutinesRoom.createFlow(this.database, false, new String[]{"available_account_plans"}, new AvailableAccountPlanQueryAlt(this, RoomSQLiteQuery.acquire("SELECT `available_account_plans`.`id` AS `id`, `available_account_plans`.`upcoming_downgrade` AS `upcoming_downgrade`, `available_account_plans`.`upgrade` AS `upgrade`, `available_account_plans`.`downgrade` AS `downgrade`, `available_account_plans`.`current` AS `current` from available_account_plans where id = 1", 0)));
  }

  // The suspended result is the list of row IDs from insertionAdapter, in the same order as the
  // input list.
  @Override
  public final Object tryInsertAll(List list, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new InsertAvailablePlansCallable(this, list), continuation);
  }

  @Override
  public final Object tryInsertOne(Object entity, Continuation continuation) {
    return CoroutinesRoom.execute(this.database, true, new AvailableAccountPlanInsertCallable(this, (AvailableAccountPlansEntity) entity), continuation);
  }

  public AvailableAccountPlanDao_Impl(@NonNull RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new AvailableAccountPlanInsertAdapter(this, roomDatabase);
    new AvailableAccountPlanDeleteAdapter(this, roomDatabase);
    this.updateAdapter = new AvailableAccountPlanUpdateAdapter(this, roomDatabase);
  }

  // Same id 1 query as observeAccountPlans, delivered as LiveData from the invalidation tracker,
  // so it re-queries while it is observed and the table changes.
  @Override
  public final LiveData downgradeDao() {
    return this.database.getInvalidationTracker().createLiveData(new String[]{"available_account_plans"}, new AvailableAccountPlanQuery(this, RoomSQLiteQuery.acquire("SELECT `available_account_plans`.`id` AS `id`, `available_account_plans`.`upcoming_downgrade` AS `upcoming_downgrade`, `available_account_plans`.`upgrade` AS `upgrade`, `available_account_plans`.`downgrade` AS `downgrade`, `available_account_plans`.`current` AS `current` from available_account_plans where id = 1", 0)));
  }
}
