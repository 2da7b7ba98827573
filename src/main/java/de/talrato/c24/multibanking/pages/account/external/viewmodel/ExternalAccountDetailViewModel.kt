/*
 * Drives the detail page of an external bank account. onCreate reads the account number from the
 * fragment arguments and emits it into a replaying shared flow. The paged transaction list, the
 * account with its bank connection's multibanking state, and the plain transaction list are each
 * derived from that flow with flatMapLatest. Every derived stream folds its results into one
 * MutableStateFlow of ExternalAccountDetailScreenUiState that the screen observes. The screen
 * callbacks mark the shown transactions as seen, start an update for the account's bank
 * connection, show dialogs or navigate; most of them read uiState.value, so until the account
 * stream has emitted a BankAccount, accountEntity is null and they do nothing or pass null on.
 */
package de.talrato.c24.multibanking.pages.account.external.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActions
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.search.SearchAccountType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.usecases.accounts.AccountDetailStore
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.accounts.TransactionsUseCase
import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.TransactionDependencies
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.usecase.multibanking.DisableLogoutTimeForMultibankingProcessUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionMultiBankingStateUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.StartUpdateProcessForSingleBankConnectionUseCase
import de.talrato.c24.multibanking.pages.account.MultibankingAccountDetailUtils
import de.talrato.c24.multibanking.pages.account.external.ExternalAccountDetailFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import de.talrato.c24.account.pages.account.detail.viewmodel.toTransactionWithCategory
import de.talrato.c24.base.usecases.transaction.refreshTransactionsJob
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Implements the screen callbacks and keeps every piece of page state in mutableUiState, so
 * collectors and callbacks talk to each other only through copies of that one state object.
 */
