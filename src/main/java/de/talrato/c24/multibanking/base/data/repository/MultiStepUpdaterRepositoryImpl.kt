/*
 * Starts multi-step banking processes (bank import, single or all account updates, single or all
 * connection healing) and reports their progress and failures through the LiveData fields the UI
 * observes. Each public start method gets a banking API type string, either from a network lookup
 * with the current token or from its caller. fetchProcessId then makes the backend call for the
 * process type and passes control to multiStepProcessManager, which it does only for the
 * "MULTI_STEP" type. The manager's callbacks become MultiBankingProcessState values.
 * interceptedRequest wraps both the outer lookup and the inner backend call, so a failure is
 * handled by whichever wrapper is closest to it.
 */
package de.talrato.c24.multibanking.base.data.repository

import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R as BankAppR
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.bankconnections.BankingApiForBank
import de.talrato.c24.base.data.bankconnections.BankingApiForUser
import de.talrato.c24.base.data.bankconnections.FinDataNetworkService
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.AlertDialogData
import de.talrato.c24.multibanking.base.data.BankDataResponse
import de.talrato.c24.multibanking.base.data.BankUpdateData
import de.talrato.c24.multibanking.base.data.MultiStepIndicator
import de.talrato.c24.multibanking.base.data.MultiStepProcessType
import de.talrato.c24.multibanking.base.data.MultiStepProcessType.BankImport
import de.talrato.c24.multibanking.base.data.MultiStepProcessType.HealAll
import de.talrato.c24.multibanking.base.data.MultiStepProcessType.HealSingle
import de.talrato.c24.multibanking.base.data.MultiStepProcessType.UpdateAll
import de.talrato.c24.multibanking.base.data.MultiStepProcessType.UpdateSingle
import de.talrato.c24.multibanking.base.data.MultiStepProcessType.UpdateSingleBlocking
import de.talrato.c24.multibanking.base.data.multistepprocessmanager.MultiStepProcessManager
import java.net.HttpURLConnection
import org.koin.core.component.KoinComponent
import retrofit2.HttpException

