/*
 * Adds to a Koin scope a view-model definition for the overdraft branch selection screen,
 * resolving all six named constructor arguments by type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.branchSelection.viewmodel.OverdraftBranchSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * The ScopeDSL receiver means nothing is registered until this lambda is applied inside a scope
 * block.
 */
val BranchSelectionScopeDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        OverdraftBranchSelectionViewModel(
            userRepository = get(),
            overdraftRepository = get(),
            app = get(),
            bankAccountRepository = get(),
            navigationDelegate = get(),
            accountNavigationDelegate = get()
        )
    }
}
