/*
 * Room deletion adapter that removes one transaction_with_category row per entity, matching the
 * id, key and instructed_id columns together. bind fills the three placeholders in that order from
 * the entity's getters, and the DAO passed to the constructor is not kept.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionWithCategoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public TransactionWithCategoryDeleteAdapter(TransactionWithCategoryDaoImpl _dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `transaction_with_category` WHERE `id` = ? AND `key` = ? AND `instructed_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TransactionWithCategory entity = (TransactionWithCategory) item;
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getInstructedId());
    }
}
