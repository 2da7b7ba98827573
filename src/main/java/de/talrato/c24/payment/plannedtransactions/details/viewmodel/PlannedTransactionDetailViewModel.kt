/*
 * Backs the detail and edit screen for one planned transfer or one incoming direct debit. onCreate
 * reads the screen arguments and either renders a read-only direct debit or loads a planned
 * transaction, from which it builds an unchanged original and an editable draft copy. Edits go
 * through updateDraft, which writes into the draft, rebuilds the item list through
 * OverviewItemsBuilder and reruns updateValidation. The save button stays enabled only while the
 * draft differs from the original. saveDraft sends the draft and opens verification, while
 * deleting needs a confirmation dialog followed by submit.
 */
package de.talrato.c24.payment.plannedtransactions.details.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isToday
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionSenderData
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionTransferData
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.base.util.TextValidator
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.plannedtransactions.details.datamanager.OverviewItemsBuilder
import de.talrato.c24.payment.plannedtransactions.details.PlannedTransactionDetailsFragmentArgs
import de.talrato.c24.payment.plannedtransactions.details.datamanager.PlannedTransactionDetails
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.PlannedTransactionEditorViewModel
import de.talrato.c24.payment.plannedtransactions.usecase.GetPlannedTransactionDetailUseCase
import de.talrato.c24.payment.plannedtransactions.usecase.PlannedTransactionDetailUseCase
import de.talrato.c24.base.crashreporting.CrashReporter

import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get

import java.util.Date

/**
 * navigationGraphHelper goes to the editor base and is also kept here, because isLoading reads and
 * writes its loading state directly.
 */