class ExternalAccountDetailViewModel(
    app: Application,
    onMultibankingProcessFinishedUseCase: MultiStepProcessFinishedUseCase,

    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val navigationDelegate: AppNavigator,
    private val getAccountAsFlowUseCase: AccountFlowUseCase,
    private val buildProvider: ProductInfo,
    private val startUpdateProcessUseCase: StartUpdateProcessForSingleBankConnectionUseCase,
    private val getPaginationForAccountDetailTransactionsUseCase: ObserveAccountTransactionsUseCase,
    private val textProvider: PluralStringResources,
    private val disableLogoutTimeForMultibankingProcessUseCase: DisableLogoutTimeForMultibankingProcessUseCase,
    private val getBankConnectionMultiBankingStateUseCase: GetBankConnectionMultiBankingStateUseCase,
    private val transactionNavigationHelper: TransactionDetailNavigator,
    private val getAccountTransactionsFlowUseCase: TransactionsUseCase,
    private val saveSeenTransactionsUseCase: TransactionSaver,
    private val clearAllTransactionsUseCase: TransactionDependencies,
    private val requestAllTransactionsUseCase: RequestAllTransactionsUseCase,
    private val requestAccountDataUseCase: AccountDetailStore,
    private val requestExternalBankingAccountUseCase: AccountsRefresher,
) : BasePageViewModel(app), ExternalAccountDetailScreenCallback {

    /**
     * Overrides the base view model's screen name; the tracking calls below receive this view
     * model.
     */
    override var trackingScreen: String = "multibankingDetailView"

    /**
     * Only this view model writes the state; the screen gets the read-only uiState view of it.
     */
    private val mutableUiState = MutableStateFlow(ExternalAccountDetailScreenUiState())
    val uiState: StateFlow<ExternalAccountDetailScreenUiState> = mutableUiState.asStateFlow()


    /**
     * replay = 1 lets collectors that subscribe later, such as the screen collecting
     * transactionFlow, still receive the account number that onCreate emitted. Each new number
     * makes every flatMapLatest below drop the streams of the previous account.
     */
    private val mutableAccountNumber: MutableSharedFlow<String> = MutableSharedFlow(replay = 1)
    /**
     * Holds the collection of the current bank connection's multibanking state so the next account
     * emission can cancel it.
     */
    private var multiBankingStateJob: Job? = null
    /**
     * Builds a fresh transaction pager for each account number from its non-pending transactions.
     * cachedIn keeps loaded pages in viewModelScope, so a collector that resubscribes gets them
     * back without reloading.
     */
    val transactionFlow: Flow<PagingData<PagingItem>> = mutableAccountNumber.flatMapLatest { accountNumber ->
        val paginatedTransactions = getPaginationForAccountDetailTransactionsUseCase
            .observeTransactionsForAccount(accountNumber = accountNumber, pending = false)

        // The category-change flags are read once per account number, so later config changes do
        // not reach an existing pager.
        val appConfig = get<AppConfigRepository>()
        // A feature counts as enabled here only when the config reports it as neither visible nor
        // blocked; the same pattern gates the other features in this class.
        val categoryChangeTransactionsFc = !appConfig.isFeatureVisible(FeatureEnum.CategoryChangeTransactions) &&
            !appConfig.isFeatureBlocked(FeatureEnum.CategoryChangeTransactions)
        val categoryChangeAuthHoldFc = !appConfig.isFeatureVisible(FeatureEnum.CategoryChangeAuthHold) &&
            !appConfig.isFeatureBlocked(FeatureEnum.CategoryChangeAuthHold)

        AccountScreenUtils.createTransactionPager(
            accountTransactions = paginatedTransactions,
            textProvider = textProvider,
            app = app,
            categoryChangeTransactionsEnabled = categoryChangeTransactionsFc,
            categoryChangeAuthHoldEnabled = categoryChangeAuthHoldFc
        )
    }.cachedIn(viewModelScope)

    init {
        // Reacts each time a multibanking process finishes. Events that arrive before an account
        // is loaded are ignored, because the account number comes from the loaded account.
        onMultibankingProcessFinishedUseCase.multiStepProcessFinishedRepository.onProcessFinishedFlow.onEach {
            val accountNumber = uiState.value.accountEntity?.accountNumber ?: return@onEach
            // Runs in the application scope, so the account refresh continues even if this view
            // model is cleared.
            NavigationUtils2.launchInApplicationScope {
                requestExternalBankingAccountUseCase.refresh()
            }
            // The loading flag is raised before the transaction and account reloads and cleared
            // after them, inside the same onEach.
            mutableUiState.update { it.copy(showTransactionListLoading = true) }
            refreshTransactionsJob(clearAllTransactionsUseCase)
            requestAllTransactionsUseCase.requestAllTransactions()
            // forceRefresh is false here.
            requestAccountDataUseCase.loadAccountDetail(accountId = accountNumber, forceRefresh = false)
            mutableUiState.update { it.copy(showTransactionListLoading = false) }
        }.launchIn(viewModelScope)

        // Observes the account for the current number. Emissions that are not a BankAccount leave
        // the state unchanged and also start no multibanking-state collection.
        mutableAccountNumber
            .flatMapLatest { bankAccount ->
                getAccountAsFlowUseCase.observeAccount(bankAccount)
            }
            .onEach { accountEntity ->
                (accountEntity as? BankAccount)?.let { bankAccount ->
                    mutableUiState.update { uiState ->
                        uiState.copy(
                            toolbarTitle = bankAccount.name,
                            accountEntity = bankAccount
                        )
                    }

                    // Each account emission replaces the collection of its bank connection's
                    // multibanking state. That collection is tied to viewModelScope.
                    multiBankingStateJob?.cancel()
                    // Every multibanking-state emission recomputes the info text, the quick
                    // actions and the update label from the state it carries and from this
                    // captured bankAccount.
                    multiBankingStateJob = getBankConnectionMultiBankingStateUseCase.invoke(bankAccount.bankConnectionId)
                        .onEach { multiBankingState ->
                            mutableUiState.update { uiState ->
                                val multiBankingInfoText = MultibankingAccountDetailUtils.getMultiBankingInfoTexts(
                                    multiBankingState = multiBankingState,
                                    includeInfo = uiState.isMultiBankingFCEnabled,
                                    textProvider = textProvider
                                )
                                // The bank-update-label flag is read again on every emission, so a
                                // config change takes effect with the next state.
                                val appConfig = get<AppConfigRepository>()
                                val updateLabelFC = !appConfig.isFeatureVisible(FeatureEnum.BankUpdateLabel) &&
                                    !appConfig.isFeatureBlocked(FeatureEnum.BankUpdateLabel)
                                // The label shows only when the flag is on, the consent is active
                                // and the info text has no detail text. For example, flag on and
                                // consent active but a detail text present gives false.
                                val shouldEnableBankUpdateLabel = updateLabelFC &&
                                    bankAccount.isConsentActive &&
                                    multiBankingInfoText.detailText == null

                                // True only when the flag is on and the account's consent is
                                // active; it is passed below as the outdated quick action.
                                val consentActive = if (updateLabelFC) {
                                   bankAccount.isConsentActive == true && updateLabelFC == true
                                } else {
                                    false
                                }

                                // With the flag on, the answer comes from the consent type, and a
                                // missing consent type counts as false. With the flag off, any
                                // consent action present on the account counts as required.
                                val consentRequired = if (updateLabelFC) {
                                    bankAccount.consentType?.isUpdateRequired ?: false
                                } else {
                                    bankAccount.consentAction != null
                                }
                                // Passed as refresh: whether the running process is valid and
                                // belongs to this account's connection.
                                val isValid = multiBankingState.isProcessValidAndFromThisConnection

                                val quickActionState = AccountDetailQuickActions.forAccount(
                                    account = bankAccount,
                                    refresh = isValid,
                                    outdated = consentActive,
                                    outdatedAndConsentRequired = consentRequired
                                )

                                uiState.copy(
                                    multiBankingInfoText = multiBankingInfoText,
                                    multiBankingState = multiBankingState,
                                    quickActionState = quickActionState,
                                    showUpdateLabel = shouldEnableBankUpdateLabel
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }
            .launchIn(viewModelScope)

        // Keeps a plain list of the account's transactions in the state. markAllTransactionsAsSeen
        // reads its ids from this list, not from the pager.
        mutableAccountNumber.flatMapLatest { accountNumber ->
            getAccountTransactionsFlowUseCase.transactionRepository
                .observeAccountTransactions(accountNumber).map { transactions -> transactions.map { it.toTransactionWithCategory() } }
        }.onEach { txs ->
            mutableUiState.update { uiState ->
                uiState.copy(
                    transactions = txs
                )
            }
        }.launchIn(viewModelScope)

        // Mirrors the discreet-mode setting into the state for the whole life of the view model.
        getDiscreetModeEnabledUseCase.localSettingsRepository
            .observeDiscreetMode()
            .onEach { isDiscreetModeEnabled ->
                mutableUiState.update { uiState ->
                    uiState.copy(
                        isDiscreetModeEnabled = isDiscreetModeEnabled
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Marks the shown transactions as seen first; that save runs in the application scope, so the
     * update check does not wait for it.
     */
    override fun onRefreshTriggered() {
        viewModelScope.launch {
            markAllTransactionsAsSeen()
            checkForBankConnectionUpdate(isPullToRefresh = true)
        }
    }

    /**
     * Chooses one of three outcomes. With the feature off, nothing happens. If another bank
     * connection is already updating, the event is tracked and an alert dialog is shown. If no
     * valid process of this connection exists, an update is started. A valid process of this
     * connection that is already running also leads to nothing.
     */
    private fun checkForBankConnectionUpdate(
        isPullToRefresh: Boolean
    ) {
        if (!uiState.value.isMultiBankingFCEnabled) return
        if (uiState.value.multiBankingState.isAnotherBankConnectionCurrentlyUpdating) {
            trackAnotherUpdateProcessIsAlreadyRunning(
                pageViewModel = this,
                isPullToRefresh = isPullToRefresh
            )
            setDialogData(
                DialogData(
                    title = textProvider.getString(R.string.multibanking_consent_update_alert),
                    message = textProvider.getString(R.string.multibanking_consent_update_alert_message),
                    positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                )
            )
        } else if (!uiState.value.multiBankingState.isProcessValidAndFromThisConnection) {
            trackUpdateProcessStarted(this, isPullToRefresh = isPullToRefresh)
            startUpdateSingleBankProcess()
        }
    }

    /**
     * Marks all transactions of the account as seen.
     */
    private fun markAllTransactionsAsSeen() {
        // Runs in the application scope so the save completes after the page is left. It reads the
        // ids when it runs, and an empty list is passed on as it is.
        NavigationUtils2.launchInApplicationScope {
            val transactionIds = uiState.value.transactions.map { it.id }
            saveSeenTransactionsUseCase.saveTransactions(transactionIds)
        }
    }

    override fun onEnterMultiBankingFlowClicked() {
        markAllTransactionsAsSeen()
        // The logout-time use case runs before the navigation to the multi-step screen starts.
        launchSingleJob(viewModelScope) {
            disableLogoutTimeForMultibankingProcessUseCase.invoke()
            navigationDelegate.navigateToMultiStepScreen()
        }
    }

    override fun onSearchClicked() {
        // When no account has loaded yet, the search opens with a null account number.
        launchSingleJob(scope = viewModelScope) {
            trackOnTxSearchClicked(pageViewModel = this@ExternalAccountDetailViewModel)
            markAllTransactionsAsSeen()
            transactionNavigationHelper.openSearchResult(
                uiState.value.accountEntity?.accountNumber,
                SearchAccountType.KM_ACCOUNT
            )
        }
    }

    /**
     * Saves the seen state before leaving the page, just like the other exits.
     */
    override fun onBackPressed() {
        markAllTransactionsAsSeen()
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }

    override fun onConsentInfoClicked() {
        trackOnConsentInfoClicked(this)
    }

    /**
     * Must run before the account-based streams produce anything, because it supplies their only
     * account number. The multibanking flag it stores decides whether update checks run and
     * whether info texts include their info part.
     */
    override fun onCreate(arguments: Bundle) {
        val externalAccountDetailFragmentArgs = ExternalAccountDetailFragmentArgs.fromBundle(arguments)
        mutableUiState.update { uiState ->
            val appConfig = get<AppConfigRepository>()
            // Both the bank-update feature and the multibanking feature must pass the
            // neither-visible-nor-blocked test.
            val isMultiBankingFCEnabled =
                !appConfig.isFeatureVisible(FeatureEnum.MultiBankingBankUpdate) &&
                    !appConfig.isFeatureBlocked(FeatureEnum.MultiBankingBankUpdate) &&
                    !appConfig.isFeatureVisible(FeatureEnum.MultiBanking) &&
                    !appConfig.isFeatureBlocked(FeatureEnum.MultiBanking)

            uiState.copy(
                isMultiBankingFCEnabled = isMultiBankingFCEnabled,
            )
        }

        // emit is a suspend function, so it is called from a coroutine in viewModelScope.
        viewModelScope.launch {
            mutableAccountNumber.emit(externalAccountDetailFragmentArgs.accountNumber)
        }
    }

    override fun onIbanCopyClicked(iban: String) {
        trackOnIBANCopyClicked(this)
        // The IBAN is copied as private data, with a priority taken from the product info.
        AccountScreenUtils.copyTextToClipboard(
            context = getApp(),
            label = getApp().getString(R.string.external_account_detail_page_account_holder_iban),
            value = iban,
            isPrivateData = true,
            priority = buildProvider.getPriority()
        )
    }

    /**
     * Opens the category screen for the tapped transaction after the seen state has been queued.
     */
    override fun onTransactionClicked(transaction: TransactionWithCategory) {
        launchSingleJob(viewModelScope) {
            markAllTransactionsAsSeen()
            transactionNavigationHelper.openTransactionCategory(transaction, getApp().resources)
        }
    }

    /**
     * Tracks the highlighted-category tap, then opens the transaction itself.
     */
    override fun onTransactionCategoryLinkClicked(transaction: TransactionWithCategory) {
        launchSingleJob(viewModelScope) {
            trackOnHighlightedCategoryClicked(this@ExternalAccountDetailViewModel)
            markAllTransactionsAsSeen()
            transactionNavigationHelper.openTransaction(transaction)
        }
    }

    /**
     * Both outdated actions lead to the same update check, tagged as not from pull-to-refresh.
     * Settings opens the edit page, and any other action is only logged.
     */
    override fun onActionClicked(type: AccountDetailAction) {
        when (type) {
            AccountDetailAction.OutdatedAndConsentRequired, AccountDetailAction.Outdated -> {
                checkForBankConnectionUpdate(isPullToRefresh = false)
            }
            AccountDetailAction.Settings -> {
                // navigate to Settings
                navigateToSettingsPage()
            }
            else -> {
                AccountScreenUtils.logInfo(this, "[ExternalAccountDetailViewModel] onActionClicked invalid type $type")
            }
        }
    }

    private fun navigateToSettingsPage() {
        trackOnSettingsQuickActionClicked(this)
        // The edit screen opens only when this feature check returns false. Even then, nothing
        // opens while no account is loaded.
        if (
            !GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                appNavigator = navigationDelegate,
                feature = FeatureEnum.MultibankingEditExternal,
                isToPushToStack = true,
            )
        ) {
            uiState.value.accountEntity?.let {
                navigationDelegate.navigateToBankAccountEditScreen(it)
            }
        }
    }

    override fun onInfoIconClicked(type: AccountDetailAction) {
        trackOnPendingInfoClicked(this)
        // The dialog message is the info text and its sub text joined by a blank line.
        launchSingleJob(viewModelScope) {
            val message = textProvider.getString(R.string.multibanking_consent_single_bank_info_text) + "\n\n" +
                textProvider.getString(R.string.multibanking_consent_single_bank_info_sub_text)
            setDialogData(
                DialogData(
                    title = textProvider.getString(R.string.multibanking_consent_update_necessary),
                    message = message,
                    positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                )
            )
        }
    }

    /**
     * Shows a dialog by putting its data into the state; dismissDialog clears it back to null.
     */
    private fun setDialogData(dialogData: DialogData) {
        mutableUiState.update { uiState ->
            uiState.copy(
                dialogData = dialogData
            )
        }
    }

    /**
     * Starts the update process for the bank connection of the shown account
     */
    private fun startUpdateSingleBankProcess() {
        // Reads the bank connection id from the current state inside the application-scope
        // coroutine. With no account or no connection id, no update starts and a fatal-level crash
        // report is logged.
        NavigationUtils2.launchInApplicationScope {
            val hasBankConnectionId = uiState.value.accountEntity?.bankConnectionId?.let { bankConnectionId ->
                startUpdateProcessUseCase.invoke(bankConnectionId)
                true
            } ?: false
            if (!hasBankConnectionId) {
                AccountScreenUtils.logToCrashReporting(
                    tag = this@ExternalAccountDetailViewModel,
                    message = "[ExternalAccountDetailViewModel] " +
                        "startUpdateSingleBankProcess but bankConnectionId is null",
                    crashReportLevel = CrashReportLevel.FATAL
                )
            }
        }
    }

    /**
     * Called by the screen once the dialog is closed, so the same dialog is not shown again from
     * the state.
     */
    override fun dismissDialog() {
        mutableUiState.update { uiState ->
            uiState.copy(
                dialogData = null
            )
        }
    }
}
