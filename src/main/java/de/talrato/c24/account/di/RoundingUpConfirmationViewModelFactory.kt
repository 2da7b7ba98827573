/*
 * Assembles RoundingUpConfirmationViewModel from seven scope-resolved dependencies: the
 * application, two navigation delegates, the get-card and get-account use cases, a text provider
 * and the use case that creates the rounding-up rule.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel.RoundingUpConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoundingUpConfirmationViewModelFactory : (Scope, ParametersHolder) -> RoundingUpConfirmationViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RoundingUpConfirmationViewModel {
        // A missing definition for any one of them makes creation fail.
        return RoundingUpConfirmationViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            accountNavigationDelegate = scope.get(),
            getCardUseCase = scope.get(),
            getAccountUseCase = scope.get(),
            textProvider = scope.get(),
            createRoundingUpRuleUseCase = scope.get(),
        )
    }
}
