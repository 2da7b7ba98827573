/*
 * Base for the maintenance screens. It passes all of its collaborators to PageViewModel and adds
 * five LiveData fields that subclasses fill in onCreate and the view observes.
 */
package de.talrato.c24.base.maintenance.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.PageViewModel
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper

/**
 * The constructor takes its dependencies in a different order than PageViewModel. The notification
 * counter use case moves to second place and the chatty session use case to last place in the
 * super call, so a change to either signature must keep this mapping.
 */
abstract class BaseMaintenanceViewModel(
        app: Application,
    intentUtil: FileShareHelper,
    localSettingsRepository: AccountStateHolder,
    navigationDelegate: AppNavigator,
    messageCenterRepository: MessageCenterRepository,
    hintsRepository: HintsStore,
    ssoLinkedHandler: SsoAuthRepository,
    check24AppDirectionHelper: DeepLinkLauncher,
    isChattySessionActiveUseCase: ChattySessionUseCase,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    getUserPictureDataFlowUseCase: UserPictureRequestUseCase
) : PageViewModel(app, getUnopenedNotificationsCountUseCase, intentUtil, localSettingsRepository, navigationDelegate, messageCenterRepository,
        hintsRepository, ssoLinkedHandler, check24AppDirectionHelper, getUserPictureDataFlowUseCase, isChattySessionActiveUseCase) {

    /**
     * All five fields hold null until a subclass sets them. In the subclasses shown here, iconData
     * receives subHeader2 and actionData receives body, so follow the assignments rather than the
     * names.
     */
    val titleData: MutableLiveData<String> = MutableLiveData()
    val subtitleData: MutableLiveData<String> = MutableLiveData()
    val iconData: MutableLiveData<String> = MutableLiveData()
    /**
     * Either side of the pair may be null. The subclasses put the icon first and its style second.
     */
    val messageData: MutableLiveData<Pair<String?, String?>> = MutableLiveData()
    val actionData: MutableLiveData<String> = MutableLiveData()
}
