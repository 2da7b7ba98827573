/*
 * Implements the auto-suggest store on a Room database by wrapping each operation in a Callable
 * and running it through CoroutinesRoom.execute, or through CoroutinesRoom.createFlow for
 * observeAll. The constructor builds the insert adapter, update adapter and delete-by-uuid
 * statement once, and the callables reach them through the public fields. Inserts use INSERT OR
 * IGNORE, while the fallback methods go through the update adapter, which rewrites the row that
 * has the same iban and recipient.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class AutoSuggestDaoImpl extends AutoSuggestDao {

  public final RoomDatabase database;

  public final AutoSuggestInsertAdapter insertAdapter;

  public final AutoSuggestUpdateAdapter updateAdapter;

  public final DeleteByUuidStatement deleteStatement;

  public AutoSuggestDaoImpl(
      @NonNull RoomDatabase database
  ) {
    this.database = database;
    this.insertAdapter = new AutoSuggestInsertAdapter(this, database);
    // The delete adapter is created but not kept.
    new AutoSuggestDeleteAdapter(this, database);
    this.updateAdapter = new AutoSuggestUpdateAdapter(this, database);
    this.deleteStatement = new DeleteByUuidStatement(this, database);
  }

  /**
   * Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because of a conflict.
   */
  @Override
  public Object tryInsertOne(Object entityObject, Continuation continuation) {
    final AutoSuggestEntity entity = (AutoSuggestEntity) entityObject;
    InsertCallable _call = new InsertCallable(this, entity);
    return CoroutinesRoom.execute(database, true, _call, continuation);
  }

  @Override
  public Object tryInsertAll(List entities, Continuation continuation) {
    InsertAllCallable _call = new InsertAllCallable(this, entities);
    return CoroutinesRoom.execute(database, true, _call, continuation);
  }

  /**
   * Updates instead of inserting: the entity overwrites the stored row with the same iban and
   * recipient, and no row is added when none matches.
   */
  @Override
  public Object fallbackInsertOne(Object entityObject, Continuation continuation) {
    final AutoSuggestEntity entity = (AutoSuggestEntity) entityObject;
    UpdateCallable _call = new UpdateCallable(this, entity);
    return CoroutinesRoom.execute(database, true, _call, continuation);
  }

  @Override
  public Object fallbackInsertAll(List entities, Continuation continuation) {
    UpdateAllCallable _call = new UpdateAllCallable(this, entities);
    return CoroutinesRoom.execute(database, true, _call, continuation);
  }

  // Runs inside a database transaction.
  @Override
  public Object insertAll(List entities, Continuation continuation) {
    // The list is copied into an ArrayList, so any List implementation is accepted.
    return RoomDatabaseKt.withTransaction(database, new DaoCallDispatcher(this, new ArrayList(entities), 6), continuation);
  }

  @Override
  public Object deleteByUuid(String uuid, Continuation<? super Unit> continuation) {
    DeleteByUuidCallable _call = new DeleteByUuidCallable(this, uuid);
    return CoroutinesRoom.execute(database, true, _call, (Continuation) continuation);
  }

  /**
   * The IBAN list is passed to DeleteAllExceptCallable unchanged; rows whose iban appears in it
   * are kept.
   */
  @Override
  public Object deleteAllExcept(ArrayList<String> ibans, Continuation<? super Unit> continuation) {
    DeleteAllExceptCallable _call = new DeleteAllExceptCallable(this, ibans);
    return CoroutinesRoom.execute(database, true, _call, (Continuation) continuation);
  }

  @Override
  public Flow observeAll() {
    // Columns are listed in the order uuid, iban, recipient, bank_name, which QueryAllCallable
    // reads by index 0 to 3; the flow runs this query again whenever auto_suggest changes.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `auto_suggest`.`uuid` AS `uuid`, `auto_suggest`.`iban` AS `iban`, `auto_suggest`.`recipient` AS `recipient`, `auto_suggest`.`bank_name` AS `bank_name` from auto_suggest", 0);
    String[] _tableNames = {"auto_suggest"};
    QueryAllCallable _call = new QueryAllCallable(this, _statement);
    return CoroutinesRoom.createFlow(database, false, _tableNames, _call);
  }
}
