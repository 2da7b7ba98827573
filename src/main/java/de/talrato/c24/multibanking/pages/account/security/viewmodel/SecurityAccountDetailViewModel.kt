/*
 * Drives a securities account detail screen: onCreate emits the account number, and both the paged
 * securities list and the account observer switch to it. Each emitted BankAccount restarts a
 * collector of its bank connection's multibanking state, which computes quick actions, info texts
 * and the update label. All results are merged into one MutableStateFlow through copy-on-update.
 * User actions read that state to show dialogs, start a single-bank update or navigate. A
 * process-finished flow refreshes accounts and securities and clears the updating flag. Nothing
 * account-related is loaded until onCreate has emitted a number.
 */
package de.talrato.c24.multibanking.pages.account.security.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActions
import de.talrato.c24.base.data.banking.securities.SecurityEntity
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.MultiStepProcessFinishedUseCase
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.usecase.accountDetail.GetPaginationForSecuritiesUseCase
import de.talrato.c24.multibanking.base.usecase.accountDetail.RequestSecuritiesByAccountUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.DisableLogoutTimeForMultibankingProcessUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.GetBankConnectionMultiBankingStateUseCase
import de.talrato.c24.multibanking.base.usecase.multibanking.StartUpdateProcessForSingleBankConnectionUseCase
import de.talrato.c24.multibanking.pages.account.MultibankingAccountDetailUtils
import de.talrato.c24.multibanking.pages.account.security.SecurityAccountDetailFragmentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * The discreet-mode and process-finished use cases are plain parameters because they are only
 * collected once in init. Every other dependency is kept as a property for later calls.
 */
