/*
 * Declares the card store's queries and writes as abstract methods on top of InsertRetryStore.
 * Most reads come in two shapes: a Flow or LiveData for observers, and a blocking ArrayList or
 * single entity for one-off reads.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public abstract class CardDao extends InsertRetryStore {
    public abstract Flow observeAllCards();

    public abstract LiveData observeAllCardsLiveData();

    public abstract ArrayList getActiveCards();

    public abstract Flow<java.util.List<PhysicalCardDataEntity>> observeCardsByConnectionId(String connectionId);

    public abstract LiveData observeCardsLiveDataByConnectionId(String connectionId);

    public abstract PhysicalCardDataEntity getCardById(long physicalOrDigitalCardId);

    public abstract ArrayList getCardsByLogicalCardId(long logicalCardId);

    public abstract void deleteAllExceptIds(ArrayList ids);

    public abstract void updateLabel(long cardId, String label);

    public abstract ArrayList<PhysicalCardDataEntity> getAllCards();
}
