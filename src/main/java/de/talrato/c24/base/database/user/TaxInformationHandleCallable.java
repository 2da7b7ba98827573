/*
 * Applies the update adapter to one entity inside an explicit transaction and returns Unit, as a
 * callable for the coroutine Room executor.
 */
package de.talrato.c24.base.database.user;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TaxInformationHandleCallable implements Callable {
    public final TaxInformationDaoImpl dao;
    public final UserTaxInformationEntity entity;

    public TaxInformationHandleCallable(TaxInformationDaoImpl dao, UserTaxInformationEntity userTaxInformationEntity) {
        this.dao = dao;
        this.entity = userTaxInformationEntity;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__updateAdapterOfUserTaxInformationEntity.handle(this.entity);
            // Success is marked only after handle returns, so if it throws, endTransaction rolls
            // the update back.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
