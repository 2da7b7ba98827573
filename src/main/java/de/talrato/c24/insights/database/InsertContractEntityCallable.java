/*
 * Inserts one ContractEntity in its own Room transaction and returns the new row id as a Long.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.insights.data.contracts.data.ContractEntity;

import java.util.concurrent.Callable;

public final class InsertContractEntityCallable implements Callable {
    public final ContractEntityDaoImpl dao;
    public final ContractEntity entity;

    public InsertContractEntityCallable(ContractEntityDaoImpl contractEntityDaoImpl, ContractEntity contractEntity) {
        dao = contractEntityDaoImpl;
        entity = contractEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            // The DAO's adapter named verticalsOverviewInsertAdapter receives this contract
            // entity.
            Long id = dao.verticalsOverviewInsertAdapter.insertAndReturnId(entity);
            roomDatabase.setTransactionSuccessful();
            // The return value is computed first, then the finally commits, and only after that
            // does the caller get the id.
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
