/*
 * Turns the view model's toggle into a no-argument callback that always switches details on.
 */
package de.talrato.c24.loan.pages.overview.screen

import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions

class ShowDetailsAction(private val viewModel: OverviewActions) : () -> Unit {
    override fun invoke() {
        viewModel.onToggleChanged(true)
    }
}
