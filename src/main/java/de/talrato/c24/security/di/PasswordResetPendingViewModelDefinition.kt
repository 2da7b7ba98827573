/*
 * Builds PasswordResetPendingViewModel for Koin by first resolving its five dependencies into
 * locals and then passing them to the constructor.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.passwordreset.verification.pending.viewmodel.PasswordResetPendingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object PasswordResetPendingViewModelDefinition : (Scope, ParametersHolder) ->
    PasswordResetPendingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PasswordResetPendingViewModel {
        // Each get resolves eagerly. If any binding is absent, Koin throws here and no view model
        // is created.
        val application = scope.get<Application>()
        val notificationManager = scope.get<NotificationManager3>()
        val fileShareHelper = scope.get<FileShareHelper>()
        val pluralStringResources = scope.get<PluralStringResources>()
        val productInfo = scope.get<ProductInfo>()
        // Argument order differs from resolution order: plural string resources come before the
        // file share helper, unlike in the fraud view model's call.
        return PasswordResetPendingViewModel(
            application, notificationManager, pluralStringResources,
            fileShareHelper, productInfo
        )
    }
}
