package de.talrato.c24.pages.maintenance.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.maintenance.viewmodel.BaseMaintenanceViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.pages.maintenance.MaintenanceWithNavBarFragmentArgs

class MaintenanceViewModel(
    app: Application,
    intentUtil: FileShareHelper,
    localSettingsRepository: AccountStateHolder,
    navigationDelegate: AppNavigator,
    messageCenterRepository: MessageCenterRepository,
    hintsRepository: HintsStore,
    ssoConnectionHandler: SsoAuthRepository,
    check24AppDirectionHelper: DeepLinkLauncher,
    isChattySessionActiveUseCase: ChattySessionUseCase,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    getUserPictureDataFlowUseCase: UserPictureRequestUseCase,
    helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BaseMaintenanceViewModel(
    app,
    intentUtil,
    localSettingsRepository,
    navigationDelegate,
    messageCenterRepository,
    hintsRepository,
    ssoConnectionHandler,
    check24AppDirectionHelper,
    isChattySessionActiveUseCase,
    getUnopenedNotificationsCountUseCase,
    getUserPictureDataFlowUseCase
) {

    /**
     * This helper is not passed to the base class, so this property is the only way to reach it.
     */
    val helpCenterNavigation = helpCenterNavigationHelper

    /** The toolbar's notification button: the notification center, or the tips when it is shown. */
    fun redirectToNotificationCenterIfNeeded() = NotificationCenterRedirect(this).redirect()

    /** The toolbar's search button. */
    fun getGlobalSearchRedirectIfNeeded() = GlobalSearchRedirect(this).redirect()

    /** The toolbar's help and contact button: opens the help center through [navigator]. */
    fun removeHelpcenter(navigator: AppNavigator) = navigator.navigateToHelpCenter(null)

    /**
     * All five display values come from the navigation arguments and overwrite whatever the
     * fields held before. The mapping is the one of base's MaintenanceViewModel and
     * HelpCenterMaintenanceViewModel.
     */
    override fun onCreate(savedInstance: Bundle) {
        val maintenanceInformation =
            MaintenanceWithNavBarFragmentArgs.fromBundle(savedInstance).maintenanceInformation
        titleData.value = maintenanceInformation.header
        subtitleData.value = maintenanceInformation.subHeader1
        iconData.value = maintenanceInformation.subHeader2
        // The icon and its style are stored together as one pair.
        messageData.value = maintenanceInformation.icon to maintenanceInformation.iconStyle
        actionData.value = maintenanceInformation.body
    }
}
