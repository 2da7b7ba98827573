/*
 * Builds an EditNameAutoIdentVerificationPendingViewModel from five dependencies resolved out of
 * the Koin scope and ignores caller parameters. If any one of them has no definition, Koin throws
 * before construction.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.pages.profile.settings.editnameAutoident.pending.EditNameAutoIdentVerificationPendingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditNameAutoidentPendingFactory :
    Function2<Scope, ParametersHolder, EditNameAutoIdentVerificationPendingViewModel> by { scope: Scope, _: ParametersHolder ->
    val application: Application = scope.get()
    val notificationManager: NotificationManager3 = scope.get()
    val fileShareHelper: FileShareHelper = scope.get()
    val pluralStringResources: PluralStringResources = scope.get()
    val productInfo: ProductInfo = scope.get()
    /**
     * Arguments are passed in the same order they are resolved above. That order has to match the
     * constructor's parameters, because they are positional.
     */
    EditNameAutoIdentVerificationPendingViewModel(
        application,
        notificationManager,
        fileShareHelper,
        pluralStringResources,
        productInfo
    )
}
