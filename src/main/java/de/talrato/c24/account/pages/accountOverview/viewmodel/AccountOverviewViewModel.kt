/*
 * Backs the account overview page. In init it feeds several repository and use-case sources into a
 * single MediatorLiveData, each through its own observer object. User actions then run through the
 * override and internal methods, which check the seizure flag or feature availability before they
 * navigate or post a one-shot alert. The edit-relationship sheet state lives in uiStateFlow:
 * onBackClicked clears it, while onItemSelected and onReload change only the selected option.
 * onCreate has to run before parsedArguments is read, and it is where the overview observation is
 * started.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolder
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragmentArgs
import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.QrCodeRepository
import de.talrato.c24.account.pages.accountOverview.data.AccountOverviewLoadingState
import de.talrato.c24.account.pages.accountOverview.data.AccountOverviewStatus
import de.talrato.c24.account.pages.accountOverview.data.EditRelationshipSheetUiState
import de.talrato.c24.account.pages.accountOverview.datamanager.AccountOverviewBuilder
import de.talrato.c24.account.pages.accountOverview.enums.AccountOverviewAction
import de.talrato.c24.account.pages.accountOverview.usecase.BankAccountUseCase
import de.talrato.c24.account.pages.balanceAlarm.navigationHelper.BalanceAlarmNavigationHelper
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureUnavailable
import de.talrato.c24.base.accountInfo.AccountInfoComponent
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.account.AccountRepository as OverdraftRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.extensions.LeadTrackingData
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.navigation.overdraft.OverdraftEntryPoint
import de.talrato.c24.base.navigation.overdraft.OverdraftNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker
import de.talrato.c24.base.usecases.accounts.RefreshBankAccountsUseCase
import de.talrato.c24.base.util.AccountPlanLoader
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.sso.repository.SsoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Receives every collaborator through its constructor; only getUserProfileUseCase,
 * accountPlanRepository and getCashbackOverviewDataUseCase are used just in init and are not kept
 * as properties.
 */
