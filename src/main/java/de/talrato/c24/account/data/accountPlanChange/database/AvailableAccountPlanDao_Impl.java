package de.talrato.c24.account.data.accountPlanChange.database;

import android.database.Cursor;

import androidx.annotation.P;
import androidx.compose.ui.unit.A;
import androidx.room.B1;
import androidx.room.C1;
import androidx.room.F1;
import androidx.room.RoomDatabase;
import androidx.room.Z;
import androidx.room.t1;

import de.talrato.c24.account.data.accountPlanChange.data.UpcomingAccountPlanDowngrade;
import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.X0;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AvailableAccountPlanDao_Impl extends AvailableAccountPlanDao {
  public final RoomDatabase database;

  public final AvailableAccountPlanInsertAdapter insertionAdapter;

  public final AvailableAccountPlanUpdateAdapter updateAdapter;

  public final DatabaseConverters converters = new DatabaseConverters();

  @Override
  public final AvailableAccountPlansEntity accountPlanDao() {
    C1 acquire = B1.a(0, "SELECT `available_account_plans`.`id` AS `id`, `available_account_plans`.`upcoming_downgrade` AS `upcoming_downgrade`, `available_account_plans`.`upgrade` AS `upgrade`, `available_account_plans`.`downgrade` AS `downgrade`, `available_account_plans`.`current` AS `current` from available_account_plans where id = 1");
    RoomDatabase roomDatabase = this.database;
    roomDatabase.assertNotSuspendingTransaction();
    Cursor cursor = A.U(roomDatabase, acquire, false);
    AvailableAccountPlansEntity entity;
    try {
      entity = null;
      // Only the first row is read. If nothing matches, the entity stays null.
      if (cursor.moveToFirst()) {
        int id = cursor.getInt(0);
        // A NULL column reaches its converter as null instead of going through getString. What the
        // converter makes of null decides the field value.
        UpcomingAccountPlanDowngrade upcomingDowngrade = DatabaseConverters.stringToUpcomingDowngrade(cursor.isNull(1) ? null : cursor.getString(1));
        List upgrade = DatabaseConverters.stringToList(cursor.isNull(2) ? null : cursor.getString(2));
        List downgrade = DatabaseConverters.stringToList(cursor.isNull(3) ? null : cursor.getString(3));
        AccountPlan current = DatabaseConverters.stringToAccountPlan(cursor.isNull(4) ? null : cursor.getString(4));
        entity = new AvailableAccountPlansEntity(id, upcomingDowngrade, upgrade, downgrade, current);
      }
    } finally {
      // Closing the cursor and releasing the query in finally means neither leaks when a converter
      // throws.
      cursor.close();
      acquire.release();
    }
    return entity;
  }

  @Override
  public final Object fallbackInsertAll(List list, Continuation continuation) {
    return Z.c(this.database, new UpsertAvailablePlansCallable(this, list), continuation);
  }

  @Override
  public final Object fallbackInsertOne(Object entity, Continuation continuation) {
    return Z.c(this.database, new UpsertAvailablePlanCallable(this, (AvailableAccountPlansEntity) entity), continuation);
  }

  @Override
  public final Object insertOne(Object entity, Continuation continuation) {
    return t1.a(this.database, new DaoDispatchFunction(this, (AvailableAccountPlansEntity) entity, 0), continuation);
  }

  @Override
  public final X0 observeAccountPlans() {
    // The SQL here repeats the query in accountPlanDao and downgradeDao. Keep all three copies in
    // step when columns change.
    return Z.a(this.database, new String[]{"available_account_plans"}, new AvailableAccountPlanQueryAlt(this, B1.a(0, "SELECT `available_account_plans`.`id` AS `id`, `available_account_plans`.`upcoming_downgrade` AS `upcoming_downgrade`, `available_account_plans`.`upgrade` AS `upgrade`, `available_account_plans`.`downgrade` AS `downgrade`, `available_account_plans`.`current` AS `current` from available_account_plans where id = 1")));
  }

  @Override
  public final Object tryInsertAll(List list, Continuation continuation) {
    return Z.c(this.database, new InsertAvailablePlansCallable(this, list), continuation);
  }

  @Override
  public final Object tryInsertOne(Object entity, Continuation continuation) {
    return Z.c(this.database, new AvailableAccountPlanInsertCallable(this, (AvailableAccountPlansEntity) entity), continuation);
  }

  // The callables read insertionAdapter and updateAdapter straight from this DAO, so both must be
  // assigned before any callable runs.
  public AvailableAccountPlanDao_Impl(@P RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new AvailableAccountPlanInsertAdapter(this, roomDatabase);
    new AvailableAccountPlanDeleteAdapter(this, roomDatabase);
    this.updateAdapter = new AvailableAccountPlanUpdateAdapter(this, roomDatabase);
  }

  @Override
  public final F1 downgradeDao() {
    return this.database.getInvalidationTracker().b(new String[]{"available_account_plans"}, new AvailableAccountPlanQuery(this, B1.a(0, "SELECT `available_account_plans`.`id` AS `id`, `available_account_plans`.`upcoming_downgrade` AS `upcoming_downgrade`, `available_account_plans`.`upgrade` AS `upgrade`, `available_account_plans`.`downgrade` AS `downgrade`, `available_account_plans`.`current` AS `current` from available_account_plans where id = 1")));
  }
}
