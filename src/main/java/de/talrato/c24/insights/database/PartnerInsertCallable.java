/*
 * Inserts a list of partner entities through the DAO's insertion adapter in one write transaction
 * and returns the new row ids; PartnerDao.tryInsertAll runs it.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class PartnerInsertCallable implements Callable {
    public final PartnerDao dao;
    public final List entities;

    public PartnerInsertCallable(PartnerDao partnerDao, List list) {
        this.dao = partnerDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        RoomDatabase roomDatabase2;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.dao.insertionAdapter.insertAndReturnIdsList(this.entities);
            PartnerInsertCallable.this.dao.database.setTransactionSuccessful();
            // The ids are returned only after success is marked. If the insert throws, the finally
            // still ends the transaction, rolling it back, and the exception reaches the caller.
            return insertAndReturnIdsList;
        } finally {
            roomDatabase2 = PartnerInsertCallable.this.dao.database;
            roomDatabase2.endTransaction();
        }
    }
}
