/*
 * Applies the update adapter to a whole list of entities inside one explicit transaction and
 * returns Unit.
 */
package de.talrato.c24.base.database.user;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TaxInformationHandleListCallable implements Callable {
    public final TaxInformationDaoImpl dao;
    public final List entities;

    public TaxInformationHandleListCallable(TaxInformationDaoImpl dao, List list) {
        this.dao = dao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        this.dao.__db.beginTransaction();
        try {
            // Every entity is updated in the same transaction, so a failure on any one of them
            // rolls back the whole list.
            this.dao.__updateAdapterOfUserTaxInformationEntity.handleMultiple(this.entities);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
