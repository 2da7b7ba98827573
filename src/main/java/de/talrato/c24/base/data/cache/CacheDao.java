/*
 * Declares the cache table operations (a keyed lookup, a keyed delete and an observed row) on top
 * of the insert methods inherited from InsertRetryStore.
 */
package de.talrato.c24.base.data.cache;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class CacheDao extends InsertRetryStore {

    public abstract CacheEntity getByKey(String key);

    public abstract Flow observeTicketStatus();

    public abstract void deleteByKey(String key);
}
