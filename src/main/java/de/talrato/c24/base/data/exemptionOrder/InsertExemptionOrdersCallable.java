/*
 * Work unit for tryInsertAll. It inserts every entity in the list within one transaction and
 * returns the resulting ids as a List, in the same order as the list. Duplicates do not abort the
 * batch, because the statement is INSERT OR IGNORE.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertExemptionOrdersCallable implements Callable {

    public final ExemptionOrderDaoImpl exemptionOrderDao;

    public final List entities;

    public InsertExemptionOrdersCallable(ExemptionOrderDaoImpl exemptionOrderDao, List list) {
        this.exemptionOrderDao = exemptionOrderDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        List list;
        ExemptionOrderDaoImpl exemptionOrderDao = this.exemptionOrderDao;
        RoomDatabase database = exemptionOrderDao.database;
        database.beginTransaction();
        try {
            list = exemptionOrderDao.insertAdapter.insertAndReturnIdsList(this.entities);
            database.setTransactionSuccessful();
            return list;
        } finally {
            database.endTransaction();
        }
    }
}
