/*
 * Builds the More tab's item list by combining the account plan, the default account state, the
 * user profile and the overdraft account plans into uiState, which is shared eagerly in
 * viewModelScope. The init collectors push contact-book visibility into a shared flow, recheck the
 * receiver-account flag on every account-state change, and cache the latest pockets list. The
 * pocket selection sheet keeps its state in one nullable MutableStateFlow. The PocketSheetListener
 * callbacks update it through sheetUpdater and pocketSheetAction, and both read the cached
 * pockets. Feature checks fetch AppConfigRepository from the global Koin context at call time
 * rather than through the constructor.
 */
package de.talrato.c24.pages.more.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolder
import de.talrato.c24.account.pages.balanceAlarm.navigationHelper.BalanceAlarmNavigationHelper
import de.talrato.c24.account.pages.moreTab.sheet.pocketSheet.MoreTabPocketSelectionSheetState
import de.talrato.c24.account.pages.moreTab.sheet.pocketSheet.PocketSheetListener
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.combineStates
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.navigateToPocketCreation
import de.talrato.c24.base.navigation.overdraft.OverdraftNavigator
import de.talrato.c24.base.pages.PageViewModel
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.ChattySessionUseCase
import de.talrato.c24.base.usecases.accounts.HasMultipleReceiverAccountUseCase
import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker
import de.talrato.c24.base.usecases.accounts.GetPrimaryBankAccountUseCase
import de.talrato.c24.base.usecases.pocket.GetAllPocketsUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.UserPictureRequestUseCase
import de.talrato.c24.base.util.AccountPlanLoader
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.pages.more.dataManager.KoinAppHolder
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

