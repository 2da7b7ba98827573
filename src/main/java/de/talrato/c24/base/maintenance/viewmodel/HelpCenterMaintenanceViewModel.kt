/*
 * Fills the maintenance screen texts from the navigation arguments of the view-pager screen. It
 * copies one maintenanceInformation argument into the base class LiveData fields once, in
 * onCreate. No other state is kept.
 */
package de.talrato.c24.base.maintenance.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.maintenance.MaintenanceViewPagerFragmentArgs
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper

/**
 * The only addition over the base class is helpCenterNavigationHelper, which is exposed as a
 * public property. The remaining parameters are passed on to the base class in its own order.
 */
class HelpCenterMaintenanceViewModel(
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
    val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BaseMaintenanceViewModel(app, intentUtil, localSettingsRepository, navigationDelegate, messageCenterRepository,
        hintsRepository, ssoConnectionHandler, check24AppDirectionHelper, isChattySessionActiveUseCase,
        getUnopenedNotificationsCountUseCase, getUserPictureDataFlowUseCase) {


    /**
     * The bundle must contain the arguments that MaintenanceViewPagerFragmentArgs.fromBundle
     * expects. Because the values are set with value rather than postValue, this must run on the
     * main thread, and it must run before the view reads the fields.
     */
    override fun onCreate(bundle: Bundle) {
        val maintenanceArgs = MaintenanceViewPagerFragmentArgs.fromBundle(bundle)
        val maintenanceInformation = maintenanceArgs.maintenanceInformation

        // For example, an argument with header "Down", subHeader1 "Back soon", subHeader2 "x",
        // icon "wrench" and iconStyle null yields titleData "Down", subtitleData "Back soon",
        // iconData "x" and messageData ("wrench", null).
        titleData.value = maintenanceInformation.header
        subtitleData.value = maintenanceInformation.subHeader1
        iconData.value = maintenanceInformation.subHeader2
        messageData.value = maintenanceInformation.icon to maintenanceInformation.iconStyle
        actionData.value = maintenanceInformation.body
    }
}
