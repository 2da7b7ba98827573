/*
 * Flow collector that writes each emitted string into the card label input field.
 */
package de.talrato.c24.payment.cardlabel;

import de.talrato.c24.payment.databinding.CardLabelBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardLabelTextCollector implements FlowCollector {
    public final CardLabelBinding binding;

    public CardLabelTextCollector(CardLabelBinding cardLabelBinding) {
        this.binding = cardLabelBinding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast lets null pass through to setText unchanged, while any non-String value throws
        // ClassCastException.
        this.binding.cardLabelInput.setText((String) value);
        return Unit.INSTANCE;
    }
}
