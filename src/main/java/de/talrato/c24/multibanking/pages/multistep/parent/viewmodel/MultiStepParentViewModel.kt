/*
 * Runs a multi-step bank connection flow for one parent screen. Each incoming MultiStep is stored
 * in the state repository, and its first task decides which child fragment is published through
 * currentChild. Overlay, error and abort-dialog events go out as LiveData for the screen to
 * observe. Confirm, input and skip calls go through the user input repository inside
 * viewModelScope, and any result other than true records the kind of call that failed, so that
 * onErrorRetry can repeat it. Close and back always open an abort confirmation dialog first, and
 * its confirmation either skips tasks or leaves the sequence.
 */
package de.talrato.c24.multibanking.pages.multistep.parent.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.multibanking.InteractiveSequenceType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.MultiStep
import de.talrato.c24.multibanking.base.data.MultiStepTypes
import de.talrato.c24.multibanking.base.data.ProcessTask
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.SkipActionDialogData
import de.talrato.c24.multibanking.base.data.Task
import de.talrato.c24.multibanking.base.data.TaskStatus
import de.talrato.c24.multibanking.base.data.TaskType
import de.talrato.c24.multibanking.base.data.UserInput
import de.talrato.c24.multibanking.base.data.multistepprocessmanager.MultiStepProcessManager
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.base.data.repository.UserInputRepository
import de.talrato.c24.multibanking.base.error.OnErrorRetryListener
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.AdditionalIbanFragment
import de.talrato.c24.multibanking.pages.multistep.children.banklogin.BankLoginFragment
import de.talrato.c24.multibanking.pages.multistep.children.consent.ConsentFragment
import de.talrato.c24.multibanking.pages.multistep.children.decoupledcase.BankDecoupledCaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.error.ErrorFragment
import de.talrato.c24.multibanking.pages.multistep.children.importsuccess.ImportSuccessFragment
import de.talrato.c24.multibanking.pages.multistep.children.loading.PostProcessingFragment
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.TanApprovalFragment
import de.talrato.c24.multibanking.pages.multistep.children.transition.RedirectTransitionFragment
import de.talrato.c24.multibanking.pages.multistep.children.webredirect.MultiStepWebFragment
import de.talrato.c24.multibanking.utils.exhaustive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The view model is its own OnErrorRetryListener: every error it raises carries this instance, so
 * the error UI's retry calls back into onErrorRetry.
 */
