/*
 * Forwards a back press to the callbacks' onBackPressed as a plain function value.
 */
package de.talrato.c24.commonUiCompose.screens.success

internal class SuccessBackPressedAction(private val viewModel: SuccessScreenCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
