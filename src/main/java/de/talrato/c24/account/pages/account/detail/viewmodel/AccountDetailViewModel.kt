/*
 * Drives the account detail screen: it loads one account, exposes its paged transactions and
 * screen state, and turns user actions into navigation. The path starts in onCreate, which reads
 * the screen arguments and emits an AccountDetailPagingParameter into eventFlow. The init block
 * turns that parameter into the stored account, starts AccountDetailCollector and requests fresh
 * details, while pagedTransactions rebuilds its paging source from the same parameter. All screen
 * state lives in uiStateFlow and is changed only by copy updates. Most click handlers run inside
 * launchSingleJob and use navigationDelegate and transactionNavigationHelper, guarding on the
 * account already stored in the UI state.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import de.c24.bankapp.R
import de.talrato.c24.account.pages.account.detail.AccountDetailFragmentArgs
import de.talrato.c24.account.pages.account.detail.useCases.LoadAccountDetailUseCase
import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.useCases.AccountQrCodeBottomSheetUseCase
import de.talrato.c24.account.pages.pockets.useCase.PocketsUseCase
import de.talrato.c24.account.pages.pockets.useCase.PocketDetailUseCase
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
import de.talrato.c24.base.data.search.SearchAccountType
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.extensions.LeadTrackingData
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.TransactionDetailNavigator
import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.usecases.LoadingStateHolder
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.transaction.ObserveAccountTransactionsUseCase
import de.talrato.c24.base.usecases.accounts.HasMultipleReceiverAccountUseCase
import de.talrato.c24.base.usecases.accounts.joint.HasUserVirtualCardFlagUseCase
import de.talrato.c24.base.usecases.accounts.joint.JointAccountCallback
import de.talrato.c24.base.usecases.card.CardStatusUseCase
import de.talrato.c24.base.usecases.card.CardListUseCase
import de.talrato.c24.base.usecases.transaction.PlannedTransactionsDependencies
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.views.lottieDialog.LottieDialogData
import kotlinx.coroutines.delay
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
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

/**
 * Implements AccountDetailActions for the screen. The helper classes AccountDetailCollector,
 * AccountDetailFlowCombiner and DiscreetModeCombiner receive this instance, and the internal
 * members are the ones exposed to them.
 */
