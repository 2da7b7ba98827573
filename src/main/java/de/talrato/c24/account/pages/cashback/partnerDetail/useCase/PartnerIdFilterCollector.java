package de.talrato.c24.account.pages.cashback.partnerDetail.useCase;

import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A custom flow collector that picks the [CashbackPartnerEntity] with a specific partner ID out of a list.
 *
 * This collector wraps around a downstream flow and emits the first [CashbackPartnerEntity] matching the given
 * [partnerId], or null if no entity matches.
 *
 * @property downstream The downstream flow to which the found entity will be emitted.
 * @property partnerId The partner ID used to search the list of entities.
 */
public final class PartnerIdFilterCollector implements FlowCollector {

    public final FlowCollector downstream;
    public final int partnerId;

    /**
     * Initializes the collector with a downstream flow and a partner ID for filtering.
     *
     * @param downstream The downstream flow where the found entity will be emitted.
     * @param partnerId The partner ID used to filter entities.
     */
    public PartnerIdFilterCollector(FlowCollector<? super CashbackPartnerEntity> downstream, int partnerId) {
        this.downstream = downstream;
        this.partnerId = partnerId;
    }

    /**
     * Searches the input list of [CashbackPartnerEntity] and emits the first entity matching the given [partnerId]
     * (or null if there is none) to the downstream flow.
     *
     * @param value A list of [CashbackPartnerEntity].
     * @param continuation Used for suspending the function and handling cancellation.
     * @return the suspension marker if the downstream suspended, otherwise [Unit].
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a List of CashbackPartnerEntity; any other type throws
        // ClassCastException here.
        Iterator iterator = ((Iterable) ((List) value)).iterator();
        // Stays null for an empty list or when no id matches, and null is still emitted
        // downstream.
        CashbackPartnerEntity entity = null;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Ids compare as ints; with duplicate ids the first in list order wins because of the
            // break.
            if (((CashbackPartnerEntity) element).id == this.partnerId) {
                entity = (CashbackPartnerEntity) element;
                break;
            }
        }

        Object result = this.downstream.emit(entity, continuation);
        // Passes the suspension marker through so the caller suspends too; any other downstream
        // result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
