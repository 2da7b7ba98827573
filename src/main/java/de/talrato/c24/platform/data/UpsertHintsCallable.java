/*
 * Applies a list of SmartHintsEntity changes through the DAO's update adapter in one Room
 * transaction, and returns Unit for a coroutine caller.
 */
package de.talrato.c24.platform.data;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.hints.SmartHintsEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpsertHintsCallable implements Callable {

    public final List<SmartHintsEntity> hints;
    public final SmartHintDaoImpl database;

    public UpsertHintsCallable(SmartHintDaoImpl smartHintDaoImpl, List<SmartHintsEntity> list) {
        this.database = smartHintDaoImpl;
        this.hints = list;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = this.database.database;
        roomDatabase.beginTransaction();
        try {
            // All entities go through in one call inside the transaction, so a failure partway
            // through rolls back every change; an empty list commits nothing.
            this.database.__updateAdapterOfSmartHintsEntity.handleMultiple(this.hints);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
