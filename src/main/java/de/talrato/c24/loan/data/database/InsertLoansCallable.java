/*
 * Inserts a list of loans in one Room transaction and returns their row ids from the DAO's insert
 * adapter.
 */
package de.talrato.c24.loan.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertLoansCallable implements Callable<List<? extends Long>> {

    public final LoanDaoImpl dao;

    public final List loans;

    public InsertLoansCallable(LoanDaoImpl loanDaoImpl, List list) {
        this.dao = loanDaoImpl;
        this.loans = list;
    }

    @Override // java.util.concurrent.Callable
    public List<? extends Long> call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // All rows share one transaction, so if any insert throws, endTransaction rolls back
            // the whole batch instead of keeping the earlier rows.
            List<Long> ids = this.dao.__insertAdapterOfLoanEntity.insertAndReturnIdsList(this.loans);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
