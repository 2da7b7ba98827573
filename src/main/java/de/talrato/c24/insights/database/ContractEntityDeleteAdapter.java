/*
 * Deletes the contract_entities row whose id equals the entity's id; bind fills the single
 * placeholder of createQuery.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.insights.data.contracts.data.ContractEntity;

public final class ContractEntityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ContractEntityDeleteAdapter(ContractEntityDaoImpl contractEntityDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Only the id is read, so the other fields of the entity play no part in which row is
        // deleted; the id must not be null.
        statement.bindString(1, ((ContractEntity) obj).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `contract_entities` WHERE `id` = ?";
    }
}
