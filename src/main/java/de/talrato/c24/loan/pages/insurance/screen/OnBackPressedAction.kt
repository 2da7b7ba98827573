/*
 * Adapts InsuranceActions.onBackPressed into a plain no-argument callback object.
 */
package de.talrato.c24.loan.pages.insurance.screen

import de.talrato.c24.loan.pages.insurance.viewmodel.InsuranceActions

class OnBackPressedAction(private val viewModel: InsuranceActions) : () -> Unit {
    override fun invoke() = viewModel.onBackPressed()
}
