/*
 * Runs one multi-step banking process at a time, driven by messages from a web socket, and mirrors
 * its progress into state and LiveData for the UI. startProcess stores the caller's callbacks,
 * resets state and connects the socket. Each message is parsed into a MultiStep, and
 * handleNextMessage routes it by status to a proceed function that updates state, posts UI signals
 * and runs callbacks. When a process finishes, or an interactive import succeeds,
 * triggerProcessEndSteps clears caches, refetches data and emits on the process-finished flow at
 * most once per process. All of this reads and replaces the shared state field, so the order of
 * the state updates matters.
 */
package de.talrato.c24.multibanking.base.data.multistepprocessmanager

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.data.contracts.ContractsFetcher
import de.talrato.c24.base.data.financialData.FinancialDataFetcher
import de.talrato.c24.base.data.multibanking.InteractiveSequenceType
import de.talrato.c24.base.data.multibanking.ProcessUpdateInfo
import de.talrato.c24.base.data.recurringtransactions.RecurringTransactionsApi
import de.talrato.c24.base.network.NetworkClient
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.multibanking.base.data.MultiStep
import de.talrato.c24.multibanking.base.data.MultiStepIndicator
import de.talrato.c24.multibanking.base.data.MultiStepState
import de.talrato.c24.multibanking.base.data.MultiStepTypes
import de.talrato.c24.multibanking.base.data.ProcessStatus
import de.talrato.c24.multibanking.base.data.Task
import de.talrato.c24.multibanking.base.data.TaskStatus
import de.talrato.c24.multibanking.base.data.TaskType
import de.talrato.c24.multibanking.base.data.repository.UserProcessRepository
import de.talrato.c24.multibanking.base.network.websocket.MultiStepWebSocketClient
import de.talrato.c24.multibanking.base.network.websocket.OnNewMessageListener
import de.talrato.c24.multibanking.utils.exhaustive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import timber.log.Timber

