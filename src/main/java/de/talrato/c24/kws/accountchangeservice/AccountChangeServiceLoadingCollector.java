/*
 * A flow collector that forwards each emitted Boolean to the start button's loading state; true
 * shows loading and false clears it.
 */
package de.talrato.c24.kws.accountchangeservice;

import de.talrato.c24.kws.databinding.AccountChangeServiceBinding2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountChangeServiceLoadingCollector implements FlowCollector {
    public final AccountChangeServiceBinding2 binding;

    public AccountChangeServiceLoadingCollector(AccountChangeServiceBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Unboxing the emission means a null value throws, and returning Unit signals completion
        // without suspending.
        boolean is_last_page_collector = (Boolean) value;
        this.binding.changeServiceStartButton.setLoading(is_last_page_collector);
        return Unit.INSTANCE;
    }
}
