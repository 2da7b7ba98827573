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
 * Room DAO for the startpage_account_order table, where each row holds one id and the account
 * order model as a JSON column.
 */
public final class StartPageAccountOrderDaoImpl extends StartPageAccountOrderDao {
  public final RoomDatabase __db;

  /** The database the loaders query, under the name they read it by. */
  public RoomDatabase getDatabase() {
    return __db;
  }

  public final StartPageAccountOrderInsertAdapter __insertionAdapterOfStartPageAccountOrderEntity;

  public final StartPageAccountOrderUpdateAdapter
      __updateAdapterOfStartPageAccountOrderEntity;

  /**
   * One instance is shared by the insert and update adapters, which read it through their dao
   * reference.
   */
  public final StartPageConverters __startPageConverters = new StartPageConverters();

  public StartPageAccountOrderDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStartPageAccountOrderEntity = new StartPageAccountOrderInsertAdapter(this, __db);
    new StartPageAccountOrderDeleteAdapter(this, __db);
    this.__updateAdapterOfStartPageAccountOrderEntity = new StartPageAccountOrderUpdateAdapter(this, __db);
  }

  /*
   * Inserts a single account order entity in a transaction and returns its row id
   */
  @Override
  public final Object tryInsertOne(Object _request, Continuation _continuation) {
    // OR IGNORE means an already stored id yields -1 instead of an exception.
    return CoroutinesRoom.execute(this.__db, true, (new StartPageAccountOrderInsertCallable(this, (StartPageAccountOrderEntity) _request)), _continuation);
  }

  /*
   * Inserts a list of account order entities in a transaction and returns their row ids
   */
  @Override
  public final Object tryInsertAll(List accountOrders, Continuation continuation) {
    // One transaction for the whole list; a failure on any entity stores none of them.
    return CoroutinesRoom.execute(this.__db, true, (new StartPageAccountOrderListInsertCallable(this, accountOrders)), continuation);
  }

  /*
   * Updates the stored row of a single account order entity in a transaction
   */
  @Override
  public final Object fallbackInsertOne(Object accountOrder, Continuation p1) {
    // Runs UPDATE OR ABORT by id; an entity whose id has no row changes nothing.
    return CoroutinesRoom.execute(this.__db, true, new StartPageAccountOrderDeleteCallable(this, (StartPageAccountOrderEntity) accountOrder), p1);
  }

  /*
   * Updates the stored rows of a list of account order entities in a transaction
   */
  @Override
  public final Object fallbackInsertAll(List accountOrders, Continuation continuation) {
    // All updates share one transaction, so they are applied together or not at all.
    return CoroutinesRoom.execute(this.__db, true, new StartPageAccountOrderDeleteListCallable(this, accountOrders), continuation);
  }

  @Override
  public final Object insertOne(Object _request, Continuation continuation) {
    StartPageAccountOrderEntity accountOrderEntity = (StartPageAccountOrderEntity) _request;
    // The quick action DAO passes 19 to the same dispatcher where this one passes 18.
    de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher dispatch = new de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher(this, accountOrderEntity, 18);
    return RoomDatabaseKt.withTransaction(this.__db, dispatch, continuation);
  }


	@Override
  public final Flow observeAccountOrders() {
		// Takes every row with no WHERE or ORDER BY, so callers get all stored account orders in
		// whatever order SQLite returns.
		final String query = "SELECT `startpage_account_order`.`id` AS `id`, `startpage_account_order`.`account_order` AS `account_order` FROM startpage_account_order";
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
		final String [ ] tables = new String[] {"startpage_account_order"};
		final StartPageAccountOrderQuery querying = new StartPageAccountOrderQuery(this, statement);
		return CoroutinesRoom.createFlow(__db, false, tables, querying);
	}
}
