package de.talrato.c24.pages.login.paired.screen

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent

@FunctionalInterface
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class KeyEventHandlerLambda(
    private val delegate: PairedLoginScreenListener,
) : Function1<KeyEvent, Boolean> {
    public override fun invoke(event: KeyEvent): Boolean {
        // Key-down with key Enter runs only showLoading, so onKeyDown is never called for it.
        if (event.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN && Key(event.nativeKeyEvent.keyCode) == Key.Enter) {
            this.delegate.showLoading()
            return Key(event.nativeKeyEvent.keyCode) != Key.Back
        }
        if (event.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) {
            this.delegate.onKeyDown(Key(event.nativeKeyEvent.keyCode))
        } else if (event.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP && Key(event.nativeKeyEvent.keyCode) == Key.Enter) {
            this.delegate.hideLoading()
        }
        // Returns false only for key Back, whatever the action.
        return Key(event.nativeKeyEvent.keyCode) != Key.Back
    }
}
