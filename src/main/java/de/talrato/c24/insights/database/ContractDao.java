/*
 * Abstract contract store built on InsertRetryStore. It counts, lists, reads, inserts and deletes
 * ContractEntity rows by string id, and exposes one contract or the whole list as a Flow.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.insights.data.contracts.data.ContractEntity;

import java.util.ArrayList;

public abstract class ContractDao extends InsertRetryStore {
    public abstract int countContracts();

    public abstract void deleteContract(String id);

    public abstract ArrayList<ContractEntity> getAllContracts();

    public abstract ContractEntity getContract(String id);

    public abstract void insertContracts(ArrayList contracts);

    public abstract kotlinx.coroutines.flow.Flow<ContractEntity> observeContract(String id);

    public abstract kotlinx.coroutines.flow.Flow<java.util.List<ContractEntity>> observeContracts();
}
