/*
 * A flow collector that mirrors each emitted Boolean onto the custom toolbar: true shows the caret
 * and hides the closing X, and false does the reverse.
 */
package de.talrato.c24.kws.accountchangeservice;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import de.talrato.c24.kws.databinding.AccountChangeServiceBinding2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountChangeServiceCaretCollector implements FlowCollector {
    public final AccountChangeServiceBinding2 binding;

    public AccountChangeServiceCaretCollector(AccountChangeServiceBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value is cast to Boolean and unboxed, so a null emission or a value that is not a
        // Boolean throws.
        Boolean bool = (Boolean) value;
        boolean is_last_page_collector = bool;
        C24ToolbarView toolbar = this.binding.customToolbar;
        toolbar.setCaretVisible(bool);
        toolbar.setClosingXVisible(!is_last_page_collector);
        // Returning Unit directly means emit completes without suspending.
        return Unit.INSTANCE;
    }
}
