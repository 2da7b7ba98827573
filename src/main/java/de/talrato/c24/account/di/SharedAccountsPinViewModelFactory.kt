/*
 * Koin factory that wires SharedAccountConfirmationPinViewModel with thirteen dependencies from
 * the given scope. These cover the app context, the user, plan, shared-account and biometric-token
 * repositories, biometric and time helpers, build info, two navigation delegates and two use
 * cases. The parameter holder is never read, so everything the view model gets comes from the
 * scope.
 */
package de.talrato.c24.account.di

import android.app.Application
import androidx.biometric.BiometricManager
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepositoryRef
import de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.viewModel.SharedAccountConfirmationPinViewModel
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedAccountsPinViewModelFactory :
    (Scope, ParametersHolder) -> SharedAccountConfirmationPinViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SharedAccountConfirmationPinViewModel =
        SharedAccountConfirmationPinViewModel(
            app = scope.get<Application>(),
            userRepository = scope.get(),
            accountPlanRepository = scope.get<AccountPlanRepository>(),
            biometricManager = scope.get<BiometricManager>(),
            textProvider = scope.get<PluralStringResources>(),
            timeSynchronizer = scope.get(),
            navigationDelegate = scope.get<AppNavigator>(),
            buildProvider = scope.get(),
            biometricTokenRepository = scope.get(),
            getAvailableBiometricsUseCase = scope.get(),
            accountNavigationDelegate = scope.get(),
            sharedAccountRepository = scope.get<SharedAccountRepository>(),
            getSharedAccountOpenConfirmationFlowUseCase = scope.get(),
        )
}
