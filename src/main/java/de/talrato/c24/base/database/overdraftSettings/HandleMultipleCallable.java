/*
 * Callable that applies the DAO's update adapter to a list of overdraft entities in one Room
 * transaction and returns Unit.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleMultipleCallable implements Callable<Object> {
    public final OverdraftSettingsDaoImpl dao;
    public final List entities;

    public HandleMultipleCallable(OverdraftSettingsDaoImpl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // handleMultiple updates each entity in turn. If any update throws, the transaction
            // ends without success and every update in it is rolled back. An empty list commits an
            // empty transaction.
            this.dao.__updateAdapterOfOverdraftEntity.handleMultiple(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
