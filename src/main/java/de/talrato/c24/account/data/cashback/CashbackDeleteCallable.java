/*
 * Callable that applies CashbackDatabaseImpl's update adapter to one monthly transaction inside a
 * database transaction and returns Unit; CashbackDatabaseImpl runs it for its single-item fallback
 * write.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.transaction.CashbackMonthlyTransactionEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashbackDeleteCallable implements Callable {
    public final CashbackDatabaseImpl database;
    public final CashbackMonthlyTransactionEntity transaction;

    public CashbackDeleteCallable(CashbackDatabaseImpl cashbackDatabaseImpl, CashbackMonthlyTransactionEntity cashbackMonthlyTransactionEntity) {
        this.database = cashbackDatabaseImpl;
        this.transaction = cashbackMonthlyTransactionEntity;
    }

    @Override
    public final Object call() {
        CashbackDatabaseImpl cashbackDatabaseImpl = this.database;
        RoomDatabase roomDatabase = cashbackDatabaseImpl.database;
        roomDatabase.beginTransaction();
        try {
            cashbackDatabaseImpl.updateAdapter.handle(this.transaction);
            // This line runs only if handle did not throw; otherwise endTransaction in the finally
            // block rolls the update back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
