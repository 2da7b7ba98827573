/*
 * Inserts one VerticalOverviewDataEntity through the DAO's insertAdapter in its own transaction
 * and returns the row id that insertAndReturnId reports.
 */
package de.talrato.c24.insights.database;

import java.util.concurrent.Callable;

public final class InsertVerticalsOverviewCallable implements Callable<Long> {

    public final VerticalOverviewDataEntity entity;

    public final VerticalsOverviewDaoImpl dao;

    public InsertVerticalsOverviewCallable(VerticalsOverviewDaoImpl __db,
                                           VerticalOverviewDataEntity entity) {
        super();
        this.dao = __db;
        this.entity = entity;
    }

    @Override
    public final Long call() {
        this.dao.database.beginTransaction();
        try {
            // If the insert throws, the transaction ends without being marked successful and
            // nothing is committed.
            long _result = this.dao.insertAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
