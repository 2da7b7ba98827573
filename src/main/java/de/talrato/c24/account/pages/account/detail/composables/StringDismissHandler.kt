package de.talrato.c24.account.pages.account.detail.composables

/**
 * Wraps a no-argument dismiss callback as a String handler; the string is ignored.
 */
class StringDismissHandler(private val onDismiss: Function0<Unit>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onDismiss()
    }
}
