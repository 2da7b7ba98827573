/*
 * Gives Room a delete statement for pocket_detail_transactions that removes rows matching an
 * entity's key, internal transaction type and account number, and binds those three values from
 * the entity.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

public final class PocketDetailDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final PocketDetailTransactionDao dao;

    public PocketDetailDeleteAdapter(PocketDetailTransactionDao pocketDetailTransactionDao, RoomDatabase database) {
        super(database);
        this.dao = pocketDetailTransactionDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        PocketDetailTransactionEntity pocketDetailTransactionEntity = (PocketDetailTransactionEntity) item;
        // Bind order must follow the placeholders in createQuery: key at 1, the converted internal
        // transaction type at 2, account number at 3.
        statement.bindString(1, pocketDetailTransactionEntity.getKey());
        String transactionTypeName = DatabaseConverters.INSTANCE.fromTransactionType(pocketDetailTransactionEntity.getInternalTransactionType());
        // A null from the converter is bound as SQL NULL instead of text.
        if (transactionTypeName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, transactionTypeName);
        }
        statement.bindString(3, pocketDetailTransactionEntity.getAccountNumber());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `pocket_detail_transactions` WHERE `key` = ? AND `internal_transaction_type` = ? AND `account_number` = ?";
    }
}
