/*
 * A Room-backed DAO for the cashback_partners_icons table, filling in the tryInsert and
 * fallbackInsert hooks of CashbackPartnerDaoBase. Each write wraps a callable from this package
 * and runs it through CoroutinesRoom.execute with inTransaction set to true. Those callables reach
 * back into this object's public database and adapter fields. The try hooks use the INSERT OR
 * IGNORE adapter, and the fallback hooks rewrite existing rows through the UPDATE OR ABORT
 * adapter. observeAll returns a Flow fed by CashbackPartnerIconsLoader.
 */
package de.talrato.c24.account.data.cashback;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.cashback.CashbackPartnerIconEntity;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CashbackRoomDao extends CashbackPartnerDaoBase {
  public final RoomDatabase database;

  public final PartnerIconInsertAdapter insertAdapter;

  /**
   * The adapters and the loader read this field but call DatabaseConverters.INSTANCE, which is the
   * same object.
   */
  public final DatabaseConverters converter = DatabaseConverters.INSTANCE;

  public final PartnerIconUpdateAdapter updateAdapter;

  public CashbackRoomDao(@NonNull RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new PartnerIconInsertAdapter(this, database);
    new PartnerIconDeleteAdapter(this, database);
    this.updateAdapter = new PartnerIconUpdateAdapter(this, database);
  }

  @Override
  public final Object tryInsertOne(final Object o, final Continuation continuation) {
    final CashbackPartnerIconEntity icon = (CashbackPartnerIconEntity) o;
    // The result is the row id from insertAndReturnId. When INSERT OR IGNORE skips a conflicting
    // row, SQLite reports -1 instead of throwing.
    return CoroutinesRoom.execute(database, true, new PartnerIconInsertCallable(this, icon), continuation);
  }

  @Override
  public final Object tryInsertAll(final List icons, final Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new PartnerIconInsertListCallable(this, icons), continuation);
  }

  @Override
  public final Object fallbackInsertOne(final Object o, final Continuation continuation) {
    final CashbackPartnerIconEntity icon = (CashbackPartnerIconEntity) o;
    // Rewrites the stored row whose key matches the icon's key. A missing key changes nothing.
    return CoroutinesRoom.execute(database, true, new PartnerIconHandleCallable(this, icon), continuation);
  }

  @Override
  public final Object fallbackInsertAll(final List icons, final Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new PartnerIconHandleListCallable(this, icons), continuation);
  }

  @Override
  public final Object insertAll(final List icons, final Continuation continuation) {
    // withTransaction makes everything DaoDispatchFunction does with this dao and the icons commit
    // or roll back as one unit.
    return RoomDatabaseKt.withTransaction(database, new DaoDispatchFunction(this, icons, 6), continuation);
  }

  @Override
  public final Flow observeAll() {
    final String _sql = "Select `cashback_partners_icons`.`key` AS `key`, `cashback_partners_icons`.`partners` AS `partners` FROM cashback_partners_icons";
    RoomSQLiteQuery.Companion.getClass();
    // The query has zero bind arguments and is taken from Room's pool. The loader releases it in
    // finalize, so one statement serves every re-query of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {
      "cashback_partners_icons"}, new CashbackPartnerIconsLoader(this, _statement));
  }
}
