package de.talrato.c24.startpage.data.personalization;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.startpage.converters.StartPageConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the startpage_quick_action table, where each row holds one id and the whole quick
 * action list as a JSON column.
 */
public final class StartPageQuickActionDaoImpl extends StartPageQuickActionDao {
  public final RoomDatabase __db;

  /** The database the loaders query, under the name they read it by. */
  public RoomDatabase getDatabase() {
    return __db;
  }

  public final StartPageQuickActionInsertAdapter __insertionAdapterOfStartPageQuickActionEntity;

  public final StartPageQuickActionUpdateAdapter
      __updateAdapterOfStartPageQuickActionEntity;

  /**
   * One instance is shared by the insert and update adapters, which read it through their dao
   * reference.
   */
  public final StartPageConverters __startPageConverters = new StartPageConverters();

  public StartPageQuickActionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStartPageQuickActionEntity = new StartPageQuickActionInsertAdapter(this, __db);
    new StartPageQuickActionDeleteAdapter(this, __db);
    this.__updateAdapterOfStartPageQuickActionEntity = new StartPageQuickActionUpdateAdapter(this, __db);
  }

  /*
   * Inserts a single quick action entity in a transaction and returns its row id
   */
  @Override
  public final Object tryInsertOne(Object quickAction, Continuation continuation) {
    // The insert is OR IGNORE, so an id that already exists yields row id -1 instead of an
    // exception.
    return CoroutinesRoom.execute(this.__db, true, (new StartPageQuickActionInsertCallable(this, (StartPageQuickActionEntity) quickAction)), continuation);
  }

  /*
   * Inserts a list of quick action entities in a transaction and returns their row ids
   */
  @Override
  public final Object tryInsertAll(List accountOrders, Continuation continuation) {
    return CoroutinesRoom.execute(this.__db, true, (new StartPageQuickActionListInsertCallable(this, accountOrders)), continuation);
  }

  /*
   * Updates the stored row of a single quick action entity in a transaction
   */
  @Override
  public final Object fallbackInsertOne(Object quickAction, Continuation p1) {
    // Runs UPDATE OR ABORT by id, so an entity whose id has no stored row changes nothing.
    return CoroutinesRoom.execute(this.__db, true, new StartPageQuickActionDeleteCallable(this, (StartPageQuickActionEntity) quickAction), p1);
  }

  /*
   * Updates the stored rows of a list of quick action entities in a transaction
   */
  @Override
  public final Object fallbackInsertAll(List list, Continuation p1) {
    return CoroutinesRoom.execute(this.__db, true, new StartPageQuickActionDeleteListCallable(this, list), p1);
  }

  /**
   * Same pattern as the account order DAO's insertOne, which builds the same dispatcher with 18
   * where this one passes 19.
   */
  @Override
  public final Object insertOne(Object quickAction, Continuation continuation) {
    StartPageQuickActionEntity quickActionEntity = (StartPageQuickActionEntity) quickAction;
    de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher dispatch = new de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher(this, quickActionEntity, 19);
    return RoomDatabaseKt.withTransaction(this.__db, dispatch, continuation);
  }




	@Override
  public final Flow observeQuickActions() {
		// Takes every row with no WHERE or ORDER BY, so callers get every stored quick action row
		// in whatever order SQLite returns.
		final String query = "SELECT `startpage_quick_action`.`id` AS `id`, `startpage_quick_action`.`quick_actions` AS `quick_actions` FROM startpage_quick_action";
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
		final String [ ] tables = new String[] {"startpage_quick_action"};
		final StartPageAccountOrderLoader handler = new StartPageAccountOrderLoader(this, statement);
		return CoroutinesRoom.createFlow(__db, false, tables, handler);
	}
}
