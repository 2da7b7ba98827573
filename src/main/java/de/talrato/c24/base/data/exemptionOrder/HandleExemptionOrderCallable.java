/*
 * Work unit for ExemptionOrderDaoImpl.fallbackInsertOne. Inside its own Room transaction it
 * updates the row that matches the entity's id, then returns Unit. setTransactionSuccessful is
 * reached only if handle returns, so an exception rolls the work back when endTransaction runs.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleExemptionOrderCallable implements Callable {

    public final ExemptionOrderDaoImpl exemptionOrderDao;

    public final ExemptionOrderEntity exemptionOrderEntity;

    public HandleExemptionOrderCallable(ExemptionOrderDaoImpl exemptionOrderDao, ExemptionOrderEntity exemptionOrderEntity) {
        this.exemptionOrderDao = exemptionOrderDao;
        this.exemptionOrderEntity = exemptionOrderEntity;
    }

    @Override
    public final Object call() {
        ExemptionOrderDaoImpl exemptionOrderDao = this.exemptionOrderDao;
        RoomDatabase database = exemptionOrderDao.database;
        database.beginTransaction();
        try {
            exemptionOrderDao.updateAdapter.handle(this.exemptionOrderEntity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