class SecurityAccountDetailViewModel(
    app: Application,
    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    onMultibankingProcessFinishedUseCase: MultiStepProcessFinishedUseCase,
    private val navigationDelegate: AppNavigator,
    private val getAccountAsFlowUseCase: AccountFlowUseCase,
    private val getPaginationForSecuritiesUseCase: GetPaginationForSecuritiesUseCase,
    private val startUpdateProcessUseCase: StartUpdateProcessForSingleBankConnectionUseCase,
    private val getBankConnectionMultiBankingStateUseCase: GetBankConnectionMultiBankingStateUseCase,
    private val textProvider: PluralStringResources,
    private val disableLogoutTimeForMultibankingProcessUseCase: DisableLogoutTimeForMultibankingProcessUseCase,
    private val requestSecuritiesByAccountUseCase: RequestSecuritiesByAccountUseCase,
    private val requestExternalBankingAccountUseCase: AccountsRefresher
) : BasePageViewModel(app), SecurityAccountDetailScreenCallback {
    /**
     * Every writer goes through update with copy, so each of the concurrent collectors changes
     * only its own fields and keeps the others.
     */
    private val mutableUiState =
        MutableStateFlow(SecurityAccountDetailScreenUiState())

    /**
     * The action handlers below read uiState.value to decide what to do, so their behaviour
     * depends on what the collectors have written so far.
     */
    val uiState: StateFlow<SecurityAccountDetailScreenUiState> =
        mutableUiState.asStateFlow()

    /**
     * Emits the account number passed to [onCreate]. The account and securities flows switch to the
     * latest value, and the replay of one keeps the selection for collectors that subscribe later.
     */
    private val mutableAccountNumber = MutableSharedFlow<String>(1)

    /**
     * Each new account number cancels the previous pager through flatMapLatest. Every
     * SecurityEntity becomes a SecuritiesAccountInformation whose amount is the formatted current
     * value passed through formatAmountOrFallback. cachedIn shares the loaded pages within
     * viewModelScope, so a new collector does not restart paging.
     */
    val securitiesFlow: Flow<PagingData<SecuritiesAccountInformation>> =
        mutableAccountNumber.flatMapLatest { accountNumber ->
            getPaginationForSecuritiesUseCase(accountNumber).map { pagingData: PagingData<SecurityEntity> ->
                pagingData.map { securityEntity: SecurityEntity ->
                    SecuritiesAccountInformation(
                        securityId = securityEntity.securityId,
                        name = securityEntity.name,
                        amount = formatAmountOrFallback(app, securityEntity.current.formatted(), false),
                        development = securityEntity.development
                    )
                }
            }
        }.cachedIn(viewModelScope)

    /**
     * Holds the connection-state collector of the latest BankAccount so that it can be cancelled
     * when the account emits again. It stays null until the first BankAccount arrives.
     */
    private var multiBankingStateJob: Job? = null

    init {
        // flatMapLatest switches to the account of the newest account number. Every BankAccount
        // emission then replaces the collection of the connection state in viewModelScope.
        mutableAccountNumber.flatMapLatest { accountNumber ->
            getAccountAsFlowUseCase.observeAccount(accountNumber)
        }.onEach { account ->
            if (account is BankAccount) {
                // Emissions that are not a BankAccount are skipped entirely, so the state keeps
                // the previous account and its collector keeps running.
                mutableUiState.update { it.copy(accountEntity = account) }

                // Cancelling first means only one state collector writes at a time. Without it,
                // every account emission would add another collector, and older collectors could
                // overwrite the state with an outdated account.
                multiBankingStateJob?.cancel()
                multiBankingStateJob = getBankConnectionMultiBankingStateUseCase(account.bankConnectionId).onEach { multiBankingState ->
                    mutableUiState.update { uiState ->
                        val multiBankingInfoTexts = MultibankingAccountDetailUtils.getMultiBankingInfoTexts(
                            multiBankingState = multiBankingState,
                            includeInfo = uiState.isMultiBankingEnabled,
                            textProvider = textProvider
                        )
                        // The label is shown only when consent is active, the info texts carry no
                        // detailText and BankUpdateLabel is neither disabled nor under
                        // maintenance. For example, an active consent with a non-null detailText
                        // gives false.
                        val shouldEnableAccountBankLabel =
                            account.isConsentActive && multiBankingInfoTexts.detailText == null &&
                                get<AppConfigRepository>().let { appConfig ->
                                    !appConfig.isFeatureDisabled(FeatureEnum.BankUpdateLabel) &&
                                        !appConfig.isFeatureUnderMaintenance(FeatureEnum.BankUpdateLabel)
                                }
                        // Passed as refresh to the quick actions. It is true while a valid process
                        // of this connection exists.
                        val isAnyProcessRunning = multiBankingState.isProcessValidAndFromThisConnection
                        val bankUpdateLabelConfig = get<AppConfigRepository>()
                        // With the bank update label available the consent decides, otherwise the legacy field
                        val shouldShowUpdateQuickAction =
                            if (!bankUpdateLabelConfig.isFeatureDisabled(FeatureEnum.BankUpdateLabel) &&
                                !bankUpdateLabelConfig.isFeatureUnderMaintenance(FeatureEnum.BankUpdateLabel)
                            ) {
                                // The comparison with true treats a null consentType as false, so
                                // an account without a consent type shows no update action on this
                                // branch.
                                account.consentType?.isUpdateRequired == true
                            } else {
                                account.consentAction != null
                            }
                        // Passed as outdated. It needs only an active consent and an available
                        // BankUpdateLabel, and it does not look at consentAction or consentType.
                        val shouldEnableUpdateQuickAction =
                            account.isConsentActive && get<AppConfigRepository>().let { appConfig ->
                                !appConfig.isFeatureDisabled(FeatureEnum.BankUpdateLabel) &&
                                    !appConfig.isFeatureUnderMaintenance(FeatureEnum.BankUpdateLabel)
                            }

                        // Quick actions, info texts, the raw state and the label flag are written
                        // in one copy, so the UI never sees them from different emissions.
                        uiState.copy(
                            quickActionsState = AccountDetailQuickActions.forAccount(
                                account = account,
                                refresh = isAnyProcessRunning,
                                outdated = shouldEnableUpdateQuickAction,
                                outdatedAndConsentRequired = shouldShowUpdateQuickAction
                            ),
                            multiBankingInfoText = multiBankingInfoTexts,
                            multiBankingState = multiBankingState,
                            showBankUpdateLabel = shouldEnableAccountBankLabel
                        )
                    }
                }.launchIn(viewModelScope)
            }
        }.launchIn(viewModelScope)

        // The account refresh runs in the application scope, so it is not cancelled with
        // viewModelScope. Securities are requested again only when both an account and its number
        // are known; otherwise the handler returns before isUpdatingSingleBank is reset.
        onMultibankingProcessFinishedUseCase.repository.getOnProcessFinishedFlow().onEach {
            launchInApplicationScope {
                requestExternalBankingAccountUseCase.refresh()
            }
            val existingAccount = uiState.value.accountEntity ?: return@onEach
            val accountNumber = existingAccount.accountNumber ?: return@onEach
            requestSecuritiesByAccountUseCase(accountNumber)
            mutableUiState.update { it.copy(isUpdatingSingleBank = false) }
        }.launchIn(viewModelScope)

        // Mirrors the discreet-mode setting into the state on every emission.
        getDiscreetModeEnabledUseCase.isDiscreetModeEnabled().onEach { isDiscreetModeEnabled ->
            mutableUiState.update { it.copy(isDiscreetModeEnabled = isDiscreetModeEnabled) }
        }.launchIn(viewModelScope)
    }

    /**
     * Does nothing while multibanking is disabled. If another connection is updating, an alert
     * dialog is shown. If no valid process of this connection exists, an update is started. If a
     * process of this connection is already running, neither branch applies and nothing happens.
     * isPullToRefresh only reaches the tracking calls.
     */
    private fun checkForBankConnectionUpdate(isPullToRefresh: Boolean) {
        if (!uiState.value.isMultiBankingEnabled) return
        when {
            uiState.value.multiBankingState.isAnotherBankConnectionCurrentlyUpdating -> {
                trackAnotherUpdateProcessIsAlreadyRunning(isPullToRefresh)
                setDialogData(
                    DialogData(
                        title = textProvider.getString(R.string.multibanking_consent_update_alert),
                        message = textProvider.getString(R.string.multibanking_consent_update_alert_message),
                        positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                    )
                )
            }

            !uiState.value.multiBankingState.isProcessValidAndFromThisConnection -> {
                trackUpdateProcessStarted(isPullToRefresh)
                startUpdateSingleBankProcess()
            }
        }
    }

    /**
     * The feature check receives the navigator and may navigate by itself. The edit screen is
     * opened only when it returns false, and the method returns silently if no account is loaded
     * yet.
     */
    private fun navigateToSettingsPage() {
        trackOnSettingsQuickActionClicked()
        val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
        val navigated = appConfigRepository.isFeatureEnabledForNavigation(
            navigationDelegate,
            FeatureEnum.MultibankingEditExternal,
            true,
            false,
            false,
            false
        )
        if (!navigated) {
            navigationDelegate.navigateToBankAccountEditScreen(uiState.value.accountEntity ?: return)
        }
    }

    /**
     * Passing null removes the dialog; dismissDialog has the same effect.
     */
    private fun setDialogData(dialogData: DialogData?) {
        mutableUiState.update { it.copy(dialogData = dialogData) }
    }

    /**
     * The flag is set before the coroutine starts, so the UI shows the update at once. The
     * connection id is read when the coroutine runs. If the id is null, a FATAL-level report is
     * logged and no update starts, while the flag stays true.
     */
    private fun startUpdateSingleBankProcess() {
        mutableUiState.update { it.copy(isUpdatingSingleBank = true) }
        launchInApplicationScope {
            val bankConnectionId = uiState.value.accountEntity?.bankConnectionId
            if (bankConnectionId != null) {
                startUpdateProcessUseCase.invoke(bankConnectionId)
            } else {
                logToCrashReporting(
                    message = "[SecurityAccountDetailViewModel] startUpdateSingleBankProcess but bankConnectionId is null",
                    crashReportLevel = CrashReportLevel.FATAL
                )
            }
        }
    }

    /**
     * Clears whichever dialog is showing, whether it is an alert, an intraday info or an update
     * info.
     */
    override fun dismissDialog() {
        mutableUiState.update { it.copy(dialogData = null) }
    }

    /**
     * Tracking name reported for this screen.
     */
    override var trackingScreen: String = "depotDetailView"

    /**
     * Both outdated variants take the non-pull-to-refresh path, so they are tracked alike. Any
     * other action is only logged.
     */
    override fun onActionClicked(type: AccountDetailAction) {
        when (type) {
            AccountDetailAction.Outdated -> checkForBankConnectionUpdate(false)
            AccountDetailAction.OutdatedAndConsentRequired -> checkForBankConnectionUpdate(false)
            AccountDetailAction.Settings -> navigateToSettingsPage()
            else -> logInfo("[SecurityAccountDetailViewModel] onActionClicked invalid type $type")
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStack()
    }

    override fun onConsentInfoClicked() {
        trackOnConsentInfoClicked()
    }

    /**
     * Multibanking counts as enabled only if both MultiBankingBankUpdate and MultiBanking are
     * neither disabled nor under maintenance. The flag is written before the account number is
     * emitted, so the first connection-state computation already reads it as includeInfo.
     */
    override fun onCreate(arguments: Bundle) {
        val accountNumber = SecurityAccountDetailFragmentArgs.fromBundle(arguments).accountNumber
        val isMultiBankingEnabled =
            get<AppConfigRepository>().let { appConfig ->
                !appConfig.isFeatureDisabled(FeatureEnum.MultiBankingBankUpdate) &&
                    !appConfig.isFeatureUnderMaintenance(FeatureEnum.MultiBankingBankUpdate)
            } && get<AppConfigRepository>().let { appConfig ->
                !appConfig.isFeatureDisabled(FeatureEnum.MultiBanking) &&
                    !appConfig.isFeatureUnderMaintenance(FeatureEnum.MultiBanking)
            }
        mutableUiState.update { it.copy(isMultiBankingEnabled = isMultiBankingEnabled) }
        // emit is a suspend call, so it is launched. The replay of one lets the flows built in the
        // constructor receive the number even if they subscribe afterwards.
        viewModelScope.launch {
            mutableAccountNumber.emit(accountNumber)
        }
    }

    /**
     * Disabling the logout time comes before navigating, so it is already in effect when the
     * multistep screen opens.
     */
    override fun onEnterMultiBankingFlowClicked() {
        launchSingleJob {
            disableLogoutTimeForMultibankingProcessUseCase()
            navigationDelegate.navigateToMultiStepScreen()
        }
    }

    /**
     * The message joins two strings with a blank line between them. The dialog stays until
     * dismissDialog clears it.
     */
    override fun onIntradayInfoIconClicked() {
        setDialogData(
            DialogData(
                title = textProvider.getString(R.string.security_details_info_dialog_title),
                message = textProvider.getString(R.string.security_details_info_dialog_message_one) + "\n\n" +
                        textProvider.getString(R.string.security_details_info_dialog_message_two),
                positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
            )
        )
    }

    /**
     * Pull-to-refresh uses the same check as the outdated quick actions, with only the tracking
     * flag set differently.
     */
    override fun onRefreshTriggered() {
        checkForBankConnectionUpdate(true)
    }

    /**
     * Tracks the click before navigating to the single security view with the given id.
     */
    override fun onSecurityClicked(securityId: String) {
        trackOnSecurityClicked()
        navigationDelegate.navigateToSingleSecurityView(securityId)
    }

    /**
     * Shows one fixed update-info dialog whose two message strings are separated by a blank line.
     * It is built inside launchSingleJob after the pending-info tracking call.
     */
    override fun onUpdateInfoIconClicked(type: AccountDetailAction) {
        trackOnPendingInfoClicked()
        launchSingleJob {
            val infoMessage = textProvider.getString(R.string.multibanking_consent_single_bank_info_text) + "\n\n" +
                    textProvider.getString(R.string.multibanking_consent_single_bank_info_sub_text)

            setDialogData(
                DialogData(
                    title = textProvider.getString(R.string.multibanking_consent_update_necessary),
                    message = infoMessage,
                    positiveButton = textProvider.getString(de.c24.bankapp.R.string.dialog_ok)
                )
            )
        }
    }
}
