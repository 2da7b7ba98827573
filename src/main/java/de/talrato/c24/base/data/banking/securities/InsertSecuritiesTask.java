/*
 * Inserts a list of securities with INSERT OR IGNORE inside one transaction and returns one row id
 * per entity, in list order; SecurityDaoImpl.tryInsertAll runs it.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSecuritiesTask implements Callable<List<Long>> {
    public final SecurityDaoImpl dao;
    public final List securities;

    public InsertSecuritiesTask(SecurityDaoImpl securityDaoImpl, List list) {
        this.dao = securityDaoImpl;
        this.securities = list;
    }

    @Override
    public final List<Long> call() {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // Ignored rows yield -1 in the list; for example, [5, -1] when the second entity
            // conflicts with an existing row.
            List<Long> ids = this.dao.insertionAdapter.insertAndReturnIdsList(this.securities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
