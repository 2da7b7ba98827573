/*
 * Abstract section DAO on top of InsertRetryStore; SectionDaoImpl implements its id-list delete
 * and its per-category Flow.
 */
package de.talrato.c24.helpcenter.data.database;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class SectionDao extends InsertRetryStore {
    public abstract void deleteSectionsExcept(long categoryId, ArrayList sections);

    public abstract Flow getSectionsByCategory(long categoryId);
}
