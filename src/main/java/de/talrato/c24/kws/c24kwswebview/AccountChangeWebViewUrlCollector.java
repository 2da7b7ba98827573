/*
 * Loads each URL the flow emits into the screen's web view, so every new value replaces the page
 * shown; null values are skipped.
 */
package de.talrato.c24.kws.c24kwswebview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import de.talrato.c24.kws.databinding.WebViewScreenBinding;

public final class AccountChangeWebViewUrlCollector implements FlowCollector {

    public final WebViewScreenBinding binding;

    public AccountChangeWebViewUrlCollector(WebViewScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values must be Strings or null; any other type throws on the cast.
        if ((String) value != null) {
            this.binding.webView.loadUrl((String) value);
        }
        return Unit.INSTANCE;
    }
}
