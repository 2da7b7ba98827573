package de.talrato.c24.pages.login.paired.screen

import androidx.compose.ui.input.key.b
import androidx.compose.ui.input.key.c
import androidx.compose.ui.input.key.f

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class KeyEventHandlerLambda(
    private val delegate: PairedLoginScreenListener,
) : Function1<c, Boolean> {
    public override fun invoke(event: c): Boolean {
        // Action 0 with key b.u runs only showLoading, so onKeyDown is never called for it.
        if (event.a.action == 0 && b.b(f.a(event.a.keyCode), b.u)) {
            this.delegate.showLoading()
            return !b.b(f.a(event.a.keyCode), b.c)
        }
        if (event.a.action == 0) {
            this.delegate.onKeyDown(f.a(event.a.keyCode))
        } else if (event.a.action == 1 && b.b(f.a(event.a.keyCode), b.u)) {
            this.delegate.onLoginSucceeded()
        }
        // Returns false only for key b.c, whatever the action.
        return !b.b(f.a(event.a.keyCode), b.c)
    }
}
