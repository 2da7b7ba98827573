/*
 * Extends the shared push-notification view model for the creation-timeout screen. It hands every
 * constructor dependency to the parent and keeps only the navigator. It reloads notification
 * status on create and resume, and user actions either clear the dialog or navigate back.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.viewModel

import android.app.Application
import android.content.Context
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.notifications.NotificationsUseCase
import de.talrato.c24.base.usecases.notifications.UpdateNotificationSettingsUseCase
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.commonUiCompose.base.notifications.PushNotificationsViewModel
import kotlinx.coroutines.flow.update

class CreationTimeoutViewModel(
    app: Application,
    updatePushNotificationsSettingsUseCase: UpdateNotificationSettingsUseCase,
    getPushNotificationStatusUseCase: NotificationsUseCase,
    intentUtil: FileShareHelper,
    buildProvider: ProductInfo,
    textProvider: PluralStringResources,
    private val navigationDelegate: AppNavigator
) : PushNotificationsViewModel(
    app,
    updatePushNotificationsSettingsUseCase,
    getPushNotificationStatusUseCase,
    intentUtil,
    buildProvider,
    textProvider
),
    CreationTimeoutViewModelActions {

    /**
     * Passes null to navigateBackToOverview, and AppNavigator decides what null selects.
     */
    override fun onDismiss() { navigationDelegate.navigateBackToOverview(null) }
    override fun onOpenHelp(context: Context) {
        // The dialog is cleared before temp files are removed; intentUtil here is the parent's
        // member, because the constructor parameter is not stored in this class.
        uiState.update { it.copy(dialogData = null) }
        intentUtil.clearTempFiles(context)
    }

    /**
     * The status is fetched again each time the screen resumes, and the bundle is not read.
     */
    override fun onCreate(bundle: Bundle) { loadNotificationStatus() }
    override fun onResumed() { loadNotificationStatus() }
    /**
     * Back press only dismisses the dialog and does not navigate.
     */
    override fun onBackPressedAction() { uiState.update { it.copy(dialogData = null) } }
}
