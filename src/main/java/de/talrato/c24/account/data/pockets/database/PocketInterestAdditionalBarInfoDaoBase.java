/*
 * Extends InsertRetryStore with an abstract Flow of all pocket interest bar entities, which
 * PocketInterestAdditionalBarInfoDao provides through a Room query.
 */
package de.talrato.c24.account.data.pockets.database;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class PocketInterestAdditionalBarInfoDaoBase
        extends InsertRetryStore {
    public abstract Flow<List<PocketInterestAdditionalBarEntity>> observeAll();
}
