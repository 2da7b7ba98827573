/*
 * Rewrites a transaction_template row from a TransactionTemplateEntity through Room's update
 * adapter. createQuery gives an UPDATE that sets all seven columns of the row whose uuid matches,
 * and bind fills its eight placeholders. UPDATE OR ABORT makes a constraint failure abort the
 * statement with an error.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionTemplateUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public TransactionTemplateUpdateAdapter(TransactionTemplateDaoImpl $outer, RoomDatabase $database) {
        super($database);
    }
    
    @Override
    public final java.lang.String createQuery() {
        return "UPDATE OR ABORT `transaction_template` SET `uuid` = ?,`recipient` = ?,`iban` = ?,`amount` = ?,`purpose` = ?,`bank_name` = ?,`image` = ? WHERE `uuid` = ?";
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        final TransactionTemplateEntity castedEntity = (TransactionTemplateEntity)entity;
        // Slots 1 to 7 carry the new column values in the order of the SET list. Slot 8 is the
        // WHERE key.
        int _argIndex = 1;
        statement.bindString(_argIndex, castedEntity.getUuid());
        _argIndex++;
        statement.bindString(_argIndex, castedEntity.getRecipient());
        _argIndex++;
        statement.bindString(_argIndex, castedEntity.getIban());
        _argIndex++;
        
        if (castedEntity.getAmount() == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, castedEntity.getAmount());
        }
        _argIndex++;
        
        if (castedEntity.getPurpose() == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, castedEntity.getPurpose());
        }
        _argIndex++;
        
        if (castedEntity.getBankName() == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, castedEntity.getBankName());
        }
        _argIndex++;
        
        if (castedEntity.getImageName() == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, castedEntity.getImageName());
        }
        _argIndex++;
        // The uuid is bound twice, once as the new value and once as the key, so an update never
        // changes a row's uuid. An entity whose uuid matches no row updates nothing.
        statement.bindString(_argIndex, castedEntity.getUuid());
    }
}
