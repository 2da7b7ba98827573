/*
 * Drives the detail screen of one bank account by keeping a single
 * FinhubAccountDetailScreenUiState in a StateFlow, which several collected flows and the
 * FinhubAccountDetailScreenCallback handlers rewrite. onCreate must run first: it stores the
 * account number and the multibanking flag in the state, then emits the number into
 * mutableAccountNumber. That emission starts the account, transaction-list and paging flows
 * through flatMapLatest. Each account emission rebuilds the header fields and restarts the
 * collectors for the connection's multibanking state and, for call-money investment accounts, for
 * one-click content and the payout tile. Pull-to-refresh starts a single-connection update, and
 * the process-finished flow later reloads data and clears the loading flag; other actions navigate
 * or put DialogData into the state, which dismissDialog clears.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.transaction.pager.PagingItem
import de.talrato.c24.account.pages.account.detail.viewmodel.invoke
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.AccountInvestmentData
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.account.InvestmentStatus
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActions
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.data.accountEdit.FinhubInterstitialType
import de.talrato.c24.base.data.content.oneClick.OneClickContentEntity
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.search.SearchAccountType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountDetailStore
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.accounts.TransactionsUseCase
import de.talrato.c24.base.usecases.oneClick.OneClickContentUseCase
import de.talrato.c24.base.usecases.oneClick.LoadOneClickContentUseCase
import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.multibanking.base.usecase.accountDetail.GetIsOneClickPayoutPromotionFeatureActiveUseCase
import de.talrato.c24.multibanking.base.usecase.accountDetail.GetIsOneClickPayoutPromotionTileDismissedFlowUseCase
import de.talrato.c24.multibanking.base.usecase.accountDetail.SetOneClickPayoutPromotionTileDismissedUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.BankConnectionMultiBankingState
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionMultiBankingStateUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.StartUpdateProcessForSingleBankConnectionUseCase
import de.talrato.c24.multibanking.pages.account.external.viewmodel.MultiBankingInfoText
import de.talrato.c24.multibanking.pages.account.finhub.FinhubAccountDetailFragmentArgs
import de.talrato.c24.multibanking.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class FinhubAccountDetailViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    internal val getAccountAsFlowUseCase: AccountFlowUseCase,
    private val getPaginationForAccountDetailTransactionsUseCase: ObserveAccountTransactionsUseCase,
    val textProvider: PluralStringResources,
    private val getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val getAccountTransactionsFlowUseCase: TransactionsUseCase,
    private val transactionNavigationHelper: TransactionDetailNavigator,
    private val requestContentForOneClickAccountTypeUseCase: LoadOneClickContentUseCase,
    private val getOneClickContentUseCase: OneClickContentUseCase,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val saveSeenTransactionsUseCase: TransactionSaver,
    private val startUpdateProcessUseCase: StartUpdateProcessForSingleBankConnectionUseCase,
    private val getBankConnectionMultiBankingStateUseCase: GetBankConnectionMultiBankingStateUseCase,
    private val onMultibankingProcessFinishedUseCase: MultiStepProcessFinishedUseCase,
    private val requestAllTransactionsUseCase: RequestAllTransactionsUseCase,
    private val requestAccountDataUseCase: AccountDetailStore,
    private val getIsOneClickPayoutPromotionTileDismissedFlowUseCase: GetIsOneClickPayoutPromotionTileDismissedFlowUseCase,
    private val setOneClickPayoutPromotionTileDismissedUseCase: SetOneClickPayoutPromotionTileDismissedUseCase,
    private val getIsOneClickPayoutPromotionFeatureActiveUseCase: GetIsOneClickPayoutPromotionFeatureActiveUseCase
) : BasePageViewModel(app), FinhubAccountDetailScreenCallback {

    override var trackingScreen = "multibankingDetailView"
    // Carries the account number from onCreate into every account-bound flow. With replay = 1,
    // collectors started in init and the paging flow get the last number whenever they subscribe.
    // A new number makes each flatMapLatest drop the flows built for the previous one.
    private val mutableAccountNumber = MutableSharedFlow<String>(replay = 1)
    // Single source of screen state. Every writer goes through update, so the collectors running
    // in parallel change only their own fields and do not overwrite each other's.
    internal val mutableUiState = MutableStateFlow(FinhubAccountDetailScreenUiState())
    val uiState = mutableUiState.asStateFlow()
    // Handles of the collectors started per account emission. Each is cancelled before it is
    // replaced, so a repeated or changed account never leaves a second collector writing into the
    // state.
    private var multiBankingStateJob: Job? = null
    private var oneClickContentJob: Job? = null
    private var payoutPromotionTileJob: Job? = null

    // Paged transaction rows for the current account. flatMapLatest swaps in a new pager when the
    // number changes, and cachedIn keeps the loaded pages in viewModelScope so a screen that
    // collects again gets them without a reload.
    val transactionFlow = mutableAccountNumber
        .flatMapLatest { accountNumber -> accountTransactionPagingFlow(app, accountNumber) }
        .cachedIn(viewModelScope)

    init {
        // Main account pipeline: each emission of the observed account recomputes the derived
        // header fields and restarts the per-connection and one-click collectors for that account.
        mutableAccountNumber
            .flatMapLatest(::accountDetailFlow)
            .onEach { account ->
                if (account !is BankAccount) {
                    return@onEach
                }

                mutableUiState.update {
                    // A missing consentType counts as no update required, so terminationAvailable
                    // is then false.
                    val terminationAvailable = account.consentType?.isUpdateRequired == true
                    val quickActions = AccountDetailQuickActions.forAccount(account, false, false, terminationAvailable)
                    // The pending-withdrawal text is produced only for call-money easy-invest
                    // accounts; without investmentData, or for other accounts, it becomes null.
                    val reservedPayoutText =
                        account.investmentData?.takeIf { investmentAccount -> investmentAccount.isCallMoneyEasyInvest }?.let(::getReservedPayoutText)
                    it.copy(
                        accountEntity = account,
                        quickActionsState = quickActions,
                        reservedPayoutText = reservedPayoutText,
                        showAmountInfoIcon = account.investmentData?.isCallMoneyEasyInvest == true,
                        accountClosureDate = account.investmentData?.formattedClosureRequestedDate
                    )
                }

                // The bank connection id can differ between emissions, so the old subscription is
                // dropped before one for the current connection starts.
                multiBankingStateJob?.cancel()
                multiBankingStateJob = getBankConnectionMultiBankingStateUseCase(account.bankConnectionId)
                    .onEach { multiBankingState ->
                        mutableUiState.update { state ->
                            state.copy(
                                multiBankingState = multiBankingState,
                                multiBankingInfoText = getMultiBankingInfoTexts(multiBankingState)
                            )
                        }
                    }
                    .launchIn(viewModelScope)

                // Runs on every account emission, so the one-click state follows changes to the
                // account type, investment status and available amount.
                handleOneClickAccount(account)
            }
            .launchIn(viewModelScope)

        // After a multi-step process ends, this refreshes all transactions and this account's
        // detail, then switches off the loading flag that pull-to-refresh and
        // startUpdateSingleBankProcess switched on.
        onMultibankingProcessFinishedUseCase.repository.getOnProcessFinishedFlow()
            .onEach {
                requestAllTransactionsUseCase.requestAllTransactions()

                // Until onCreate has stored a number there is no account to reload, and the
                // loading flag is left unchanged.
                val accountNumber = uiState.value.accountNumber ?: return@onEach

                requestAccountDataUseCase.loadAccountDetail(accountNumber, false)

                mutableUiState.update { state -> state.copy(showTransactionListLoading = false) }
            }
            .launchIn(viewModelScope)

        // Plain, non-paged transaction list kept in state; markAllTransactionsAsSeen takes its ids
        // from here, not from the paging flow.
        mutableAccountNumber
            .flatMapLatest(::accountTransactionsFlow)
            .onEach { transactions -> mutableUiState.update { state -> state.copy(transactions = transactions) } }
            .launchIn(viewModelScope)

        getDiscreetModeEnabledUseCase.isDiscreetModeEnabled()
            .onEach { discreetModeEnabled -> mutableUiState.update { state -> state.copy(isDiscreetModeEnabled = discreetModeEnabled) } }
            .launchIn(viewModelScope)
    }

    override fun onCreate(arguments: Bundle) {
        // The fragment arguments supply the number that every flow in this class is keyed on.
        val accountId: String = FinhubAccountDetailFragmentArgs.fromBundle(arguments).accountNumber
        // Multibanking counts as enabled only when both MultiBankingBankUpdate and MultiBanking
        // are neither in maintenance nor disabled. For example, MultiBanking in maintenance alone
        // gives false, which stops pull-to-refresh updates and selects the maintenance info text.
        mutableUiState.update { state ->
            val isMultiBankingEnabled = get<AppConfigRepository>().let { appConfig ->
                !appConfig.isFeatureInMaintenance(FeatureEnum.MultiBankingBankUpdate) &&
                    !appConfig.isFeatureDisabled(FeatureEnum.MultiBankingBankUpdate)
            } && get<AppConfigRepository>().let { appConfig ->
                !appConfig.isFeatureInMaintenance(FeatureEnum.MultiBanking) &&
                    !appConfig.isFeatureDisabled(FeatureEnum.MultiBanking)
            }
            // The state is updated before the emit below, so collectors started by the number
            // already see accountNumber and isMultiBankingEnabled.
            state.copy(
                accountNumber = accountId,
                isMultiBankingEnabled = isMultiBankingEnabled,
            )
        }
        // emit is a suspend call, hence the coroutine; with replay = 1 the value is kept for later
        // subscribers even if nothing collects yet.
        viewModelScope.launch {
            mutableAccountNumber.emit(accountId)
        }
    }

    // Drops any emission that is not a BankAccount, so the init pipeline receives only bank
    // accounts.
    private fun accountDetailFlow(accountNumber: String): Flow<BankAccount> =
        getAccountAsFlowUseCase.observeAccount(accountNumber).filterIsInstance<BankAccount>()

    // Uses the same KM_ACCOUNT search type that onSearchClicked passes to the search screen.
    private fun accountTransactionsFlow(accountNumber: String) = getAccountTransactionsFlowUseCase(accountNumber, SearchAccountType.KM_ACCOUNT)

    // Builds a pager over the account's non-pending transactions. Each category-change flag passed
    // to it is derived from two AppConfigRepository checks on its own feature.
    private fun accountTransactionPagingFlow(context: Application, accountNumber: String): Flow<PagingData<PagingItem>> {
        // The same rows as on the external account detail: transaction items with date headers.
        val appConfig = get<AppConfigRepository>()
        return AccountScreenUtils.createTransactionPager(
            accountTransactions = getPaginationForAccountDetailTransactionsUseCase
                .observeTransactionsForAccount(accountNumber = accountNumber, pending = false),
            textProvider = textProvider,
            app = context,
            categoryChangeTransactionsEnabled = !appConfig.isFeatureVisible(FeatureEnum.CategoryChangeTransactions) &&
                !appConfig.isFeatureBlocked(FeatureEnum.CategoryChangeTransactions),
            categoryChangeAuthHoldEnabled = !appConfig.isFeatureVisible(FeatureEnum.CategoryChangeAuthHold) &&
                !appConfig.isFeatureBlocked(FeatureEnum.CategoryChangeAuthHold),
        )
    }

    // Every quick action first marks the listed transactions as seen. Actions other than PayIn,
    // PayOut and Settings are only logged.
    override fun onQuickActionClicked(type: AccountDetailAction) {
        markAllTransactionsAsSeen()
        when (type) {
            AccountDetailAction.PayIn -> onReceiveMoneyClicked()
            AccountDetailAction.PayOut -> onSendMoneyClicked()
            AccountDetailAction.Settings -> onManageButtonClicked()
            else -> logInfo("[FinhubAccountDetailViewModel] illegal quick action type was given")
        }
    }

    // Opens help only when loaded one-click content carries a help center id; otherwise the tap
    // only marks transactions as seen.
    override fun onMoreInformationIconClicked() {
        markAllTransactionsAsSeen()
        uiState.value.oneClickContent?.helpCenterId?.let { helpCenterId ->
            helpCenterNavigationHelper.showContactBottomSheet(helpCenterId)
        }
    }

    override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) {
        markAllTransactionsAsSeen()
        trackOnTransactionCategoryClicked()
        transactionNavigationHelper.openTransaction(transaction)
    }

    override fun onTransactionClicked(transaction: TransactionWithCategory) {
        markAllTransactionsAsSeen()
        trackTransactionClicked()
        launchSingleJob(viewModelScope) {
            transactionNavigationHelper.openTransactionCategory(transaction, getApp().resources)
        }
    }

    // Sets the loading flag before the update check; the process-finished flow in init is what
    // clears it again.
    override fun onPullToRefresh() {
        mutableUiState.update {
            it.copy(showTransactionListLoading = true)
        }
        markAllTransactionsAsSeen()

        checkForBankConnectionUpdate()
    }

    // Decides what a pull-to-refresh does. With multibanking off, nothing happens. If another
    // connection is updating, an alert dialog is shown. If a valid process for this connection is
    // already running, nothing happens. Otherwise the start is tracked and a new single-connection
    // update begins.
    private fun checkForBankConnectionUpdate() {
        if (!uiState.value.isMultiBankingEnabled) {
            return
        }

        if (uiState.value.multiBankingState.isAnotherBankConnectionCurrentlyUpdating) {
            trackAnotherUpdateProcessIsAlreadyRunning()
            setDialogData(
                DialogData(
                    title = textProvider.getString(R.string.multibanking_consent_update_alert),
                    message = textProvider.getString(R.string.multibanking_consent_update_alert_message),
                    positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                )
            )
        } else {
            // An update already running for this connection is not started a second time.
            if (uiState.value.multiBankingState.isProcessValidAndFromThisConnection) {
                return
            }

            trackUpdateProcessStarted()
            startUpdateSingleBankProcess()
        }
    }

    // Branch order matters. The process text needs both a valid process of this connection and
    // multibanking enabled. With multibanking off, the maintenance text wins over any process
    // state. Otherwise the info text is empty. For example, a valid process while the feature is
    // in maintenance still gets the maintenance text.
    internal fun getMultiBankingInfoTexts(state: BankConnectionMultiBankingState) = when {
        state.isProcessValidAndFromThisConnection && uiState.value.isMultiBankingEnabled -> MultiBankingInfoText(
            textProvider.getString(R.string.account_consent_finhub_info_title),
            textProvider.getString(R.string.account_consent_finhub_info_text)
        )

        !uiState.value.isMultiBankingEnabled -> MultiBankingInfoText(
            detailText = textProvider.getString(R.string.account_consent_maintenance_info)
        )

        else -> MultiBankingInfoText()
    }

    // The termination hint appears only for an emptied account: availableAmount must be exactly
    // 0.0, and the info-box feature must be neither in maintenance nor disabled. For example,
    // "0.00" gives the text with the content's bullet message inserted, while "12.50", or an
    // amount that did not parse (null), gives null.
    private fun getAccountTerminationInfoTileText(availableAmount: Double?, oneClickContent: OneClickContentEntity?): String? {
        val appConfig = get<AppConfigRepository>()
        val terminationInfoInactive = appConfig.isFeatureInMaintenance(FeatureEnum.OneClickPaymentFlowInfoBoxCancellation) ||
            appConfig.isFeatureDisabled(FeatureEnum.OneClickPaymentFlowInfoBoxCancellation)

        return if (!terminationInfoInactive && availableAmount == 0.0) {
            textProvider.getFormattedString(
                de.c24.bankapp.R.string.account_detail_finhub_terminate_info_text,
                oneClickContent?.accountDetailBulletMessage
            )
        } else {
            null
        }
    }

    // A text is built when requestedPayouts is present and does not parse to 0.0. "25.00" yields
    // the pending-withdrawals label, a space and the formatted amount, while "0" or "0.00" yields
    // null. A non-numeric string parses to null, which is not 0.0, so it still gets a text and
    // goes to formatAmountOrFallback.
    private fun getReservedPayoutText(investmentData: AccountInvestmentData): String? {
        return if (investmentData.requestedPayouts?.toDoubleOrNull() != 0.0 && investmentData.requestedPayouts != null) {
            textProvider.getString(R.string.external_account_pending_withdrawals) +
                " " + formatAmountOrFallback(getApp(), investmentData.requestedPayouts, false)
        } else {
            null
        }
    }

    // Only accounts of type Check24InvestmentAccount that are call-money easy-invest get one-click
    // content and the payout tile. Both jobs are cancelled first, so for any other account they
    // stop, and the values they last wrote stay in state.
    private fun handleOneClickAccount(account: BankAccount) {
        val isCheck24InvestmentAccount =
            account.bankAccountType == BankAccountType.Check24InvestmentAccount && account.investmentData?.isCallMoneyEasyInvest == true

        oneClickContentJob?.cancel()
        payoutPromotionTileJob?.cancel()

        if (isCheck24InvestmentAccount) {
            // The load request runs in its own coroutine. The content flow collected below does
            // not wait for it and updates the state whenever that flow emits, which may be null.
            viewModelScope.launch {
                requestContentForOneClickAccountTypeUseCase.loadOneClickContent()
            }
            oneClickContentJob = getOneClickContentUseCase()
                .onEach { contentEntity ->
                    mutableUiState.update {
                        // The termination tile text is recomputed for each content emission, using
                        // the available amount of the account captured for this emission.
                        it.copy(
                            oneClickContent = contentEntity?.toOneClickInformation(),
                            terminationInfoTileText = getAccountTerminationInfoTileText(
                                account.investmentData?.availableAmount?.toDoubleOrNull(),
                                contentEntity
                            )
                        )
                    }
                }
                .launchIn(viewModelScope)

            // Tile visibility is recomputed each time the dismissed-flag flow emits, using the
            // account captured for this emission.
            payoutPromotionTileJob = getIsOneClickPayoutPromotionTileDismissedFlowUseCase()
                .onEach { isOneClickPayoutPromotionTileDismissed ->
                    mutableUiState.update { state ->
                        state.copy(
                            showOneClickPayoutPromotionTile = shouldOneClickPayoutPromotionTileBeShown(
                                account,
                                isOneClickPayoutPromotionTileDismissed
                            )
                        )
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    // True only when the promotion feature is active, the investment state is Active, the
    // available amount is above 0.0 and the tile was not dismissed. A missing or unparseable
    // amount counts as 0.0. For example, Active, "150.00" and not dismissed gives true, but the
    // same account with "0" gives false.
    private suspend fun shouldOneClickPayoutPromotionTileBeShown(account: BankAccount, isOneClickPayoutPromotionTileDismissed: Boolean): Boolean {
        val shouldOneClickPayoutPromotionTileBeShown = if (getIsOneClickPayoutPromotionFeatureActiveUseCase()) {
            val isInvestmentAccountActive = account.investmentData?.state == InvestmentStatus.Active
            isInvestmentAccountActive &&
                (account.investmentData?.availableAmount?.toDoubleOrNull() ?: 0.0) > 0.0 &&
                !isOneClickPayoutPromotionTileDismissed
        } else {
            false
        }

        return shouldOneClickPayoutPromotionTileBeShown
    }

    // Maps one-click content to the screen model; the alert icon flag is true whenever an alert
    // message exists.
    private fun OneClickContentEntity.toOneClickInformation() = OneClickInformation(
        title = accountDetailBulletTitle,
        message = accountDetailBulletMessage,
        alertTitle = accountDetailTransactionAlertTitle,
        alertMessage = accountDetailTransactionAlertMessage,
        showAlertMessageIcon = accountDetailTransactionAlertMessage != null,
        transactionNextPaymentText = accountDetailTransactionListText,
        helpCenterId = accountDetailBulletMessageHelpCenterArticleId,
        oneClickPayoutData = if (oneClickPayoutPromotionTileTitle != null && oneClickPayoutPromotionTileSubtitle != null && oneClickPayoutPromotionTileImage != null) {
            // Payout tile data exists only when image, title and subtitle are all present, and the
            // balance hint below only when both title and body are. The !! assertions rely on
            // those null checks.
            OneClickPayoutData(
                image = oneClickPayoutPromotionTileImage!!,
                title = oneClickPayoutPromotionTileTitle!!,
                subtitle = oneClickPayoutPromotionTileSubtitle!!
            )
        } else {
            null
        },
        oneClickBalanceUpdateHint = if (oneClickBalanceUpdateHintTitle != null && oneClickBalanceUpdateHintBody != null) {
            OneClickBalanceUpdateHintData(
                title = oneClickBalanceUpdateHintTitle!!,
                body = oneClickBalanceUpdateHintBody!!
            )
        } else {
            null
        }
    )

    // Marks the ids of the transactions held in state as seen. The list is read when the coroutine
    // runs. It is started with launchInApplicationScope rather than viewModelScope, which ends
    // together with this view model.
    private fun markAllTransactionsAsSeen() {
        launchInApplicationScope {
            val unseenTransactionIds = uiState.value.transactions.map { it.id }
            saveSeenTransactionsUseCase.saveTransactions(unseenTransactionIds)
        }
    }

    // Sets the loading flag, then reads bankConnectionId when the coroutine runs. If the account
    // has no connection id, only a FATAL crash report is written and no update starts.
    private fun startUpdateSingleBankProcess() {
        mutableUiState.update {
            it.copy(showTransactionListLoading = true)
        }

        launchInApplicationScope {
            val connectionId = uiState.value.accountEntity?.bankConnectionId

            if (connectionId != null) {
                startUpdateProcessUseCase(connectionId)
            } else {
                logToCrashReporting("[ExternalAccountDetailViewModel] startUpdateSingleBankProcess but bankConnectionId is null", CrashReportLevel.FATAL)
            }
        }
    }

    private fun onManageButtonClicked() {
        launchSingleJob(viewModelScope) {
            trackOnManageClicked()
            uiState.value.accountEntity?.let { accountEntity ->
                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        navigationDelegate,
                        FeatureEnum.MultibankingEditExternal,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    navigationDelegate.navigateToBankAccountEditScreen(accountEntity)
                }
            }
        }
    }

    override fun onOneClickTransactionAlertIconClicked() {
        val transactionAlertTitle = uiState.value.oneClickContent?.alertTitle
        val transactionAlertMessage = uiState.value.oneClickContent?.alertMessage

        if (transactionAlertTitle != null && transactionAlertMessage != null) {
            setDialogData(
                DialogData(
                    title = transactionAlertTitle,
                    message = transactionAlertMessage,
                    positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                )
            )
        }
    }

    override fun dismissDialog() {
        mutableUiState.update {
            it.copy(dialogData = null)
        }
    }

    // Native pay-in needs an account number, an account that owns the reference IBAN, a
    // NativePayIn feature that is neither in maintenance nor disabled, and a call-money
    // easy-invest account. Within that case, an account with a closure date gets the cancelled
    // dialog instead of the pay-in screen. Every other case opens the ReceiveMoney interstitial,
    // and without an account number nothing happens, not even tracking.
    private fun onReceiveMoneyClicked() {
        val accountNumber = uiState.value.accountNumber ?: return
        trackOnReceiveMoneyClicked()
        val isNativeCallMoneyEasyIBanAccount = uiState.value.accountEntity?.investmentData?.ownerOfReferenceIban == true &&
            get<AppConfigRepository>().let { appConfig ->
                !appConfig.isFeatureInMaintenance(FeatureEnum.OneClickPaymentFlowNativePayIn) &&
                    !appConfig.isFeatureDisabled(FeatureEnum.OneClickPaymentFlowNativePayIn)
            }
        if (isNativeCallMoneyEasyIBanAccount) {
            if (uiState.value.accountEntity?.investmentData?.isCallMoneyEasyInvest == true) {
                if (uiState.value.accountClosureDate != null) {
                    mutableUiState.update { state ->
                        state.copy(
                            dialogData = DialogData(
                                title = textProvider.getFormattedString(
                                    de.c24.bankapp.R.string.account_cancelled_dialog_title,
                                    uiState.value.accountEntity?.name
                                ),
                                message = textProvider.getFormattedString(
                                    de.c24.bankapp.R.string.account_cancelled_payin_dialog_message,
                                    uiState.value.accountEntity?.name
                                ),
                                positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                            )
                        )
                    }
                } else {
                    navigationDelegate.navigateToFinhubAccountPayIn(accountNumber)
                }
            } else {
                navigateToCheck24InvestmentAccount(FinhubInterstitialType.ReceiveMoney)
            }
        } else {
            navigateToCheck24InvestmentAccount(FinhubInterstitialType.ReceiveMoney)
        }
    }

    private fun onSendMoneyClicked() {
        trackOnSendMoneyClicked()
        navigateToPayout()
    }

    private fun setDialogData(dialog: DialogData) {
        mutableUiState.update {
            it.copy(dialogData = dialog)
        }
    }

    // Payout path shared by the PayOut action and the promotion tile. It follows the same decision
    // tree as pay-in but checks the NativePayOut feature. In the native branch, a missing account
    // number ends the call without any dialog or navigation.
    private fun navigateToPayout() {
        val isNativeCallMoneyEasyIBanAccount = uiState.value.accountEntity?.investmentData?.ownerOfReferenceIban == true &&
            get<AppConfigRepository>().let { appConfig ->
                !appConfig.isFeatureInMaintenance(FeatureEnum.OneClickPaymentFlowNativePayOut) &&
                    !appConfig.isFeatureDisabled(FeatureEnum.OneClickPaymentFlowNativePayOut)
            }
        if (isNativeCallMoneyEasyIBanAccount) {
            if (uiState.value.accountEntity?.investmentData?.isCallMoneyEasyInvest == true) {
                uiState.value.accountNumber?.let { accountNumber ->
                    if (uiState.value.accountClosureDate != null) {
                        mutableUiState.update { state ->
                            state.copy(
                                dialogData = DialogData(
                                    title = textProvider.getFormattedString(
                                        de.c24.bankapp.R.string.account_cancelled_dialog_title,
                                        uiState.value.accountEntity?.name
                                    ),
                                    message = textProvider.getFormattedString(
                                        de.c24.bankapp.R.string.account_cancelled_payout_dialog_message,
                                        uiState.value.accountEntity?.name
                                    ),
                                    positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                                )
                            )
                        }
                    } else {
                        navigationDelegate.navigateToFinhubAccountPayOut(accountNumber)
                    }
                }
            } else {
                navigateToCheck24InvestmentAccount(FinhubInterstitialType.SendMoney)
            }
        } else {
            navigateToCheck24InvestmentAccount(FinhubInterstitialType.SendMoney)
        }
    }

    override fun onSearchClicked() {
        markAllTransactionsAsSeen()
        trackOnSearchClicked()
        // The account number may still be null here if onCreate has not stored it.
        transactionNavigationHelper.openSearchResult(uiState.value.accountNumber, SearchAccountType.KM_ACCOUNT)
    }

    // Without an account number nothing happens. Inside the feature check, accounts that own the
    // reference IBAN go to the termination screen, and all others get the MoreActions
    // interstitial.
    override fun onTerminationInfoClicked() {
        uiState.value.accountNumber?.let { accountNumber ->
            if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    navigationDelegate,
                    FeatureEnum.OneClickPaymentFlowAccountSettingsCancellation,
                    true,
                    false,
                    false,
                    false
                )
            ) {
                if (uiState.value.accountEntity?.investmentData?.ownerOfReferenceIban == true) {
                    navigationDelegate.navigateToFinHubAccountTermination(accountNumber)
                } else {
                    navigateToCheck24InvestmentAccount(FinhubInterstitialType.MoreActions)
                }
            }
        }
    }

    // The interstitial needs investment data, its type and the bank name, and it receives
    // manageUrl as the deep link. If any of these is missing, an info log with the investment data
    // is written instead.
    private fun navigateToCheck24InvestmentAccount(type: FinhubInterstitialType) {
        val investmentData = uiState.value.accountEntity?.investmentData
        val type24Account = uiState.value.accountEntity?.investmentData?.type
        val bankName = uiState.value.accountEntity?.bankName

        if (investmentData != null && type24Account != null && bankName != null) {
            navigationDelegate.navigateToInterstitial(
                type = type,
                bankName = bankName,
                investmentType = type24Account,
                deepLink = investmentData.manageUrl
            )
        } else {
            viewModelScope.launch { logInfo("[BankAccountDetailViewModel] error when navigating to interstitial with InvestmentData ${uiState.value.accountEntity?.investmentData}") }
        }
    }

    // The pending-state dialog inserts the bank name, which is null while no account has been
    // loaded.
    override fun onPendingStateLabelClicked() {
        trackOnBadgeClicked()
        mutableUiState.update { state ->
            state.copy(
                dialogData = DialogData(
                    title = textProvider.getString(R.string.investment_offering_account_pending_info_title),
                    message = textProvider.getFormattedString(
                        R.string.investment_offering_account_pending_info_text,
                        uiState.value.accountEntity?.bankName
                    ),
                    positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                )
            )
        }
    }

    // Marks transactions as seen before leaving the screen.
    override fun onBackPressed() {
        markAllTransactionsAsSeen()
        navigationDelegate.popBackStackTo()
    }

    // Title and body fall back separately, so content holding only a hint title shows that title
    // together with the default body text.
    override fun onClickAmountInfoIcon() {
        mutableUiState.update { state ->
            state.copy(
                dialogData = DialogData(
                    title = uiState.value.oneClickContent?.oneClickBalanceUpdateHint?.title
                        ?: textProvider.getString(de.c24.bankapp.R.string.bank_account_detail_balance_update_dialog_title),
                    message = uiState.value.oneClickContent?.oneClickBalanceUpdateHint?.body
                        ?: textProvider.getString(de.c24.bankapp.R.string.bank_account_detail_balance_update_dialog_message),
                    positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                )
            )
        }
    }

    // Takes the same payout path as the PayOut quick action, but without its tracking call or
    // marking transactions as seen.
    override fun onOneCLickPayoutPromotionTileClicked() {
        navigateToPayout()
    }

    // Only stores the flag. The tile state changes when the dismissed flow collected in
    // handleOneClickAccount emits, and only for accounts that started that collector.
    override fun onOneClickPayoutPromotionTileDismissed() {
        setOneClickPayoutPromotionTileDismissedUseCase(true)
    }
}
