/*
 * Abstract base for SearchDao; it adds nothing to InsertRetryStore.
 */
package de.talrato.c24.base.data.search;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class SearchDaoBase extends InsertRetryStore {
}
