package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.branchSelection.viewmodel.BranchSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Named arguments keep this independent of constructor parameter order. Each dependency is looked
 * up by type in the scope.
 */
val BranchSelectionScopeDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        BranchSelectionViewModel(
            userRepository = get(),
            account24Service = get(),
            application = get(),
            bankAccountRepository = get(),
            appNavigator = get(),
            accountNavigator = get()
        )
    }
}
