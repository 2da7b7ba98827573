/*
 * Builds CashbackBenefitsViewModel from seven positional scope lookups, each typed by the matching
 * constructor parameter. Because it is a class rather than an object, it has to be instantiated
 * before Koin can call it.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel.CashbackBenefitsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnboardingViewModelDefinition : (Scope, ParametersHolder) -> CashbackBenefitsViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): CashbackBenefitsViewModel {
        return CashbackBenefitsViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
