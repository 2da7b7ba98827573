package de.talrato.c24.pages.banking.startpage.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.multibanking.ProcessUpdateInfo
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.delegates.tileInfo.TileInfoItem
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.overdraft.OverdraftNavigator
import de.talrato.c24.base.notifications.data.NotificationRepository
import de.talrato.c24.base.pages.PageViewModel
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.sentry.SentryTransactionManager
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import de.talrato.c24.multibanking.base.data.multistepprocessmanager.MultiStepProcessManager
import de.talrato.c24.multibanking.base.data.repository.MultiStepUpdaterRepository
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.banking.startpage.data.StartPageAction
import de.talrato.c24.pages.banking.startpage.data.StartPagePagerNotificationState
import de.talrato.c24.pages.banking.startpage.dataManager.StartPageNotificationsDataManager
import de.talrato.c24.pages.banking.startpage.data.StartPageState
import de.talrato.c24.pages.banking.startpage.dataManager.StartPageTileBuilder
import de.talrato.c24.pages.banking.startpage.delegates.ActionCardType
import de.talrato.c24.pages.banking.startpage.dragAndDrop.DragAndDropNameCollector
import de.talrato.c24.pages.banking.startpage.delegates.StartPageItem
import de.talrato.c24.pages.banking.startpage.enums.ResidentPermitActionType
import de.talrato.c24.pages.banking.startpage.enums.AccountType
import de.talrato.c24.pages.banking.startpage.useCase.OnboardingItemsCollector
import de.talrato.c24.pages.banking.startpage.useCase.OnboardingListMapper
import de.talrato.c24.pages.banking.startpage.useCase.StartPageHintsProvider
import de.talrato.c24.pages.banking.startpage.useCase.StartPageOnboardingUseCase
import de.talrato.c24.pages.banking.startpage.useCase.StartPageRefreshJob
import de.talrato.c24.pages.banking.startpage.useCase.StartPageUseCase
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import de.talrato.c24.pages.more.viewmodel.WebLoginNavigator
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * View model of the start page (home tab). Its state comes from [StartPageUseCase.uiState]; the
 * clicks of the list, the pager and the toolbar are handed to the action classes beside it.
 * The constructor is filled positionally by di/BankingStartPageViewModelFactory: [websiteUrl]
 * must stay the 28th parameter.
 */
