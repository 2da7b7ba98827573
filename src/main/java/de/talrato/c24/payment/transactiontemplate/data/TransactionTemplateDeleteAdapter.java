/*
 * Deletes a transaction_template row by uuid through Room's deletion adapter. createQuery gives
 * the SQL, and bind fills its single placeholder from the entity's uuid. No other field is read,
 * so they have no effect on which row is removed.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionTemplateDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public TransactionTemplateDeleteAdapter(TransactionTemplateDaoImpl $outer, RoomDatabase $database) {
        super($database);
    }
    
    @Override
    public final java.lang.String createQuery() {
        return "DELETE FROM `transaction_template` WHERE `uuid` = ?";
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        final TransactionTemplateEntity castedEntity = (TransactionTemplateEntity)entity;
        int _argIndex = 1;
        statement.bindString(_argIndex, castedEntity.getUuid());
    }
}
