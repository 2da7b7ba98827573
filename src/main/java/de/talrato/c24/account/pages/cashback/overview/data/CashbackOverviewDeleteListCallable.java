/*
 * Updates a list of overview entities by id inside one transaction. Either all rows change or, on
 * an exception, none do.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashbackOverviewDeleteListCallable implements Callable {
    public final CashbackOverviewDaoImpl dao;
    public final List entities;

    public CashbackOverviewDeleteListCallable(CashbackOverviewDaoImpl dao, List list) {
        this.dao = dao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        CashbackOverviewDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // Each entity is bound and run in turn. An empty list commits a transaction that
            // changes nothing.
            dao.updateAdapter.handleMultiple(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If setTransactionSuccessful was not reached, this rolls back every update made in
            // this call.
            database.endTransaction();
        }
    }
}
