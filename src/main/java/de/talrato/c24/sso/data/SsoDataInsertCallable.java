/*
 * Inserts one SsoDataEntity through the DAO's insertion adapter inside a transaction and returns
 * the row id the adapter reports, boxed as a Long.
 */
package de.talrato.c24.sso.data;

import de.talrato.c24.sso.data.network.SsoDataEntity;

import java.util.concurrent.Callable;

public final class SsoDataInsertCallable implements Callable<Long> {
    public final SsoDaoImpl dao;
    public final SsoDataEntity item;

    public SsoDataInsertCallable(SsoDaoImpl dao, SsoDataEntity item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Long call() {
        this.dao.__db.beginTransaction();

        Long id;
        try {
            // The id is captured inside the try. A throwing insert skips setTransactionSuccessful,
            // so it rolls back and nothing is returned.
            id = Long.valueOf(this.dao.__insertionAdapterOfSsoDataEntity.insertAndReturnId(this.item));
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
        }

        return id;
    }
}
