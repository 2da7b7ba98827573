/*
 * Work unit for tryInsertOne. It runs the INSERT OR IGNORE for one entity inside a transaction and
 * returns the row id reported by insertAndReturnId. The id is returned only after
 * setTransactionSuccessful, and endTransaction in finally then commits, or rolls back after an
 * exception.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertExemptionOrderCallable implements Callable {

    public final ExemptionOrderDaoImpl exemptionOrderDao;

    public final ExemptionOrderEntity exemptionOrderEntity;

    public InsertExemptionOrderCallable(ExemptionOrderDaoImpl exemptionOrderDao, ExemptionOrderEntity exemptionOrderEntity) {
        this.exemptionOrderDao = exemptionOrderDao;
        this.exemptionOrderEntity = exemptionOrderEntity;
    }

    @Override
    public final Object call() {
        Long id;
        ExemptionOrderDaoImpl exemptionOrderDao = this.exemptionOrderDao;
        RoomDatabase database = exemptionOrderDao.database;
        database.beginTransaction();
        try {
            id = exemptionOrderDao.insertAdapter.insertAndReturnId(this.exemptionOrderEntity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