class PlannedTransactionDetailViewModel(
    app: Application,
    private val plannedTransactionsRepository: PlannedTransactionRepository,
    private val bankAccountRepository: BankAccountRepository,
    private val paymentRepository: MoneyTransferRepository,
    private val getPlannedTransactionSenderDataUseCase: PlannedTransactionDetailUseCase,
    private val getPlannedTransactionDetailUseCase: GetPlannedTransactionDetailUseCase,
    navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    private val plannedTransactionEditDataManager: OverviewItemsBuilder,
    private val crashUtils: CrashReporter,
    val timeSynchronizer: TimeProvider,
    val calendarProvider: DateProvider,
    private val navigationGraphHelper: LoadingStateOwner,
) : PlannedTransactionEditorViewModel(app, navigationDelegate, navigationGraphHelper) {

    /**
     * Only processDirectDebit emits here. With no replay, only collectors already active at that
     * moment see the emission, which is what hideActionButtonsFlow relies on.
     */
    private val loadingEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val loadingEventsFlow: SharedFlow<Unit> = loadingEvents

    var accountNumber: String? = null

    private val dialogEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val formatErrorMessage = MutableLiveData<String?>()
    val amountErrorMessage = MutableLiveData<String?>()

    val titleLabel = MutableLiveData<String>()
    val subtitleLabel = MutableLiveData<String>()

    private val editLabel = MutableLiveData<String>()
    private val saveLabel = MutableLiveData<String>()

    /**
     * Holds the same object as editedTransaction. updateDraft changes that object's fields in
     * place and then posts it again so observers are notified.
     */
    private val editedTransactionLiveData = MutableLiveData<PlannedTransactionDetails?>()

    /** The draft as edited so far; the date pickers open on its dates. */
    val detailsLiveData: LiveData<PlannedTransactionDetails?> = editedTransactionLiveData

    /** Picker data for the start, end and execution date dialogs; each value opens its dialog once. */
    val startDateLiveData = MutableLiveData<ConsumableValue<DateDialogData>>()
    val endDateLiveData = MutableLiveData<ConsumableValue<DateDialogData>>()
    val executionDateLiveData = MutableLiveData<ConsumableValue<DateDialogData>>()

    /** Preselected dates for the next execution date picker, sent by TransferDateEmitter. */
    val executionDateEvents = MutableSharedFlow<Date>()
    val executionDateFlow: SharedFlow<Date> = executionDateEvents

    /**
     * First holds skeleton placeholders while loading, then the builder's rows.
     * adapterListLiveData passes on only the entries that are DiffItem.
     */
    private val resultLiveData = MediatorLiveData<List<Any>>()
    val resultMediator: LiveData<List<Any>> = resultLiveData

    /**
     * True only while saveDraft waits for the server.
     */
    val loadingState = MutableStateFlow(false)
    private val errorDialogLiveData get() = mutableShowSimpleAlertDialog

    /**
     * True when the interval is Frequency.ONCE. It is set on load and again whenever updateDraft
     * receives a new interval.
     */
    val isScheduled = MutableLiveData<Boolean>()
    /**
     * True only for a one-time transfer whose next execution date is today or could not be read.
     */
    private val isOneTimeTransfer = MutableLiveData<Boolean>()

    private val amountLiveData = MutableLiveData<Double?>()
    private val transactionLabel = MutableLiveData<String>()
    private val senderLabel = MutableLiveData<String>()
    private val recipientLabel = MutableLiveData<String>()
    val deleteLabel = MutableLiveData<String>()
    private val plannedTransactionDetails = MutableLiveData<PlannedTransactionSenderData>()

    /**
     * The raw entity as loaded. It stays null when nothing is stored under the id.
     */
    private var sourceDetails: PlannedTransactionEntity? = null

    /**
     * Set in initializeFromBundle; submit and the sender lookup read it, and reading it before
     * onCreate has run throws.
     */
    lateinit var plannedTransactionId: String

    /** Toolbar title: the edit title of a scheduled transfer or standing order, or the direct debit title. */
    val title = MutableLiveData<String>()

    val saveButtonText = MutableLiveData<String>()

    /** The loading flag of the navigation graph helper; setting it also posts to its loading LiveData. */
    var isLoading: Boolean
        get() = navigationGraphHelper.loadingLiveData.value == true
        set(value) = navigationGraphHelper.setLoading(value)
    /**
     * Assigned before editedTransaction on every load, so a non-null editedTransaction guarantees
     * this is initialised.
     */
    lateinit var originalPlannedTransaction: PlannedTransactionDetails
    var editedTransaction: PlannedTransactionDetails? = null

    private fun showErrorDialog() {
        val title = getApp().getString(R.string.profile_planned_transaction_dialog_error_title)
        val message = getApp().getString(R.string.profile_planned_transaction_dialog_error_message)
        val okButton = getApp().getString(R.string.dialog_ok)
        val dialogData = DialogData(
            title = title,
            message = message,
            cancelable = false,
            positiveButton = okButton,
        )
        // The dialog cannot be cancelled. It is posted through setValueOnMainThread, so callers in
        // any coroutine context may use it.
        errorDialogLiveData.setValueOnMainThread(ConsumableValue(dialogData))
    }

    private suspend fun loadPlannedTransaction(existingDetails: PlannedTransactionEntity) {
        loadingEvent.setValueOnMainThread(true)
        // Placeholder tiles stay visible until the real rows replace them at the end of this
        // method.
        resultLiveData.value = listOf(SkeletonItem(7, SkeletonType.NAME_TILE))
        var senderName: String? = null
        var balanceInfo: MoneyTransferBalance? = null
        var isPocket = false
        // Without a sender account number, the sender name, the sender data and the balance stay
        // empty or null.
        existingDetails.accountNumber?.let { senderAccountNumber ->
            val plannedTransactionSenderData = getPlannedTransactionSenderDataUseCase(
                accountNumber = senderAccountNumber,
                transactionId = plannedTransactionId,
            )
            if (plannedTransactionSenderData != null) {
                plannedTransactionDetails.value = plannedTransactionSenderData
                // A sender shown with a pocket icon counts as a pocket, and that flag is passed to
                // the balance lookup below.
                isPocket = plannedTransactionSenderData.pocketIconData != null
            }
            bankAccountRepository.findAccountById(senderAccountNumber)?.let { bankAccount ->
                senderName = bankAccount.accountHolderName
            }
            // The balance result is kept in the original and the draft as balanceInfo.
            balanceInfo = paymentRepository.setScheduled(senderAccountNumber, isPocket)
        }
        val isOnetimePlannedTransaction = existingDetails.interval == Frequency.ONCE
        isScheduled.value = isOnetimePlannedTransaction
        var isScheduledPlannedTransaction = true
        // A missing next execution date leaves the flag true. An unparseable one also yields true
        // through the elvis fallback, so only a readable date that is not today clears it.
        existingDetails.nextExecutionDate?.let { nextExecDate ->
            val nextExecutionDate = nextExecDate.parseDateWithPattern("yyyy-MM-dd")
            isScheduledPlannedTransaction = nextExecutionDate?.isToday() ?: true
        }
        // For example, a ONCE transfer due tomorrow gives true && false = false, and one due today
        // gives true.
        isOneTimeTransfer.value = isOnetimePlannedTransaction && isScheduledPlannedTransaction
        updateLabels(isScheduled = isOnetimePlannedTransaction)
        amountLiveData.value = existingDetails.amount.toDoubleOrNull()
        trackingScreen = if (isOnetimePlannedTransaction) "accountScheduledCreditTransfer" else "accountStandingOrder"
        // The recipient IBAN is compared without spaces, so "DE12 3456" matches an account stored
        // as "DE123456". Any match marks the order as internal for the user.
        val bankAccounts = bankAccountRepository.getPrimaryAccount()
        val ibanWithoutWhiteSpaces = existingDetails.iban?.replace(" ", "")
        val bankAccount = bankAccounts?.firstOrNull { bankAccount ->
            bankAccount.iban == ibanWithoutWhiteSpaces
        }
        val isOrderInternalForUser = bankAccount != null
        // A one-time transfer cannot be switched to a recurring interval. A standing order can
        // choose any recurring interval, but not ONCE.
        val availableFrequencies = when {
            isOnetimePlannedTransaction -> listOf(Frequency.ONCE)
            else -> Frequency.values().toMutableList().apply { remove(Frequency.ONCE) }
        }
        originalPlannedTransaction = PlannedTransactionDetails(
            id = existingDetails.id,
            recipientName = existingDetails.recipient,
            recipientIban = existingDetails.iban,
            bic = existingDetails.bic,
            senderName = senderName.orEmpty(),
            senderIban = plannedTransactionDetails.value?.iban.orEmpty(),
            senderAccountName = plannedTransactionDetails.value?.name.orEmpty(),
            accountNumber = existingDetails.accountNumber,
            note = existingDetails.subject,
            amount = existingDetails.amount.toDoubleOrNull() ?: 0.0,
            interval = existingDetails.interval,
            startDate = existingDetails.startDate.parseDateLenient() ?: Date(),
            endDate = existingDetails.endDate?.parseDateLenient(),
            nextExecutionDate = existingDetails.nextExecutionDate?.parseDateLenient(),
            lastExecutionDate = existingDetails.lastExecutionDate?.parseDateLenient(),
            balanceInfo = balanceInfo,
            isOrderInternalForUser = isOrderInternalForUser,
            availableFrequencies = availableFrequencies,
        )
        // The draft is a separate copy, so updateValidation can compare it with the untouched
        // original.
        editedTransaction = originalPlannedTransaction.copy()
        editedTransactionLiveData.value = editedTransaction
        resultLiveData.value = plannedTransactionEditDataManager.buildItems(editedTransactionLiveData.value)
        updateValidation(originalPlannedTransaction)
        // Cleared only on the normal path; an exception thrown earlier in this method leaves it
        // set.
        loadingEvent.setValueOnMainThread(false)
    }

    private suspend fun processDirectDebit(directDebitTransaction: DirectDebitTransactionEntity) {
        title.value = getApp().getString(R.string.transaction_sdd_incoming_title)
        // This emission is what makes hideActionButtonsFlow report true for direct debits.
        loadingEvents.emit(Unit)
        resultLiveData.value = plannedTransactionEditDataManager.buildItems(
            directDebit = directDebitTransaction,
        )
    }

    /**
     * Each non-null argument overwrites one draft field, and a null argument leaves that field as
     * it is. When no draft is loaded, the field writes are skipped, but null is still posted and
     * rows are still built for it.
     */
    fun updateDraft(
        note: String? = null,
        amount: Double? = null,
        interval: Frequency? = null,
        valueDate: Date? = null,
        planEnd: Date? = null,
        executeOn: Date? = null,
    ) {
        note?.let {
            editedTransaction?.note = it
        }
        amount?.let {
            amountLiveData.setValueOnMainThread(it)
            editedTransaction?.amount = it
        }
        interval?.let {
            editedTransaction?.interval = it
            // Switching to or from ONCE also switches the title and delete label between the
            // scheduled-transfer and standing-order texts.
            isScheduled.value = it == Frequency.ONCE
            updateLabels(isScheduled = it == Frequency.ONCE)
        }
        planEnd?.let {
            editedTransaction?.endDate = it
        }
        valueDate?.let {
            editedTransaction?.startDate = it
            // A start date after the current time also becomes the next execution date. For
            // example, with now at 10 May 09:00, a start of 12 May moves the next execution date,
            // while 9 May leaves it unchanged.
            if (it.after(timeSynchronizer.getCurrentDate().time)) {
                editedTransaction?.nextExecutionDate = it
            }
        }
        // This runs after the start date step, so an explicit executeOn wins when both are passed.
        executeOn?.let {
            editedTransaction?.nextExecutionDate = it
        }
        // Posted after all field writes, so observers see one update per call.
        editedTransactionLiveData.setValueOnMainThread(editedTransaction)
        resultLiveData.value = plannedTransactionEditDataManager.buildItems(editedTransaction)
        editedTransaction?.let { updateValidation(it) }
    }

    override fun launchNavigateToOverview() {
        launchSingleJob(viewModelScope) {
            paymentNavigationDelegate.exitPlannedTransactionFlow()
        }
    }

    override fun onBeforeNavigation() {
        // The reset runs in a coroutine rather than directly.
        launchSingleJob(viewModelScope) { isLoading = false }
    }

    override fun onPageClosed() {
        // Screen views tracked after the page closes are reported under the summary screen name.
        trackingScreen = "editStandingOrderSummary"
    }

    /**
     * Every label is rewritten on each call, so the text always follows the latest interval.
     */
    fun updateLabels(isScheduled: Boolean) {
        title.value = getApp().getString(
            if (isScheduled) {
                R.string.profile_scheduled_transfer_details_edit
            } else {
                R.string.profile_planned_transaction_details_edit
            },
        )
        deleteLabel.value = getApp().getString(
            if (isScheduled) {
                R.string.scheduled_transfer_delete_title
            } else {
                R.string.profile_planned_transaction_details_delete
            },
        )
        saveButtonText.value = getApp().getString(R.string.profile_planned_transaction_details_save)
    }

    fun trackCloseClick(isScheduled: Boolean?) {
        // A null flag is tracked as a standing order.
        if (isScheduled == true) {
            trackMatomoEvent(
                tracker,
                "accountScheduledCreditTransfer",
                "click",
                "closeScheduledCreditTransfer",
            )
        } else {
            trackMatomoEvent(
                tracker,
                "accountStandingOrder",
                "click",
                "closeStandingOrder",
            )
        }
    }

    /**
     * Each call recomputes both error messages and the enabled state from the given details alone.
     * Earlier messages are overwritten, never accumulated.
     */
    fun updateValidation(plannedTransactionDetails: PlannedTransactionDetails) {
        val amount = plannedTransactionDetails.amount
        if (!TextValidator.isValidText(plannedTransactionDetails.note)) {
            formatErrorMessage.value = getApp().getString(R.string.money_transfer_text_format_error)
        } else {
            formatErrorMessage.value = null
        }
        // Only exactly zero triggers the zero error.
        if (amount == 0.0) {
            amountErrorMessage.value =
                getApp().getString(R.string.money_transfer_amount_error_zero)
        } else {
            // The daily limit comes from the sender data; without it no amount error is shown
            amountErrorMessage.value = null
            // For example, an amount of 600.0 with a remaining limit of 500 gives the daily-limit
            // error showing 500 formatted as currency, while 400.0 clears it.
            this.plannedTransactionDetails.value?.remainingDailyLimit?.let { remainingDailyLimit ->
                val dailyLimit = remainingDailyLimit.toDouble()
                if (amount > dailyLimit) {
                    amountErrorMessage.value = getApp().getString(
                        R.string.money_transfer_amount_error_daily_limit_exceeded,
                        dailyLimit.formatCurrency(),
                    )
                } else {
                    amountErrorMessage.value = null
                }
            }
        }
        // The comparison uses the equality of PlannedTransactionDetails. Before a load the draft
        // is null, so the button stays disabled.
        val hasChanged = editedTransaction?.let { edited ->
            edited != originalPlannedTransaction
        } ?: false
        // Enables the save action only while the draft differs from the original.
        isEnabled.setValueOnMainThread(hasChanged)
        if (formatErrorMessage.value == null) {
            amountErrorMessage.value
        }
    }

    /**
     * Reads the screen arguments. A direct debit is read from the direct debit store and shown read-only; any other
     * id is loaded as a planned transaction. The list flags its one-time rows (direct debits and scheduled transfers)
     * alike, so a flagged id that no direct debit holds is a scheduled transfer. When nothing is stored under the id,
     * the error dialog is shown.
     */
    private suspend fun initializeFromBundle(extras: Bundle) {
        val args = PlannedTransactionDetailsFragmentArgs.fromBundle(extras)
        plannedTransactionId = args.id
        if (args.isDirectDebit) {
            // A null result falls through to the planned-transaction lookup below instead of
            // ending here.
            val directDebitTransaction = get<DirectDebitTransactionRepository>().updateTransaction(args.id)
            if (directDebitTransaction != null) return processDirectDebit(directDebitTransaction)
        }
        val existingDetails = getPlannedTransactionDetailUseCase.repository.loadPlannedTransactionDetails(args.id)
        // Kept even when null, so it always reflects the latest lookup.
        sourceDetails = existingDetails
        if (existingDetails != null) loadPlannedTransaction(existingDetails) else showErrorDialog()
    }

    /** The draft as the details screen shows it; only loaded values are passed on. */
    val transactionDetailsLiveData: LiveData<PlannedTransactionDetails> =
        MediatorLiveData<PlannedTransactionDetails>().apply {
            // Rebuilt from the draft each time editedTransactionLiveData changes.
            addSource(editedTransactionLiveData, LoadedDetailsForwarder(this))
        }

    /** The detail rows for the adapter. */
    val adapterListLiveData: LiveData<List<DiffItem>> = resultMediator.map { items -> items.filterIsInstance<DiffItem>() }

    /** An edit is possible once a planned transaction is loaded; then the delete button shows. */
    val bindingStateLiveData: LiveData<DetailsBindingState> =
        detailsLiveData.map { details -> DetailsBindingState(isEdit = details != null) }

    /** True for a direct debit, which is shown read-only: processDirectDebit emits on loadingEvents. */
    val hideActionButtonsFlow: Flow<Boolean> = loadingEventsFlow.map { true }

    /** The dates the start, end and execution date pickers open on, once per picker request. */
    val startDatePickerLiveData: LiveData<ConsumableValue<Date>> = startDateLiveData.selectedDates()
    val endDatePickerLiveData: LiveData<ConsumableValue<Date>> = endDateLiveData.selectedDates()
    val executionDatePickerLiveData: LiveData<ConsumableValue<Date>> = executionDateLiveData.selectedDates()

    /** Repository actions (saving or deleting) in progress. */
    val loadingStateLiveData: LiveData<Boolean> get() = plannedTransactionsRepository.isLoading

    /** The delete button is enabled while no repository action runs. */
    val deleteButtonStateLiveData: LiveData<Boolean> = plannedTransactionsRepository.isLoading.map { loading -> !loading }

    private val deleteDialog = MutableLiveData<ConsumableValue<DialogData>>()
    val deleteDialogLiveData: LiveData<ConsumableValue<DialogData>> = deleteDialog

    /**
     * Each picker's dialog LiveData is wrapped in its own mediator, so the three pickers never
     * share dates.
     */
    private fun MutableLiveData<ConsumableValue<DateDialogData>>.selectedDates(): LiveData<ConsumableValue<Date>> =
        MediatorLiveData<ConsumableValue<Date>>().also { dates ->
            dates.addSource(this, DialogDateForwarder(dates))
        }

    /** An edit made on an editor screen: its note, amount and interval go into the draft. */
    fun onPlannedTransactionUpdate(event: ConsumableValue<PlannedTransactionDetails?>) {
        // The event is marked consumed before its content is read, so it is applied only once. Its
        // dates are ignored here.
        event.hasBeenConsumed = true
        event.content?.let { details ->
            updateDraft(note = details.note, amount = details.amount, interval = details.interval)
        }
    }

    /** Asks for confirmation before the planned transaction is deleted. */
    fun onDeleteClick() {
        // When the flag is not yet known, the click is tracked as a standing-order delete.
        val scheduled = isScheduled.value == true
        trackMatomoEvent(
            tracker,
            if (scheduled) "accountScheduledCreditTransfer" else "accountStandingOrder",
            "click",
            if (scheduled) "buttonDeleteScheduledCreditTransfer" else "buttonDeleteStandingOrder",
        )
        showDeleteDialog()
    }

    /** Shows the delete confirmation; its positive button deletes through [onDeleteCallback]. */
    fun showDeleteDialog() {
        deleteDialog.setValueOnMainThread(
            ConsumableValue(
                DialogData(
                    title = deleteLabel.value,
                    message = getApp().getString(R.string.planned_transaction_delete_dialog_message),
                    positiveButton = getApp().getString(R.string.planned_transaction_delete_dialog_positive_button),
                    negativeButton = getApp().getString(R.string.planned_transaction_delete_dialog_negative_button),
                ),
            ),
        )
    }

    /** The delete dialog was confirmed. */
    fun onDeleteCallback(dialogData: DialogData) {
        // The dialog data is not used; confirming always deletes the current plannedTransactionId.
        launchSingleJob(viewModelScope) { submit() }
    }

    /**
     * Deletes the planned transaction. The user leaves the screen once the server confirmed it;
     * otherwise the error dialog is shown.
     */
    suspend fun submit() {
        val response = plannedTransactionsRepository.deletePlannedTransaction(plannedTransactionId)
        // A null response counts as failure, and the user stays on the screen.
        if (response != null) paymentNavigationDelegate.exitPlannedTransactionFlow() else showErrorDialog()
    }

    /** Saves the edited draft and continues to its verification. */
    fun onNextClick() {
        launchSingleJob(viewModelScope, VerificationNavigator(this, null))
    }

    /**
     * Sends the edited draft to the server. The verification screen follows with the id the
     * server gives the change; a refused or failed request shows the error dialog.
     */
    internal suspend fun saveDraft() {
        // Without a loaded draft, nothing is sent and the loading flag is left untouched.
        val edited = editedTransaction ?: return
        loadingState.value = true
        try {
            val response = plannedTransactionsRepository.saveTransaction(edited.toEntity())
            // A null response or a false result both show the error dialog.
            if (response?.result == true) {
                paymentNavigationDelegate.navigateToPlannedTransactionVerification(
                    PlannedTransactionTransferData(
                        plannedTransactionId = edited.id,
                        isScheduledTransfer = edited.isScheduled(),
                        plannedTransactionUUID = response.plannedTransactionUUID,
                        transactionAmount = edited.amount,
                    ),
                )
            } else {
                showErrorDialog()
            }
        } finally {
            // Runs even when saveTransaction throws, so the loading flag never stays set.
            loadingState.value = false
        }
    }

    override fun onCreate(extras: Bundle) {
        // Runs in viewModelScope, so loading stops when the ViewModel is cleared.
        viewModelScope.launch {
            initializeFromBundle(extras)
        }
    }
}
