/*
 * Registers CardAssignmentViewModel in a Koin scope as a factory, so each lookup calls
 * AccountCardAssignmentViewModelFactory and gets a new instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountcardassignment.viewmodel.CardAssignmentViewModel
import org.koin.dsl.ScopeDSL

object AccountCardAssignmentModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.factory<CardAssignmentViewModel>(definition = AccountCardAssignmentViewModelFactory)
    }
}
