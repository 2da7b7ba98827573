/*
 * Wraps one of two DAO bulk operations on a list of loans as a one-argument function that receives
 * a coroutine Continuation.
 */
package de.talrato.c24.loan.data.database;

import java.util.ArrayList;
import java.util.List;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TransactionLambda implements Function1 {

    // Selects which transaction body runs.
    public final int variant;

    public final LoanDaoImpl dao;

    public final List loans;

    public TransactionLambda(LoanDaoImpl loanDaoImpl, ArrayList arrayList, int i) {
        this.variant = i;
        this.dao = loanDaoImpl;
        this.loans = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Continuation continuation = (Continuation) obj;
        switch (variant) {
            case 0:
                // Variant 0 inserts all the loans through InsertRetryStore.
                return InsertRetryStore.insertAll(this.dao, this.loans, continuation);
            // Every other variant updates the loans; the cast to ArrayList holds because the
            // constructor only accepts an ArrayList.
            default:
                return LoanDao.update(this.dao, (ArrayList) this.loans, continuation);
        }
    }
}
