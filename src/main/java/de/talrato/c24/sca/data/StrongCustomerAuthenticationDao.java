/*
 * Abstract Room data-access contract for authentication rows, with retry-aware inserting inherited
 * from InsertRetryStore.
 */
package de.talrato.c24.sca.data;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity;
import de.talrato.c24.base.database.InsertRetryStore;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class StrongCustomerAuthenticationDao extends InsertRetryStore {
    public abstract void clearAll();

    public abstract void deleteByReference(String reference);

    public abstract StrongCustomerAuthenticationEntity findByReference(String reference);

    /**
     * Returns an untyped LiveData, unlike observeAll, which gives a typed Flow of entity lists.
     */
    public abstract LiveData getAllQuery();

    public abstract Flow<List<StrongCustomerAuthenticationEntity>> observeAll();
}
