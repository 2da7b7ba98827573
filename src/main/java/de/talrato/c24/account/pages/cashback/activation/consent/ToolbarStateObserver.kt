/*
 * Updates the toolbar buttons and back-press handling from each ConsentUiState.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import de.talrato.c24.account.databinding.CashbackActivationBinding
import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.ConsentUiState

internal class ToolbarStateObserver(
    private val binding: CashbackActivationBinding,
    private val fragment: CashbackConsentFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as ConsentUiState
        // Once products are checked, the caret and the close X both show and the closing callback
        // is replaced.
        if (state.productsChecked) {
            binding.customToolbar.let {
                it.setCaretVisible(true)
                it.setClosingXVisible(true)
                it.setClosingCallback(CashbackConsentToolbarListener(fragment))
            }
        } else {
            binding.customToolbar.let {
                // For example, agbChecked true shows the caret and hides the X, while false hides
                // the caret, shows the X and registers the back-press dialog.
                it.setCaretVisible(state.agbChecked)
                it.setClosingXVisible(!state.agbChecked)
            }

            if (!state.agbChecked) {
                fragment.addBackPressCallback(backPressCallback = BackPressDialogAction(fragment))
            }
        }
    }
}