class StartPageViewModel(
    app: Application,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    intentUtil: FileShareHelper,
    localSettingsRepository: AccountStateHolder,
    navigationDelegate: AppNavigator,
    messageCenterRepository: MessageCenterRepository,
    hintsRepository: HintsStore,
    ssoConnectionHandler: SsoAuthRepository,
    check24AppDirectionHelper: DeepLinkLauncher,
    getUserPictureDataFlowUseCase: UserPictureRequestUseCase,
    isChattySessionActiveUseCase: ChattySessionUseCase,
    val startPageUseCase: StartPageUseCase,
    val startPageOnboardingUseCase: StartPageOnboardingUseCase,
    val startPageDataManager: StartPageTileBuilder,
    val bankAccountRepository: BankAccountRepository,
    val pocketRepository: PocketRepository,
    val cardRepository: CardRepository,
    val accountPlanRepository: AccountPlanRepository,
    val overdraftRepository: AccountRepository,
    val promotionTilesRepository: PromotionTileRepository,
    val overviewNotificationRepository: NotificationRepository,
    val multiStepUpdaterRepository: MultiStepUpdaterRepository,
    val strongCustomerAuthenticationRepository: ScaRepository,
    val moneyTransferRepository: MoneyTransferRepository,
    val highestPriorityPopUpUseCase: StartPageHintsProvider,
    val getLoanByContractUuidUseCase: ObserveLoanUseCase,
    val deepLinkHandler: DeepLinkHandler,
    val websiteUrl: String,
    val dragAndDropNameCollector: DragAndDropNameCollector,
    val accountDetailNavigationHelper: AccountNavigator,
    val overdraftNavigationHelper: OverdraftNavigator,
    val recurringTransactionsNavigationUseCase: RecurringTransactionsNavigator,
    val onlineBankingNavigationHandler: WebLoginNavigator,
    val sentryTransactionManager: SentryTransactionManager,
    val timeSynchronizer: TimeProvider,
    val multiStepProcessManager: MultiStepProcessManager,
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
    isChattySessionActiveUseCase,
) {
    override var trackingScreen = "homeTab"

    /** The navigator the bank connection actions use; the same one as [navigationDelegate]. */
    val navigator: AppNavigator
        get() = navigationDelegate

    /** The last state built by [StartPageStateUpdater]. */
    var startPageState: StartPageState = startPageUseCase.initialState

    /** The last notification state seen by [BankingDataFlowCollector]. */
    var notificationsState = StartPagePagerNotificationState()

    /** Builds the pager's entries from each notification state. */
    val startPageNotificationsDataManager = StartPageNotificationsDataManager(app, timeSynchronizer, websiteUrl)

    var isBankingHeaderVisible = true
    var hasLoadedPairing = false
    var hasLoadedAccounts = false
    var isPendingRefresh = false

    /** Dialogs to show once; read by the fragment through [notificationFlow]. */
    val notificationChannel = Channel<DialogData>(Channel.BUFFERED)
    val notificationFlow: Flow<DialogData> = notificationChannel.receiveAsFlow()

    /** The discreet mode activation dialog. */
    val dialogEvent = mutableShowSimpleAlertDialog

    val helpContactEvent = Channel<Unit?>(Channel.CONFLATED)

    /** (show the pending invite, the banking header is visible); any event ends pull-to-refresh. */
    val sharedActionEvents = MutableSharedFlow<Pair<Boolean, Boolean>>()
    val sharedActionEventsFlow = sharedActionEvents.asSharedFlow()

    val tabSwitchEvents = MutableSharedFlow<Unit>()
    val tabSwitchEventsFlow = tabSwitchEvents.asSharedFlow()

    val pocketRefreshEvents = MutableSharedFlow<ReleaseNotesInfo>()
    val pocketRefreshEventsFlow = pocketRefreshEvents.asSharedFlow()

    val overviewEvents = MutableSharedFlow<Unit>()
    val overviewEventsFlow = overviewEvents.asSharedFlow()

    val isLoading = MutableStateFlow(false)

    /** True while no main account is loaded. */
    val isLoadingState = MutableStateFlow(true)
    val isLoadingStateRef: StateFlow<Boolean> = isLoadingState.asStateFlow()

    val accountSelectionState = MutableStateFlow<StartPageAction?>(null)
    val accountSelectionFlow: StateFlow<StartPageAction?> = accountSelectionState.asStateFlow()

    val multiBankingDisabledInfoBottomSheet = MutableStateFlow<MultiBankingDisabledInfoBottomSheetData?>(null)

    /** The start page list, rebuilt from each state. */
    val bankingDataState = MutableStateFlow<List<Any>>(emptyList())
    val bankingDataStateRef: StateFlow<List<Any>> = bankingDataState.asStateFlow()

    /** Each contact book permission result; every one opens its screen, so repeated results count. */
    val permissionState = MutableSharedFlow<PermissionResult>(extraBufferCapacity = 1)
    val permissionStateFlow = permissionState.asSharedFlow()

    /**
     * The use case's states, collected once for the list and the pager: each collection of uiState
     * writes its values into the use case's one state object, so a second collection would hand
     * the list its older values.
     */
    private val startPageStates = combine(startPageUseCase.uiState, startPageOnboardingUseCase.startPageRepository.getOnboardingEventsFlow()) { state, entries ->
        // The onboarding section ("first steps"): the stored entries, shown while the onboarding is on for the user
        // (shouldHideOnboarding: the section not switched off and the onboarding enabled, as the sign-up enables it).
        val onboarding = OnboardingItemsCollector(startPageOnboardingUseCase).collect(entries, OnboardingListMapper(startPageOnboardingUseCase)(entries))
        StartPageDataUpdater(state, onboarding, state.notificationsState ?: notificationsState).update()
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * The onboarding section's entries, for its carousel (the fragment's nested list). None is handed on empty: the
     * carousel keeps its size (setHasFixedSize), so its first list must hold the entries it is measured with.
     */
    val onboardingEntriesFlow: Flow<List<Any>> = combine(
        startPageStates.mapNotNull { state -> state.startPageOnboardingData },
        accountPlanRepository.getPlanFlow(),
    ) { onboarding, plan -> startPageDataManager.buildOnboardingItems(plan, onboarding) }.filter { it.isNotEmpty() }

    /** The pager's notification entries, built from each notification state of [startPageUseCase]. */
    val notificationsFlow: Flow<List<DiffItem>> = flow {
        startPageStates.mapNotNull { state -> state.notificationsState }
            .collect(BankingDataFlowCollector(this, this@StartPageViewModel))
    }

    val hasPendingRequestFlow: Flow<Boolean> = sharedActionEvents.map { (pendingInvite, _) -> pendingInvite }

    init {
        // The onboarding entries' sources store each feature's entry while the start page lives.
        startPageOnboardingUseCase.onboardingItems.launchIn(viewModelScope)
        viewModelScope.launch {
            startPageStates.collect { state -> StartPageStateUpdater(this@StartPageViewModel)(state) }
        }
        // Every finished multi-step process (bank updates, SCA) reloads the page.
        (multiStepProcessManager.onProcessFinishedFlow as Flow<ProcessUpdateInfo>)
            .onEach { processUpdateInfo -> ShowLoadingCoroutine(this)(processUpdateInfo) }
            .launchIn(viewModelScope)
        // The toolbar's message icon (StartPageFragment.onScreenHidden) opens the help center's contact sheet.
        helpContactEvent.receiveAsFlow().onEach { get<ContactBottomSheetNavigator>().showContactBottomSheet() }.launchIn(viewModelScope)
    }

    /** Loads the page and opens the sheet or alert that the fragment's arguments ask for. */
    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        viewModelScope.launch(block = StartPageLoadCoroutine(this, arguments))
    }

    /** Reloads every source of the start page; [showLoading] shows the toolbar loading first. */
    suspend fun refreshStartPageData(showLoading: Boolean) {
        if (showLoading) {
            isLoadingState.value = true
        }
        StartPageRefreshJob(startPageUseCase).run(viewModelScope)
    }

    /** Pull-to-refresh. */
    fun refreshStartPage() {
        trackHomeTabClick("pullToRefresh")
        viewModelScope.launch { refreshStartPageData(false) }
    }

    /** Once the notifications are shown, the highest priority pop-up is resolved and shown. */
    fun onNotificationsVisibilityChanged(visible: Boolean) {
        viewModelScope.launch { NavigationEventHandler(this@StartPageViewModel, visible).invoke() }
    }

    fun onNotificationEvent(event: DialogData) {
        mutableShowSimpleAlertDialog.value = ConsumableValue(event)
    }

    fun retryWhenLoggedIn(state: List<Any>) {
        if (state.isEmpty() && startPageState.isAccountRequestFail) {
            viewModelScope.launch { refreshStartPageData(true) }
        }
    }

    fun onContactBookPermissionResult(result: PermissionResult) {
        permissionState.tryEmit(result)
    }

    fun onPermissionStateChanged(state: PermissionResult) {
        viewModelScope.launch { ContactPermissionNavigator(state, this@StartPageViewModel).invoke() }
    }

    /** A selected action shows its info sheet; clearing the selection ([ClearErrorStateAction]) closes it. */
    fun onAccountSelection(selection: StartPageAction?) {
        if (selection != null) {
            viewModelScope.launch { MaintenanceInfoDialog(selection, this@StartPageViewModel).show(this) }
        } else {
            multiBankingDisabledInfoBottomSheet.value = null
        }
    }

    suspend fun signalReady() = SignalReadyCollector(this).invoke()

    fun openCashback() = navigationDelegate.navigateToCashbackBottomSheet()

    internal fun navigateAfterSsoCheck() = openCashback()

    suspend fun navigateToHome() = HomeTabNavigationAction(this).invoke()

    suspend fun fetchProfileName() = ProfileNavigationAction(this).invoke()

    suspend fun resetPromotionTileVisibility() = GlobalSearchClickAction(this).invoke()

    suspend fun collectBottomSheetNavigation(fragment: StartPageFragment) {
        multiBankingDisabledInfoBottomSheet.collect { data ->
            fragment.binding?.let { binding ->
                de.talrato.c24.pages.banking.startpage.StartPageStateRenderer(binding, fragment, this)(data)
            }
        }
    }

    fun setDiscreetModeClicked() {
        viewModelScope.launch { DiscreetModeDialog(this@StartPageViewModel).show(this) }
    }

    internal fun navigateToPocketDetail(pocket: PocketEntity) {
        val featureEnum = when (pocket.productType) {
            PocketType.Pocket, PocketType.JointPocket -> FeatureEnum.PocketDetailView
            PocketType.PocketInterest -> FeatureEnum.PocketZinsDetailView
        }
        // A true result means the feature is under maintenance; the check has handled the navigation.
        if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate, featureEnum, true, false, false, false
            )
        ) {
            return
        }
        accountDetailNavigationHelper.navigateToAccount(pocket = pocket, isIntradayTransfer = false)
    }

    // region list and pager callbacks (StartPageViewModelForwarder)

    fun onTileDismissed(tileId: Long) {
        viewModelScope.launch { ResetPromotionTileAction(this@StartPageViewModel, tileId).invoke() }
    }

    fun onItemClick(action: StartPageAction) {
        accountSelectionState.value = action
    }

    fun onItemLongClick(action: StartPageAction) {
        viewModelScope.launch { ManageBankConnectionsAction(action, this@StartPageViewModel).run(this) }
    }

    fun onRefreshed() {
        viewModelScope.launch { StartPageRefreshEmitter(this@StartPageViewModel).invoke() }
    }

    fun onValueChanged(accountId: String) {
        viewModelScope.launch { AccountMoreClickedAction(this@StartPageViewModel, accountId).invoke() }
    }

    fun onValueSelected(accountNumber: String) {
        viewModelScope.launch { AccountMoreClickHandler(accountNumber, this@StartPageViewModel).invoke() }
    }

    fun onQuickActionSelected(type: QuickActionType) {
        viewModelScope.launch { QuickActionClickHandler(type, this@StartPageViewModel).invoke() }
    }

    fun onEntityAdded(type: StartPageOnboardingEntityType) = onboardingDismissed(type)

    fun onEntityRemoved(type: StartPageOnboardingEntityType) = onboardingNavigation(type)

    fun onAddAccount() = AddAccountAction(this).invoke()

    fun onNotificationClicked(
        reference: String,
        date: Date?,
        paymentDate: Date?,
        type: AccountType,
        notificationId: String,
        description: String?,
    ) {
        viewModelScope.launch {
            when (type) {
                AccountType.SCA -> if (date != null && paymentDate != null) {
                    StrongCustomerAuthenticationClickAction(description, this@StartPageViewModel, reference, date, paymentDate)()
                }
                AccountType.MultiBanking -> BankUpdateScaHandler(this@StartPageViewModel, reference).invoke()
                AccountType.Loan -> navigateToLoanSheet(reference)
                else -> deeplinkNavigation(reference, notificationId, description)
            }
        }
    }

    fun onRetry() = setDiscreetModeClicked()

    fun onPrimaryAction() {
        viewModelScope.launch { OverdraftSettingsOpener(this@StartPageViewModel).invoke() }
    }

    fun onTextChanged(loanContractUuid: String) = navigateToLoanSheet(loanContractUuid)

    fun onTextSubmitted(loanContractUuid: String) {
        trackHomeTabClick("buttonLoanDetails")
        navigationDelegate.navigateToLoanOverview(loanContractUuid)
    }

    /** The resident permit tile's button (both of its types) opens the permit's update ident. */
    fun onItemSelected(type: StartPageItem) {
        logToCrashReporting("StartPageViewModel: onItemSelected $type", CrashReportLevel.INFO)
        if (type is ResidentPermitActionType) navigationDelegate.navigateToResidentPermitUpdate()
    }

    fun onQueryChanged(pocketId: String) = pocketClicked(pocketId)

    fun onErrorShown(pocketId: String) = pocketMoreClicked(pocketId)

    fun onNameChanged(timerCallbackEntityReference: String) {
        viewModelScope.launch { refreshStartPageData(false) }
    }

    fun onErrorAction(type: DashboardPageSource) {
        viewModelScope.launch { refreshStartPageData(true) }
    }

    fun onStateChanged(type: ActionCardType) {
        when (type) {
            ActionCardType.WelcomeCard -> ProfileNavigationAction(this).invoke()
            ActionCardType.PromoCard -> HomeTabNavigationAction(this).invoke()
        }
    }

    /** The main account's tile (its accountBox) opens that account's detail page. */
    fun onDismiss() {
        startPageState.accountList.firstOrNull { it.isMain }?.let { onValueSelected(it.accountNumber) }
    }

    /** After a quick action's tap (HapticClickAction): its sheet is opened by onQuickActionSelected. */
    fun onSelectionCleared() {}

    fun onInfoTileLinkClicked(type: TileInfoItem) = GlobalSearchClickAction(this).invoke()

    fun onPromotionClicked(id: Long, link: String?) {
        viewModelScope.launch { DismissPromotionTileAction(this@StartPageViewModel, id).invoke() }
    }

    fun onTileLinkClicked(link: String?, title: String?) {
        viewModelScope.launch { PromotionTileClickAction(this@StartPageViewModel, link).invoke() }
    }

    // endregion

    override fun onCleared() {
        notificationChannel.close()
        helpContactEvent.close()
        super.onCleared()
    }
}
