/*
 * Inserts one UserCashFlowEntity through the DAO's insertAdapter inside its own transaction and
 * returns the new row id as a Long.
 */
package de.talrato.c24.insights.database;

import java.util.concurrent.Callable;

public final class UserCashFlowInsertCallable implements Callable {
    public final CashFlowDao dao;
    public final UserCashFlowEntity entity;

    public UserCashFlowInsertCallable(CashFlowDao cashFlowDao, UserCashFlowEntity userCashFlowEntity) {
        this.dao = cashFlowDao;
        this.entity = userCashFlowEntity;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        Long rowId;
        try {
            rowId = this.dao.insertAdapter.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // The id is returned only after endTransaction has closed the transaction. When OR IGNORE
        // skips the row, the value reports that nothing was inserted.
        return rowId;
    }
}
