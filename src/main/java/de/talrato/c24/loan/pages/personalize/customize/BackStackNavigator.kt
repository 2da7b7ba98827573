/*
 * Supplies a no-argument callback that pops the loan navigation back stack of the given view
 * model.
 */
package de.talrato.c24.loan.pages.personalize.customize

import de.talrato.c24.loan.pages.personalize.customize.viewmodel.CustomizeLoanViewModel

class BackStackNavigator(private val viewModel: CustomizeLoanViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loanNavigationDelegate.popBackStack()
    }
}
