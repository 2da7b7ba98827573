/*
 * Inserts one pocket transaction through the DAO's insertion adapter inside a database transaction
 * and returns the row id from insertAndReturnId. The transaction is marked successful only after
 * the insert returns; if it throws, endTransaction in the finally block ends it without
 * committing, so no partial write remains.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertPocketTransactionCallable implements Callable {
    public final PocketDetailTransactionDao dao;
    public final PocketDetailTransactionEntity entity;

    public InsertPocketTransactionCallable(PocketDetailTransactionDao pocketDetailTransactionDao, PocketDetailTransactionEntity pocketDetailTransactionEntity) {
        this.dao = pocketDetailTransactionDao;
        this.entity = pocketDetailTransactionEntity;
    }

    @Override
    public final Object call() {
        PocketDetailTransactionDao pocketDetailTransactionDao = this.dao;
        RoomDatabase roomDatabase = pocketDetailTransactionDao.database;
        roomDatabase.beginTransaction();
        try {
            Long lInsertAndReturnId = pocketDetailTransactionDao.insertAdapter.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
            return lInsertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
