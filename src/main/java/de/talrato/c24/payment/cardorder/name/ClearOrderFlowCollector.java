/*
 * Flow collector that resets the name step of the card order whenever its flow emits, clearing the
 * fragment's name adapter and the shared order state.
 */
package de.talrato.c24.payment.cardorder.name;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import de.talrato.c24.payment.cardorder.data.viewmodel.CardOrderSharedViewModel;

public final class ClearOrderFlowCollector implements FlowCollector {
    public final CardOrderNameFragment fragment;

    public ClearOrderFlowCollector(CardOrderNameFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The emitted value is ignored, and the work runs synchronously before Unit is returned, so
     * the collector never suspends. The second argument of updateCardOrder is set to an empty
     * string and all the others to null.
     */
    public Object emit(Object obj, Continuation continuation) {
        CardOrderNameFragment cardOrderNameFragment = this.fragment;
        cardOrderNameFragment.getNameAdapter().clear();
        cardOrderNameFragment.getSharedCardOrderViewModel().updateCardOrder(null, "", null, null, null, null, null, null, null, null, null, null);
        return Unit.INSTANCE;
    }
}
