/*
 * Drives the contract detail screen. onCreate reads the navigation args, starts loading the
 * contract and builds stateCollector from the contract flow, the account state and the loading and
 * in-progress flags. User actions check app-config features, record tracking events and report
 * results through the toast, error and dialog shared flows. These actions are edit, delete, mark
 * amount raised, accept or archive a draft, archive and unarchive. loadContractDetails fills
 * uiState.contract, which the click handlers read, and sets the title and the amount-raised
 * visibility. onCreate must run before any other method, because contractId and stateCollector are
 * lateinit.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.base.data.DialogData
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.removeSpaces
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureUnavailable
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.insights.data.analysis.useCase.contract.ComparisonContractUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractListUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSearchUseCase
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.contracts.detail.ContractDetailArgs
import de.talrato.c24.insights.pages.contracts.detail.adapter.ContractDetailItemsBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Dependencies come in through the constructor, while AppConfigRepository is fetched from Koin at
 * each use, either with get() or through GlobalContext.
 */
class ContractDetailsViewModel(
    app: Application,
    internal val contractRecognitionDetailsDataManager: ContractDetailItemsBuilder,
    internal val intentUtil: FileShareHelper,
    private val localSettingsRepository: AccountStateHolder,
    internal val navigationDelegate: AppNavigator,
    internal val insightsNavigationDelegate: Navigator,
    private val archiveContractUseCase: ContractLookupUseCase,
    private val unarchiveContractUseCase: ContractListUseCase,
    internal val getContractComparisonDeepLinkUseCase: ComparisonContractUseCase,
    internal val unlinkContractsUseCase: ContractSearchUseCase,
    private val getContractByIdFlowUseCase: ContractCountLookupUseCase,
    internal val getContractByIdUseCase: ContractByNameUseCase,
    internal val requestContractsUseCase: ContractFilterUseCase,
) : BasePageViewModel(app) {
    override var trackingScreen: String = "contractDetails"

    /**
     * These shared flows have no replay. A value emitted while nothing collects is dropped, and
     * with collectors present emit suspends until each one has taken it.
     */
    private val toastChannel = MutableSharedFlow<Int>()
    val toastFlow = toastChannel

    /**
     * Emits string resource ids; every failure path here sends R.string.general_error.
     */
    internal val errorChannel = MutableSharedFlow<Int>()
    val errorFlow = errorChannel

    val isLoading = MutableStateFlow(false)

    internal val eventChannel = MutableSharedFlow<DialogData>()
    
    val subtitle = MutableStateFlow("")
    /**
     * Starts as the active-contract title and is switched to the archived title by
     * updateScreenState.
     */
    val title = MutableStateFlow(app.getString(R.string.contract_recognition_contracts_details_title))
    val isAmountRaisedVisible = MutableStateFlow(false)
    val isEditVisible = MutableStateFlow(false)

    internal val dialogChannel = MutableSharedFlow<Int>()
    val dialogFlow = dialogChannel.asSharedFlow()
    
    /**
     * isActionInProgress, isUnlinking and isLoadingDetails, together with loadingState, are inputs
     * of stateCollector, so each change to them reaches the combined state.
     */
    private val isActionInProgress = MutableStateFlow(false)
    internal val isUnlinking = MutableStateFlow(false)
    internal val isLoadingDetails = MutableStateFlow(false)
    internal val loadingState = MutableStateFlow(NetworkState.None)
    /**
     * Set to true only after a successful draft accept or archive in onContractCheckChanged.
     */
    internal val isDataLoaded = MutableStateFlow(false)

    /**
     * Reading this or stateCollector before onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var contractId: String
    internal lateinit var stateCollector: ContractDetailCombinedFlow
    /**
     * Cleared after the first successful load and never set back to true here.
     */
    internal var isFirstLoad = true
    /**
     * Holds args.comesFromRecurringTransactions; only onBackClicked reads it, to pick the back
     * navigation.
     */
    private var isArchived = false
    /**
     * Seeded from args.showDialog. While true, a successful load opens the amount-raised sheet,
     * and onMarkAmountRaisedClicked clears it once it navigates.
     */
    internal var isAmountRaisedPending = false
    internal var isContractLinked = false
    internal val uiState: ContractDetailViewModelData = ContractDetailViewModelData()

    override fun onCreate(state: Bundle) {
        val args = ContractDetailArgs.fromBundle(state)
        isArchived = args.comesFromRecurringTransactions
        contractId = args.contractId
        isAmountRaisedPending = args.showDialog
        uiState.highlightAction = args.highlightAction
        // The button is shown unless DeleteContract is disabled in app config; onDeleteClicked
        // still runs its own isFeatureBlocked check on click.
        val shouldDeleteButtonBeVisible =
            !get<AppConfigRepository>().isFeatureDisabled(FeatureEnum.DeleteContract)
        uiState.isDeleteButtonVisible = shouldDeleteButtonBeVisible
        loadContractDetails(false)
        val contract = getContractByIdFlowUseCase.getContractByIdFlow(contractId)
        val accountGatewayConnector = localSettingsRepository.stateFlow
        // Combines six sources in this order: the contract flow for contractId, the account state
        // flow, loadingState, isActionInProgress, isUnlinking and isLoadingDetails. The view model
        // itself is passed as well.
        stateCollector = ContractDetailCombinedFlow(
            arrayOf(
                contract,
                accountGatewayConnector,
                loadingState,
                isActionInProgress,
                isUnlinking,
                isLoadingDetails
            ),
            this
        )
    }

    fun onEditClicked() {
        // Navigation to the edit screen happens only when the ContractEditMode check reports not
        // blocked; otherwise the click does nothing here.
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureBlocked(navigationDelegate, FeatureEnum.ContractEditMode, true, false, false, false)
        ) {
            insightsNavigationDelegate.navigateToContractEdit(contractId)
        }
    }

    fun onMarkAmountRaisedClicked() {
        // The event is tracked on every call, including the automatic open from
        // loadContractDetails.
        trackMatomoEvent(
            getTracker(), "contractDetails",
            "click", "actionMarkAmountRaised"
        )
        // Without a loaded contract or amountRaisedInfo nothing navigates and
        // isAmountRaisedPending keeps its value, so a later successful load can still open the
        // sheet.
        uiState.contract?.amountRaisedInfo?.let {
            isAmountRaisedPending = false
            insightsNavigationDelegate.navigateToAmountRaisedBottomSheet(
                it.newAmount,
                it.oldAmount,
                contractId
            )
        }
    }

    fun onDeleteClicked() {
        trackMatomoEvent(
            getTracker(), "contractDetails",
            "click",
            if (uiState.contract?.isEligible() == true) "deleteCheck24Contract" else "deleteContract"
        )

        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureBlocked(navigationDelegate, FeatureEnum.DeleteContract, true, false, false, false)
        ) {
            insightsNavigationDelegate.navigateToContractDelete(contractId)
        }
    }

    fun onBackClicked() {
        // When isArchived is false, pops back to the link-contract graph with
        // RecurringTransactionsNavigation as fallback. When it is true, goes to the previous entry
        // or else to AnalysisDashboardNavigation.
        if (!isArchived) {
            navigationDelegate.popBackStackFirst(
                listOf(R.id.nav_graph_link_contract),
                alternativeNavigation = RecurringTransactionsNavigation(this@ContractDetailsViewModel)
            )
        } else navigationDelegate.popBackStackToPreviousEntryOrElse(AnalysisDashboardNavigation(this))
    }

    /**
     * Applies the change before the repository answers: uiState.contract becomes a copy with
     * isDraft = !isChecked, and the original is put back if the call returns false or throws.
     * Checked accepts the draft and unchecked archives it. Example: checking a draft sets isDraft
     * to false at once; if acceptContractDraft returns false, the draft is restored and
     * general_error is emitted.
     */
    fun onContractCheckChanged(isChecked: Boolean) {
        uiState.contract?.let { contract ->
            if (isChecked) {
                trackMatomoEvent(
                    getTracker(), "contractDetails",
                    "click",
                    "ctaContractDetailsCheck${contract.mainCategory.removeSpaces().replace("&", "")}"
                )
            }
            viewModelScope.launch {
                isLoadingDetails.value = true
                uiState.contract = contract.copy(isDraft = !isChecked)
                try {
                    val isSuccess = if (isChecked) {
                        getContractByIdUseCase.repository.acceptContractDraft(contract.id)
                    } else getContractByIdUseCase.repository.archiveContract(contract.id)

                    if (isSuccess) {
                        isLoadingDetails.value = false
                        isDataLoaded.value = true
                    } else {
                        isLoadingDetails.value = false
                        uiState.contract = contract
                        errorChannel.emit(R.string.general_error)
                    }
                } catch (ex: Exception) {
                    // Rethrowing keeps the cancellation of viewModelScope working instead of
                    // reporting it as a general error.
                    if (ex is CancellationException) throw ex
                    isLoadingDetails.value = false
                    uiState.contract = contract
                    errorChannel.emit(R.string.general_error)
                }
            }
        }
    }


    /**
     * Marks an action in progress before the feature checks and resets the flag on both return
     * paths shown. The use case returns a Boolean: true leads to trackScreen and the archived
     * toast, false to general_error.
     */
    suspend fun archiveContract() {
        trackMatomoEvent(getTracker(), "contractDetails", "click", "archiveContract")
        isActionInProgress.value = true
        // Stops here when one of the features is under maintenance
        if (listOf(
                FeatureEnum.ContractRecognition,
                FeatureEnum.ContractArchive
            ).any {
                // any stops at the first unavailable feature, so ContractArchive is not checked
                // once ContractRecognition is unavailable.
                GlobalContext.get().get<AppConfigRepository>()
                    .isFeatureUnavailable(navigationDelegate, it, true)
            }
        ) {
            isActionInProgress.value = false
            return
        }

        contractId.let {
            if (archiveContractUseCase(it)) {
                trackScreen()
                toastChannel.emit(R.string.contract_recognition_details_archived_toast_message)
            } else {
                errorChannel.emit(R.string.general_error)
            }
            isActionInProgress.value = false
        }
    }

    /**
     * Follows archiveContract but checks ContractUnarchive, shows the unarchived toast, sets the
     * progress flag before tracking and uses a different tracking category.
     */
    suspend fun unarchiveContract() {
        isActionInProgress.value = true
        trackMatomoEvent(
            getTracker(), "contractDetailsArchivedContract",
            "click",
            "unarchiveContract"
        )
        // Stops here when one of the features is under maintenance
        if (listOf(
                FeatureEnum.ContractRecognition,
                FeatureEnum.ContractUnarchive
            ).any {
                GlobalContext.get().get<AppConfigRepository>()
                    .isFeatureUnavailable(navigationDelegate, it, true)
            }
        ) {
            isActionInProgress.value = false
            return
        }

        contractId.let {
            if (unarchiveContractUseCase(it)) {
                trackScreen()
                toastChannel.emit(R.string.contract_recognition_details_unarchived_toast_message)
            } else {
                errorChannel.emit(R.string.general_error)
            }
            isActionInProgress.value = false
        }
    }

    /**
     * Fetches the contract once with getContractByIdUseCase, not with the flow from onCreate. A
     * null result or an exception sets loadingState to Error. Success stores the contract, updates
     * the title and the amount-raised visibility, resets loadingState to None and clears
     * isFirstLoad. The finally block resets isLoadingDetails on every outcome.
     */
    fun loadContractDetails(reload: Boolean) {
        viewModelScope.launch {
            loadingState.value = NetworkState.IsLoading
            try {
                val contractResult =
                    getContractByIdUseCase(contractId)
                if (contractResult != null) {
                    uiState.contract = contractResult
                    updateScreenState(contractResult.isArchived, contractResult.isEligible())
                    loadingState.value = NetworkState.None
                    isFirstLoad = false
                    // Runs after uiState.contract is set, because onMarkAmountRaisedClicked reads
                    // amountRaisedInfo from it.
                    if (isAmountRaisedPending) {
                        onMarkAmountRaisedClicked()
                    }
                } else {
                    loadingState.value = NetworkState.Error
                }
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                loadingState.value = NetworkState.Error
            } finally {
                isLoadingDetails.value = false
            }
        }
    }

    /**
     * loadContractDetails passes contract.isEligible() as the second argument.
     */
    internal suspend fun updateScreenState(
        isArchived: Boolean,
        isContractNoticeBlocked: Boolean
    ) {
        if (isArchived) {
            title.value =
                getApp().getString(R.string.contract_recognition_contracts_details_title_archived)
            isAmountRaisedVisible.value = false
        } else {
            title.value = getApp().getString(R.string.contract_recognition_contracts_details_title)
            // Example: not archived, isEligible false and subCategoryId set gives true; an
            // archived contract always gives false.
            isAmountRaisedVisible.value = !isContractNoticeBlocked &&
                    uiState.contract?.subCategoryId != null
        }
    }
}
