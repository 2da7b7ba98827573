/*
 * Inserts a list of overdraft entities through the DAO's insertion adapter in one transaction and
 * returns their row ids in list order.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertOverdraftsTask implements Callable {
    public final List overdrafts;
    public final OverdraftSettingsDaoImpl dao;

    public InsertOverdraftsTask(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, List list) {
        this.dao = overdraftSettingsDaoImpl;
        this.overdrafts = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OverdraftSettingsDaoImpl overdraftSettingsDaoImpl = this.dao;
        RoomDatabase roomDatabase = overdraftSettingsDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // All rows share one transaction: if any insert throws, none are committed, while rows
            // skipped by INSERT OR IGNORE yield -1 at their position.
            List<Long> insertAndReturnIdsList = overdraftSettingsDaoImpl.__insertionAdapterOfOverdraftEntity.insertAndReturnIdsList(this.overdrafts);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
