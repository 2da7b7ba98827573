/*
 * Passes one UserCashFlowEntity to the CashFlowDao's updateAdapter.handle inside a transaction and
 * returns Unit, so the work can be handed to an executor as a Callable.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteContractCallable implements Callable {
    public final CashFlowDao dao;
    public final UserCashFlowEntity adapter;

    public DeleteContractCallable(CashFlowDao cashFlowDao, UserCashFlowEntity userCashFlowEntity) {
        this.dao = cashFlowDao;
        this.adapter = userCashFlowEntity;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        CashFlowDao cashFlowDao = this.dao;
        RoomDatabase roomDatabase = cashFlowDao.database;
        roomDatabase.beginTransaction();
        try {
            // handle runs the adapter's statement for this entity; if it throws, the transaction
            // ends without being marked successful and is rolled back.
            cashFlowDao.updateAdapter.handle(this.adapter);
            roomDatabase.setTransactionSuccessful();
            return unit;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
