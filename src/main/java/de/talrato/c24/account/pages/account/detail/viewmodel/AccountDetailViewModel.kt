package de.talrato.c24.account.pages.account.detail.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import de.c24.bankapp.R
import de.talrato.c24.account.pages.account.detail.AccountDetailFragmentArgs
import de.talrato.c24.account.pages.account.detail.useCases.RequestDataForAccountDetailUseCase
import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.useCases.GetQrCodeUseCase
import de.talrato.c24.account.pages.pockets.useCase.GetPocketInterestBarDataUseCase
import de.talrato.c24.account.pages.pockets.useCase.RequestPocketInterestBarDataUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIban
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.copyToClipboard
import de.talrato.c24.account.pages.savingsRules.selection.screen.nonFatalException
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.extensions.AbTestingTracker
import de.talrato.c24.base.extensions.RequestException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.usecases.QRCodeHideBalance
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.accounts.GetAccountTransactionsFlowUseCase
import de.talrato.c24.base.usecases.accounts.HasMultipleReceiverAccountUseCase
import de.talrato.c24.base.usecases.accounts.joint.HasUserVirtualCardFlagUseCase
import de.talrato.c24.base.usecases.accounts.joint.RemoveExtraVirtualCardFlagUseCase
import de.talrato.c24.base.usecases.card.GetMockedVirtualCardUseCase
import de.talrato.c24.base.usecases.card.GetVirtualCardStatusUseCase
import de.talrato.c24.base.usecases.transaction.GetPaginationForAccountDetailTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.GetPlannedTransactionDataUseCase
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.views.lottieDialog.LottieDialogData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

