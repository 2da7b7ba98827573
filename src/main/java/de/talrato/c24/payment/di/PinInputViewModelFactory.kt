/*
 * Constructs PinInputViewModel for Koin by resolving all sixteen of its dependencies from the
 * scope by type, covering card activation, biometrics, security lock, session and navigation
 * collaborators, and never reads the injection parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.pininput.viewmodel.PinInputViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinInputViewModelFactory : Function2<Scope, ParametersHolder, PinInputViewModel> {

    /**
     * The arguments are named, so reordering constructor parameters does not break this call, but
     * a new parameter without a default needs a matching line here.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): PinInputViewModel = PinInputViewModel(
        application = p1.get(),
        timeProvider = p1.get(),
        accountRepository = p1.get(),
        accountPlanRepository = p1.get(),
        biometricManager = p1.get(),
        pluralStringResources = p1.get(),
        productInfo = p1.get(),
        sessionPreferences = p1.get(),
        biometricsAvailabilityUseCase = p1.get(),
        appNavigator = p1.get(),
        securityLockRepository = p1.get(),
        tempBlockHandler = p1.get(),
        completeCardActivationUseCase = p1.get(),
        getCardDataByPhysicalIdUseCase = p1.get(),
        requestAllCardsUseCase = p1.get(),
        paymentNavigationDelegate = p1.get(),
    )
}
