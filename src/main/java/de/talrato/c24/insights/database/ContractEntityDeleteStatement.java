/*
 * Shared Room statement that deletes one contract_entities row by id; the caller binds that id as
 * parameter 1 before running it.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ContractEntityDeleteStatement extends SharedSQLiteStatement {
    public ContractEntityDeleteStatement(ContractEntityDaoImpl contractEntityDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE from contract_entities where id = ?";
    }
}
