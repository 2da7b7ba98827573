package de.talrato.c24.base.data.banking.card;

import androidx.room.F1;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlinx.coroutines.flow.X0;

/**
 * Card queries. observeAllCards and observeCardsByConnectionId each also exist in a second form
 * with a different return type.
 */
public abstract class CardDao extends InsertRetryStore {
    public abstract X0 observeAllCards();

    public abstract F1 observeAllCardsLiveData();

    public abstract ArrayList getAllCardEntities();

    public abstract X0 observeCardsByConnectionId(String connectionId);

    public abstract F1 observeCardsLiveDataByConnectionId(String connectionId);

    public abstract PhysicalCardDataEntity getByCardId(long physicalOrDigitalCardId);

    public abstract ArrayList getCardsByLogicalCardId(long logicalCardId);

    public abstract void insertAll(ArrayList cards);

    public abstract void updateLabel(long cardId, String label);

    public abstract ArrayList getAllCards();
}
