/*
 * Yields IndividualDailyLimitVerificationViewModel for Koin, with each of its seven constructor
 * arguments resolved from the scope by type. Any passed parameters are unused.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.credittransferlimit.verification.viewmodel.IndividualDailyLimitVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditTransferLimitVerificationViewModelDefinition : (Scope, ParametersHolder) -> IndividualDailyLimitVerificationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IndividualDailyLimitVerificationViewModel {
        // Arguments are passed by name, so their order here does not change which constructor
        // parameter each one fills.
        return IndividualDailyLimitVerificationViewModel(
            app = scope.get(),
            timeSynchronizer = scope.get(),
            securityLockRepository = scope.get(),
            tempBlockHandler = scope.get(),
            dailyLimitRepository = scope.get(),
            navigationDelegate = scope.get(),
            paymentNavigationDelegate = scope.get()
        )
    }
}
