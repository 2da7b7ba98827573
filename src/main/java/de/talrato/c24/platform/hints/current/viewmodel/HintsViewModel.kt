/*
 * Drives the current hints page. It exposes the item list, a loading flag and a title as LiveData,
 * and keeps one mutable HintsState that every rebuild of the list reads. onCreate builds an
 * initial list and attaches two HintsChangeObserver instances to the hints store's sources. It
 * also flags the update-information card when release notes exist, and then calls resetHints. The
 * coroutine and action classes in this package work by reading and writing its public fields, such
 * as navigationDelegate, deepLinkHandler, releaseNotesRepository and mutableLoading.
 */
package de.talrato.c24.platform.hints.current.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.PageViewModel
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.platform.data.HintsDataManager
import de.talrato.c24.platform.data.HintsState
import de.talrato.c24.platform.releasenotes.data.ReleaseNotesDataSource

/**
 * Holds the UI state of the current hints page.
 */
class HintsViewModel constructor(
    app: Application,
    intentUtil: FileShareHelper,
    messageCenterRepository: MessageCenterRepository,
    hintsRepository: HintsStore,
    navigationDelegate: AppNavigator,
    localSettingsRepository: AccountStateHolder,
    ssoConnectionHandler: SsoAuthRepository,
    check24AppDirectionHelper: DeepLinkLauncher,
    isChattySessionActiveUseCase: ChattySessionUseCase,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    getUserPictureDataFlowUseCase: UserPictureRequestUseCase,
    val deepLinkHandler: DeepLinkHandler,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    val hintsDataManager: HintsDataManager,
    val releaseNotesRepository: ReleaseNotesDataSource
) : PageViewModel(
    app,
    getUnopenedNotificationsCountUseCase,
    intentUtil,
    localSettingsRepository,
    navigationDelegate,
    messageCenterRepository,
    hintsRepository,
    ssoConnectionHandler,
    check24AppDirectionHelper,
    getUserPictureDataFlowUseCase,
    isChattySessionActiveUseCase
) {

    override var trackingScreen: String = "tippsOverview"

    val hintState = hintsRepository.hintStateLiveData
    val mutableUiState = MediatorLiveData<Any?>()
    /**
     * uiState, loading and title are the same instances as mutableUiState, mutableLoading and
     * mutableTitle, so writes through either name reach the same observers.
     */
    val uiState: MediatorLiveData<Any?> = mutableUiState

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading

    val mutableTitle: MutableLiveData<String> = MutableLiveData()
    val title: MutableLiveData<String> = mutableTitle

    /**
     * This single HintsState is shared with HintsChangeObserver and mutated in place. A field
     * change shows on screen only after the next createItems call reads it.
     */
    val currentState: HintsState = HintsState()

    init {
        // The title starts as the empty-hints title until the first hint list arrives and sets the
        // count.
        title.setValueOnMainThread(app.getString(R.string.hints_title_empty))
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // The first list is built from the default state before any source has emitted.
        mutableUiState.value = hintsDataManager.createItems(currentState)
        // Observer 0 expects a List from hintVisibilityLiveData and observer 1 an Int from
        // hintsLiveData. Pairing a source with the other choice makes the casts in
        // HintsChangeObserver throw.
        mutableUiState.observeWithSource(
            hintsRepository.hintVisibilityLiveData,
            HintsChangeObserver(this, 0)
        )
        mutableUiState.observeWithSource(
            hintsRepository.hintsLiveData,
            HintsChangeObserver(this, 1)
        )
        // Release notes are checked once per onCreate. The new badge shows while isShown is false,
        // and OpenReleaseNotesCoroutine sets isShown to true after it navigates.
        if (releaseNotesRepository.getLatestReleaseNotes() != null) {
            currentState.showUpdateInformationCard = true
            currentState.showNewBadge = !releaseNotesRepository.isShown
            mutableUiState.value = hintsDataManager.createItems(currentState)
        }
        // resetHints is called last, after both observers are attached and the state has been set.
        hintsRepository.resetHints()
    }
}