@Instrumented
class MultiStepProcessManagerImpl(
    private val contractsBaseRepository: ContractsFetcher,
    private val financialDataBaseRepository: FinancialDataFetcher,
    private val schedulerProvider: CoroutineDispatchers,
    private val cacheControlAccess: NetworkClient,
    private val multiStepWebSocketClient: MultiStepWebSocketClient,
    private val requestExternalBankingAccountUseCase: AccountsRefresher,
    private val requestAllTransactionsUseCase: RequestAllTransactionsUseCase,
    private val userProcessRepository: UserProcessRepository,
    private val bankConnectionsRepository: BankConnectionsRepository,
    private val requestRecurringTransactionsUseCase: RecurringTransactionsApi,
) : OnNewMessageListener, MultiStepProcessManager, KoinComponent {

    override var navigateToImportPage = false

    @get:RestrictTo
    override var state: MultiStepState = MultiStepState()
        private set
    /**
     * Last handled step; a message equal to it, by MultiStep's equals, is ignored.
     */
    private var previousStep: MultiStep? = null
    /**
     * The three callbacks are replaced on each startProcess and reset to no-ops after a finish, so
     * a later process never calls an earlier caller.
     */
    private var onInteractiveSequenceAvailable: () -> Unit = {}
    private var onBackgroundProcessing: () -> Unit = {}
    private var onFinish: () -> Unit = {}

    override val liveMultiStep = MutableLiveData<MultiStep?>()
    override val liveCloseRedirectWebView = MutableLiveData<Boolean>()
    override val liveCloseInteractiveSequence = MutableLiveData<InteractiveSequenceType>()
    override val liveToggleNetworkErrorSnackbar = MutableLiveData<Boolean>()

    private val gson by lazy { GsonBuilder().setPrettyPrinting().create() }

    /**
     * With no replay and one extra buffer slot, tryEmit never suspends; a value is dropped if no
     * one collects, and the false result is ignored when the buffer is full.
     */
    private val mutableProcessUpdateInfoFlow = MutableSharedFlow<ProcessUpdateInfo>(extraBufferCapacity = 1)

    override val multiStepIndicator: MultiStepIndicator?
        get() = state.indicator

    override val isProcessRunning: Boolean
        get() = state.processRunning

    override fun getOnProcessFinishedFlow(): SharedFlow<ProcessUpdateInfo> =
        mutableProcessUpdateInfoFlow

    init {
        // Registered at construction, so any message after connect reaches onMessage.
        multiStepWebSocketClient.setListener(this)
    }

    override fun onMessage(message: String) {
        getMultiStep(message)?.let { handleNextMessage(it) }
    }

    override fun startProcess(
        indicator: MultiStepIndicator,
        onInteractiveSequenceAvailable: () -> Unit,
        onBackgroundProcessing: () -> Unit,
        onFinish: () -> Unit,
    ) {
        this.onInteractiveSequenceAvailable = onInteractiveSequenceAvailable
        this.onBackgroundProcessing = onBackgroundProcessing
        this.onFinish = onFinish
        // The state must be reset before showIndicator, which reads the new indicator.
        startProcess(indicator)
        showIndicator()
        navigateToImportPage = false
    }

    private fun startProcess(indicator: MultiStepIndicator) {
        // A fresh state also clears processEndStepsTriggered, which lets the end steps run again
        // for this process.
        state = MultiStepState(indicator = indicator)
        multiStepWebSocketClient.connect()
    }

    override fun stopProcess() {
        multiStepWebSocketClient.disconnect()
        // Only the running flag changes; the indicator and the import flags stay for later reads.
        state = state.copy(processRunning = false)
    }

    private fun getMultiStep(message: String): MultiStep? {
        // Format of the message - {count}["message", {payload}]
        val stringTokenizer = message.replace("\\d+\\[\"message\",".toRegex(), "")
        val correctMessage = stringTokenizer.substring(0, stringTokenizer.length - 1)
        try {
            // Only the first step of the parsed list is used; an empty or null list yields null,
            // and any parse error is logged and also yields null, so onMessage skips the message.
            return gson.fromJson<List<MultiStep>?>(
                correctMessage,
                object : TypeToken<List<MultiStep>>() {}.type
            )?.firstOrNull()
        } catch (e: Exception) {
            logInfo("[MultiStepProcessManagerImpl] onMessage cast exception ${e.message}")
        }

        return null
    }

    private fun showIndicator() {
        if (state.indicator == MultiStepIndicator.BLOCKING) {
            // For a blocking indicator, observers get a null step at start, before any real step
            // arrives.
            liveMultiStep.postValue(null)
        }
    }

    @VisibleForTesting
    fun handleNextMessage(step: MultiStep) {
        logStep(step)
        // The step is logged even when it is a duplicate and then dropped.
        if (previousStep == step) {
            return
        }

        previousStep = step

        // Unknown or missing type names fall back to BANK_UPDATE.
        val interactiveSequenceType = when (MultiStepTypes.values().firstOrNull { it.name == step.type }) {
            MultiStepTypes.IMPORT_PROCESS -> InteractiveSequenceType.BANK_IMPORT
            MultiStepTypes.MONEY_TRANSFER_PROCESS -> InteractiveSequenceType.MONEY_TRANSFER
            else -> InteractiveSequenceType.BANK_UPDATE
        }

        val interface_ = step.tasks?.firstOrNull()

        // The state is updated before the status dispatch, so the proceed functions read this
        // step's import flags.
        state = updateState(interactiveSequenceType, interface_)

        // An unknown status does nothing here, but the redirect check below still runs.
        when (ProcessStatus.values().firstOrNull { it.name == step.status }) {
            ProcessStatus.INTERACTIVE -> {
                // The callback only runs when the step carries a task.
                if (interface_ != null) onInteractiveSequenceAvailable()
                proceedProcessInteractive(step)
            }
            ProcessStatus.PENDING -> proceedProcessPending()
            ProcessStatus.FINISHED -> {
                onFinish()
                proceedProcessFinished(interactiveSequenceType, step)
            }
            ProcessStatus.BACKGROUND_PROCESSING -> {
                onBackgroundProcessing()
                proceedProcessBackgroundProcessing(interactiveSequenceType)
            }
            null -> { /* do nothing */
            }
        }.exhaustive
        closeRedirectWebViewIfNecessary(interface_)
    }

    private fun proceedProcessPending() {
        state = state.copy(processRunning = true)
    }

    @VisibleForTesting
    fun triggerProcessEndSteps(processType: InteractiveSequenceType) {
        // Runs once per process; only a new startProcess clears the flag.
        if (!state.processEndStepsTriggered) {
            clearAndUpdateCaches()
            mutableProcessUpdateInfoFlow.tryEmit(ProcessUpdateInfo(processType))
            state = state.copy(processEndStepsTriggered = true)
        }
    }

    /**
     * The cache is cleared before the fetches start, so they do not read stale cached data.
     */
    private fun clearAndUpdateCaches() {
        // Clear the cache first
        cacheControlAccess.clearCache()

        userProcessRepository.removeSkippedFlag()

        // Clear all updating bank connection ids
        bankConnectionsRepository.removeAllUpdatingBankConnectionIds()

        // Fetch data
        val scope = CoroutineScope(schedulerProvider.getDefaultDispatcher())

        scope.launch {
            financialDataBaseRepository.fetchFinancialData()
            contractsBaseRepository.fetchContracts()
        }
        scope.launch {
            requestAllTransactionsUseCase.requestAllTransactions()
        }
        scope.launch {
            requestExternalBankingAccountUseCase.refresh()
        }
        // Re-enable recurring transactions
        scope.launch {
            requestRecurringTransactionsUseCase.setRecurringTransactionsEnabled(true)
        }
    }

    private fun proceedProcessFinished(interactiveSequenceType: InteractiveSequenceType, step: MultiStep) {
        stopProcess()
        dismissViews(interactiveSequenceType)
        // If the end steps already ran during the interactive phase, triggerProcessEndSteps below
        // will not emit again, so this emit is the one that signals completion; if the reload flag
        // is set and the end steps have not run, the flow gets two emissions.
        if (state.reloadHomeOnProcessFinished || (
                state.processEndStepsTriggered && step.isAtLeastOneInterfaceCompleted == true
                )
        ) {
            mutableProcessUpdateInfoFlow.tryEmit(ProcessUpdateInfo(interactiveSequenceType))
        }
        triggerProcessEndSteps(interactiveSequenceType)
        // Callbacks are cleared only after onFinish has run in handleNextMessage.
        resetCallbacks()
        // Reset so the next process starts without a pending reload.
        state = state.copy(reloadHomeOnProcessFinished = false)
    }

    private fun proceedProcessBackgroundProcessing(interactiveSequenceType: InteractiveSequenceType) {
        state = state.copy(processRunning = true)
        closeMultiStepView(interactiveSequenceType)
    }

    private fun proceedProcessInteractive(step: MultiStep) {
        state = state.copy(processRunning = true)
        // The view is opened before the import flags are checked, so the UI can get the step even
        // when the end steps then fire.
        if (shouldOpenMultiStepView(step)) {
            liveMultiStep.postValue(step)
        }
        // Once set, the reload flag stays true until proceedProcessFinished clears it.
        if (!state.reloadHomeOnProcessFinished) {
            state = state.copy(reloadHomeOnProcessFinished = state.isImportSuccess && state.noAccountKnown)
        }
        // For example, isImportSuccess true, allAccountImported false and noAccountKnown true set
        // the reload flag and trigger the end steps; with both of the last two false, neither
        // happens.
        val isImportSuccessful = (state.isImportSuccess && (state.allAccountImported || state.noAccountKnown))
        state.processType?.let { if (isImportSuccessful) triggerProcessEndSteps(it) }
    }

    private fun shouldOpenMultiStepView(step: MultiStep): Boolean {
        // Null tasks give null != 0, which is true, so a step without a task list still opens the
        // view; only an empty list with a non-blocking indicator keeps it closed.
        return (state.indicator == MultiStepIndicator.BLOCKING || step.tasks?.size != 0)
    }

    private fun closeRedirectWebViewIfNecessary(interface_: Task?) {
        // For a present task, the redirect web view stays open only while the task is a redirect
        // task whose status is not PENDING.
        if (interface_?.status == TaskStatus.PENDING ||
            interface_?.type != TaskType.OPEN_REDIRECT_WEBVIEW.taskType
        ) {
            liveCloseRedirectWebView.postValue(true)
        }
    }

    private fun closeMultiStepView(interactiveSequenceType: InteractiveSequenceType) {
        liveCloseInteractiveSequence.postValue(interactiveSequenceType)
        liveCloseRedirectWebView.postValue(true)
    }

    private fun dismissViews(interactiveSequenceType: InteractiveSequenceType) {
        closeMultiStepView(interactiveSequenceType)
    }

    private fun updateState(interactiveSequenceType: InteractiveSequenceType, interface_: Task?): MultiStepState {
        // Without a task, all three import flags become false.
        return state.copy(
            processType = interactiveSequenceType,
            isImportSuccess = interface_?.isImportSuccess() ?: false,
            allAccountImported = interface_?.allAccountsImported() ?: false,
            noAccountKnown = interface_?.noAccountKnown() ?: false
        )
    }

    private fun resetCallbacks() {
        onInteractiveSequenceAvailable = {}
        onBackgroundProcessing = {}
        onFinish = {}
    }

    private fun logStep(step: MultiStep) {
        // The step goes to the debug log as pretty-printed JSON with any % characters removed.
        val stepOneLiner = gson.toJson(step).replace("%", "")

        Timber.d("MultiStep -> Step received:\n$stepOneLiner")
        logInfo(step.safeLog)
    }

    /**
     * Dependencies are looked up in the global Koin container, which must be started before this
     * is called.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
