/*
 * Adapts the view model's onBackClicked into a Function0 callback; each invoke calls it once.
 */
package de.talrato.c24.loan.pages.specialrepayment.startpage.screen

import de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel.StartPageViewModelCallbacks

internal class OnBackClickedFunction(
    private val viewModel: StartPageViewModelCallbacks
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
