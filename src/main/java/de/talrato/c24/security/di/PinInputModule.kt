/*
 * Registers a ViewModel factory for PinInputViewModel in whichever Koin scope block applies this
 * extension lambda. Its fourteen dependencies are resolved from that scope each time a ViewModel
 * is created. Most of them are looked up under explicitly named binding types. If the type a
 * dependency is registered under changes in its providing module, the matching type argument here
 * has to change with it.
 */
package de.talrato.c24.security.di

import androidx.biometric.BiometricManager
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockUserUseCase
import de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel.PinInputViewModel
import de.talrato.c24.security.pages.phonenumberchange.usecases.PinInputPhoneNumberChangeUseCase
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PinInputModule: ScopeDSL.() -> Unit = {
    viewModel {
        // The explicit type arguments set which binding is looked up, including the one for BiometricManager;
        // untyped get() calls use the constructor's parameter types instead.
        PinInputViewModel(
            app = get(),
            timeSynchronizer = get(),
            userRepository = get<AccountRepository>(),
            accountPlanRepository = get<AccountPlanRepository>(),
            biometricManager = get<BiometricManager>(),
            textProvider = get<PluralStringResources>(),
            buildProvider = get<ProductInfo>(),
            biometricRepository = get<SessionPreferences>(),
            getAvailableBiometricsUseCase = get<BiometricsAvailabilityUseCase>(),
            navigationDelegate = get<AppNavigator>(),
            phoneNumberChangeCompleteUseCase = get<PinInputPhoneNumberChangeUseCase>(),
            setPhoneNumberUseCase = get<DeviceLockUserUseCase>(),
            securityLockRepository = get<SecurityLockDataSource>(),
            tempBlockHandler = get<DelayedActionScheduler>()
        )
    }
}
