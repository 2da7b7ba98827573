/*
 * Turns the view model's toggle into a no-argument callback that always switches details off.
 */
package de.talrato.c24.loan.pages.overview.screen

import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions

class HideDetailsAction(private val viewModel: OverviewActions) : () -> Unit {
    override fun invoke() {
        viewModel.onToggleChanged(false)
    }
}
