/*
 * Inserts one entity through the dao's insertAdapter inside a transaction and returns the row id
 * it reports. The commit happens only if insertAndReturnId returns normally; an exception skips
 * setTransactionSuccessful, so endTransaction rolls back. A row ignored as a conflict gives -1
 * rather than an exception.
 */
package de.talrato.c24.base.data.banking.card;

import java.util.concurrent.Callable;

public final class PhysicalCardInsertCallable implements Callable<Long> {
    public final PhysicalCardDaoImpl dao;
    public final PhysicalCardDataEntity entity;

    public PhysicalCardInsertCallable(PhysicalCardDaoImpl physicalCardDaoImpl, PhysicalCardDataEntity physicalCardDataEntity) {
        this.dao = physicalCardDaoImpl;
        this.entity = physicalCardDataEntity;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            Long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
