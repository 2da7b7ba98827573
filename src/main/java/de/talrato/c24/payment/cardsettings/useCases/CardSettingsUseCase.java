/*
 * Contract for card-setting operations. It exposes an event flow and card-status LiveData,
 * suspending calls for settings, lock state, ordering and labels, and plain calls to change the
 * label, reload and refresh.
 */
package de.talrato.c24.payment.cardsettings.useCases;

import androidx.lifecycle.MutableLiveData;

import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity;
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface CardSettingsUseCase {
    MutableSharedFlow getEvents();

    MutableLiveData getCardStatusLiveData();

    /**
     * Each method that takes a Continuation is a suspend function as seen from Java: it returns
     * either its result or COROUTINE_SUSPENDED and resumes the continuation later.
     */
    Object applyCardSetting(LogicalCardDataEntity logicalCard, int cardIndex, Continuation continuation);

    Object setCardLockState(int physicalCard, boolean isSwitchedOn, boolean confirmed, Continuation continuation);

    Object orderCard(int physicalCard, PhysicalCardDataEntity physicalCardDataEntity, Continuation continuation);

    Object updateCardSettings(PhysicalCardDataEntity physicalCardDataEntity, LogicalCardDataEntity logicalCardDataEntity, Continuation continuation);

    Object updateCardLabel(int cardIndex, PhysicalCardDataEntity physicalCard, String label, Continuation continuation);

    void changeCardLabel(String label);

    void reload();

    void refresh();
}
