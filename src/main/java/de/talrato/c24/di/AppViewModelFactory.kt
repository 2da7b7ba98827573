/*
 * Builds the MainViewModel for Koin by resolving twenty-three dependencies from the scope passed
 * to invoke and handing them positionally to the constructor. Koin calls the object as a function
 * with that scope and a parameter holder. All inputs come from the scope, so each type must be
 * registered where this definition is resolved. The object keeps no state between calls, so the
 * same instance can build any number of view models.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.MainViewModel
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.ActivityLauncher
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.common.CommonSessionStore
import de.talrato.c24.base.data.rating.RatingStateStore
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.NotificationCallbacks
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.usecases.KontoManagerQueryUseCase
import de.talrato.c24.base.util.SessionController
import de.talrato.c24.multibanking.base.data.multistepprocessmanager.MultiStepProcessManager
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository
import de.talrato.c24.multibanking.base.data.repository.UserProcessRepository
import de.talrato.c24.payment.photocredittransfer.util.PhotoCreditTransferService
import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.usecase.BankAccountPocketComponent
import de.talrato.c24.usecase.PromotionTilesContext
import de.talrato.c24.usecase.TransactionKoinComponent
import de.talrato.c24.util.ReviewRequester
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition that creates the [MainViewModel]. */
object AppViewModelFactory : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): MainViewModel {
        // Dependencies are resolved in this order before being passed to the constructor
        val application = scope.get<Application>()
        // Each get returns whatever that type's registration yields, shared or new. Koin throws if
        // a type has no definition, so one missing registration stops the whole view model from
        // being created.
        val sessionController = scope.get<SessionController>()
        val accountRepository = scope.get<AccountRepository>()
        val sessionStore = scope.get<CommonSessionStore>()
        val activityLauncher = scope.get<ActivityLauncher>()
        val userProcessRepository = scope.get<UserProcessRepository>()
        val reviewRequester = scope.get<ReviewRequester>()
        val crashReporter = scope.get<CrashReporter>()
        val ratingStateStore = scope.get<RatingStateStore>()
        val matomoTracker = scope.get<MatomoTracker>()
        val appNavigator = scope.get<AppNavigator>()
        val photoCreditTransferService = scope.get<PhotoCreditTransferService>()
        val bankConnectionsRepository = scope.get<BankConnectionsRepository>()
        val multiStepUpdaterRepository = scope.get<MultiStepUpdaterRepository>()
        val multiStepProcessManager = scope.get<MultiStepProcessManager>()
        val transactionKoinComponent = scope.get<TransactionKoinComponent>()
        // The local name differs from its type: this is the BankAccountPocketComponent, passed
        // directly after transactionKoinComponent.
        val bankWalletKoinComponent = scope.get<BankAccountPocketComponent>()
        // Resolved as NotificationCallbacks under a store name and passed right after the pocket
        // component.
        val notificationCallbackStore = scope.get<NotificationCallbacks>()
        val notificationManager = scope.get<NotificationManager3>()
        val unpairingHandler = scope.get<UnpairingHandler>()
        val keyStorageProvider = scope.get<KeyStorageProvider>()
        val promotionTilesContext = scope.get<PromotionTilesContext>()
        val kontoManagerQueryUseCase = scope.get<KontoManagerQueryUseCase>()
        // Arguments are positional, so they follow MainViewModel's parameter order rather than the
        // resolution order. notificationManager, unpairingHandler and keyStorageProvider come
        // right after multiStepProcessManager, ahead of the transaction and pocket components and
        // the notification callbacks. Any reordering must keep this call aligned with the
        // constructor.
        return MainViewModel(
            application,
            sessionController,
            accountRepository,
            sessionStore,
            activityLauncher,
            userProcessRepository,
            reviewRequester,
            crashReporter,
            ratingStateStore,
            matomoTracker,
            appNavigator,
            photoCreditTransferService,
            bankConnectionsRepository,
            multiStepUpdaterRepository,
            multiStepProcessManager,
            notificationManager,
            unpairingHandler,
            keyStorageProvider,
            transactionKoinComponent,
            bankWalletKoinComponent,
            notificationCallbackStore,
            promotionTilesContext,
            kontoManagerQueryUseCase,
        )
    }
}
