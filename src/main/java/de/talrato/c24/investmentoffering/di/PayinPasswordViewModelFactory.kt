package de.talrato.c24.investmentoffering.di

import android.app.Application
import androidx.biometric.BiometricManager
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.password.viewmodel.PayInPasswordVerificationViewModel
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.usecases.ConfirmPayInUseCase
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [PayInPasswordVerificationViewModel].
 */
class PayinPasswordViewModelFactory : (Scope, ParametersHolder) -> PayInPasswordVerificationViewModel {
    /**
     * Parameters are ignored. All twelve dependencies are resolved by type at construction, so one
     * missing definition fails only when this view model is first requested, not at module load.
     * The `BiometricManager` instance is requested purely by its type. Named arguments keep the mapping correct
     * even if the constructor's parameter order changes.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PayInPasswordVerificationViewModel(
        app = scope.get<Application>(),
        textProvider = scope.get<PluralStringResources>(),
        navigationDelegate = scope.get<AppNavigator>(),
        userRepository = scope.get<AccountRepository>(),
        accountPlanRepository = scope.get<AccountPlanRepository>(),
        biometricManager = scope.get<BiometricManager>(),
        buildProvider = scope.get<ProductInfo>(),
        biometricTokenRepository = scope.get<SessionPreferences>(),
        getAvailableBiometricsUseCase = scope.get<BiometricsAvailabilityUseCase>(),
        timeSynchronizer = scope.get<TimeProvider>(),
        confirmPayInMoneyTransferUseCase = scope.get<ConfirmPayInUseCase>(),
        investmentOfferingNavigationDelegate = scope.get<InvestmentOfferingNavigator>(),
    )
}
