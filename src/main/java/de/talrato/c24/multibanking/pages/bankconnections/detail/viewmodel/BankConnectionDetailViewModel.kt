/*
 * Runs the bank connection detail screen. It turns the connection id from the fragment arguments
 * into a live subscription to that connection's details. It also exposes screen state, toasts,
 * snackbars and a deletion flag to the UI, and reacts to delete, update and account-selection
 * callbacks. The shared state is `mutableUiState` and `mutableBankConnectionDetailEntity`: the
 * init block reacts to both, and the click handlers and deletion read them. `onCreate` must run
 * before anything reaches the screen, because it emits the connection id and triggers the first
 * fetch.
 */
package de.talrato.c24.multibanking.pages.bankconnections.detail.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.recurringtransactions.RecurringTransactionsApi
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.navigation.launchInNonCancellableScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.analysis.AnalysisConsumer
import de.talrato.c24.base.usecases.bankconnection.BankConnectionFlow
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsProvider
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsReader
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsWriter
import de.talrato.c24.base.usecases.contracts.ContractsBaseUseCase
import de.talrato.c24.base.usecases.multibanking.MultibankingAvailability
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.usecase.multibanking.DisableLogoutTimeForMultibankingProcessUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionMultiBankingStateUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.StartUpdateProcessForSingleBankConnectionUseCase
import de.talrato.c24.multibanking.pages.bankconnections.detail.BankConnectionDetailFragmentArgs
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import java.lang.ref.WeakReference

