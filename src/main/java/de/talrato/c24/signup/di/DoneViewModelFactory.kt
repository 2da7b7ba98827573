/*
 * Builds an AccountDoneViewModelFactory by resolving all ten of its dependencies from the
 * requesting Koin scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shaped as a Koin definition lambda; each scope.get() takes its type from the named argument, so
 * an unbound type throws only when this runs.
 */
val DoneViewModelFactory = { scope: Scope, params: ParametersHolder ->
    AccountDoneViewModelFactory(
        app = scope.get(),
        pdfRepository = scope.get(),
        zendeskData = scope.get(),
        supportInformationRepository = scope.get(),
        userRepository = scope.get(),
        promoCodeRepository = scope.get(),
        accountPlanRepository = scope.get(),
        helpCenterNavigationHelper = scope.get(),
        navigationDelegate = scope.get(),
        textProvider = scope.get(),
    )
}
