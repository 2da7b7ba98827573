/*
 * Constructs PhoneNumberVerificationViewModel for the pairing flow by pulling fourteen
 * dependencies from the Koin scope. Besides app repositories, timing helpers and the paired-login
 * use case, these include the platform SmsRetrieverClient and BiometricManager, which therefore
 * also need bindings. Nothing is read from the ParametersHolder, and a missing binding for any of
 * these types stops creation.
 */
package de.talrato.c24.di

import android.app.Application
import androidx.biometric.BiometricManager
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.pages.pairing.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import de.talrato.c24.security.data.pairing.PairingDataSource
import de.talrato.c24.usecase.PairedLoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhoneNumberVerificationViewModelDefinition : Function2<Scope, ParametersHolder, PhoneNumberVerificationViewModel> {
    /**
     * Several parameters are named after roles rather than types: userRepository takes
     * AccountRepository, timeSynchronizer takes TimeProvider, tempBlockHandler takes
     * DelayedActionScheduler, pairingRepository takes PairingDataSource, completePairingUseCase
     * takes PairedLoginUseCase and biometricRepository takes SessionPreferences.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PhoneNumberVerificationViewModel = PhoneNumberVerificationViewModel(
        app = scope.get<Application>(),
        navigationDelegate = scope.get<AppNavigator>(),
        userRepository = scope.get<AccountRepository>(),
        crashUtils = scope.get<CrashReporter>(),
        schedulerProvider = scope.get<CoroutineDispatchers>(),
        timeSynchronizer = scope.get<TimeProvider>(),
        smsRetrieverClient = scope.get<SmsRetrieverClient>(),
        tempBlockHandler = scope.get<DelayedActionScheduler>(),
        helpCenterNavigationHelper = scope.get<ContactBottomSheetNavigator>(),
        pairingRepository = scope.get<PairingDataSource>(),
        biometricManager = scope.get<BiometricManager>(),
        zendeskData = scope.get<ZendeskData>(),
        completePairingUseCase = scope.get<PairedLoginUseCase>(),
        biometricRepository = scope.get<SessionPreferences>()
    )
}
