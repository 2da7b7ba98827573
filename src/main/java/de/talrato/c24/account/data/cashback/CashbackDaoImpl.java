/*
 * Room-backed implementation of the InsertRetryStore try/fallback write pair for total-points
 * entities. Each method wraps the entity or list in a callable and hands it to
 * CoroutinesRoom.execute with the in-transaction flag set, so the caller suspends until the
 * callable has run. The try methods use insert callables, while the fallback methods send the same
 * entities to update callables.
 */
package de.talrato.c24.account.data.cashback;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import java.util.List;

import kotlin.coroutines.Continuation;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackTotalTransactionPointsEntity;

public final class CashbackDaoImpl extends BaseCashbackDatabase {
    /**
     * Both fields hold the same RoomDatabase passed to the constructor.
     */
    public final RoomDatabase database;
    public final RoomDatabase __db;
    public final TotalPointsInsertAdapter insertAdapter;
    public final TotalPointsUpdateAdapter updateAdapter;

    public CashbackDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.__db = roomDatabase;
        this.insertAdapter = new TotalPointsInsertAdapter(this, roomDatabase);
        new TotalPointsDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new TotalPointsUpdateAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        // The object must be a CashbackTotalTransactionPointsEntity; anything else fails the cast
        // before any database work starts.
        return CoroutinesRoom.execute(this.database, true, new InsertTotalPointsCallable(this, (CashbackTotalTransactionPointsEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertTotalPointsListCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateTotalPointsCallable(this, (CashbackTotalTransactionPointsEntity) obj), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateTotalPointsListCallable(this, list), continuation);
    }
}
