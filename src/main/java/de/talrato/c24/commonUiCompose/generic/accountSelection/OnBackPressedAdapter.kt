package de.talrato.c24.commonUiCompose.generic.accountSelection

/**
 * Exposes the listener's back action as a plain function.
 */
class OnBackPressedAdapter(
    private val receiver: AccountSelectionListener,
) : () -> Unit {
    /**
     * Each call forwards to onBackPressed; the adapter keeps no state.
     */
    override fun invoke() = receiver.onBackPressed()
}
