/*
 * Koin definition lambda building RoundingUpCreationViewModel from six dependencies resolved by
 * type in the calling scope, including an accounts use case, data manager and text provider.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel.RoundingUpCreationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters supplied at injection are discarded.
 */
val roundingUpCreationTargetViewModelFactory =
    { injector: Scope, _: ParametersHolder ->
        RoundingUpCreationViewModel(
            app = injector.get(),
            getAccountsUseCase = injector.get(),
            dataManager = injector.get(),
            navigationDelegate = injector.get(),
            accountNavigationDelegate = injector.get(),
            textProvider = injector.get(),
        )
    }
