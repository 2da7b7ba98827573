/*
 * Work unit for fallbackInsertAll. It updates each listed entity by id through handleMultiple
 * within one transaction, so either all of the updates commit or, if any of them throws, none do.
 * It returns Unit.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleExemptionOrdersCallable implements Callable {

    public final ExemptionOrderDaoImpl exemptionOrderDao;

    public final List list;

    public HandleExemptionOrdersCallable(ExemptionOrderDaoImpl exemptionOrderDao, List list) {
        this.exemptionOrderDao = exemptionOrderDao;
        this.list = list;
    }

    @Override
    public final Object call() {
        ExemptionOrderDaoImpl exemptionOrderDao = this.exemptionOrderDao;
        RoomDatabase database = exemptionOrderDao.database;
        database.beginTransaction();
        try {
            exemptionOrderDao.updateAdapter.handleMultiple(this.list);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
