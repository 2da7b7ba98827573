/*
 * Pops the back stack through the view model when invoked. It launches the same single-job
 * coroutine as the toolbar's close action.
 */
package de.talrato.c24.payment.cardsettings

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.cardsettings.viewmodel.PopBackStackCoroutine

internal class CloseAction(
    private val fragment: CardSettingsFragment
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = PopBackStackCoroutine(viewModel, null))
        }
    }
}