class AccountOverviewViewModel(
    app: Application,
    getUserProfileUseCase: OverdraftRepositoryHolder,
    internal val dataManager: AccountOverviewBuilder,
    internal val bankAccountRepository: BankAccountRepository,
    internal val accountPlanChangeRepository: AccountPlanChangeRepository,
    internal val overdraftRepository: OverdraftRepository,
    accountPlanRepository: AccountPlanRepository,
    internal val userRepository: AccountRepository,
    internal val promoCodeRepository: PromoCodeRepository,
    internal val accountInfoCopyHelper: AccountInfoComponent,
    val navigationDelegate: AppNavigator,
    internal val zendeskData: ZendeskData,
    private val securityLockRepository: SecurityLockDataSource,
    private val tempBlockHandler: DelayedActionScheduler,
    internal val ssoRepository: SsoRepository,
    internal val cardAssignmentRepository: CardAssignmentDao,
    internal val sharedAccountRepository: SharedAccountRepository,
    internal val nameOnCardRepository: NameOnCardFactory,
    internal val bottomSheetRepository: QrCodeRepository,
    internal val intentUtil: FileShareHelper,
    internal val accountNavigationDelegate: AccountNavigator,
    private val overdraftNavigationHelper: OverdraftNavigator,
    private val localSettingsRepository: AccountStateHolder,
    internal val exemptionOrderRepository: ExemptionOrderRepository,
    internal val deepLinkHandler: DeepLinkHandler,
    internal val updateBankAccountNameUseCase: RefreshBankAccountsUseCase,
    internal val patchBankAccountContractUseCase: BankAccountUseCase,
    val buildProvider: ProductInfo,
    private val accountPlanChangeHandler: AccountPlanLoader,
    getCashbackOverviewDataUseCase: CashbackOverviewFlow,
    internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    internal val balanceAlarmNavigationHelper: BalanceAlarmNavigationHelper,
    private val isAccountUnderSeizureUseCase: BankAccountFlagChecker,
) : BasePageViewModel(app), AccountOverviewActions {

    // Starts as null, and nothing in this class assigns it.
    internal var accountQrCodeData: AccountQrCodeBottomSheetData? = null
    internal val uiState = AccountOverviewStatus()
    internal val defaultFilters = AccountOverviewLoadingState()
    internal val mutableEvents = MutableLiveData<ConsumableValue<Int>>()
    internal val mutableErrors = MutableLiveData<Boolean>()
    // Comes from accountPlanChangeHandler, the same object that awaitAndCheckPlan asks to load the
    // C24Max plan.
    internal val isLoading = accountPlanChangeHandler.isLoading()
    // Has no sources until init attaches them through observeWithSource; the list type Any? lets
    // the differently typed sources share one mediator.
    internal val mediator = MediatorLiveData<List<Any?>>()
    internal val mutableAlerts = MutableLiveData<ConsumableValue<DialogData>>()
    internal val mutableDialogs = MutableLiveData<ConsumableValue<DialogData>>()
    // Public, unlike the other LiveData fields, so code outside this module can post or observe
    // edit results.
    val mutableSnackbars =
        MutableLiveData<ConsumableValue<AccountEditState>>()

    // Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var parsedArguments: AccountOverviewFragmentArgs

    // A null value means no relationship sheet state exists. The copy-based updates in
    // onItemSelected and onReload keep null as null, so they cannot create a state.
    internal val uiStateFlow = MutableStateFlow<EditRelationshipSheetUiState?>(null)

    var selectedAccountNumber: String? = null
    var isInitialized = false

    // region Entry Screen Tracking
    var hasLoaded = false
    // Flipped by trackScreen so that each view model instance sends the screen event at most once.
    var screenTracked = false
    // endregion

    init {
        // Each source's values go to its AccountOverviewObserver type, which stores them and
        // rebuilds the overview items.
        // No plans are stored before the first load: the source's first value is null.
        observeWithSource(mediator, accountPlanChangeRepository.getAvailablePlans(), AccountOverviewObserver(this, 0))
        // The number passed to each AccountOverviewObserver tells that observer which source it is
        // serving: 1 for promo codes, 2 for the user profile, 3 for the current plan and 4 for SSO
        // existence.
        observeWithSource(mediator, promoCodeRepository.promoCodeLiveData, AccountOverviewObserver(this, 1))
        // The user profile Flow is turned into LiveData so that the mediator can observe it like
        // the other sources.
        observeWithSource(mediator, getUserProfileUseCase.overdraftRepository.userProfileFlow().asLiveData(), AccountOverviewObserver(this, 2))
        observeWithSource(mediator, accountPlanRepository.getPlanLiveData(), AccountOverviewObserver(this, 3))
        observeWithSource(mediator, ssoRepository.ssoExistsState, AccountOverviewObserver(this, 4))
        // The repository is resolved from Koin at construction time, so the feature config is read
        // only once, here.
        if (!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.InterestDetailsGiro)) {
            viewModelScope.launch { }
        }
        // Uses a separate observer type that also gets the Application, so its index 0 does not
        // clash with the plan observer's 0.
        observeWithSource(mediator, getCashbackOverviewDataUseCase.observeOverview().asLiveData(), AccountOverviewChangeObserver(this, app, 0))
    }

    // Opens the contact sheet with the joint account help article rather than reloading any data.
    override fun onTryAgain() {
        helpCenterNavigationHelper.showContactBottomSheet(
            articleId = zendeskData.jointAccountArticleId,
        )
    }

    // Builds EditJointAccountRelationStatusLambda with this view model and invokes it at once,
    // inside launchSingleJob on viewModelScope.
    override fun onRelationshipSaveClicked() {
        launchSingleJob(viewModelScope) {
            EditJointAccountRelationStatusLambda(this@AccountOverviewViewModel)()
        }
    }

    // Clearing the flow is the only step; nothing is saved.
    override fun onBackClicked() {
        launchSingleJob(viewModelScope) {
            uiStateFlow.value = null
        }
    }

    // A seized account always gets the alert and no navigation, whatever the feature config says.
    // Otherwise it navigates only when isFeatureUnavailable returns false for SharedAccountsView,
    // with the flags passed as shown. If there is no bank account entity or no account number,
    // nothing happens and no message is shown.
    internal suspend fun handleSharedAccountsView() {
        if (isAccountUnderSeizureUseCase.checkFlag()) {
            trackMatomoEvent(tracker, trackingScreen, "showAlert", "accountSeizureAlert")
            val dialog = DialogData(
                title = app.getString(R.string.shared_account_seizure_alert_title),
                message = app.getString(R.string.shared_account_seizure_alert_message),
                positiveButton = app.getString(R.string.dialog_ok),
            )
            // setValue needs the main thread, so this assumes the suspend function is resumed on
            // viewModelScope's main dispatcher.
            mutableAlerts.setValue(ConsumableValue(dialog))
        } else if (!GlobalContext.get().get<AppConfigRepository>().isFeatureUnavailable(
                navigationDelegate,
                FeatureEnum.SharedAccountsView,
                true,
                false,
                false,
                false,
            )
        ) {
            val bankAccount = uiState.bankAccountEntity
            val accountNumber = bankAccount?.accountNumber
            if (accountNumber != null) {
                navigationDelegate.navigateToSharedAccountParticipants(
                    accountNumber,
                    false,
                    emptyList(),
                )
            }
        }
    }

    // Follows the same seizure-then-feature order as handleSharedAccountsView, but checks
    // SharedAccountsSharing and passes both the account number and the name to the
    // add-participants screen.
    internal suspend fun handleSeizureCheck() {
        if (isAccountUnderSeizureUseCase.checkFlag()) {
            trackMatomoEvent(tracker, trackingScreen, "showAlert", "accountSeizureAlert")
            val dialog = DialogData(
                title = app.getString(R.string.shared_account_seizure_alert_title),
                message = app.getString(R.string.shared_account_seizure_alert_message),
                positiveButton = app.getString(R.string.dialog_ok),
            )
            mutableAlerts.setValue(ConsumableValue(dialog))
        } else if (!GlobalContext.get().get<AppConfigRepository>().isFeatureUnavailable(
                navigationDelegate,
                FeatureEnum.SharedAccountsSharing,
                true,
                false,
                false,
                false,
            )
        ) {
            val bankAccount = uiState.bankAccountEntity
            if (bankAccount != null) {
                navigationDelegate.navigateToSharedAccountAddParticipants(
                    bankAccount.accountNumber,
                    bankAccount.name,
                    false,
                    false,
                )
            }
        }
    }

    // runCatching swallows any exception thrown by navigate, and a null overdraftData means
    // nothing happens, so a failed attempt shows no error.
    internal suspend fun showOverdraftInfo() {
        runCatching {
            uiState.overdraftData.let {
                if (it != null) {
                    overdraftNavigationHelper.navigate(
                        OverdraftEntryPoint.AccountOverview,
                        it,
                        true,
                    )
                }
            }
        }
    }

    // Any lock value above zero stops the plan load and shows the waiting message. For example,
    // 120 shows a message with waitingTime 120 and returns, while 0 or a negative value goes on to
    // load C24Max.
    suspend fun awaitAndCheckPlan() {
        val blockedUntilTimestamp = securityLockRepository.fetchSecurityLock()
        if (blockedUntilTimestamp > 0) {
            tempBlockHandler.showMessageWithDefaults(waitingTime = blockedUntilTimestamp)
            return
        }
        accountPlanChangeHandler.loadAccountPlan(AccountPlanEnum.C24Max)
    }

    // Looks the account state up by the repository's selectedAccountId, not by the account in
    // uiState, and opens the planned transactions screen filtered to standing orders.
    internal suspend fun openStandingOrders() {
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureUnavailable(
                navigationDelegate,
                FeatureEnum.ScheduledTransactions,
                true,
                false,
                false,
                false,
            )
        ) {
            val c24Account = bankAccountRepository.getAccountStateById(bankAccountRepository.selectedAccountId)
            navigationDelegate.navigateToPlannedTransactions(
                c24Account,
                PlannedTransactionEnum.STANDING_ORDER,
            )
        }
    }

    // Because when is used as an expression over the enum, adding an AccountOverviewAction
    // constant fails compilation until it gets a tracking string here.
    internal fun trackClick(action: AccountOverviewAction) {
        val data = uiState
        val trackingEvent = when (action) {
            AccountOverviewAction.AccountPlanComparison -> "accountPlanComparison"
            AccountOverviewAction.ScheduledTransactions -> "scheduledTransactions"
            AccountOverviewAction.Cash -> "showCash"
            AccountOverviewAction.CashDeposit -> "listC24AccountCashIncomingPayment"
            // Only a hasExemptionOrder of true is tracked as an edit. False or null counts as a
            // create.
            AccountOverviewAction.ExemptionOrder -> if (data.hasExemptionOrder == true) "editExemptionOrder" else "createExemptionOrder"
            AccountOverviewAction.TransactionTemplate -> "accessTemplates"
            AccountOverviewAction.AccountNameChange -> "editName"
            AccountOverviewAction.Arag -> "arag"
            // "documentCenter" is sent only when isFeatureVisible and isFeatureBlocked both return
            // false for DocumentCenter; any other combination sends "accountStatements".
            AccountOverviewAction.AccountStatements -> {
                val config = get<AppConfigRepository>()
                if (!config.isFeatureVisible(FeatureEnum.DocumentCenter) &&
                    !config.isFeatureBlocked(FeatureEnum.DocumentCenter)
                ) {
                    "documentCenter"
                } else {
                    "accountStatements"
                }
            }
            AccountOverviewAction.AccountChangeService -> "accountChangeService"
            AccountOverviewAction.MoneyTransferLimit -> "dailyTransferLimit"
            AccountOverviewAction.DirectPayment -> "directPayment"
            AccountOverviewAction.GoldClub -> "goldClub"
            // Viewing participants and adding participants report the same event name, so the two
            // clicks cannot be told apart in tracking.
            AccountOverviewAction.Participants,
            AccountOverviewAction.AddParticipants,
            -> "participants"
            AccountOverviewAction.Cashback -> "cashback"
            AccountOverviewAction.BalanceAlarm -> "balanceAlarm"
            AccountOverviewAction.Overdraft -> "accountOverdraft"
        }

        // With no bank account entity, the event goes to "c24AccountEdit". The other screen name
        // is used only when an entity exists and isSharedAccountUser returns true for it.
        val bankAccount = data.bankAccountEntity
        trackMatomoEvent(
            tracker,
            if (bankAccount != null && AccountScreenUtils.isSharedAccountUser(bankAccount)) "c24AccountEditSharedWithMe" else "c24AccountEdit",
            "click",
            trackingEvent,
        )
    }

    // Safe Args fromBundle throws if a required argument is missing from the bundle, so a bad
    // bundle fails here, before any state is set.
    override fun onCreate(arguments: Bundle) {

        val args = AccountOverviewFragmentArgs.fromBundle(arguments)
        parsedArguments = args

        val config = get<AppConfigRepository>()

        // True only when isFeatureVisible and isFeatureBlocked both return false for DiscreetMode
        // and the local overlay setting is on; it is computed once per onCreate.
        uiState.discreetModeEnabled = !config.isFeatureVisible(FeatureEnum.DiscreetMode) &&
            !config.isFeatureBlocked(FeatureEnum.DiscreetMode) &&
            localSettingsRepository.isOverlayEnabled()

        // Runs in viewModelScope, so the observation started for args.accountNumber ends when the
        // view model is cleared.
        viewModelScope.launch {
            ObserveAccountOverviewAction(
                this@AccountOverviewViewModel,
                args.accountNumber,
            )()
        }
    }

    // Changes only the selected option in an existing sheet state; when the flow holds null this
    // does nothing.
    override fun onItemSelected(selected: Int) {
        uiStateFlow.update {
            it?.copy(
                selectedOption = selected,
            )
        }
    }

    // Skips tracking while trackingScreen is still "undefined". Because screenTracked is set
    // before the super call, a later call cannot send the event twice.
    override fun trackScreen(leadData: LeadTrackingData?) {
        if (trackingScreen != "undefined" && !screenTracked) {
            screenTracked = true
            super.trackScreen(leadData)
        }
    }

    // Picks option 1 only when the contract's isMarried is true. A false value, a missing contract
    // or a missing entity all give option 2, and a null sheet state stays null.
    override fun onReload() {
        uiStateFlow.update {
            if (uiState.bankAccountEntity?.contract?.isMarried == true) {
                it?.copy(selectedOption = 1)
            } else {
                it?.copy(selectedOption = 2)
            }
        }
    }

    // Declared empty.
    companion object
}
