/*
 * Writes a TransactionTemplateEntity as a transaction_template row through Room's insertion
 * adapter, which compiles the SQL from createQuery and calls bind for each entity. INSERT OR
 * IGNORE makes SQLite skip a row that breaks a constraint, such as a duplicate unique key, without
 * raising an error.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionTemplateInsertAdapter extends EntityInsertionAdapter {
    public TransactionTemplateInsertAdapter(TransactionTemplateDaoImpl $outer, RoomDatabase $database) {
        super($database);
    }
    
    @Override
    public final java.lang.String createQuery() {
        return "INSERT OR IGNORE INTO `transaction_template` (`uuid`,`recipient`,`iban`,`amount`,`purpose`,`bank_name`,`image`) VALUES (?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        final TransactionTemplateEntity castedEntity = (TransactionTemplateEntity)entity;
        // Binding order must match the column list in the SQL: uuid 1, recipient 2, iban 3, amount
        // 4, purpose 5, bank_name 6, image 7.
        int _argIndex = 1;
        statement.bindString(_argIndex, castedEntity.getUuid());
        _argIndex++;
        statement.bindString(_argIndex, castedEntity.getRecipient());
        _argIndex++;
        statement.bindString(_argIndex, castedEntity.getIban());
        _argIndex++;
        
        // The four optional fields bind NULL when absent. The first three are always bound as
        // strings.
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
    }
}
