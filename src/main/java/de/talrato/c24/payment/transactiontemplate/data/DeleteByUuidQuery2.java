/*
 * Supplies the SQL for a reusable shared statement that deletes transaction_template rows by uuid.
 * The caller binds the single placeholder before each run.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUuidQuery2 extends SharedSQLiteStatement {
    public DeleteByUuidQuery2(TransactionTemplateDaoImpl $outer, RoomDatabase $database) {
        super($database);
    }
    
    @Override
    public final String createQuery() {
        final java.lang.String query = "DELETE FROM transaction_template where uuid=?";
        return query;
    }
}
