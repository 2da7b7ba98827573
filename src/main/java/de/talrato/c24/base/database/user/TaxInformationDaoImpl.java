/*
 * Implements the tax-information store on Room, reading only the row with id 1. Each write hands
 * this DAO and its entity or list to a Callable, which CoroutinesRoom.execute runs on Room's
 * transaction dispatcher. The try methods go through the insert adapter, whose INSERT OR IGNORE
 * skips ids that already exist, and the fallback methods go through the update adapter. The
 * callables read those adapters back through this instance's fields, so the constructor must
 * assign them before any write runs.
 */
package de.talrato.c24.base.database.user;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class TaxInformationDaoImpl extends TaxInformationDao {
    public final DatabaseConverters __converters = DatabaseConverters.INSTANCE;
    public final RoomDatabase __db;
    public final TaxInformationInsertAdapter __insertionAdapterOfUserTaxInformationEntity;
    public final TaxInformationUpdateAdapter __updateAdapterOfUserTaxInformationEntity;

    public TaxInformationDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUserTaxInformationEntity = new TaxInformationInsertAdapter(this, roomDatabase);
        new TaxInformationDeleteAdapter(this, roomDatabase);
        this.__updateAdapterOfUserTaxInformationEntity = new TaxInformationUpdateAdapter(this, roomDatabase);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        // The true flag routes the callable to Room's transaction dispatcher, and the callable
        // itself begins and ends the transaction, so the whole list is updated or none of it is.
        return CoroutinesRoom.execute(this.__db, true, new TaxInformationHandleListCallable(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for any object that is not a
        // UserTaxInformationEntity.
        return CoroutinesRoom.execute(this.__db, true, new TaxInformationHandleCallable(this, (UserTaxInformationEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.user.TaxInformationDao
    public final Object getTaxInformation(Continuation continuation) {
        // The query has no bind arguments, hence 0, and WHERE ID = 1 means only the row with id 1
        // is ever read, whatever ids the writers store.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `user_tax_information`.`id` AS `id`, `user_tax_information`.`tax_information` AS `tax_information` from user_tax_information WHERE ID = 1", 0);
        // false keeps this read off the transaction dispatcher, and the cancellation signal lets a
        // cancelled coroutine abort the running query; the callable releases the statement once it
        // finishes.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new TaxInformationFetchCallable(this, acquire), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object insertOne(Object obj, Continuation continuation) {
        // Runs OverdraftDaoInvoker with this DAO, the entity and the integer 3 inside
        // withTransaction, which suspends until that block's transaction commits or fails.
        return RoomDatabaseKt.withTransaction(this.__db, new OverdraftDaoInvoker(this, (UserTaxInformationEntity) obj, 3), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertAll(List list, Continuation continuation) {
        // Resolves to one row id per entity, with -1 for each entity that INSERT OR IGNORE
        // skipped.
        return CoroutinesRoom.execute(this.__db, true, new TaxInformationInsertListCallable(this, list), continuation);
    }

    @Override // de.talrato.c24.base.database.InsertRetryStore
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // Resolves to the inserted row id, or to -1 when a row with the same id already exists.
        return CoroutinesRoom.execute(this.__db, true, new TaxInformationInsertCallable(this, (UserTaxInformationEntity) obj), continuation);
    }

    @Override // de.talrato.c24.base.database.user.TaxInformationDao
    public final Flow observeTaxInformation() {
        // The flow re-runs the query each time a write invalidates user_tax_information. The one
        // statement acquired here lives as long as the callable, which releases it in finalize.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_tax_information"}, new TaxInformationQueryCallable(this, RoomSQLiteQuery.acquire("SELECT `user_tax_information`.`id` AS `id`, `user_tax_information`.`tax_information` AS `tax_information` from user_tax_information WHERE ID = 1", 0)));
    }
}
