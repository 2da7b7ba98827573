/*
 * Empties the transaction_details table in one transaction and returns Unit.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final TransactionDetailDaoImpl db;

    public DeleteAllCallable(final TransactionDetailDaoImpl db) {
        this.db = db;
    }

    @Override
    public final Object call() {
        // Compiled before the transaction and closed in the outer finally, so the statement is
        // freed even if the transaction throws.
        final SupportSQLiteStatement _stmt = this.db.database.compileStatement("DELETE FROM transaction_details");
        try {
            this.db.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Marking success before endTransaction makes the delete commit; if
                // executeUpdateDelete throws, this is skipped and endTransaction rolls back.
                this.db.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.db.database.endTransaction();
            }
        } finally {
            // An IOException from close is dropped so it cannot replace the returned Unit or an
            // exception already leaving the try.
            try {
                _stmt.close();
            } catch (IOException ignored) {
            }
        }
    }
}
