/*
 * Inserts a single overdraft entity through the DAO's insertion adapter inside one transaction and
 * returns the new row id as a Long.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertOverdraftTask implements Callable {
    public final OverdraftEntity overdraft;
    public final OverdraftSettingsDaoImpl dao;

    public InsertOverdraftTask(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, OverdraftEntity overdraftEntity) {
        this.dao = overdraftSettingsDaoImpl;
        this.overdraft = overdraftEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OverdraftSettingsDaoImpl overdraftSettingsDaoImpl = this.dao;
        RoomDatabase roomDatabase = overdraftSettingsDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // The adapter's SQL is INSERT OR IGNORE, so a row that breaks a uniqueness constraint
            // is skipped and Android reports -1 instead of a row id.
            Long insertAndReturnId = overdraftSettingsDaoImpl.__insertionAdapterOfOverdraftEntity.insertAndReturnId(this.overdraft);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
