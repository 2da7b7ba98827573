/*
 * Collects String values and writes each one as the add-contract button's text, so the button
 * shows the latest emitted title.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions;

import de.talrato.c24.insights.databinding.AddContractBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TitleCollector implements FlowCollector {
    public final AddContractBinding binding;

    public TitleCollector(AddContractBinding addContractBinding) {
        this.binding = addContractBinding;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        String title = (String) obj;
        // A null emission is passed to setText as is; a value that is not a String fails the cast
        // above.
        this.binding.addContractButton.setText(title);
        return Unit.INSTANCE;
    }
}
