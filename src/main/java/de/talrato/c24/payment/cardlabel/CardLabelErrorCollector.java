/*
 * Flow collector that shows each emitted error text on the card label field and enables or
 * disables the save button to match.
 */
package de.talrato.c24.payment.cardlabel;

import de.talrato.c24.payment.databinding.CardLabelBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardLabelErrorCollector implements FlowCollector {
    public final CardLabelBinding binding;

    public CardLabelErrorCollector(CardLabelBinding cardLabelBinding) {
        this.binding = cardLabelBinding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String error = (String) value;
        CardLabelBinding cardLabelBinding = this.binding;
        cardLabelBinding.cardLabel.setError(error);
        // A null value clears the error and enables saving. Any non-null string, even an empty
        // one, disables the save button.
        cardLabelBinding.saveButton.setEnabled(error == null);
        return Unit.INSTANCE;
    }
}