class BankConnectionDetailViewModel(
    app: Application,
    onMultibankingProcessFinishedUseCase: MultiStepProcessFinishedUseCase,
    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    val navigationDelegate: AppNavigator,
    private val startUpdateProcessUseCase: StartUpdateProcessForSingleBankConnectionUseCase,
    val textProvider: PluralStringResources,
    private val getBankConnectionAsFlowUseCase: BankConnectionsReader,
    private val requestBankConnectionsUseCase: BankConnectionsWriter,
    private val getBankAccountUseCase: AccountSyncUseCase,
    private val deleteBankConnectionUseCase: BankConnectionsProvider,
    internal val clearContractsCacheUseCase: ContractsBaseUseCase,
    internal val requestRecurringTransactionsUseCase: RecurringTransactionsApi,
    internal val removeAccountsFromFilterUseCase: AnalysisConsumer,
    private val getBankConnectionMultiBankingStateUseCase: GetBankConnectionMultiBankingStateUseCase,
    private val disableLogoutTimeForMultibankingProcessUseCase: DisableLogoutTimeForMultibankingProcessUseCase,
    private val wasProcessSkippedUseCase: MultibankingAvailability,
    internal val requestExternalBankingAccountUseCase: AccountsRefresher,
) : BasePageViewModel(app), ConnectionDetailScreenCallback {

    /**
     * Single source of screen state; every change goes through `update` with `copy`, so concurrent
     * writers from the init collectors and click handlers do not overwrite each other's fields.
     */
    internal val mutableUiState = MutableStateFlow(ConnectionDetailScreenUiState())
    val uiState: StateFlow<ConnectionDetailScreenUiState> = mutableUiState.asStateFlow()

    /**
     * Guards deletion: `deleteBankingConnection` sets it with `compareAndSet`, and every exit path
     * of the deletion coroutine sets it back to false.
     */
    private val mutableIsDeletionInProgress = MutableStateFlow(false)
    val isDeletionInProgress: StateFlow<Boolean> = mutableIsDeletionInProgress.asStateFlow()

    /**
     * A default `Channel()` is rendezvous, so `send` suspends until the UI collects the message;
     * `receiveAsFlow` hands each message to exactly one collector.
     */
    private val mutableShowToast = Channel<String>()
    val showToast: Flow<String>
        get() = mutableShowToast.receiveAsFlow()

    /**
     * Same rendezvous behaviour as the toast channel; it is used for the generic error text when
     * deletion fails.
     */
    private val mutableShowSnackBar = Channel<String>()
    val showSnackBar: Flow<String>
        get() = mutableShowSnackBar.receiveAsFlow()

    /**
     * Null until a connection has been received. Deletion, the update process and the
     * investment-account check all read it, so they do nothing useful before it is set.
     */
    internal val mutableBankConnectionDetailEntity = MutableStateFlow<BankConnectionDetailEntity?>(null)

    override var trackingScreen: String = "multibankingDetailView"

    /**
     * Set to true by the success callback of the single-bank update and to false by its failure
     * callback. It is also cleared once the toast is sent and when navigating to the account edit
     * screen.
     */
    @VisibleForTesting
    var showSuccessToast: Boolean = false

    /**
     * With `replay = 1`, the id emitted in `onCreate` is still delivered even if the collector in
     * init subscribes later.
     */
    private val mutableConnectionId = MutableSharedFlow<String>(replay = 1)

    /**
     * Holds the subscription to the multibanking state of the current connection, so it can be
     * cancelled before a new one is started.
     */
    private var multiBankingStateJob: Job? = null

    init {
        // Runs on every UI state emission; `deleteBankingConnection`'s `compareAndSet` keeps
        // repeated emissions from starting a second deletion.
        mutableUiState.onEach {
            val uiState = mutableUiState.value
            val bankConnectionName = uiState.bankConnectionName
            if (!bankConnectionName.isNullOrBlank() && uiState.sortedBankAccounts.isEmpty()) {
                // a named connection without any accounts left is removed
                deleteBankingConnection()
            }
        }.launchIn(viewModelScope)

        // Each finished multi-step process triggers a refetch and possibly the success toast.
        onMultibankingProcessFinishedUseCase.onProcessFinishedFlow
            .onEach { onBankUpdateFinished() }
            .launchIn(viewModelScope)

        getDiscreetModeEnabledUseCase.discreetModeEnabledFlow()
            .onEach { isDiscreetModeEnabled ->
                mutableUiState.update { uiState -> uiState.copy(isDiscreetModeEnabled = isDiscreetModeEnabled) }
            }
            .launchIn(viewModelScope)

        // For each emitted id, a flow is built that filters the connection details to that id and
        // feeds each result to a new `BankConnectionEntityCollector` for this view model.
        mutableConnectionId.onEach { connectionId ->
            BankConnectionFlow(getBankConnectionAsFlowUseCase.bankConnectionDetailsFlow, connectionId)
                .onEach { bankConnection -> BankConnectionEntityCollector(this@BankConnectionDetailViewModel)(bankConnection) }
                .launchIn(viewModelScope)
        }.launchIn(viewModelScope)

        // Recomputed on every entity change. Example: if one account's type text equals the
        // investment account value, the flag becomes true; a null entity gives `null == true`, so
        // the flag becomes false.
        mutableBankConnectionDetailEntity.onEach {
            mutableUiState.update { uiState ->
                uiState.copy(
                    isInvestmentAccount = it?.accounts?.any {
                        it.accountTypeText == BankAccountType.Check24InvestmentAccount.value
                    } == true,
                )
            }

            // A null entity returns here before the cancel, so an earlier state subscription keeps
            // running.
            val connectionId = it?.bankConnectionId ?: return@onEach
            // Cancels the previous subscription first, so only one connection's state writes
            // `multiBankingState`.
            multiBankingStateJob?.cancel()
            multiBankingStateJob = getBankConnectionMultiBankingStateUseCase(connectionId)
                .onEach { multiBankingState ->
                    mutableUiState.update { uiState -> uiState.copy(multiBankingState = multiBankingState) }
                }
                .launchIn(viewModelScope)
        }.launchIn(viewModelScope)
    }

    /**
     * Sends nothing if the process was skipped or no successful update set the flag. For example,
     * skipped = false and flag = true sends the toast once and then clears the flag.
     */
    private suspend fun checkForSuccessToast() {
        if (wasProcessSkippedUseCase() || !showSuccessToast) {
            return
        }
        // Suspends until the UI collects the toast, so the flag is only reset after delivery.
        WeakReference(mutableShowToast).get()
            ?.send(textProvider.getString(R.string.banking_connection_management_added_toast_text))
        showSuccessToast = false
    }

    private fun deleteBankingConnection() {
        // The progress flag is raised before any work, so the UI can reflect the deletion at
        // once. A deletion already in progress is not started again.
        if (!mutableIsDeletionInProgress.compareAndSet(false, true)) return
        launchInNonCancellableScope {
            try {
                // Without a loaded connection there is nothing to delete, so the flag is reset and
                // the coroutine ends.
                val bankConnection = mutableBankConnectionDetailEntity.value ?: run {
                    mutableIsDeletionInProgress.emit(false)
                    return@launchInNonCancellableScope
                }

                // A false result from the provider leaves the screen open and shows the generic
                // error snackbar.
                if (deleteBankConnectionUseCase.deleteBankingConnection(bankConnection)) {
                    // the follow-up steps run concurrently and all of them
                    // are awaited before popping back the screen
                    listOf(
                        async { clearContractsCacheUseCase() },
                        async { requestRecurringTransactionsUseCase() },
                        async { requestExternalBankingAccountUseCase() },
                        async { requestData() },
                        async { removeAccountsFromFilterUseCase(bankConnection) },
                    ).awaitAll()
                    // Sent only after all five follow-up steps have completed, then the screen is
                    // popped.
                    mutableShowToast.send(textProvider.getString(R.string.banking_edit_dialog_toast_message))
                    navigationDelegate.popBackStackTo()
                } else {
                    mutableShowSnackBar.send(textProvider.getString(de.c24.bankapp.R.string.general_error))
                }
                // Reached by both the success and the false-result branch.
                mutableIsDeletionInProgress.emit(false)
            } catch (_: Exception) {
                mutableShowSnackBar.send(textProvider.getString(de.c24.bankapp.R.string.general_error))
                mutableIsDeletionInProgress.emit(false)
                navigationDelegate.popBackStackTo()
            }
        }
    }

    /**
     * Launched in the application scope, so the refetch and the toast check run one after the
     * other outside `viewModelScope`.
     */
    private fun onBankUpdateFinished() {
        launchInApplicationScope {
            requestData()
            checkForSuccessToast()
        }
    }

    /**
     * Brackets the fetch with the toolbar loading flag: true before `fetchBankingConnections`,
     * false after it returns.
     */
    internal suspend fun requestData() {
        val uiStateFlow = WeakReference(mutableUiState).get()
        uiStateFlow?.update { uiState -> uiState.copy(isToolbarLoading = true) }
        requestBankConnectionsUseCase.fetchBankingConnections()
        uiStateFlow?.update { uiState -> uiState.copy(isToolbarLoading = false) }
    }

    private fun setDialogData(dialogData: DialogData) {
        mutableUiState.update { uiState ->
            uiState.copy(
                dialogData = dialogData,
            )
        }
    }

    /**
     * Reads the connection id inside the coroutine. The two callbacks decide whether
     * `checkForSuccessToast` shows the toast after the process finishes.
     */
    private fun startUpdateSingleBankProcess() {
        launchInApplicationScope {
            val bankConnectionId = mutableBankConnectionDetailEntity.value?.bankConnectionId
            if (bankConnectionId != null) {
                startUpdateProcessUseCase(
                    bankConnectionId,
                    { showSuccessToast = true },
                    { showSuccessToast = false },
                    true,
                    true,
                )
            } else {
                // A missing id starts no process and is only logged at INFO level.
                this@BankConnectionDetailViewModel.logToCrashReporting(
                    "[ConnectionDetailViewModel] startUpdateSingleBankProcess but bankConnectionId is null",
                    CrashReportLevel.INFO,
                )
            }
        }
    }

    /**
     * Matches the pressed button by its localized text. Only the delete call-to-action text starts
     * deletion; any other text, or null, just closes the dialog.
     */
    override fun confirmDialog(buttonText: String?) {
        when (buttonText) {
            textProvider.getString(R.string.banking_connection_management_cta_delete) -> deleteBankingConnection()
            else -> Unit
        }

        // Runs for every button, so the dialog is always cleared after confirmation.
        dismissDialog()
    }

    override fun dismissDialog() {
        mutableUiState.update { uiState -> uiState.copy(dialogData = null) }
    }

    /**
     * The account is loaded first. Tracking and navigation happen only when it exists and the
     * feature check returns false.
     */
    override fun onAccountSelected(accountId: String) {
        viewModelScope.launch {
            val account = getBankAccountUseCase.getBankAccount(accountId)
            if (account != null && !GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigationBlocking(
                    navigationDelegate = navigationDelegate,
                    featureEnum = FeatureEnum.MultibankingEditExternal,
                )
            ) {
                tracker.trackMatomoEvent(
                    CATEGORY_BANK_CONNECTION_EDIT,
                    CLICK,
                    "selectBank{bankName} - dynamic".replace("{bankName}", account.name),
                )
                // Prevents a pending success toast from showing after the user leaves for the edit
                // screen.
                showSuccessToast = false
                navigationDelegate.navigateToBankAccountEditScreen(account)
            }
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onCreate(arguments: Bundle) {
        val args = BankConnectionDetailFragmentArgs.fromBundle(arguments)
        // `isMultiBankingFCEnabled` needs both MultiBankingBankUpdate and MultiBanking to be
        // neither hidden nor blocked. The delete button depends only on MultibankingRemoveBank.
        mutableUiState.update { uiState ->
            uiState.copy(
                isMultiBankingFCEnabled = get<AppConfigRepository>().let {
                    !it.isFeatureHidden(FeatureEnum.MultiBankingBankUpdate) &&
                        !it.isFeatureBlocked(FeatureEnum.MultiBankingBankUpdate)
                } && get<AppConfigRepository>().let {
                    !it.isFeatureHidden(FeatureEnum.MultiBanking) && !it.isFeatureBlocked(FeatureEnum.MultiBanking)
                },
                isDeleteBankConnectionButtonEnabled = get<AppConfigRepository>().let {
                    !it.isFeatureHidden(FeatureEnum.MultibankingRemoveBank) &&
                        !it.isFeatureBlocked(FeatureEnum.MultibankingRemoveBank)
                },
            )
        }
        viewModelScope.launch {
            // The id is emitted before the fetch so the details subscription exists when fresh
            // data arrives.
            mutableConnectionId.emit(args.connectionId)
            requestData()
        }
    }

    override fun onDeleteConnectionClicked() {
        launchSingleJob {
            // disabled if at least one is of the InvestmentAccount type
            if (uiState.value.isInvestmentAccount) {
                mutableShowSimpleAlertDialog.value = ConsumableValue(
                    DialogData(
                        title = app.getString(R.string.banking_dialog_delete_account_error_title),
                        message = app.getString(R.string.banking_dialog_delete_account_error_message),
                        positiveButton = app.getString(de.c24.bankapp.R.string.dialog_ok),
                    ),
                )
            } else {
                tracker.trackMatomoEvent(CATEGORY_BANK_CONNECTION_EDIT, CLICK, "deleteBankConnection")
                // True as soon as either feature's navigation-blocking check returns true; `any`
                // stops at the first true result.
                val newFLowFEsEnabled = listOf(
                    FeatureEnum.MultibankingRemove,
                    FeatureEnum.MultibankingRemoveBank,
                ).any {
                    GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigationBlocking(
                        navigationDelegate = navigationDelegate,
                        featureEnum = it,
                    )
                }

                // The confirmation dialog appears only when neither feature check returned true.
                // Its confirm button feeds `confirmDialog`.
                if (!newFLowFEsEnabled) {
                    setDialogData(
                        DialogData(
                            title = textProvider.getString(R.string.banking_connection_management_cta_delete),
                            message = textProvider.getString(R.string.banking_connection_management_delete_text),
                            positiveButton = textProvider.getString(R.string.banking_edit_dialog_positive_button),
                            negativeButton = textProvider.getString(de.c24.bankapp.R.string.dismiss),
                        ),
                    )
                }
            }
        }
    }

    override fun onEnterMultiBankingFlowClicked() {
        launchSingleJob {
            // Runs the logout-timer use case before navigating to the multi-step screen.
            disableLogoutTimeForMultibankingProcessUseCase()
            navigationDelegate.navigateToMultiStepScreen()
        }
    }

    override fun onImportNewClicked() {
        // Does nothing when the multibanking update features are off.
        if (!uiState.value.isMultiBankingFCEnabled) {
            return
        }
        with(uiState.value.multiBankingState) {
            // An update running on another connection only shows an alert. A new process starts
            // only when the current one is not valid for this connection; otherwise nothing
            // happens.
            if (isAnotherBankConnectionCurrentlyUpdating) {
                setDialogData(
                    DialogData(
                        title = textProvider.getString(R.string.multibanking_consent_update_alert),
                        message = textProvider.getString(R.string.multibanking_consent_update_alert_message),
                        positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok),
                    ),
                )
            } else if (!isProcessValidAndFromThisConnection) {
                startUpdateSingleBankProcess()
            }
        }
    }

    /**
     * Category and action strings shared by the tracking events in this view model.
     */
    private companion object {
        const val CATEGORY_BANK_CONNECTION_EDIT = "editBankConnection"
        const val CLICK = "click"
    }
}
