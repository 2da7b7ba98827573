/*
 * Exposes the view model's back-press handler as a plain no-argument callback function value.
 */
package de.talrato.c24.loan.pages.overview.screen

import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions

class OnBackPressedReference(private val viewModel: OverviewActions) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
