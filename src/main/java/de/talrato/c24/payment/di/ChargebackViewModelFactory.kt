/*
 * Builds ChargebackViewModel for Koin and resolves all ten of its constructor dependencies from
 * the calling scope by parameter type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.chargeback.viewmodel.ChargebackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChargebackViewModelFactory : (Scope, ParametersHolder) -> ChargebackViewModel {
    /**
     * scope.get() picks a definition by the inferred parameter type. If any of these types has no
     * definition, creation fails with Koin's lookup exception.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = ChargebackViewModel(
        application = scope.get(),
        getChargebackUseCase = scope.get(),
        saveChargebackDataUseCase = scope.get(),
        requestChargebackUseCase = scope.get(),
        deleteChargebackDataUseCase = scope.get(),
        getChargebackBulletPointsUseCase = scope.get(),
        textProvider = scope.get(),
        navigationDelegate = scope.get(),
        paymentNavigationDelegate = scope.get(),
        crashUtils = scope.get(),
    )
}
