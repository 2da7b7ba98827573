/*
 * Builds the MaintenanceViewModel for Koin by resolving eleven dependencies from the invoking
 * scope and passing them to its constructor. All inputs come from the scope, and Koin throws on
 * any type without a definition, so each must be registered where this definition is used. The
 * object holds no state, so its one instance serves every call.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.maintenance.viewmodel.MaintenanceViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition that creates the [MaintenanceViewModel]. */
object MaintenanceViewModelFactory : (Scope, ParametersHolder) -> MaintenanceViewModel {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): MaintenanceViewModel {
        // Dependencies are resolved in this order before being passed to the constructor
        val application = scope.get<Application>()
        val fileShareHelper = scope.get<FileShareHelper>()
        val accountStateHolder = scope.get<AccountStateHolder>()
        val appNavigator = scope.get<AppNavigator>()
        val messageCenterRepository = scope.get<MessageCenterRepository>()
        val hintsStore = scope.get<HintsStore>()
        val ssoAuthRepository = scope.get<SsoAuthRepository>()
        val deepLinkLauncher = scope.get<DeepLinkLauncher>()
        val chattySessionUseCase = scope.get<ChattySessionUseCase>()
        val notificationCounterUseCase = scope.get<NotificationCounterUseCase>()
        val userPictureRequestUseCase = scope.get<UserPictureRequestUseCase>()
        // Arguments are positional. notificationCounterUseCase is resolved tenth but passed
        // second, right after application, while the rest keep their resolution order. Adding or
        // moving a dependency means changing this constructor call, not just the list above.
        return MaintenanceViewModel(
            application,
            notificationCounterUseCase,
            fileShareHelper,
            accountStateHolder,
            appNavigator,
            messageCenterRepository,
            hintsStore,
            ssoAuthRepository,
            deepLinkLauncher,
            chattySessionUseCase,
            userPictureRequestUseCase,
        )
    }
}
