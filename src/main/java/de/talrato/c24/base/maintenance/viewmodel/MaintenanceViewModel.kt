/*
 * Fills the full-screen maintenance page from its navigation arguments, using the same text
 * mapping as the view-pager variant. It also keeps two flags and the affected feature taken from
 * the same argument. These extras are plain properties, not LiveData, so nothing is notified when
 * they change, and they are only valid after onCreate has run.
 */
package de.talrato.c24.base.maintenance.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.maintenance.MaintenanceFullscreenFragmentArgs
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper

/**
 * This constructor takes the notification counter use case second and reorders it when calling the
 * base class, so named or positional call sites must follow this signature.
 */
class MaintenanceViewModel(
        app: Application,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    intentUtil: FileShareHelper,
    localSettingsRepository: AccountStateHolder,
    navigationDelegate: AppNavigator,
    messageCenterRepository: MessageCenterRepository,
    hintsRepository: HintsStore,
    ssoConnectionHandler: SsoAuthRepository,
    check24AppDirectionHelper: DeepLinkLauncher,
    isChattySessionActiveUseCase: ChattySessionUseCase,
    getUserPictureDataFlowUseCase: UserPictureRequestUseCase
) : BaseMaintenanceViewModel(app, intentUtil, localSettingsRepository, navigationDelegate, messageCenterRepository,
        hintsRepository, ssoConnectionHandler, check24AppDirectionHelper, isChattySessionActiveUseCase,
        getUnopenedNotificationsCountUseCase, getUserPictureDataFlowUseCase) {

    /**
     * isVisibleFlag receives shouldSkipFeatureOnWayBack and isEnabledFlag receives isDeeplink.
     * Both stay false until onCreate runs.
     */
    var isVisibleFlag: Boolean = false
    var isEnabledFlag: Boolean = false
    /**
     * Reading feature before onCreate throws UninitializedPropertyAccessException, because the
     * property is lateinit.
     */
    lateinit var feature: FeatureEnum

    override fun onCreate(bundle: Bundle) {
        // The bundle must hold the arguments of the full-screen fragment. Passing the view-pager
        // screen's bundle here does not match these generated arguments.
        val maintenanceArgs = MaintenanceFullscreenFragmentArgs.fromBundle(bundle)
        val maintenanceInformation = maintenanceArgs.maintenanceInformation

        // These assignments use value, so they must run on the main thread. The mapping matches
        // the view-pager variant: iconData gets subHeader2 and actionData gets body.
        titleData.value = maintenanceInformation.header
        subtitleData.value = maintenanceInformation.subHeader1
        iconData.value = maintenanceInformation.subHeader2
        messageData.value = maintenanceInformation.icon to maintenanceInformation.iconStyle
        actionData.value = maintenanceInformation.body

        // These three values are copied after the LiveData fields and are read directly by
        // callers, not observed.
        isVisibleFlag = maintenanceInformation.shouldSkipFeatureOnWayBack
        isEnabledFlag = maintenanceInformation.isDeeplink
        feature = maintenanceInformation.feature
    }
}
