/*
 * Inserts a list of entities through the dao's insertAdapter in one transaction and returns one
 * row id per entity, in list order. If any insert throws, none is committed, since
 * setTransactionSuccessful is never reached and endTransaction rolls back. Rows skipped by INSERT
 * OR IGNORE report -1 while the others still commit.
 */
package de.talrato.c24.base.data.banking.card;

import java.util.List;
import java.util.concurrent.Callable;

public final class PhysicalCardInsertListCallable implements Callable<List<Long>> {
    public final PhysicalCardDaoImpl dao;
    public final List entities;

    public PhysicalCardInsertListCallable(PhysicalCardDaoImpl physicalCardDaoImpl, List list) {
        this.dao = physicalCardDaoImpl;
        this.entities = list;
    }

    @Override
    public List<Long> call() {
        this.dao.database.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.dao.insertAdapter.insertAndReturnIdsList(this.entities);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
