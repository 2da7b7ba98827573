/*
 * Abstract DAO on top of InsertRetryStore that adds a one-shot read of a HelpCenterStateEntity and
 * a Flow of all content.
 */
package de.talrato.c24.helpcenter.data.database;

import kotlinx.coroutines.flow.Flow;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity;

public abstract class HelpCenterDao extends InsertRetryStore {
    public abstract HelpCenterStateEntity getCategory();

    public abstract Flow observeAllContent();
}
