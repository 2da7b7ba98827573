/*
 * Deletes one SsoDataEntity inside a transaction on the DAO's database and returns Unit. The
 * deletion adapter's handle call does the actual work.
 */
package de.talrato.c24.sso.data;

import de.talrato.c24.sso.data.network.SsoDataEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SsoDataDeleteCallable implements Callable<Unit> {
    public final SsoDaoImpl dao;
    public final SsoDataEntity item;

    public SsoDataDeleteCallable(SsoDaoImpl dao, SsoDataEntity item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Unit call() {
        this.dao.__db.beginTransaction();

        try {
            this.dao.__deletionAdapterOfSsoDataEntity.handle(this.item);
            // This is reached only if handle did not throw. A failed delete therefore leaves the
            // transaction unmarked, and endTransaction in the finally block rolls it back.
            this.dao.__db.setTransactionSuccessful();
        } finally {
            this.dao.__db.endTransaction();
        }

        return Unit.INSTANCE;
    }
}
