package de.talrato.c24.payment.di

import de.talrato.c24.payment.chargeback.viewmodel.ChargebackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChargebackViewModelFactory : (Scope, ParametersHolder) -> ChargebackViewModel {
    /**
     * Passed parameters are ignored. Each of the ten arguments is resolved from the scope by its
     * declared parameter type.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = ChargebackViewModel(
        applicationContext = scope.get(),
        findChargebackByScreenUseCase = scope.get(),
        chargebackRepositoryUseCase2 = scope.get(),
        sendChargebackReportUseCase2 = scope.get(),
        chargebackRepositoryUseCase = scope.get(),
        chargebackRepositoryHolder = scope.get(),
        resources = scope.get(),
        navigationDelegate = scope.get(),
        paymentNavigator = scope.get(),
        crashReporter = scope.get(),
    )
}
