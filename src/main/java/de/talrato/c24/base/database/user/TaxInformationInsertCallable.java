/*
 * Inserts one entity inside a transaction and returns the resulting row id, boxed as a Long.
 */
package de.talrato.c24.base.database.user;

import java.util.concurrent.Callable;

public final class TaxInformationInsertCallable implements Callable<Long> {
    public final TaxInformationDaoImpl dao;
    public final UserTaxInformationEntity entity;

    public TaxInformationInsertCallable(TaxInformationDaoImpl dao, UserTaxInformationEntity userTaxInformationEntity) {
        this.dao = dao;
        this.entity = userTaxInformationEntity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        this.dao.__db.beginTransaction();
        try {
            // When the id conflicts, INSERT OR IGNORE makes this -1 instead of an error, so
            // success is still marked and the transaction commits.
            Long valueOf = Long.valueOf(this.dao.__insertionAdapterOfUserTaxInformationEntity.insertAndReturnId(this.entity));
            this.dao.__db.setTransactionSuccessful();
            return valueOf;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