@Suppress("LongParameterList")
class MoreTabViewModel(
    app: Application,
    intentUtil: FileShareHelper,
    localSettingsRepository: AccountStateHolder,
    navigationDelegate: AppNavigator,
    messageCenterRepository: MessageCenterRepository,
    hintsRepository: HintsStore,
    moreTabDataManager: KoinAppHolder,
    accountPlanRepository: AccountPlanRepository,
    ssoConnectionHandler: SsoAuthRepository,
    check24AppDirectionHelper: DeepLinkLauncher,
    isChattySessionActiveUseCase: ChattySessionUseCase,
    getUserProfileUseCase: OverdraftRepositoryHolder,
    getUnopenedNotificationsCountUseCase: NotificationCounterUseCase,
    getUserPictureDataFlowUseCase: UserPictureRequestUseCase,
    getAllPocketsUseCase: GetAllPocketsUseCase,
    contactBookVisibilitySettingUseCase: ContactRepositoryWrapper,
    internal val overdraftNavigationHelper: OverdraftNavigator,
    internal val overdraftRepository: AccountRepository,
    internal val onlineBankingNavigateUseCase: WebLoginNavigator,
    internal val recurringTransactionsNavigationUseCase: RecurringTransactionsNavigator,
    internal val cardSettingsNavigationUseCase: CardSettingsNavigator,
    internal val cashbackNavigationUseCase: CashbackNavigator,
    internal val requestMainAccountUseCase: GetPrimaryBankAccountUseCase,
    internal val kontoManagerRepository: KontoManagerRepository,
    internal val deepLinkHandler: DeepLinkHandler,
    internal val legalCommunicationRepository: LegalCommunicationRepository,
    internal val bankAccountRepository: BankAccountRepository,
    internal val hasMultipleReceiverAccountUseCase: HasMultipleReceiverAccountUseCase,
    internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    internal val balanceAlarmNavigationHelper: BalanceAlarmNavigationHelper,
    internal val accountPlanChangeHandler: AccountPlanLoader,
    internal val zendeskData: ZendeskData,
    internal val accountDetailNavigationHelper: AccountNavigator,
    internal val isAccountUnderSeizureUseCase: BankAccountFlagChecker,
    private val getUserData: ObserveUserUseCase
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
),
    PocketSheetListener {

    /**
     * MoreTabDisplay Lists and Configs
     */
    private val contactBookResult = MutableSharedFlow<Any>()
    // Collectors of this one stream get both the contact-book visibility values and the
    // recurring-transactions navigator's events, interleaved in arrival order.
    internal val contactBookFlow = merge(
        contactBookResult,
        recurringTransactionsNavigationUseCase.events
    )
    private val pocketsSheetItemClickedFlow = MutableSharedFlow<Any>().asSharedFlow()

    // Filled by the pocket updates collector in init. It starts empty, so the sheet callbacks see
    // no pockets until the first update arrives.
    var pockets: List<PocketEntity> = emptyList()
    // Not assigned in this class. It is the fallback value that accountFlow emits on error, and it
    // is passed as is (possibly null) to the contact-list navigation.
    var accountState: AccountState? = null
    var isPocketsFeatureEnabled: Boolean? = null

    /**
     * Salary Split
     */
    private val hasReceiverFlow = MutableStateFlow(false)

    // Built by combineStates from the receiver flag and the loading flags of the web-login and
    // recurring-transactions navigators, so one state carries all three.
    private val salarySplitCallBack = combineStates(
        hasReceiverFlow,
        onlineBankingNavigateUseCase.isLoading,
        recurringTransactionsNavigationUseCase.loading
    )

    /**
     * Balance Alarms
     */
    private val balanceAlarmCallback = MutableSharedFlow<Any>()
    // Merging a single flow only yields a read-only Flow view of balanceAlarmCallback, so holders
    // of this flow cannot emit into it.
    private val balanceAlarmFlow = merge(balanceAlarmCallback)

    /**
     * Sheet Pocket
     */
    private val openPocketBookCallback = MutableSharedFlow<Any>()
    private val openPocketBookSheetMutable = MutableSharedFlow<Any>()
    // Unlike the Flow views above, this is the same mutable instance, so holders of it can also
    // emit.
    private val openPocketBookSheet = openPocketBookSheetMutable

    // Stays null until a state is assigned, and while it is null, dismissPocketSheet has nothing
    // to change.
    private val sheetState = MutableStateFlow<MoreTabPocketSelectionSheetState?>(null)
    val pocketSheetState = sheetState

    /**
     * The names the fragment and the jobs use for the flows above.
     */
    internal val uiStateFlow get() = uiState
    // True while the main account is looked up; the progress bar shows it through salarySplitState.
    internal val permissionFlow get() = hasReceiverFlow
    internal val salarySplitState get() = salarySplitCallBack
    // Alert dialogs (ConsumableValue of DialogData), collected through contactBookFlow.
    internal val contactBookChannel get() = contactBookResult
    // Snackbar messages (ConsumableValue of a String).
    internal val errorChannel get() = balanceAlarmCallback
    // A read-only view of the snackbar channel exposed as errorChannel.
    internal val pocketFlow get() = balanceAlarmFlow
    // More-information dialogs (ConsumableValue of DialogData).
    internal val pocketsChannelFlow get() = openPocketBookSheet
    // Plain dialogs whose confirm action requests the account data again.
    internal val dialogEvents get() = openPocketBookCallback
    // The same instance as dialogEvents, so an emission through either name reaches the collectors
    // of both.
    internal val channelT get() = openPocketBookCallback
    // Each emission checks the contacts permission and reports it to handleContactBookPermission.
    internal val openContactEvent = MutableSharedFlow<Unit>()
    // The same instance as openContactEvent.
    internal val channelV get() = openContactEvent
    internal val pocketSheetStateRef get() = pocketSheetState

    // On each account-state emission, it queries the repository for the default account state
    // instead of using the emitted value.
    private val accountFlow = flow {
        emitAll(bankAccountRepository.observeAccountStates().map { bankAccountRepository.getDefaultAccountState() })
    }.catch {
        // On any upstream failure, it emits the cached accountState field once and then completes,
        // so combine keeps using that last account value.
        emit(accountState)
    }

    /**
     * UI state combined from the account plan, the account, the user profile and the overdraft data.
     */
    val uiState = combine(
        accountPlanRepository.getPlanFlow(),
        accountFlow,
        getUserProfileUseCase.overdraftRepository.userProfileFlow(),
        overdraftRepository.observeAccountPlans()
    ) { accountPlan, account, userProfile, accountsReceivable ->

        // A locked (soft or hard) main account restricts the offered products.
        MoreItemsBuilder(
            this,
            moreTabDataManager
        ).buildItems(
            accountPlan,
            accountsReceivable,
            userProfile,
            account == AccountState.SOFTLOCK || account == AccountState.HARDLOCK
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        pockets
    )

    /** The user data use case, under the name MoreItemsBuilder reads. */
    internal val userData: ObserveUserUseCase
        get() = getUserData

    // Matches the "moreTab" category that trackClick sends.
    override var trackingScreen: String = "moreTab"

    // Runs after the property initializers above, so uiState is already being collected when these
    // collectors start.
    init {

        // For Contact Book Visibility
        contactBookVisibilitySettingUseCase()
            .map { visibility ->
                contactBookResult.emit(visibility)
            }
            .launchIn(viewModelScope)

        // The map is used only for its side effect. Each account-state change runs
        // hasMultipleReceiverAccountUseCase again and stores the result in hasReceiverFlow.
        bankAccountRepository.observeAccountStates()
            .map {
                hasReceiverFlow.emit(hasMultipleReceiverAccountUseCase())
            }
            .launchIn(viewModelScope)

        /**
         * Pocket Sheet
         */
        getAllPocketsUseCase.pocketRepository.pocketUpdatesFlow()
            .onEach {
                // Replaces the whole cached list on every update, so the sheet always works on the
                // newest snapshot.
                pockets = it
            }
            .launchIn(viewModelScope)
    }

    // Nothing is read from the bundle; all setup happens in the constructor and init.
    override fun onCreate(bundle: Bundle) {}

    // Sends the user either into the feature-check redirect or into pocket creation, not to an
    // account screen.
    suspend fun openMainAccount() {
        val pocketFeatureSet = listOf(
            FeatureEnum.Pockets,
            FeatureEnum.PocketsZins
        )
        // Resolved from the global Koin context on each call, so Koin must already be started when
        // this runs.
        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()

        // all pocket features blocked: let the feature check handle the redirect
        if (pocketFeatureSet.all {
                // The redirect branch is taken only when every feature in the set is blocked. For
                // example, with Pockets blocked but PocketsZins not blocked, all() is false and
                // pocket creation opens.
                appConfigRepository.isFeatureBlocked(
                    it
                )
            }
        ) {
            // Passes Pockets, the first entry of the set, as the feature to report. The flag true
            // is forwarded to isFeatureEnabled.
            isFeatureEnabled(
                appConfigRepository,
                navigationDelegate,
                pocketFeatureSet.first(),
                true
            )
        } else {
            // Fetched fresh for the navigation rather than taken from accountFlow or the
            // accountState field.
            val account =
                bankAccountRepository.getDefaultAccountState()

            navigateToPocketCreation(
                navigationDelegate,
                account
            )
        }
    }

    fun dismissPocketSheet() {
        // The ?.copy leaves a null state null and only flips visibility on an existing state,
        // keeping its other fields.
        sheetState.update {
            it?.copy(
                isSheetVisible = false
            )
        }
    }

    /**
     * onClick helper functions.
     */
    fun trackClick(label: String) {
        // Sends the event with the screen's "moreTab" category, the "click" action and the
        // caller's label.
        trackEvent(
            tracker,
            "moreTab",
            "click",
            label
        )
    }

    /**
     * Contact book permission
     */
    fun handleContactBookPermission(permissionStatus: PermissionResult) {
        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()

        // A true result from this check ends the method at the return below, so no navigation
        // happens for that case.
        if (appConfigRepository.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.ContactBook,
                true,
                false,
                false,
                false
            )
        ) {
            return
        } else {
            // Navigation runs in a coroutine. Only GRANTED opens the contact list, using the
            // ContactMoneySend entry and the current accountState. Every other result does
            // nothing.
            viewModelScope.launch {
                when {
                    permissionStatus == PermissionResult.GRANTED -> NavigationUtils2.navigateToContactList(navigationDelegate, accountState, ContactBookEntryEnum.ContactMoneySend)

                    else -> Unit
                }
            }
        }
    }

    override fun onInputChanged(pocketNumber: String) {
        // Passes the current sheet state, the cached pockets and the typed pocket number to
        // sheetUpdater, run through launchSingleJob in viewModelScope.
        launchSingleJob(viewModelScope) {
            sheetUpdater(
                sheetState,
                pockets,
                pocketNumber
            )
        }
    }

    override fun onConfirmClicked() {
        // Hands the sheet state, cached pockets, navigator and bank account repository to
        // pocketSheetAction, run through launchSingleJob in viewModelScope.
        launchSingleJob(viewModelScope) {
            pocketSheetAction(
                sheetState,
                pockets,
                navigationDelegate,
                bankAccountRepository
            )
        }
    }
}
