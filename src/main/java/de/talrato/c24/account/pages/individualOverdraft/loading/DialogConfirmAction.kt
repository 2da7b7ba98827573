/*
 * Runs when the back-press dialog is confirmed: it logs the confirmation through the view model,
 * then uses the view model's navigation delegate to pop the back stack toward the individual
 * overdraft hint screen.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.account.pages.individualOverdraft.loading.viewModel.IndividualOverdraftLoadingViewModel
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

internal class DialogConfirmAction(
    private val viewModel: IndividualOverdraftLoadingViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.logInfo("IndividualOverdraftScoringLoadingViewModel: onDialogConfirmed")
        // Navigation goes through the view model's delegate, so this action needs only the view
        // model reference given at construction.
        viewModel.navigationDelegate.popBackStackTo(
            R.id.individualOverdraftHintFragment,
            true
        )
    }
}
