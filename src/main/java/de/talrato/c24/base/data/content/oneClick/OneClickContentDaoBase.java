/*
 * Abstract data-access base for one-click content that adds a delete-all operation and a Flow
 * observer to the insert operations inherited from InsertRetryStore.
 */
package de.talrato.c24.base.data.content.oneClick;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class OneClickContentDaoBase extends InsertRetryStore {
    public abstract void deleteAllContent();

    public abstract Flow observeAllContent();
}
