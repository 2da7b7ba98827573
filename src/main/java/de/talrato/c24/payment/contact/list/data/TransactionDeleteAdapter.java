/*
 * Deletes rows of contact_transaction that match an entity's id and instructed id. Room builds the
 * statement once from createQuery and calls bind once for each entity it deletes.
 */
package de.talrato.c24.payment.contact.list.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity;

/**
 * Room delete adapter for ContactTransactionEntity, by its key (id and instructed id).
 */
public final class TransactionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final ContactTransactionDao2 dao;

    public TransactionDeleteAdapter(ContactTransactionDao2 contactTransactionDao2, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = contactTransactionDao2;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `contact_transaction` WHERE `id` = ? AND `instructed_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ContactTransactionEntity entity = (ContactTransactionEntity) obj;
        // Both keys are bound with bindString and no null check, so an entity passed here needs a
        // non-null id and instructedId.
        statement.bindString(1, entity.id);
        statement.bindString(2, entity.instructedId);
    }
}