class AccountDetailViewModel(
    app: Application,
    discreetModeEnabledUseCase: LocalSettingsHolder,
    qRCodeHideBalance: QRCodeHideBalance,
    val navigationDelegate: AppNavigator,
    private val getPlannedTransactionDataUseCase: GetPlannedTransactionDataUseCase,
    private val getPaginationForAccountDetailTransactionsUseCase: GetPaginationForAccountDetailTransactionsUseCase,
    private val getAccountAsFlowUseCase: AccountFlowUseCase,
    val textProvider: PluralStringResources,
    private val requestDataForAccountDetailUseCase: RequestDataForAccountDetailUseCase,
    internal val hasMultipleReceiverAccountUseCase: HasMultipleReceiverAccountUseCase,
    private val getQrCodeUseCase: GetQrCodeUseCase,
    internal val getBankAccountStateUseCase: AccountStateResolver,
    internal val getAccountTransactionsFlowUseCase: GetAccountTransactionsFlowUseCase,
    internal val transactionNavigationHelper: TransactionDetailNavigator,
    private val saveSeenTransactionsUseCase: TransactionSaver,
    private val buildProvider: ProductInfo,
    private val requestPocketInterestBarDataUseCase: RequestPocketInterestBarDataUseCase,
    private val getPocketInterestBarDataUseCase: GetPocketInterestBarDataUseCase,
    private val hasUserVirtualCardFlagUseCase: HasUserVirtualCardFlagUseCase,
    private val removeExtraVirtualCardFlagUseCase: RemoveExtraVirtualCardFlagUseCase,
    private val getMockedVirtualCardUseCase: GetMockedVirtualCardUseCase,
    private val getVirtualCardStatusUseCase: GetVirtualCardStatusUseCase
) : BasePageViewModel(app),
    AccountDetailActions {

    var showJointBanner: Boolean = false
    private val uiStateFlow = MutableStateFlow(InternalAccountDetailUiState())
    val uiState = uiStateFlow.asStateFlow()
    // replay = 1 keeps the last parameter, so the init collector and pagedTransactions both
    // receive it even when they start collecting after onCreate has emitted.
    internal val eventFlow = MutableSharedFlow<AccountDetailPagingParameter>(replay = 1)
    // flatMapLatest drops the previous account's paging source when a new parameter arrives, and
    // cachedIn keeps loaded pages in viewModelScope so a new collector does not reload from the
    // start.
    val pagedTransactions = eventFlow.flatMapLatest { query ->
        getPaginationForAccountDetailTransactionsUseCase(query.accountNumber, app)
    }.cachedIn(viewModelScope)
    var pocketData: PocketData? = null
    private var isTrackingEnabled = false
    private var savingTargetReachedShown: Boolean? = null
    var isPocketAccount = false
    var isSharedAccount = false
    var isJointAccountFlag = false
    var hasVirtualCardFlag = false

    init {

        // distinctUntilChanged skips a parameter equal to the previous one, so a repeated onCreate
        // with the same arguments does not load the account or request its details again.
        eventFlow.distinctUntilChanged().onEach { eventQuery ->
            when (val account = getAccountAsFlowUseCase(eventQuery.accountNumber).first()) {
                null -> onBackPressed()

                else -> {
                    uiStateFlow.update { it.copy(account = account) }

                    // if it is a pocket, we do not request account details
                    if (account !is PocketEntity) requestAccountDetailThenGoBack(
                        eventQuery.accountNumber
                    )
                }
            }
        }.launchIn(viewModelScope)

        combine(
            flow = discreetModeEnabledUseCase.repository.observeIsEnabled(),
            flow2 = qRCodeHideBalance.flag,
        ) { isDiscreetModeEnabled, shouldHideBalance ->
            isDiscreetModeEnabled && shouldHideBalance
        }.launchIn(viewModelScope)
    }

    // Transactions are marked as seen before navigating, while uiState still holds the account
    // whose number is saved.
    override fun onBackPressed() = markAllTransactionsAsSeen().let {
        navigationDelegate.popBackStackToPreviousEntryOrElse {
            navigationDelegate.navigateBackToOverview(null)
        }
    }

    override fun onLottieDialogDismissed() {
        uiStateFlow.update { it.copy(lottieDialogData = null) }
    }

    override fun onInfoDialogDismissed() {
        uiStateFlow.update { it.copy(headerInfoDialog = null) }
    }

    override fun onCreate(savedState: Bundle) {
        val parsedArgs = AccountDetailFragmentArgs.parse(savedState)
        this.isPocketAccount = parsedArgs.isPocketAccount
        this.isSharedAccount = parsedArgs.isSharedAccount
        // This is set only on the first onCreate. After the celebration has been shown and the
        // flag set to false, a later onCreate with the same arguments cannot turn it back on.
        if (this.savingTargetReachedShown == null) {
            this.savingTargetReachedShown = parsedArgs.savingTargetReachedShown
        }

        viewModelScope.launch {

            eventFlow.emit(
                AccountDetailPagingParameter(
                    accountNumber = parsedArgs.accountNumber,
                    accountIban = parsedArgs.accountIban
                )
            )
        }
    }

    override fun onShowDetailsClicked() {
        // The IBAN may be null when no account is loaded, and it is passed on as is.
        val iban = uiState.value.account?.getIban()
        trackEvent(getTracker(), getTrackingScreen(), "longpress", "copyIBAN")
        copyToClipboard(getApp(), "IBAN", iban, true, (buildProvider.priority >= 33))
    }

    override fun onSearchClicked() {
        viewModelScope.launchSingleJob {
            uiState.value.account?.let { account ->
                navigationDelegate.openAccountSearch(account)
            }
        }
    }

    override fun onDismissed() {
        markAllTransactionsAsSeen()
        viewModelScope.launch {
            navigationDelegate.navigateBackToOverview(null)
        }
    }

    override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) {
        viewModelScope.launchSingleJob {
            transactionNavigationHelper.navigateToCategory(transaction)
        }
    }

    override fun onTransactionClicked(transaction: TransactionWithCategory) {
        viewModelScope.launchSingleJob {
            transactionNavigationHelper.navigateToTransactionDetails(transaction)
        }
    }

    override fun onConsentUpdated(identifier: String, didSetupSuccessfully: Boolean) {
        viewModelScope.launchSingleJob {
            // Details are re-requested only after a successful consent setup. A failed setup does
            // nothing.
            if (didSetupSuccessfully) requestAccountDetailThenGoBack(identifier)
        }
    }

    override fun onRefreshRequested() {
        viewModelScope.launchSingleJob {
            uiState.value.account?.getAccountNumber()?.let { accountNumber ->
                requestAccountDetailThenGoBack(accountNumber)
            }
        }
    }

    fun markAllTransactionsAsSeen() {
        // The account number is read when the launched block runs, not when this is called. If no
        // account is loaded yet, nothing is saved.
        launchInApplicationScope {
            uiState.value.account?.getAccountNumber()?.let { accountNumber ->
                saveSeenTransactionsUseCase.invoke(accountNumber = accountNumber)
            }
        }
    }

    internal suspend fun showReceiveMoneyQrCode(account: Account) {
        // isLoading is cleared in finally, so the loading state ends even when a step in the try
        // block throws.
        uiStateFlow.update { it.copy(isLoading = true) }

        try {
            val senderName = account.getSharedAccountData()?.getHolderName()
            val iban = account.getIban()
            val bic = account.getBic()

            // The holder name, IBAN and BIC are all required. If any is missing, or the QR code
            // lookup returns null, shown stays null and no sheet opens.
            val shown = if (senderName == null || iban == null || bic == null) {
                null
            } else {
                getQrCodeUseCase.getQrCode(account.getAccountNumber())?.let { qrCodeData ->
                    val data = AccountQrCodeBottomSheetData(
                        qrCode = qrCodeData,
                        headerTitle = textProvider.getFormattedString(
                            R.string.overview_bottom_sheet_header,
                            account.getName()
                        ),
                        footerTitle = senderName,
                        iban = iban.formatIban(),
                        bic = bic
                    )

                    // A pocket is labelled with its own pocket type name. Any other account gets
                    // the giro account label.
                    val accountType = when (account) {
                        is PocketEntity -> account.pocketType.getDisplayName()
                        else -> textProvider.getString(R.string.overview_bottom_sheet_giro_account_type)
                    }

                    // isBalanceHidden is always false here.
                    navigationDelegate.navigateToReceiveMoneyBottomSheet(
                        qrCodeData = data,
                        isBalanceHidden = false,
                        accountNumber = account.getAccountNumber(),
                        accountType = accountType
                    )
                }
            }

            // report missing QR code arguments as a non-fatal error
            if (shown == null) {
                Result.failure<Unit>(
                    this.nonFatalException(
                        "InternalAccountDetailViewModel navigateToQrCodeBottomSheet arguments null",
                        CrashReportLevel.INFO
                    )
                )
            }
        } finally {
            uiStateFlow.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun requestAccountDetailThenGoBack(accountNumber: String) {
        // isRefreshing is cleared in the outer finally. This happens on success, after a
        // RequestException, and when any other exception propagates.
        uiStateFlow.update { it.copy(isRefreshing = true) }

        try {
            // Only a RequestException is caught. It waits 1 second (1_000 ms) and then returns to
            // the overview, and other exceptions pass through to the caller.
            try {
                requestDataForAccountDetailUseCase.request(accountNumber)
            } catch (error: RequestException) {
                // go back to the overview when the request fails
                delay(1_000L)
                navigationDelegate.navigateBackToOverview(null)
            }
        } finally {
            uiStateFlow.update { it.copy(isRefreshing = false) }
        }
    }

    override fun onAmountEntered(amount: Double) {
        // The celebration needs three things: the feature must not be disabled, the amount must
        // equal exactly 100.0 (a Double compare, so 99.999 fails), and the flag must be true.
        if (!get<AppConfigRepository>().isFeatureDisabled(FeatureEnum.CelebrationSavingTargetReached)
            && amount == 100.0
            && this.savingTargetReachedShown == true
        ) {
            this.uiStateFlow.update {
                it.copy(
                    lottieDialogData = LottieDialogData(
                        animationRes = R.raw.success_confetti,
                        headline = textProvider.getString(R.string.pocket_detail_saving_target_reached_title),
                        message = textProvider.getFormattedString(
                            R.string.pocket_detail_saving_target_reached_subtitle,
                            uiState.value.accountName
                        ),
                        closeButtonText = textProvider.getString(R.string.pocket_detail_saving_target_reached_button_text)
                    )
                )
            }

            // The flag is set to false so the celebration shows at most once for this view model.
            this.savingTargetReachedShown = false
        }
    }

    override fun onAccountNameSaved(title: String, body: String) {
        this.uiStateFlow.update {
            it.copy(
                headerInfoDialog =
                DialogData(
                    title = title,
                    message = body,
                    positiveButton = textProvider.getString(R.string.dialog_ok),
                )
            )
        }
    }

    override fun trackScreen(abTestingTracker: AbTestingTracker?) {
        // A call made while the screen name is "undefined" does not use up the one-time tracking.
        // Only the first call with a real screen name tracks.
        if (getTrackingScreen() != "undefined" && !this.isTrackingEnabled) {
            this.isTrackingEnabled = true
            super.trackScreen(abTestingTracker)
        }
    }

    override fun onQuickActionClicked(action: AccountDetailAction) {
        viewModelScope.launchSingleJob {

            when (action) {
                AccountDetailAction.SendMoney -> {
                    uiState.value.account?.getAccountNumber()?.let { accountNumber ->
                        navigationDelegate.navigateToSendTransferScreen(
                            accountNumber = accountNumber
                        )
                    }
                }

                AccountDetailAction.ReceiveMoney -> {
                    uiState.value.account?.let { account -> showReceiveMoneyQrCode(account) }
                }

                AccountDetailAction.PayIn -> uiState.value.account?.getAccountNumber()?.let { accountNumber ->
                    hasMultipleReceiverAccountUseCase.invoke(accountNumber)
                        .collect { hasMultipleReceiverAccounts ->
                            when {
                                hasMultipleReceiverAccounts -> navigationDelegate.navigateToReceiveMoneyWarningScreen()
                                else -> navigationDelegate.navigateToIbanTransferScreen(
                                    receiverAccountName = null,
                                    iban = null,
                                    sourceAccountNumber = accountNumber
                                )
                            }
                        }
                }

                else -> Unit
            }
        }
    }

    override fun onActivateJointAccountClick() {
        viewModelScope.launchSingleJob {
            navigationDelegate.navigateToVirtualCardOnboarding()
        }
    }

    override fun onJointAccountTileDismissed() {
        trackEvent(getTracker(), getTrackingScreen(), "dismissed", "jointAccountOnboardingTile")
        removeExtraVirtualCardFlagUseCase.invoke()
    }
}