class MultiStepUpdaterRepositoryImpl(
    private val networkService: FinDataNetworkService,
    private val tokenReceiver: TokenProvider,
    private val bankUpdateRepository: BankUpdateRepository,
    private val bankImportRepository: BankImportRepository,
    private val multiStepProcessManager: MultiStepProcessManager,
    private val bankConnectionsRepository: BankConnectionsRepository,
    private val textProvider: PluralStringResources,
) : MultiStepUpdaterRepository, KoinComponent {
    /**
     * Starts at NONE so observers see an idle state before any process runs; the manager callbacks
     * later write it through postValue.
     */
    override val liveMultiStepProcessState: MutableLiveData<MultiBankingProcessState> =
        MutableLiveData(MultiBankingProcessState.NONE)
    override val liveShowLoadingBar: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The first value is a string resource id; the second is the HTTP status code, or null when
     * the failure was not an HttpException.
     */
    override val liveShowMultiStepErrorSnackBar: MutableLiveData<Pair<Int, Int?>> = MutableLiveData()
    override val liveShowMultiStepAlertDialog: MutableLiveData<AlertDialogData> = MutableLiveData()
    /**
     * Each call stores a new ConsumableValue, so every request gives a fresh emission even though
     * the payload is always Unit.
     */
    override val liveDisableAutomaticLogout: MutableLiveData<ConsumableValue<Unit>> = MutableLiveData()
    override val liveResumeMultiStepProcessWhenNeeded: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()

    /**
     * The backend call runs before the API type is checked in startMultiStepFlow, so a process is
     * requested even when the type later leads to the error dialog. onComplete is passed as
     * onFinally and therefore runs after success and after failure; onError runs only on failure.
     */
    private suspend fun fetchProcessId(
        bankingApiForProcessTypeOrUserApiBankingApiType: String?,
        processType: MultiStepProcessType,
        onComplete: () -> Unit = {},
        onError: () -> Unit = {},
    ) {
        interceptedRequest(
            block = {
                val bankDataResponse: BankDataResponse = getBackendCallForProcessType(processType)
                if (processType is UpdateSingle || processType is UpdateAll || processType is UpdateSingleBlocking) {
                    // Only the three update types record the process id; import and healing
                    // responses do not touch bankConnectionsRepository.
                    bankConnectionsRepository.setProcessId(bankDataResponse.processId)
                }
                logInfo(
                    "MultiStepUpdaterRepository fetchProcessId bankDataResponse: ${bankDataResponse.safeLog}"
                )

                startMultiStepFlow(
                    bankingApiForProcessTypeOrUserApiBankingApiType,
                    processType,
                )
            },
            processType = processType,
            onError = onError,
            onFinally = { onComplete() },
        )
    }

    /**
     * UpdateSingle and UpdateSingleBlocking make the same backend call; the two differ only in the
     * indicator chosen by getIndicatorForProcessType.
     */
    private suspend fun getBackendCallForProcessType(processType: MultiStepProcessType): BankDataResponse {
        logInfo("MultiStepUpdaterRepository getBackendCallForProcessType processType: $processType")
        return when (processType) {
            is BankImport -> bankImportRepository.importBank(bankId = processType.bankId)
            is UpdateSingle -> bankUpdateRepository.updateSingleAccount(bankUpdateData = processType.bankUpdateData)
            is UpdateSingleBlocking -> bankUpdateRepository.updateSingleAccount(bankUpdateData = processType.bankUpdateData)
            is HealSingle -> bankUpdateRepository.healSingleBankConnection(bankUpdateData = processType.bankUpdateData)
            // UpdateAll and HealAll are matched by value rather than with is, because they carry
            // no data, unlike the other cases.
            UpdateAll -> bankUpdateRepository.updateAllAccounts()
            HealAll -> bankUpdateRepository.healAllBankConnections()
        }
    }

    /**
     * BankImport and UpdateSingleBlocking get BLOCKING and every other type gets BAR;
     * shouldShowGreenBarForCurrentProcess later reads this value back from the manager.
     */
    private fun getIndicatorForProcessType(processType: MultiStepProcessType): MultiStepIndicator =
        when (processType) {
            is BankImport -> MultiStepIndicator.BLOCKING
            is UpdateSingleBlocking -> MultiStepIndicator.BLOCKING
            else -> MultiStepIndicator.BAR
        }

    /**
     * Called only for HTTP 409 with a known process type. A non-empty status message is shown to
     * the user first; an empty or null one resumes the process right away.
     */
    private fun handleConflict(message: String?, processType: MultiStepProcessType) {
        if (!message.isNullOrEmpty()) {
            liveShowMultiStepAlertDialog.value = AlertDialogData(
                titleRes = R.string.pfm_error_hint_title,
                message = message,
            ) {
                // Passed as the dialog's trailing lambda, so the process resumes only when the
                // dialog invokes it, not when the dialog is posted.
                startMultiStepProcessAfterConflict(processType = processType)
            }
        } else {
            startMultiStepProcessAfterConflict(processType = processType)
        }
    }

    // Runs the request and maps HTTP and other failures to UI events; a conflict resumes the running process.
    private suspend fun interceptedRequest(
        block: suspend () -> Unit,
        processType: MultiStepProcessType? = null,
        onError: () -> Unit = {},
        onFinally: () -> Unit = {},
    ) {
        try {
            block()
        } catch (httpException: HttpException) {
            when {
                // A conflict counts as resumable only when a processType was passed. The outer
                // lookups in the start methods pass none, so a 409 from those lookups falls to the
                // else branch and shows network_error.
                httpException.code() == HttpURLConnection.HTTP_CONFLICT && processType != null -> {
                    logInfo(
                        "MultiStepInterceptedRequest httpException code: " +
                            "${httpException.code()} message: ${httpException.message()}"
                    )
                    // onError is not called for a conflict, because the process is being resumed
                    // rather than abandoned; onFinally still runs.
                    handleConflict(httpException.message(), processType)
                }

                httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // Unauthorized responses show general_error instead of network_error, but
                    // still carry the status code.
                    liveShowMultiStepErrorSnackBar.value = Pair(BankAppR.string.general_error, httpException.code())
                    logInfo(
                        "MultiStepInterceptedRequest httpException code: " +
                            "${httpException.code()} message: ${httpException.message()} - unauthorized"
                    )
                    onError()
                }

                else -> {
                    liveShowMultiStepErrorSnackBar.value = Pair(BankAppR.string.network_error, httpException.code())
                    logInfo(
                        "MultiStepInterceptedRequest httpException code: " +
                            "${httpException.code()} message: ${httpException.message()}"
                    )
                    onError()
                }
            }
        } catch (exception: Exception) {
            // A non-HTTP failure has no status code, so the pair's second value is null.
            liveShowMultiStepErrorSnackBar.value = Pair(BankAppR.string.general_error, null)
            logInfo("MultiStepInterceptedRequest Exception: ${exception.message}")
            onError()
        } finally {
            // Runs after success and after every failure branch, including a conflict that is
            // being resumed.
            onFinally()
        }
    }

    private fun startMultiStepFlow(
        bankingApiForProcessTypeOrUserApiBankingApiType: String?,
        processType: MultiStepProcessType,
    ) {
        // Only the multi-step banking API can run the process; anything else is reported as an error.
        if (bankingApiForProcessTypeOrUserApiBankingApiType == "MULTI_STEP") {
            // Example: UpdateAll with "MULTI_STEP" gets the BAR indicator. When an interactive
            // sequence appears, the state becomes UPDATE_INTERACTIVE_SEQUENCE_AVAILABLE.
            // Background work gives BACKGROUND_PROCESSING, and finishing gives NONE.
            multiStepProcessManager.startProcess(
                multiStepIndicator = getIndicatorForProcessType(processType),
                onInteractiveSequenceAvailable = {
                    updateProcessStateByType(processType = processType)
                },
                onGoUntilInteractiveSequence = {
                    updateProcessState(MultiBankingProcessState.BACKGROUND_PROCESSING)
                },
                onFinished = {
                    updateProcessState(MultiBankingProcessState.NONE)
                },
            )
        } else {
            liveShowMultiStepAlertDialog.value = AlertDialogData(
                titleRes = R.string.pfm_error_hint_title,
                message = textProvider.getString(BankAppR.string.general_error),
            )
        }
    }

    /**
     * Registers the same callbacks as startMultiStepFlow but skips the API type check. It does
     * nothing while the manager already reports a running process, so a repeated 409 cannot start
     * a second one.
     */
    private fun startMultiStepProcessAfterConflict(processType: MultiStepProcessType) {
        if (!isMultiStepInProgress()) {
            multiStepProcessManager.startProcess(
                multiStepIndicator = getIndicatorForProcessType(processType),
                onInteractiveSequenceAvailable = {
                    updateProcessStateByType(processType = processType)
                },
                onGoUntilInteractiveSequence = {
                    updateProcessState(MultiBankingProcessState.BACKGROUND_PROCESSING)
                },
                onFinished = {
                    updateProcessState(MultiBankingProcessState.NONE)
                },
            )
        }
    }

    /**
     * postValue is used because the manager callbacks need not run on the main thread; observers
     * receive the value asynchronously.
     */
    private fun updateProcessState(state: MultiBankingProcessState) {
        logInfo("MultiStepUpdaterRepository updateProcessState ${state.name}")
        liveMultiStepProcessState.postValue(state)
    }

    /**
     * HealSingle and HealAll reach the else branch and get the generic
     * INTERACTIVE_SEQUENCE_AVAILABLE state, with a log line naming the type.
     */
    private fun updateProcessStateByType(processType: MultiStepProcessType) {
        updateProcessState(
            state =
            when (processType) {
                is UpdateSingle, is UpdateAll, is UpdateSingleBlocking -> {
                    MultiBankingProcessState.UPDATE_INTERACTIVE_SEQUENCE_AVAILABLE
                }

                is BankImport -> {
                    MultiBankingProcessState.IMPORT_INTERACTIVE_SEQUENCE_AVAILABLE
                }

                else -> {
                    logInfo("MultiStepUpdaterRepository updateProcessStateByType other processType: $processType")
                    MultiBankingProcessState.INTERACTIVE_SEQUENCE_AVAILABLE
                }
            }
        )
    }

    override fun disableLogoutTimer() {
        // Same effect as the direct assignments in startImportBankProcess and
        // startSingleBankUpdateProcess.
        liveDisableAutomaticLogout.value = ConsumableValue(Unit)
    }

    /**
     * Reads the manager's flag, so it reflects processes started from any path here, including
     * resumed ones.
     */
    override fun isMultiStepInProgress(): Boolean = multiStepProcessManager.isProcessRunning

    override fun resumeMultistepProcessWhenNeeded(resume: Boolean) {
        liveResumeMultiStepProcessWhenNeeded.value = ConsumableValue(resume)
    }

    /**
     * Example: after an UpdateAll start this is true; after a BankImport or blocking single update
     * it is false, since those use BLOCKING.
     */
    override fun shouldShowGreenBarForCurrentProcess(): Boolean =
        multiStepProcessManager.multiStepIndicator == MultiStepIndicator.BAR

    override suspend fun startBankHealingProcess(
        bankingApiForProcessTypeOrUserApiBankingApiType: String?,
        onComplete: () -> Unit,
    ) {
        // The API type comes from the caller, so no lookup is made. onError keeps its empty
        // default, so failures show only the snackbar.
        fetchProcessId(
            bankingApiForProcessTypeOrUserApiBankingApiType,
            HealAll,
            onComplete,
        )
    }

    override suspend fun startBankUpdateProcess() {
        // Every known connection is marked as updating before any network call; when the LiveData
        // holds null, nothing is marked.
        bankConnectionsRepository.bankConnectionDetailsLiveData.value?.forEach { bankConnectionDetail ->
            bankConnectionsRepository.addUpdatingBankConnectionId(bankConnectionDetail.bankConnectionId)
        }
        // The lookup failure is handled by this wrapper with no process type, while failures of
        // the backend call are handled inside fetchProcessId. No onComplete is passed, so the
        // caller gets no completion signal.
        interceptedRequest(
            block = {
                logInfo("MultiStepUpdaterRepository startBankUpdateProcess getBankingApiForUser")
                val userApiBankingApiType: BankingApiForUser = networkService.getBankingApiForUser(tokenReceiver.getToken())
                fetchProcessId(
                    bankingApiForProcessTypeOrUserApiBankingApiType = userApiBankingApiType.updateAllType,
                    processType = UpdateAll,
                )
            }
        )
    }

    /**
     * Picks up a process that already exists, identified by its type name, so no backend call and
     * no API type check are made. The indicator comes from the caller. The state is chosen once
     * here and captured by the interactive-sequence callback.
     */
    override fun startExistingMultiStepProcess(indicator: MultiStepIndicator, processType: String) {
        val state =
            when {
                // Both update names map to the update state. Only IMPORT_PROCESS also disables the
                // logout timer. Any other name gets the generic state and a log line.
                processType in listOf("UPDATE_SINGLE_BANK_CONNECTION_PROCESS", "UPDATE_ALL_BANK_CONNECTIONS_PROCESS") -> {
                    MultiBankingProcessState.UPDATE_INTERACTIVE_SEQUENCE_AVAILABLE
                }

                processType == "IMPORT_PROCESS" -> {
                    disableLogoutTimer()
                    MultiBankingProcessState.IMPORT_INTERACTIVE_SEQUENCE_AVAILABLE
                }

                else -> {
                    logInfo("MultiStepUpdaterRepository startExistingMultiStepProcess other processType: $processType")
                    MultiBankingProcessState.INTERACTIVE_SEQUENCE_AVAILABLE
                }
            }
        multiStepProcessManager.startProcess(
            multiStepIndicator = indicator,
            onInteractiveSequenceAvailable = {
                updateProcessState(state = state)
            },
            onGoUntilInteractiveSequence = {
                updateProcessState(MultiBankingProcessState.BACKGROUND_PROCESSING)
            },
            onFinished = {
                updateProcessState(MultiBankingProcessState.NONE)
            },
        )
    }

    override suspend fun startImportBankProcess(bankId: String, onComplete: () -> Unit) {
        // Logout is disabled before the lookup, so it stays disabled even if the lookup fails.
        liveDisableAutomaticLogout.value = ConsumableValue(Unit)
        interceptedRequest(
            block = {
                logInfo("MultiStepUpdaterRepository startImportBankProcess getBankingApiTypesByBankId")
                val bankingApiForBank: BankingApiForBank = networkService.getBankingApiTypesByBankId(
                    authorization = tokenReceiver.getToken(),
                    bankId = bankId,
                )

                fetchProcessId(
                    bankingApiForProcessTypeOrUserApiBankingApiType = bankingApiForBank.bankingImportApi.type,
                    processType = BankImport(bankId = bankId),
                    onComplete = onComplete,
                )
            }
        )
    }

    override suspend fun startSingleBankHealingProcess(
        bankingApiForProcessTypeOrUserApiBankingApiType: String?,
        bankUpdateData: BankUpdateData,
        onComplete: () -> Unit,
    ) {
        // The API type is passed in from the caller; failures report only through the snackbar and
        // onComplete.
        fetchProcessId(
            bankingApiForProcessTypeOrUserApiBankingApiType,
            HealSingle(bankUpdateData),
            onComplete,
        )
    }

    override suspend fun startSingleBankUpdateProcess(
        blocking: Boolean,
        bankConnectionId: String,
        bankUpdateData: BankUpdateData,
        onComplete: () -> Unit,
        onError: () -> Unit,
    ) {
        // The logout timer, the STARTED state and the updating id are all set before any network
        // call, so the UI reflects the request at once.
        liveDisableAutomaticLogout.value = ConsumableValue(Unit)
        liveMultiStepProcessState.value = MultiBankingProcessState.STARTED
        bankConnectionsRepository.addUpdatingBankConnectionId(bankConnectionId)
        // blocking selects UpdateSingleBlocking, which gives the BLOCKING indicator instead of
        // BAR.
        val processType = if (blocking) UpdateSingleBlocking(bankUpdateData) else UpdateSingle(bankUpdateData)
        // Undoes the STARTED state and the updating id. Example: the connection lookup returns
        // 500, so the outer wrapper shows network_error and runs this handler. onError is called,
        // the state returns to NONE, the id is removed, and onComplete never runs.
        val handleError: () -> Unit = {
            onError()
            liveMultiStepProcessState.value = MultiBankingProcessState.NONE
            bankConnectionsRepository.removeUpdatingBankConnectionId(bankConnectionId)
        }

        // fetchProcessId wraps its own work in interceptedRequest. Failures there are handled
        // inside it and report through the same handler as failures of the token or the
        // banking-API lookup.
        interceptedRequest(
            block = {
                logInfo("MultiStepUpdaterRepository startSingleBankUpdateProcess getBankingApiTypesByBankConnection called")
                val bankingApiForBank = networkService.getBankingApiTypesByBankConnection(
                    authorization = tokenReceiver.getToken(),
                    bankConnectionId = bankConnectionId,
                )
                fetchProcessId(
                    bankingApiForProcessTypeOrUserApiBankingApiType = bankingApiForBank.bankingImportApi.type,
                    processType = processType,
                    onComplete = onComplete,
                    onError = handleError,
                )
            },
            onError = handleError,
        )
    }

    override fun stopMultistepProcess() {
        // The NONE state is posted before the manager stops, and it reaches observers
        // asynchronously through postValue.
        updateProcessState(state = MultiBankingProcessState.NONE)
        multiStepProcessManager.stopProcess()
    }
}
