/*
 * Inserts the given list through the DAO's insertion adapter within a transaction and returns the
 * list the adapter produces.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    public final List ids;

    public InsertListCallable(final TransactionDetailDaoImpl db, final List ids) {
        this.db = db;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        this.db.database.beginTransaction();
        try {
            // The adapter's result is kept aside so it is returned only after
            // setTransactionSuccessful; a throw here rolls the inserts back.
            List _result = this.db.__insertionAdapterOfTransactionDetailEntity.insertAndReturnIdsList(this.ids);
            this.db.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.database.endTransaction();
        }
    }
}
