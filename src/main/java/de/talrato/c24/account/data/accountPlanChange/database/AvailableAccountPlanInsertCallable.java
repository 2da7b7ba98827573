/*
 * Inserts one AvailableAccountPlansEntity inside a database transaction and returns the new row
 * id, packaged as a Callable so the work can run on another thread.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class AvailableAccountPlanInsertCallable implements Callable {
    private final AvailableAccountPlanDao_Impl dao;
    private final AvailableAccountPlansEntity entity;

    public AvailableAccountPlanInsertCallable(AvailableAccountPlanDao_Impl dao, AvailableAccountPlansEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        AvailableAccountPlanDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.database;
        // Beginning before the insert and ending in finally means a thrown insert is rolled back;
        // setTransactionSuccessful is reached only once the insert has returned.
        roomDatabase.beginTransaction();
        Long insertedId;
        try {
            insertedId = dao.insertionAdapter.insertAndReturnId(this.entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return insertedId;
    }
}
