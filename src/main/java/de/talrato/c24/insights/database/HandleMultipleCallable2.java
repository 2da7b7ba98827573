/*
 * Applies the DAO's updateAdapter to every entity in the list inside one database transaction and
 * returns Unit.
 */
package de.talrato.c24.insights.database;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleMultipleCallable2 implements Callable<Unit> {

    public final ContractTransactionDaoImpl dao;

    public final List entities;

    public HandleMultipleCallable2(ContractTransactionDaoImpl __db,
                                   List entities) {
        super();
        this.dao = __db;
        this.entities = entities;
    }

    @Override
    public final Unit call() {
        this.dao.database.beginTransaction();
        try {
            // The count that handleMultiple returns is dropped; if it throws for any entity,
            // setTransactionSuccessful is skipped and endTransaction rolls back every change made
            // so far.
            this.dao.updateAdapter.handleMultiple(this.entities);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
