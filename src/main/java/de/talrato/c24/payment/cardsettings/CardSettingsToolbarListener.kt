/*
 * Connects the card settings toolbar to the view model, so that close and back both pop the back
 * stack.
 */
package de.talrato.c24.payment.cardsettings

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.cardsettings.viewmodel.PopBackStackCoroutine

internal class CardSettingsToolbarListener(
    private val fragment: CardSettingsFragment
) : C24ToolbarView.ToolbarListener {

    override fun onCloseClicked() {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = PopBackStackCoroutine(viewModel, null))
        }
    }

    override fun onBackClicked() {
        // Back behaves exactly like close.
        onCloseClicked()
    }

    /**
     * Search and info taps are deliberately ignored on this screen.
     */
    override fun onSearchClicked() {
    }

    override fun onInfoCLicked() {
    }
}
