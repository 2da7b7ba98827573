/*
 * Registers AccountCardAssignmentViewModel in a Koin scope as an Android view model, with
 * AccountCardAccountAssignmentViewModelDefinition doing the construction.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountcardaccountassignment.viewmodel.AccountCardAssignmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object AccountCardAssignmentViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel<AccountCardAssignmentViewModel>(definition = AccountCardAccountAssignmentViewModelDefinition)
    }
}
