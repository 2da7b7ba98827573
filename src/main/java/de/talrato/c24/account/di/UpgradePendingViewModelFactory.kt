/*
 * Creates the upgrade-pending view model shown after an account plan change, collecting six scope
 * dependencies: the application, the notification manager, the navigator, the file share helper,
 * plural text resources and product info. Because the object is internal, it can be referenced
 * only from within this Kotlin module.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel.AccountPlanChangeUpgradePendingViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Helper to provide the [AccountPlanChangeUpgradePendingViewModel].
 */
internal object UpgradePendingViewModelFactory : (Scope, ParametersHolder) -> AccountPlanChangeUpgradePendingViewModel {
    /**
     * Each dependency is requested by explicit type, so a missing Koin definition for any one of
     * them makes the whole construction fail.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = AccountPlanChangeUpgradePendingViewModel (
        app = scope.get<Application>(),
        notificationRepository = scope.get<NotificationManager3>(),
        navigationDelegate = scope.get<AppNavigator>(),
        intentUtil = scope.get<FileShareHelper>(),
        textProvider = scope.get<PluralStringResources>(),
        buildProvider = scope.get<ProductInfo>()
    )
}
