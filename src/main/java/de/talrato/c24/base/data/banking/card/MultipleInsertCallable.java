/*
 * Runs the owning PhysicalCardDaoImpl's update adapter over a whole card list inside one database
 * transaction, as a Callable. If handleMultiple throws, setTransactionSuccessful is skipped and
 * the finally block's endTransaction rolls back the whole batch. On success it returns Unit.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MultipleInsertCallable implements Callable {
    public final List cards;
    public final PhysicalCardDaoImpl owner;

    public MultipleInsertCallable(PhysicalCardDaoImpl physicalCardDaoImpl, List list) {
        this.owner = physicalCardDaoImpl;
        this.cards = list;
    }

    @Override
    public final Object call() {
        PhysicalCardDaoImpl physicalCardDaoImpl = this.owner;
        RoomDatabase database = physicalCardDaoImpl.database;
        database.beginTransaction();
        try {
            physicalCardDaoImpl.updateAdapter.handleMultiple(this.cards);
            database.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            database.endTransaction();
        }
    }
}
