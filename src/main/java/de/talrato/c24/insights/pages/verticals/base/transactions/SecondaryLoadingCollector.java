/*
 * Collects Boolean values and sets each one as the loading state of the custom toolbar in the
 * binding; the add-contract button is left unchanged.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions;

import de.talrato.c24.insights.databinding.AddContractBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SecondaryLoadingCollector implements FlowCollector {
    public final AddContractBinding binding;

    public SecondaryLoadingCollector(AddContractBinding addContractBinding) {
        this.binding = addContractBinding;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Unboxing throws ClassCastException for a non-Boolean value and NullPointerException for
        // null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.binding.customToolbar.setLoading(booleanValue);
        return Unit.INSTANCE;
    }
}