class MultiStepParentViewModel constructor(
    app: Application,
    private val userInputRepository: UserInputRepository,
    private val navigationDelegate: AppNavigator,
    private val multiStepProcessManager: MultiStepProcessManager,
    private val multiStepStateRepository: MultiStepStateRepository
) : BasePageViewModel(app), KoinComponent, OnErrorRetryListener {

    /**
     * Kind of call that failed last, kept in currentOnErrorType; onErrorRetry reads it to choose
     * which call to repeat.
     */
    enum class ErrorRetryTyp {
        USERINPUT,
        CONFIRMACTION,
        SKIPACTION
    }

    /**
     * Resolved lazily through Koin on first access instead of being passed to the constructor.
     */
    val crashUtils: CrashReporter by inject()

    private val mutableShowOverlayMessage: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The pair holds an optional body text resource and the listener to call on retry; wrapping it
     * in ConsumableValue lets the observer handle each error event once.
     */
    private val mutableShowError: MutableLiveData<ConsumableValue<Pair<Int?, OnErrorRetryListener?>>> = MutableLiveData()

    private val mutableShowFullScreenOverlay = MutableLiveData<Boolean>()
    /**
     * Carries the dialog texts together with the update-all flag, so the observer knows which
     * dialog variant it is showing.
     */
    private val mutableShowAbortConfirmationDialog = MutableLiveData<ConsumableValue<SkipActionDialogData>>()
    /**
     * Holds the fragment instance shown for the current task; handleNextStep checks its type so it
     * does not replace a fragment that is already on screen.
     */
    private val mutableCurrentChild = MutableLiveData<MultiStepChildBaseFragment<*, *>>()

    val currentChild: LiveData<MultiStepChildBaseFragment<*, *>> = mutableCurrentChild
    /**
     * Comes from the process manager, while liveMultiStep below comes from the state repository
     * that onNewStep writes each step into.
     */
    val multiStep = multiStepProcessManager.liveMultiStep

    val liveMultiStep = multiStepStateRepository.liveMultiStep
    val liveConfirmAction = multiStepStateRepository.liveConfirmAction
    val liveShowToolbar = multiStepStateRepository.liveShowToolbar
    val liveShowInfoIcon = multiStepStateRepository.liveShowInfoIcon
    val liveEncryptedInputData = multiStepStateRepository.liveEncryptedInputData
    val liveToolbarTitle = multiStepStateRepository.liveToolbarTitle
    val liveShowProgressBar = multiStepStateRepository.liveShowProgressBar
    val liveSkipAction = multiStepStateRepository.liveSkipAction
    val liveOpenWebView = multiStepStateRepository.liveOpenWebView
    val liveSendUserInput = multiStepStateRepository.liveSendUserInput
    val liveShowClosingAction = multiStepStateRepository.liveShowClosingAction

    val showAbortConfirmationDialog: LiveData<ConsumableValue<SkipActionDialogData>> = mutableShowAbortConfirmationDialog
    val showError: LiveData<ConsumableValue<Pair<Int?, OnErrorRetryListener?>>> = mutableShowError
    val showFullScreenOverlay: LiveData<Boolean> = mutableShowFullScreenOverlay
    val showOverlayMessage: LiveData<Boolean> = mutableShowOverlayMessage

    /**
     * Stays null until the first non-null step arrives; while it is null, onNewStep shows the
     * overlay and confirming the abort dialog leaves the sequence instead of skipping.
     */
    var currentStep: MultiStep? = null
    var currentTask: Task? = null
    /**
     * Remembered so that a failed sendUserInput can be resent unchanged by onErrorRetry.
     */
    private var currentUserInput: UserInput? = null
    private var currentSkipAction: SkipAction? = null
    private var currentOnErrorType: ErrorRetryTyp? = null
    /**
     * Both are derived from the type strings of the current step and task; each is null when the
     * string matches no known value.
     */
    private var taskType: TaskType? = null
    private var processType: MultiStepTypes? = null

    /**
     * A null step shows the full-screen overlay only while no step has been handled yet; after
     * that, a null emission leaves the current screen as it is.
     */
    fun onNewStep(step: MultiStep?) {
        step?.let {
            multiStepStateRepository.setCurrentMultiStep(it)
            handleNextStep(it)
        } ?: run {
            if (currentStep == null) showOverlay()
        }
    }

    /**
     * A BANK_UPDATE sequence pops the back stack, and any other type, including the default null,
     * goes to the overview. Afterwards the import-page flag set by getConfirmAction is read and
     * reset, so the import screen opens once on top of that navigation.
     */
    private fun closeInteractiveSequence(interactiveSequenceType: InteractiveSequenceType? = null) {
        if (interactiveSequenceType == InteractiveSequenceType.BANK_UPDATE) {
            navigationDelegate.popBackStackTo()
        } else {
            navigationDelegate.navigateToOverview()
        }

        if (multiStepProcessManager.navigateToImportPage) {
            navigationDelegate.navigateToImportBankScreen()
            multiStepProcessManager.navigateToImportPage = false
        }
    }

    /**
     * Only the update-all and heal-all process types with a current task get the three-button
     * update-all dialog; every other case, including an unknown process type, gets the two-button
     * dialog.
     */
    private fun closeMultiStepProcess() {
        when (processType) {

            MultiStepTypes.IMPORT_PROCESS -> {
                if (currentTask?.type != null && currentTask?.type != "IMPORT_SUCCESS") {
                    openAbortConfirmDialog(isUpdateAllProcess = false)
                } else {
                    openAbortConfirmDialog(isUpdateAllProcess = false)
                }
            }

            MultiStepTypes.UPDATE_ALL_BANK_CONNECTIONS_PROCESS,
            MultiStepTypes.HEAL_ALL_BANK_CONNECTIONS_PROCESS -> {
                if (currentTask != null) openAbortConfirmDialog(
                    isUpdateAllProcess = true
                )
                else openAbortConfirmDialog(isUpdateAllProcess = false)
            }

            else -> if (currentTask != null) openAbortConfirmDialog(
                isUpdateAllProcess = false
            )
            else {
                openAbortConfirmDialog(isUpdateAllProcess = false)
            }
        }
    }

    private fun getCurrentFragment(): MultiStepChildBaseFragment<*, *>? {
        return mutableCurrentChild.value
    }

    /**
     * Only the first task of a step drives the screen. isNewTask must be computed before
     * currentTask is overwritten, because it compares the old task id with the new one. For
     * example, old id A and new id A give false, while old id A and new id B give true.
     */
    private fun handleNextStep(step: MultiStep) {
        currentStep = step
        // Matches the step's type string against the enum constant names; an unknown string gives
        // null, which closeMultiStepProcess treats like any other type.
        processType = MultiStepTypes.values().firstOrNull { it.name == step.type }
        // If there is no previous task and the step has no tasks, both sides are null and the step
        // does not count as a new task.
        val isNewTask = currentTask?.taskId != step.tasks?.firstOrNull()?.taskId
        currentTask = step.tasks?.firstOrNull()
        taskType = TaskType.getTaskByName(currentTask?.type)
        val currentFragment = getCurrentFragment()

        // The overlay is hidden before the child is chosen, so a step that only repeats the
        // current task still removes a loading overlay.
        hideOverlay()

        when (taskType) {
            TaskType.LOADING -> {
                //we dont need to load a new fragment if it is already the current one for the same task
                if (currentFragment !is PostProcessingFragment || isNewTask) {
                    mutableCurrentChild.value = PostProcessingFragment()
                }
            }

            TaskType.BANK_LOGIN -> {
                // This branch and the ones after it need both a different fragment on screen and a
                // new task id. A new task of the same type keeps the existing fragment, and a
                // repeated task id never swaps the fragment.
                if (currentFragment !is BankLoginFragment && isNewTask) {
                    mutableCurrentChild.value = BankLoginFragment()
                }
            }

            TaskType.MULTISTEP_ERROR -> {
                if (currentFragment !is ErrorFragment && isNewTask) {
                    mutableCurrentChild.value = ErrorFragment()
                }
            }

            TaskType.TAN_APPROVAL -> {
                if (currentFragment !is TanApprovalFragment && isNewTask) {
                    // The screen view is tracked only when the TAN fragment is actually created,
                    // not for repeated steps of the same task.
                    trackScreenView(tracker, "bankImportTanSelect")
                    mutableCurrentChild.value = TanApprovalFragment()
                }
            }

            TaskType.BANK_APPROVAL -> {
                if (currentFragment !is BankDecoupledCaseFragment && isNewTask) {
                    mutableCurrentChild.value = BankDecoupledCaseFragment()
                }
            }

            TaskType.OPEN_REDIRECT_WEBVIEW -> {
                if (currentFragment !is RedirectTransitionFragment && isNewTask) {
                    mutableCurrentChild.value = RedirectTransitionFragment()
                }
            }

            TaskType.HEAL_DIALOG -> {
                if (currentFragment !is ConsentFragment && isNewTask) {
                    mutableCurrentChild.value = ConsentFragment()
                }
            }

            TaskType.IMPORT_SUCCESS -> {
                if (currentFragment !is ImportSuccessFragment && isNewTask) {
                    mutableCurrentChild.value = ImportSuccessFragment()
                }
            }

            TaskType.IBAN -> {
                if (currentFragment !is AdditionalIbanFragment && isNewTask) {
                    mutableCurrentChild.value = AdditionalIbanFragment()
                }
            }

            else -> logInfo(
                this,
                "MultiStepParentViewModel: invalid taskType received: $taskType"
            )
        }
        // Runs after the fragment choice: a task waiting for user input clears both the overlay
        // message and the full-screen overlay, whichever branch ran above.
        if (currentTask?.status == TaskStatus.INPUT) {
            mutableShowOverlayMessage.value = false
            mutableShowFullScreenOverlay.value = false
        }
    }

    private fun hideOverlay() {
        mutableShowFullScreenOverlay.value = false
    }

    /**
     * Builds the dialog texts from string resources and publishes them in a fresh ConsumableValue
     * together with the flag. Abort tracking runs only for the two-button variant.
     */
    private fun openAbortConfirmDialog(isUpdateAllProcess: Boolean) {
        val skipActionDialogData: DialogData

        if (isUpdateAllProcess) {
            val title = getApp().getString(R.string.pfm_multistep_close_dialog_title_update_all)
            val message = getApp().getString(R.string.pfm_multistep_close_dialog_message_update_all)
            val positiveButton = getApp().getString(R.string.pfm_multistep_close_dialog_positive_button_update_next)
            val neutralButton = getApp().getString(R.string.pfm_multistep_close_dialog_neutral_button_update_all)
            val negativeButton = getApp().getString(R.string.pfm_multistep_close_dialog_negative_button_cancel)
            skipActionDialogData = DialogData(
                title = title,
                message = message,
                positiveButton = positiveButton,
                negativeButton = neutralButton,
                neutralButton = negativeButton
            )
        } else {
            trackAbortDialogOpened()
            val title = getApp().getString(R.string.pfm_multistep_close_dialog_title)
            val message = getApp().getString(R.string.pfm_multistep_close_dialog_message)
            val positiveButton = getApp().getString(R.string.pfm_multistep_close_dialog_confirm)
            val negativeButton = getApp().getString(R.string.pfm_multistep_close_dialog_decline)
            skipActionDialogData = DialogData(
                title = title,
                message = message,
                positiveButton = positiveButton,
                negativeButton = negativeButton
            )
        }
        mutableShowAbortConfirmationDialog.value = ConsumableValue(
            SkipActionDialogData(
                isUpdateAllProcess,
                skipActionDialogData
            )
        )
    }

    /**
     * Returns without doing anything when there is no current task or process id. The import-page
     * flag is set before the call starts and is read later by closeInteractiveSequence. A result
     * other than true, null included, records CONFIRMACTION and raises a generic error; the retry
     * then calls this method with the default false, which leaves an already set flag untouched.
     */
    fun getConfirmAction(takeToImportPage: Boolean = false) {
        val taskId = currentTask?.taskId ?: return
        val processId = currentStep?.processId ?: return
        if (takeToImportPage) multiStepProcessManager.navigateToImportPage = true
        viewModelScope.launch {
            val userInput = ProcessTask(processId, taskId)
            val result = userInputRepository.userConfirm(userInput)
            if (result != true) {
                currentOnErrorType = ErrorRetryTyp.CONFIRMACTION
                showError(null, this@MultiStepParentViewModel)
            }
        }
    }

    /**
     * Launches a coroutine, then repeats the same current-step check that onSendSkipAction makes;
     * skipAction in turn launches its own coroutine for the network call.
     */
    fun onAbortConfirmClicked(skipAction: SkipAction) {
        viewModelScope.launch {
            if (currentStep != null) {
                onSendSkipAction(skipAction)
            } else {
                closeInteractiveSequence()
            }
        }
    }

    /**
     * Back is handled like close: it never navigates directly but first asks for confirmation.
     */
    fun onBackPressed() {
        closeMultiStepProcess()
    }

    fun onCloseClicked() {
        closeMultiStepProcess()
    }

    /**
     * Repeats the call named by currentOnErrorType. USERINPUT and SKIPACTION do nothing when no
     * input or action is remembered, and an unset type is only logged.
     */
    override fun onErrorRetry() {
        when (currentOnErrorType) {
            ErrorRetryTyp.CONFIRMACTION -> getConfirmAction()
            ErrorRetryTyp.USERINPUT -> currentUserInput?.let { sendUserInput(it) }
            ErrorRetryTyp.SKIPACTION -> currentSkipAction?.let { skipAction(it) }
            else -> logInfo(this, "MultiStepParentViewModel: invalid OnErrorType: $currentOnErrorType")
        }
    }

    /**
     * Without a current step there is nothing to skip on the server, so the sequence is simply
     * left.
     */
    fun onSendSkipAction(action: SkipAction) {
        if (currentStep != null) {
            skipAction(action)
        } else {
            closeInteractiveSequence()
        }
    }

    /**
     * The click is tracked before the state repository is told to open the sheet.
     */
    fun openInfoSheet() {
        trackFlickerInfoIconClicked()
        multiStepStateRepository.setOpenInfoSheet()
    }

    /**
     * Replaces the child whatever the task type is; a later handleNextStep swaps it out only when
     * that branch's own conditions hold.
     */
    fun openWebView() {
        mutableCurrentChild.value = MultiStepWebFragment()
    }

    /**
     * Returns early in the same way as getConfirmAction. The input is stored before the call
     * starts, so a failure can be retried with exactly the same data.
     */
    fun sendUserInput(userInput: UserInput) {
        val taskId = currentTask?.taskId ?: return
        val processId = currentStep?.processId ?: return

        currentUserInput = userInput

        viewModelScope.launch {
            val processTask = ProcessTask(processId, taskId)
            val result = userInputRepository.sendUserInput(processTask, userInput)

            if (result != true) {
                currentOnErrorType = ErrorRetryTyp.USERINPUT
                showError(null, this@MultiStepParentViewModel)
            }
        }
    }

    /**
     * Each call wraps the pair in a fresh ConsumableValue, so repeated identical errors still
     * reach the observer as separate events.
     */
    fun showError(bodyTextRes: Int?, onErrorRetry: OnErrorRetryListener?) {
        mutableShowError.value = ConsumableValue(Pair(bodyTextRes, onErrorRetry))
    }

    /**
     * Does nothing without a process id. When a task id exists, the skip is scoped to that process
     * task; without one, the process-level calls are used. Exceptions are caught by runCatching
     * and only logged, with no retry type set; only a result other than true raises the retryable
     * error.
     */
    fun skipAction(action: SkipAction) {
        viewModelScope.launch {
            val taskId = currentTask?.taskId
            val processId = currentStep?.processId ?: return@launch

            runCatching {
                val result = taskId?.let {
                    when (action) {
                        SkipAction.NEXT -> userInputRepository.skipNextTask(ProcessTask(processId, taskId))
                        SkipAction.ALL -> userInputRepository.skipAllTasks(ProcessTask(processId, taskId))
                    }
                } ?: run {
                    when (action) {
                        SkipAction.NEXT -> userInputRepository.skipNextTask(processId)
                        SkipAction.ALL -> userInputRepository.skipAllTasks(processId)
                    }.exhaustive
                }

                if (result != true) {
                    currentOnErrorType = ErrorRetryTyp.SKIPACTION
                    showError(null, this@MultiStepParentViewModel)
                }
            }.onFailure { logInfo(this@MultiStepParentViewModel, "[MultiStepParentViewModel] skipp call was not successful: ${it.message}") }
        }
    }

    override fun onCreate(arguments: Bundle) {
    }

    private fun showOverlay() {
        mutableShowFullScreenOverlay.value = true
    }

    /**
     * Only the login, TAN, redirect and import-success tasks are tracked when the abort dialog
     * opens; every other task type, or none, tracks nothing.
     */
    private fun trackAbortDialogOpened() {
        when (taskType) {
            TaskType.BANK_LOGIN -> trackLoginOnCloseClicked()
            TaskType.TAN_APPROVAL -> trackTanOnCloseClicked()
            TaskType.OPEN_REDIRECT_WEBVIEW -> trackRedirectOnCloseClicked()
            TaskType.IMPORT_SUCCESS -> trackImportSuccessOnCloseClicked()
            else -> {}
        }
    }
}
