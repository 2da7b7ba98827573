/*
 * Flow collector that applies each emitted card colour to the credit card view of a card label
 * binding.
 */
package de.talrato.c24.payment.cardlabel;

import de.talrato.c24.base.data.CardColorEnum;
import de.talrato.c24.payment.databinding.CardLabelBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardColorCollector implements FlowCollector {
    public final CardLabelBinding binding;

    public CardColorCollector(CardLabelBinding cardLabelBinding) {
        this.binding = cardLabelBinding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value is cast without a check, so the flow must emit CardColorEnum, and any other
        // type throws ClassCastException; Unit is returned directly, so this never suspends.
        this.binding.creditCard.setCardColor((CardColorEnum) value);
        return Unit.INSTANCE;
    }
}
