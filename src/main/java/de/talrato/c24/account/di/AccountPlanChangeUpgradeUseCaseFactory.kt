/*
 * Builds an UpgradeSuccessUseCase for Koin: the class has the shape of a definition lambda, taking
 * a Scope plus a ParametersHolder, and pulls each of its six collaborators from the scope by type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase.UpgradeSuccessUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountPlanChangeUpgradeUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return UpgradeSuccessUseCase(
            userRepository = scope.get(),
            goldClubRepository = scope.get(),
            accountPlanRepository = scope.get(),
            promoCodeRepository = scope.get(),
            requestInternalBankingAccountsUseCase = scope.get(),
            accountPlanChangeRepository = scope.get(),
        )
    }
}
