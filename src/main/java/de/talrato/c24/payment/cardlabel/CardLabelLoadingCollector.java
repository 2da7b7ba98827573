/*
 * Flow collector that turns the save button's loading state on or off for each emitted Boolean.
 */
package de.talrato.c24.payment.cardlabel;

import de.talrato.c24.payment.databinding.CardLabelBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardLabelLoadingCollector implements FlowCollector {
    public final CardLabelBinding binding;

    public CardLabelLoadingCollector(CardLabelBinding cardLabelBinding) {
        this.binding = cardLabelBinding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value is unboxed directly, so a null emission throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        this.binding.saveButton.setLoading(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
