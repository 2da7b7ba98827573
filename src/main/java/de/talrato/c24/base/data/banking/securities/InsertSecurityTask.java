/*
 * Inserts one security with INSERT OR IGNORE inside a transaction and returns its row id;
 * SecurityDaoImpl.tryInsertOne runs it.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertSecurityTask implements Callable<Long> {
    public final SecurityDaoImpl dao;
    public final SecurityEntity security;

    public InsertSecurityTask(SecurityDaoImpl securityDaoImpl, SecurityEntity securityEntity) {
        this.dao = securityDaoImpl;
        this.security = securityEntity;
    }

    @Override
    public final Long call() {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // The id is -1 when the insert was ignored, and setTransactionSuccessful still runs in
            // that case.
            Long id = this.dao.insertionAdapter.insertAndReturnId(this.security);
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
