/*
 * A base view model for pages that bundles shared repositories and exposes feature-gated state to
 * the UI. The notification and search flags and the unopened count source are fixed once at
 * construction from AppConfigRepository, while discreet mode and the chatty state are checked
 * against it when called or resumed. During init, the message center's unread messages are merged
 * into pageEvents, and user picture information is collected for as long as viewModelScope lives.
 */
package de.talrato.c24.base.pages

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserInfoFlow
import de.talrato.c24.base.usecases.user.UserPictureInformation
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.usecases.user.UserSettingsFlow
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.get

abstract class PageViewModel(
    app: Application,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    val intentUtil: FileShareHelper,
    val localSettingsRepository: AccountStateHolder,
    val navigationDelegate: AppNavigator,
    val messageCenterRepository: MessageCenterRepository,
    val hintsRepository: HintsStore,
    val ssoConnectionHandler: SsoAuthRepository,
    val check24AppDirectionHelper: DeepLinkLauncher,
    val getUserPictureDataFlowUseCase: UserPictureRequestUseCase,
    val isChattySessionActiveUseCase: ChattySessionUseCase,
) : BasePageViewModel(app) {
    /**
     * Events for the page's alert dialog observer.
     */
    protected val mutableEvents = MutableLiveData<Any?>()
    /**
     * A read-only view, so only subclasses can post events.
     */
    val events: LiveData<Any?>
        get() = mutableEvents

    /**
     * Stays false until the first onResumed, then is recomputed on every resume.
     */
    private val mutableChattyActive = MutableStateFlow(false)

    val chattyActive: StateFlow<Boolean> = mutableChattyActive.asStateFlow()

    /**
     * Starts as null, so unreadCount emits nothing until the first user picture information
     * arrives.
     */
    val mutableUnreadCount = MutableStateFlow<UserPictureInformation?>(null)

    val unreadCount: Flow<UserPictureInformation> = mutableUnreadCount.filterNotNull()

    /**
     * MediatorLiveData only observes its sources while it is active itself. Without an observer on
     * pageEvents, it never takes the message center's values.
     */
    val pageEvents = MediatorLiveData<Any?>()

    // Resolved from Koin on every access
    private val appConfig: AppConfigRepository
        get() = get<AppConfigRepository>()

    /**
     * Computed once during construction and never updated; true when NotificationCenter or TipsTab
     * is not blocked.
     */
    val featureFlagEnabled: StateFlow<Boolean> =
        MutableStateFlow(
            !appConfig.isFeatureBlocked(FeatureEnum.NotificationCenter)
                || !appConfig.isFeatureBlocked(FeatureEnum.TipsTab)
        ).asStateFlow()

    val globalSearchEnabled: StateFlow<Boolean> =
        MutableStateFlow(
            with(appConfig) {
                !isFeatureBlocked(FeatureEnum.GlobalSearch)
            }
        ).asStateFlow()

    /**
     * NotificationCenter takes precedence. For example, with NotificationCenter blocked and
     * TipsTab open, the unseen hints count is used; with both blocked, a constant 0 is emitted.
     */
    val unopenedNotificationsCount = if (!appConfig.isFeatureBlocked(FeatureEnum.NotificationCenter)) {
        getUnopenedNotificationsCountUseCase.notificationCenterRepository.unopenedNotificationsCountFlow()
    } else if (!appConfig.isFeatureBlocked(FeatureEnum.TipsTab)) {
        hintsRepository.unseenHintsCountFlow()
    } else {
        MutableStateFlow(0).asStateFlow()
    }

    init {
        // the unread messages count, which the main tabs show in their message counter
        pageEvents.addSource(messageCenterRepository.observeUnreadMessages()) {
            // Each unread count from the message center is forwarded unchanged into pageEvents.
            pageEvents.value = it
        }
        // User data is reduced to non-null user info and combined with the picture use case; each
        // emission is cast to UserPictureInformation, which throws ClassCastException for any
        // other type, and is handed to ProfilePictureCollector with this view model. Collection
        // stops when viewModelScope is cancelled.
        UserSettingsFlow(
            UserInfoFlow(
                getUserPictureDataFlowUseCase.userRepository.userDataFlow()
            ).filterNotNull(),
            getUserPictureDataFlowUseCase
        ).onEach {
            ProfilePictureCollector(this@PageViewModel)(it as UserPictureInformation)
        }.launchIn(viewModelScope)
    }

    /**
     * Reads the config on each call; true only when discreet mode is neither blocked nor under
     * maintenance.
     */
    fun isDiscreetModeActive(): Boolean {
        val b1 = appConfig
        return !b1.isFeatureBlocked(FeatureEnum.DiscreetMode) && !b1.isFeatureUnderMaintenance(FeatureEnum.DiscreetMode)
    }

    /**
     * The tracking event is sent synchronously, while the setting is stored in a coroutine, so it
     * may not yet be persisted when this returns.
     */
    fun setDiscreetMode(enabled: Boolean) {
        if (enabled) {
            trackMatomoEvent(tracker, "homeTab", "click", "discreetmodeActivate")
        } else {
            trackMatomoEvent(tracker, "homeTab", "click", "discreetmodeDeactivate")
        }
        viewModelScope.launch {
            localSettingsRepository.setDiscreetModeEnabled(enabled)
        }
    }

    override fun onResumed() {
        super.onResumed()
        // True only when the repository reports chatty as enabled and the feature is neither
        // blocked nor under maintenance; the config is not consulted when the repository reports
        // false.
        mutableChattyActive.value =
            isChattySessionActiveUseCase.chattySessionRepository.isChattyEnabled() && with(appConfig) {
                !isFeatureBlocked(FeatureEnum.ChattyActiveSession)
                    && !isFeatureUnderMaintenance(FeatureEnum.ChattyActiveSession)
            }
    }
}
