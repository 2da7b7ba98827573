/*
 * Inserts a list of entities in one transaction and returns the row id produced for each.
 */
package de.talrato.c24.base.database.user;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaxInformationInsertListCallable implements Callable<List<Long>> {
    public final TaxInformationDaoImpl dao;
    public final List entities;

    public TaxInformationInsertListCallable(TaxInformationDaoImpl dao, List list) {
        this.dao = dao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public List<Long> call() {
        this.dao.__db.beginTransaction();
        try {
            // The list holds one id per input entity, in input order, with -1 for each entity
            // ignored on an id conflict; an empty input gives an empty list.
            List<Long> insertAndReturnIdsList = this.dao.__insertionAdapterOfUserTaxInformationEntity.insertAndReturnIdsList(this.entities);
            this.dao.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
