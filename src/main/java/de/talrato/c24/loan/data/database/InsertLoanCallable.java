/*
 * Inserts one loan through the DAO's insert adapter inside a Room transaction and returns the row
 * id the adapter reports.
 */
package de.talrato.c24.loan.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertLoanCallable implements Callable<Long> {

    public final LoanDaoImpl dao;

    public final LoanEntity loan;

    public InsertLoanCallable(LoanDaoImpl loanDaoImpl, LoanEntity loanEntity) {
        this.dao = loanDaoImpl;
        this.loan = loanEntity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            // Only a normal return from the insert marks the transaction successful; an exception
            // leaves endTransaction to roll back.
            Long id = this.dao.__insertAdapterOfLoanEntity.insertAndReturnId(this.loan);
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
