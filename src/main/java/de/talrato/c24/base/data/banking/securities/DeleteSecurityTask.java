/*
 * Backs SecurityDaoImpl.fallbackInsertOne by passing one entity through the shared update adapter,
 * which matches the stored row by security_id.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Updates the given security in one transaction. */
public final class DeleteSecurityTask implements Callable<Unit> {
    public final SecurityDaoImpl dao;
    public final SecurityEntity security;

    public DeleteSecurityTask(SecurityDaoImpl securityDaoImpl, SecurityEntity securityEntity) {
        this.dao = securityDaoImpl;
        this.security = securityEntity;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // handle returns the number of changed rows, which is ignored; an entity with no
            // matching row changes nothing and still yields Unit.
            this.dao.updateAdapter.handle(this.security);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