class AccountDetailViewModel(
    app: Application,
    discreetModeEnabledUseCase: LocalSettingsHolder,
    qRCodeHideBalance: LoadingStateHolder,
    val navigationDelegate: AppNavigator,
    private val getPlannedTransactionDataUseCase: PlannedTransactionsDependencies,
    private val getPaginationForAccountDetailTransactionsUseCase: ObserveAccountTransactionsUseCase,
    internal val getAccountAsFlowUseCase: AccountFlowUseCase,
    val textProvider: PluralStringResources,
    private val requestDataForAccountDetailUseCase: LoadAccountDetailUseCase,
    internal val hasMultipleReceiverAccountUseCase: HasMultipleReceiverAccountUseCase,
    private val getQrCodeUseCase: AccountQrCodeBottomSheetUseCase,
    internal val getBankAccountStateUseCase: AccountStateResolver,
    internal val getAccountTransactionsFlowUseCase: ObserveAccountTransactionsUseCase,
    internal val transactionNavigationHelper: TransactionDetailNavigator,
    internal val saveSeenTransactionsUseCase: TransactionSaver,
    private val buildProvider: ProductInfo,
    private val requestPocketInterestBarDataUseCase: PocketDetailUseCase,
    private val getPocketInterestBarDataUseCase: PocketsUseCase,
    private val hasUserVirtualCardFlagUseCase: HasUserVirtualCardFlagUseCase,
    private val removeExtraVirtualCardFlagUseCase: JointAccountCallback,
    private val getMockedVirtualCardUseCase: CardStatusUseCase,
    private val getVirtualCardStatusUseCase: CardListUseCase
) : BasePageViewModel(app),
    AccountDetailActions {

    var showJointBanner: Boolean = false
    // Mutable source of the screen state; every change goes through update with copy, so
    // concurrent writers each apply their change to the latest value.
    internal val uiStateFlow = MutableStateFlow(InternalAccountDetailUiState())
    val uiState = uiStateFlow.asStateFlow()
    // replay = 1 keeps the latest parameter, so an emit from onCreate before anything collects is
    // not lost, and pagedTransactions and the init collector both receive it whenever they
    // subscribe.
    internal val eventFlow = MutableSharedFlow<AccountDetailPagingParameter>(replay = 1)
    // flatMapLatest cancels the paging flow of the previous parameter when a new one arrives, and
    // cachedIn keeps the loaded pages in viewModelScope so a new collector reuses them instead of
    // reloading; the cast widens the item type unchecked.
    @Suppress("UNCHECKED_CAST")
    val pagedTransactions = eventFlow.flatMapLatest { query ->
        flow { with(AccountDetailFlowCombiner(this@AccountDetailViewModel, app)) { combine(query.accountNumber) } }
    }.cachedIn(viewModelScope) as Flow<PagingData<Any>>
    var pocketData: PocketEntity? = null
    // Set by the first call to trackScreen that is accepted, so the screen is reported at most
    // once per view model.
    private var isTrackingEnabled = false
    // Tri-state: null until onCreate reads it from the arguments, true while the celebration may
    // still appear, false once it has been shown.
    private var savingTargetReachedShown: Boolean? = null
    var isPocketAccount = false
    var isSharedAccount = false
    var isJointAccountFlag = false
    var hasVirtualCardFlag = false

    /** The repositories and the account flow that the planned transactions of the account come from. */
    internal val transactionCategoryChangeUseCase: PlannedTransactionsDependencies
        get() = getPlannedTransactionDataUseCase

    init {

        // distinctUntilChanged skips a parameter equal to the previous one, so a repeated onCreate
        // with the same arguments does not reload; first() takes one snapshot of the account, and
        // the safe cast turns anything that is not an Account into null.
        eventFlow.distinctUntilChanged().onEach { eventQuery ->
            when (val account = getAccountAsFlowUseCase.observeAccount(eventQuery.accountNumber).first() as? Account) {
                // No account for this number leaves the screen through the same path as the back
                // button.
                null -> onBackPressed()

                else -> {
                    // The account is stored before the collector starts, so the helper and the UI
                    // already see it.
                    uiStateFlow.update { it.copy(account = account) }
                    AccountDetailCollector(this@AccountDetailViewModel).collect(eventQuery.accountNumber)

                    // if it is a pocket, we do not request account details
                    if (account !is PocketEntity) requestAccountDetailThenGoBack(
                        eventQuery.accountNumber
                    )
                }
            }
        }.launchIn(viewModelScope)

        // Recomputes the discreet-mode state whenever either source emits, once both have emitted;
        // a null loading value counts as false through the == true comparison.
        combine(
            flow = discreetModeEnabledUseCase.isDiscreetModeEnabled(),
            flow2 = qRCodeHideBalance.isLoading,
        ) { isDiscreetModeEnabled, shouldHideBalance ->
            DiscreetModeCombiner(this@AccountDetailViewModel).combine(isDiscreetModeEnabled, shouldHideBalance == true)
        }.launchIn(viewModelScope)
    }

    // Saves the seen transactions first; that save runs in the application scope, so it still
    // completes after this view model is cleared by the navigation that follows. Without a
    // previous entry, it falls back to the overview.
    override fun onBackPressed() = markAllTransactionsAsSeen().let {
        navigationDelegate.popBackStackToPreviousEntryOrElse {
            navigationDelegate.navigateBackToOverview(null)
        }
    }

    // Clearing the field stops the confetti dialog from reappearing on the next state emission.
    fun onLottieDialogDismissed() {
        uiStateFlow.update { it.copy(lottieDialogData = null) }
    }

    fun onInfoDialogDismissed() {
        uiStateFlow.update { it.copy(headerInfoDialog = null) }
    }

    // Called with the screen arguments; it fills the account flags and feeds eventFlow, which
    // starts all loading.
    override fun onCreate(savedState: Bundle) {
        val parsedArgs = AccountDetailFragmentArgs.parse(savedState)
        this.isPocketAccount = parsedArgs.isPocketAccount
        this.isSharedAccount = parsedArgs.isSharedAccount
        // Only the first call takes the flag from the arguments, so a later onCreate cannot
        // re-enable a celebration that onAmountEntered already turned off.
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

    // Copies the IBAN of the stored account, which may be null, after tracking the long press; the
    // last argument is true only when buildProvider.priority is 33 or more.
    override fun onShowDetailsClicked() {
        val iban = uiState.value.account?.iban
        trackEvent(getTracker(), getTrackingScreen(), "longpress", "copyIBAN")
        copyToClipboard(getApp(), "IBAN", iban, true, (buildProvider.priority >= 33))
    }

    // Does nothing while no account is loaded; the search is opened for the main account type.
    override fun onSearchClicked() {
        viewModelScope.launchSingleJob {
            uiState.value.account?.let { account ->
                transactionNavigationHelper.openSearchResult(account.accountNumber, SearchAccountType.MAIN_ACCOUNT)
            }
        }
    }

    // Unlike onBackPressed, this goes straight to the overview without trying the back stack.
    override fun onDismissed() {
        markAllTransactionsAsSeen()
        viewModelScope.launch {
            navigationDelegate.navigateBackToOverview(null)
        }
    }

    override fun onTransactionCategoryClicked(transaction: TransactionWithCategory) {
        viewModelScope.launchSingleJob {
            transactionNavigationHelper.openTransactionCategory(transaction, getApp().resources)
        }
    }

    override fun onTransactionClicked(transaction: TransactionWithCategory) {
        viewModelScope.launchSingleJob {
            transactionNavigationHelper.openTransaction(transaction)
        }
    }

    // The identifier is passed on as the account number; a failed setup changes nothing.
    override fun onConsentUpdated(identifier: String, didSetupSuccessfully: Boolean) {
        viewModelScope.launchSingleJob {
            if (didSetupSuccessfully) requestAccountDetailThenGoBack(identifier)
        }
    }

    // Reloads the account details of the stored account, and only once an account is loaded.
    override fun onRefreshRequested() {
        viewModelScope.launchSingleJob {
            uiState.value.account?.accountNumber?.let { accountNumber ->
                requestAccountDetailThenGoBack(accountNumber)
            }
        }
    }

    // The account number only serves as a check that an account is loaded; the ids saved are those
    // of the transactions currently in the UI state.
    fun markAllTransactionsAsSeen() {
        launchInApplicationScope {
            uiState.value.account?.accountNumber?.let { accountNumber ->
                saveSeenTransactionsUseCase.saveTransactions(uiState.value.transactions.map { it.id })
            }
        }
    }

    // Opens the receive-money sheet only if the owner name, IBAN and BIC are all present and a QR
    // code is fetched; if any of these is missing, shown stays null and a non-fatal error is
    // reported.
    internal suspend fun showReceiveMoneyQrCode(account: Account) {
        uiStateFlow.update { it.copy(isLoading = true) }

        try {
            val senderName = account.sharedAccountData?.findOwnerName()
            val iban = account.iban
            val bic = account.bic

            val shown = if (senderName == null || iban == null || bic == null) {
                null
            } else {
                getQrCodeUseCase.fetchQrCode(account.accountNumber)?.let { qrCodeData ->
                    val data = AccountQrCodeBottomSheetData(
                        picturePath = qrCodeData,
                        headerTitle = textProvider.getFormattedString(
                            R.string.overview_bottom_sheet_header,
                            account.name
                        ),
                        userName = senderName,
                        iban = iban.formatIban(),
                        bic = bic
                    )

                    // Pockets use the title of their product type, and every other account uses
                    // the giro account label.
                    val accountType = when (account) {
                        is PocketEntity -> account.productType.getTitle()
                        else -> textProvider.getString(R.string.overview_bottom_sheet_giro_account_type)
                    }

                    // isSharedAccount comes from the screen arguments.
                    navigationDelegate.navigateToReceiveMoneyBottomSheet(
                        accountQrCodeBottomSheetData = data,
                        isSharedAccount = isSharedAccount,
                        accountNumber = account.accountNumber,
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
            // Runs even when fetching or navigating throws or the coroutine is cancelled, so the
            // loading indicator cannot stay on.
            uiStateFlow.update { it.copy(isLoading = false) }
        }
    }

    // Only a BaseResponseException leads back to the overview, after one second; other exceptions
    // propagate to the caller, and isRefreshing is reset in every case.
    internal suspend fun requestAccountDetailThenGoBack(accountNumber: String) {
        uiStateFlow.update { it.copy(isRefreshing = true) }

        try {
            try {
                requestDataForAccountDetailUseCase.loadAccountDetail(accountNumber)
            } catch (error: BaseResponseException) {
                // go back to the overview when the request fails
                delay(1_000L)
                navigationDelegate.navigateBackToOverview(null)
            }
        } finally {
            uiStateFlow.update { it.copy(isRefreshing = false) }
        }
    }

    // The celebration needs all three conditions: the feature is not disabled in the app config
    // fetched from Koin at call time, the amount is exactly 100.0 and the flag is still true. For
    // example, entering 100.0 twice shows the dialog only the first time, and 99.5 never shows it.
    override fun onAmountEntered(amount: Double) {
        if (!get<AppConfigRepository>().isFeatureDisabled(FeatureEnum.CelebrationSavingTargetReached)
            && amount == 100.0
            && this.savingTargetReachedShown == true
        ) {
            this.uiStateFlow.update {
                it.copy(
                    lottieDialogData = LottieDialogData(
                        lottieAnimation = R.raw.success_confetti,
                        title = textProvider.getString(R.string.pocket_detail_saving_target_reached_title),
                        subTitle = textProvider.getFormattedString(
                            R.string.pocket_detail_saving_target_reached_subtitle,
                            uiState.value.accountName
                        ),
                        buttonText = textProvider.getString(R.string.pocket_detail_saving_target_reached_button_text)
                    )
                )
            }

            // Turned off so the celebration appears once per view model.
            this.savingTargetReachedShown = false
        }
    }

    // Shows the given title and body as an info dialog with an OK button; onInfoDialogDismissed
    // clears it.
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

    // A screen named "undefined" is not tracked and leaves the flag unset, so a later call with a
    // real screen name can still report it once.
    override fun trackScreen(abTestingTracker: LeadTrackingData?) {
        if (getTrackingScreen() != "undefined" && !this.isTrackingEnabled) {
            this.isTrackingEnabled = true
            super.trackScreen(abTestingTracker)
        }
    }

    // Settings returns early because onSettingsClicked starts its own single job; every other
    // action runs in one job here.
    override fun onQuickActionClicked(action: AccountDetailAction) {
        // The settings tile opens what onSettingsClicked opens (its own single job).
        if (action == AccountDetailAction.Settings) return onSettingsClicked()
        viewModelScope.launchSingleJob {

            when (action) {
                // The sheet is opened only when an account number is known; whether shared
                // accounts are included is asked at click time.
                AccountDetailAction.SendMoney -> {
                    uiState.value.account?.accountNumber?.let { accountNumber ->
                        navigationDelegate.navigateToSendMoneyBottomSheet(
                            includeSharedAccounts = hasMultipleReceiverAccountUseCase.invoke(),
                            entryPoint = SendMoneyBottomSheetEntryPoint.AccountDetails,
                            accountNumber = accountNumber
                        )
                    }
                }

                // The QR code is shown only once an account is loaded, and the suspend call runs
                // inside this job.
                AccountDetailAction.ReceiveMoney -> {
                    uiState.value.account?.let { account -> showReceiveMoneyQrCode(account) }
                }

                // Navigates on every value the flow emits, and the job lasts until that flow
                // completes. With several receiver accounts, the user first picks an own account;
                // otherwise the money transfer opens directly without a receiver.
                AccountDetailAction.PayIn -> uiState.value.account?.accountNumber?.let { accountNumber ->
                    hasMultipleReceiverAccountUseCase.invoke(accountNumber)
                        .collect { hasMultipleReceiverAccounts ->
                            when {
                                hasMultipleReceiverAccounts -> navigationDelegate.navigateToMoneyTransferSelectOwnAccount(
                                    transferType = TransferType.MoneyTransfer,
                                    accountState = getBankAccountStateUseCase.resolveAccountState(accountNumber),
                                    purposeOfTransfer = null,
                                    startMoneyTransferFromAccountDetail = true
                                )
                                else -> navigationDelegate.navigateToMoneyTransfer(
                                    transferType = TransferType.MoneyTransfer,
                                    accountState = getBankAccountStateUseCase.resolveAccountState(accountNumber),
                                    receiver = null,
                                    iban = null
                                )
                            }
                        }
                }

                else -> Unit
            }
        }
    }

    /** The consent action reloads the account details, as a finished consent setup does. */
    override fun onConsentClicked() = onRefreshRequested()

    // Reloading the screen uses the same refresh as pull-to-refresh.
    override fun onReloadClicked() = onRefreshRequested()

    // Retrying after an error also reloads through the refresh path.
    override fun onRetryClicked() = onRefreshRequested()

    /**
     * Opens the settings of a pocket, or the overview of any other account; nothing happens while
     * no account is loaded.
     */
    override fun onSettingsClicked() {
        // The account is read when the job runs, not when the click happens; the pocket settings
        // open with an empty list.
        viewModelScope.launchSingleJob {
            when (val account = uiState.value.account) {
                null -> Unit
                is PocketEntity -> navigationDelegate.navigateToPocketSettings(
                    account.accountNumber,
                    account.productType,
                    emptyList()
                )
                else -> navigationDelegate.navigateToBankAccountOverviewScreen(account.accountNumber)
            }
        }
    }

    override fun onActivateJointAccountClick() {
        viewModelScope.launchSingleJob {
            // No virtual-card onboarding screen exists; the cards sheet is where the extra
            // virtual card of the joint account is found.
            navigationDelegate.navigateToCreditCardsBottomSheet()
        }
    }

    // Tracks the dismissal and then clears the extra virtual-card flag of the joint account
    // through the callback.
    override fun onJointAccountTileDismissed() {
        trackEvent(getTracker(), getTrackingScreen(), "dismissed", "jointAccountOnboardingTile")
        removeExtraVirtualCardFlagUseCase.invoke()
    }
}
