/*
 * Backs the summary screen shown before a money transfer into or out of a pocket is submitted. The
 * caller passes PocketMoneyTransferData through updateParties, which fills the sender and
 * receiver. updateNumberOfExecutions and validateAmount then write into the shared
 * PocketMoneyTransferOverviewData and rebuild the screen's row list through buildOverviewItems.
 * createTransfer submits either a one-off transfer or a standing order from the same data, using
 * the settings last copied by updateNumberOfExecutions. It then shows a general error or moves on
 * to the confirmation screen.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import kotlinx.coroutines.flow.Flow
import java.util.Date
import kotlinx.coroutines.flow.mapNotNull
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logMessage
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.plannedtransaction.MoneyTransferErrorsResponse
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.delegates.tileInfo.InfoTileData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.entrypoints.PlannedTransactionSettingsData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.DateUtils
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.enums.MoneyTransferLimitType
import de.talrato.c24.payment.moneytransfer.overview.data.DateField
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewCalenderData
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewItemData
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionData
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketTransferOverviewData
import de.talrato.c24.payment.pocketmoneytransfer.overview.data.PocketMoneyTransferOverviewData
import de.talrato.c24.payment.pocketmoneytransfer.overview.data.TransactionAccountData as PocketMoneyTransferParticipantData
import de.talrato.c24.payment.pocketmoneytransfer.overview.data.PocketTransferErrorData
import de.talrato.c24.payment.pocketmoneytransfer.overview.datamanager.PocketMoneyTransferOverviewDataManager
import de.talrato.c24.payment.pocketmoneytransfer.overview.usecase.PocketMoneyTransferOverviewAccountUseCase
import de.talrato.c24.payment.pocketmoneytransfer.overview.usecase.PocketMoneyTransferOverviewUseCase
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferViewModel

class PocketMoneyTransferOverviewViewModel(
    app: Application,
    private val requestPocketPlannedTransactionUseCase: PocketMoneyTransferOverviewAccountUseCase,
    private val requestPocketMoneyTransactionUseCase: PocketMoneyTransferOverviewUseCase,
    pocketMoneyTransferRepository: PocketMoneyTransferDataSource,
    val crashUtils: CrashReporter,
    val navigationDelegate: AppNavigator,
    private val pocketMoneyTransferOverviewDataManager: PocketMoneyTransferOverviewDataManager,
    bankAccountRepository: BankAccountRepository,
    private val timeSynchronizer: TimeProvider,
    val calendarProvider: DateProvider,
    val paymentNavigationDelegate: PaymentNavigator,
    getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase,
    navigationGraphHelper: LoadingStateOwner
) : PocketMoneyTransferViewModel(
    app,
    bankAccountRepository,
    pocketMoneyTransferRepository,
    getOrFetchActiveOverdraftUseCase,
    navigationGraphHelper
) {

    /**
     * Left empty; the screen's state is filled by the update and validate calls instead of on
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle) {}

    /**
     * Screen name under which this overview is tracked; createTransfer also sends the same text as
     * the event category on success.
     */
    override var trackingScreen: String = "createPocketPayInSummary"

    /**
     * Rebuilt from scratch on every buildOverviewItems call, holding rows of several unrelated
     * item types, hence ArrayList<Any>.
     */
    private val _overviewItems = MediatorLiveData<ArrayList<Any>>()
    /**
     * distinctUntilChanged drops an update whose new list is equal to the previous one, so a
     * rebuild with unchanged content does not re-render the list.
     */
    val overviewItems: LiveData<ArrayList<Any>> = _overviewItems.distinctUntilChanged()

    /**
     * Written by updateParties and read by buildOverviewItems for the sender row, so updateParties
     * must run first or the row shows no name.
     */
    private val _sender = MutableLiveData<PocketMoneyTransferParticipantData>()

    /**
     * Written by updateParties and read by buildOverviewItems for the receiver row.
     */
    private val _receiver = MutableLiveData<PocketMoneyTransferParticipantData>()

    private val _data = MutableLiveData<Any>()

    private val _dataState = MutableLiveData<Any>()

    private val _fields = MutableLiveData<Any>()

    private val _switch = MutableLiveData<Any>()

    /**
     * Wrapped in ConsumableValue so each loading change is handled once by the observer.
     */
    val _loading = MutableLiveData<ConsumableValue<Boolean>>()

    /**
     * Receives the general error text when createTransfer's submission reports failure.
     */
    val _error = MutableLiveData<ConsumableValue<String>>()

    /**
     * Set only by setToolbarTitle, for deposits and withdrawals.
     */
    val _toolbarTitle = MutableLiveData<String>()

    private val navigationLiveData = MutableLiveData<Any>()

    val errorLiveData = MutableLiveData<ConsumableValue<String>>()

    /** A mapped transfer error, shown once as a dialog. */
    val transferErrorLiveData = MutableLiveData<ConsumableValue<PocketTransferErrorData>>()

    /** Cleared together with the amount error when the amount row is opened. */
    val amountErrorLiveData = MutableLiveData<String?>()

    private val transferNoteLiveData = MutableLiveData<Any>()

    /**
     * Stream of account states from the repository; overviewFlow derives the main account's limit
     * from it.
     */
    val accountFlow = bankAccountRepository.observeAccountStates()

    /** The main account's daily payment order limit, copied into the transfer data by the fragment. */
    val overviewFlow: Flow<DailyPaymentOrderLimit> = accountFlow.mapNotNull { accounts -> accounts.firstOrNull { it.isMain }?.dailyPaymentOrderLimit }

    /** The date dialogs the overview's date rows open, each shown once. */
    val changeExecutionDateLiveData = MutableLiveData<ConsumableValue<DateDialogData>>()
    val endDateLiveData = MutableLiveData<ConsumableValue<DateDialogData>>()
    val executionDateLiveData = MutableLiveData<ConsumableValue<DateDialogData>>()

    /** Cleared when a start date other than today is picked for a single transfer. */
    val dateRangeHolder = MutableLiveData<DateDialogData?>()
    val startDateLiveData = MutableLiveData<Date?>()

    /** The next button's label, by transfer type. */
    val subtitleLiveData = MutableLiveData<String>()

    private val _transferErrorsLiveData = MutableLiveData<Boolean>()
    /**
     * The same object as _transferErrorsLiveData, so observers see validateAmount's result
     * directly: true only when every amount check passed.
     */
    val transferErrorsState = _transferErrorsLiveData

    /**
     * Shared mutable state: validateAmount writes amountError and errorHint,
     * updateNumberOfExecutions writes plannedTransactionExecution, and buildOverviewItems reads
     * all three.
     */
    private val pocketMoneyTransferOverviewData = PocketMoneyTransferOverviewData()

    /** The overview's error fields, under the name the screen-entry step uses. */
    val errorEvent: PocketMoneyTransferOverviewData get() = pocketMoneyTransferOverviewData

    /**
     * Starts as a default instance and is replaced only when updateNumberOfExecutions receives
     * data with settings. createTransfer reads frequency, start and end dates from here, so a
     * standing order carries the chosen settings only after that call.
     */
    var plannedTransactionSettings: PlannedTransactionSettingsData = PlannedTransactionSettingsData()

    /**
     * Null until set from outside; the balance and daily-limit checks in validateAmount only apply
     * while this equals TransferType.MoneyTransfer.
     */
    var transferType: TransferType? = null

    /**
     * Turns server error codes into a title and message pair. The checks run in a fixed priority
     * order and the first match wins. For example, a response with AMOUNT_LOWER_EQUAL_ZERO under
     * amount and SUBJECT_TOO_LONG under subject yields the amount error only. Codes that match
     * none of the checks fall through to the generic title with the unknown-error message.
     */
    private fun MoneyTransferErrorsResponse.mapTransferErrors(): PocketTransferErrorData {
        // An account-level rejection is checked before any field error, so it takes precedence
        // over all others.
        if (account?.contains("ACCOUNT_NOT_VALID_FOR_POCKETS_TRANSACTION") == true) {
            return PocketTransferErrorData(
                R.string.money_transfer_account_invalid_title,
                R.string.money_transfer_account_invalid_message
            )
        }
        // Copied into a local so the null check smart-casts; the amount-zero code outranks the
        // daily-limit code.
        val amountErrors = amount
        if (amountErrors != null) {
            if (amountErrors.contains("AMOUNT_LOWER_EQUAL_ZERO")) {
                return PocketTransferErrorData(
                    R.string.money_transfer_amount_error_title,
                    R.string.money_transfer_amount_error_credit
                )
            }
            if (amountErrors.contains("REMAINING_DAILY_LIMIT_EXCEEDED")) {
                return PocketTransferErrorData(
                    R.string.money_transfer_generic_error_title,
                    R.string.money_transfer_amount_error_daily_limit
                )
            }
        }
        // Invalid characters are reported before excessive length when both codes are present.
        val subjectErrors = subject
        if (subjectErrors != null) {
            if (subjectErrors.contains("SUBJECT_INVALID_CHARS")) {
                return PocketTransferErrorData(
                    R.string.money_transfer_subject_invalid_title,
                    R.string.money_transfer_subject_invalid_message
                )
            }
            if (subjectErrors.contains("SUBJECT_TOO_LONG")) {
                return PocketTransferErrorData(
                    R.string.money_transfer_subject_length_error_title,
                    R.string.money_transfer_subject_length_error_message
                )
            }
        }
        if (recipient?.contains("RECIPIENT_TOO_LONG") == true) {
            return PocketTransferErrorData(
                R.string.money_transfer_recipient_length_error_title,
                R.string.money_transfer_recipient_length_error_message
            )
        }
        if (startDate?.contains("TRANSACTION_START_DATE_IN_PAST") == true) {
            return PocketTransferErrorData(
                R.string.money_transfer_start_date_error_title,
                R.string.money_transfer_start_date_error_message
            )
        }
        if (endDate?.contains("TRANSACTION_END_DATE_BEFORE_START_DATE") == true) {
            return PocketTransferErrorData(
                R.string.money_transfer_end_date_error_title,
                R.string.money_transfer_end_date_error_message
            )
        }
        if (unclassified?.contains("POCKET_TRANSACTION_NOT_ALLOWED") == true) {
            return PocketTransferErrorData(
                R.string.money_transfer_unknown_error_title,
                R.string.money_transfer_pocket_transaction_not_allowed
            )
        }
        // Fallback for null lists, empty lists or codes not listed above.
        return PocketTransferErrorData(
            R.string.money_transfer_generic_error_title,
            R.string.money_transfer_unknown_error_message
        )
    }

    /** The dialog texts for a transfer's error response. */
    @JvmName("mapTransferErrorsOf")
    fun mapTransferErrors(response: MoneyTransferErrorsResponse): PocketTransferErrorData = response.mapTransferErrors()

    /**
     * Suspends while the repository submits. Only TransferType.MoneyTransfer goes through
     * submitTransfer without interval or dates. Every other transfer type goes through
     * submitStandingOrder.
     */
    suspend fun createTransfer(data: PocketMoneyTransferData) {
        val isSuccess = when (data.transferType) {
            TransferType.MoneyTransfer -> {
                // For a deposit the counterpart account is the source and the pocket the target. A
                // withdrawal swaps them. Any other pocket transfer type sends empty account
                // numbers.
                val pocketCounterpart = data.transactionCounterpart?.iban
                // The Boolean result of the submission decides between the error and the
                // navigation branch below.
                requestPocketMoneyTransactionUseCase.repository.submitTransfer(
                    PocketTransferOverviewData(
                        recipient = data.recipientName,
                        subject = data.transferNote,
                        amount = data.transferAmount.toString(),
                        pocketOrAccountNumber = when (data.pocketTransferType) {
                            PocketMoneyTransferType.Deposit -> pocketCounterpart.orEmpty()
                            PocketMoneyTransferType.Withdrawal -> data.transactionPocket?.iban.orEmpty()
                            else -> ""
                        },
                        receiverAccountNumber = when (data.pocketTransferType) {
                            PocketMoneyTransferType.Deposit -> data.transactionPocket?.iban.orEmpty()
                            PocketMoneyTransferType.Withdrawal -> pocketCounterpart
                            else -> ""
                        }
                    )
                )
            }
            else -> {
                // Same source and target mapping as the one-off branch, plus interval and dates
                // taken from plannedTransactionSettings.
                val pocketCounterpart = data.transactionCounterpart?.iban
                requestPocketPlannedTransactionUseCase.repository.submitStandingOrder(
                    PocketTransferOverviewData(
                        recipient = data.recipientName,
                        subject = data.transferNote,
                        amount = data.transferAmount.toString(),
                        pocketOrAccountNumber = when (data.pocketTransferType) {
                            PocketMoneyTransferType.Deposit -> pocketCounterpart.orEmpty()
                            PocketMoneyTransferType.Withdrawal -> data.transactionPocket?.iban.orEmpty()
                            else -> ""
                        },
                        receiverAccountNumber = when (data.pocketTransferType) {
                            PocketMoneyTransferType.Deposit -> data.transactionPocket?.iban.orEmpty()
                            PocketMoneyTransferType.Withdrawal -> pocketCounterpart
                            else -> ""
                        },
                        interval = (if (data.transferType != TransferType.PlannedTransaction) Frequency.ONCE.toString() else plannedTransactionSettings.frequency.toString()).lowercase(),
                        startDate = plannedTransactionSettings.startDate.formatGermanDate("yyyy-MM-dd"),
                        endDate = plannedTransactionSettings.endDate?.formatGermanDate("yyyy-MM-dd")
                    )
                )
            }
        }
        // This may run off the main thread, so the error is posted through setValueOnMainThread
        // rather than assigned directly.
        if (!isSuccess) {
            crashUtils.logMessage("Pocket transaction creation response is false")
            _error.setValueOnMainThread(ConsumableValue(app.getString(R.string.general_error)))
        } else {
            // Tracking happens before navigation and only on success.
            trackMatomoEvent(tracker, "createPocketPayInSummary", "click", "buttonCreatePocketPayIn")
            paymentNavigationDelegate.navigateToPocketMoneyTransferConfirmation()
        }
    }

    /**
     * Copies the planned settings from data when present and keeps the previous ones otherwise. It
     * then stores the execution-count text and rebuilds the rows.
     */
    fun updateNumberOfExecutions(data: PocketMoneyTransferData?) {
        data?.plannedTransactionSettingsData?.let {
            plannedTransactionSettings = it
        }
        val startDate = plannedTransactionSettings.startDate
        val endDate = plannedTransactionSettings.endDate
        val frequency = plannedTransactionSettings.frequency

        // A count is only produced for a repeating frequency with both dates set. One-off
        // transfers and open-ended orders get null, which also hides the execution-count row in
        // buildOverviewItems.
        val numberOfExecutions: String? = if (frequency != Frequency.ONCE && endDate != null && startDate != null && frequency != null) {
            // The current time is passed to DateUtils.countPeriods together with start, end and
            // frequency. The resulting number is inserted into the localized string.
            val currentDate = timeSynchronizer.getCurrentCalendar()
            app.getString(
                R.string.planned_transactions_number_of_executions,
                DateUtils.countPeriods(currentDate, startDate, endDate, frequency)
                    .toString()
            )
        } else {
            null
        }
        // Stored before the rebuild so buildOverviewItems sees the fresh value.
        pocketMoneyTransferOverviewData.plannedTransactionExecution = numberOfExecutions
        buildOverviewItems(data)
    }

    /**
     * Sets the toolbar title and the two parties from the transfer direction. It does not rebuild
     * the rows itself, so callers must follow with a call that runs buildOverviewItems.
     */
    fun updateParties(data: PocketMoneyTransferData?) {
        when (data?.pocketTransferType) {
            // Deposit: money leaves the counterpart account and lands in the pocket.
            PocketMoneyTransferType.Deposit -> {
                setToolbarTitle(PocketMoneyTransferType.Deposit)
                _sender.value = PocketMoneyTransferParticipantData(
                    data?.transactionCounterpart?.accountName,
                    data?.transactionCounterpart?.iban,
                    data?.transactionCounterpart?.pocketData
                )
                _receiver.value = PocketMoneyTransferParticipantData(
                    data?.transactionPocket?.name,
                    data?.transactionPocket?.iban,
                    data?.transactionPocket
                )
            }
            // Withdrawal: the pocket is the sender and the counterpart account the receiver.
            PocketMoneyTransferType.Withdrawal -> {
                setToolbarTitle(PocketMoneyTransferType.Withdrawal)
                _sender.value = PocketMoneyTransferParticipantData(
                    data?.transactionPocket?.name,
                    data?.transactionPocket?.iban,
                    data?.transactionPocket
                )
                _receiver.value = PocketMoneyTransferParticipantData(
                    data?.transactionCounterpart?.accountName,
                    data?.transactionCounterpart?.iban,
                    data?.transactionCounterpart?.pocketData
                )
            }
            // With no direction, only an info-level crash report is logged. Sender, receiver and
            // title keep their earlier values.
            null -> {
                logToCrashReporting("PocketMoneyTransferOverviewViewModel: transfer type is null", CrashReportLevel.INFO)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        this._loading.value = ConsumableValue(loading)
    }

    /**
     * Transfer types other than deposit and withdrawal leave the title unchanged.
     */
    fun setToolbarTitle(pocketMoneyTransferType: PocketMoneyTransferType) {
        if (pocketMoneyTransferType == PocketMoneyTransferType.Deposit) {
            _toolbarTitle.value =
                app.getString(R.string.pocket_money_transfer_deposit_toolbar_title)
        }
        if (pocketMoneyTransferType == PocketMoneyTransferType.Withdrawal) {
            _toolbarTitle.value =
                app.getString(R.string.pocket_money_transfer_withdrawal_toolbar_title)
        }
    }

    /**
     * Does nothing for null data. Otherwise it builds the transfer rows in a fixed order: sender,
     * receiver, amount, optional daily-limit tile, note, frequency, then dates. An execution-count
     * row may follow, and the whole list is published at once.
     */
    fun buildOverviewItems(data: PocketMoneyTransferData?) {
        if (data != null) {
            val senderData = _sender.value
            val receiverData = _receiver.value
            val pocketData = pocketMoneyTransferOverviewData

            val resultItems = ArrayList<Any>()
            val transferItems = ArrayList<Any>()

            // All row labels are resolved through the data manager's string resources.
            val stringResources = pocketMoneyTransferOverviewDataManager.stringResources

            // Only the source side can be tapped. For a deposit this is the sender row, which is
            // the counterpart account.
            transferItems.add(
                MoneyTransferOverviewItemData(
                    title = stringResources.getString(R.string.money_transfer_overview_name),
                    value = senderData?.accountName,
                    hasValue = !senderData?.accountName.isNullOrEmpty(),
                    isClickable = data.pocketTransferType == PocketMoneyTransferType.Deposit,
                    type = MoneyTransferOverviewItemType.Sender
                )
            )

            // For a withdrawal the receiver row, which is the counterpart account, is the tappable
            // one.
            transferItems.add(
                MoneyTransferOverviewItemData(
                    title = stringResources.getString(R.string.money_transfer_overview_receiver),
                    value = receiverData?.accountName,
                    hasValue = !receiverData?.accountName.isNullOrEmpty(),
                    isClickable = data.pocketTransferType == PocketMoneyTransferType.Withdrawal,
                    type = MoneyTransferOverviewItemType.Receiver
                )
            )

            // amountError shows as the row's error text. A daily-limit hint instead turns the
            // amount text to the error colour without error text, since validateAmount never sets
            // both.
            val amountError = pocketData.amountError
            transferItems.add(
                MoneyTransferOverviewItemData(
                    title = stringResources.getString(R.string.money_transfer_overview_amount),
                    content = formatCurrency(data.transferAmount),
                    showContent = true,
                    contentColor = if (pocketData.errorHint != null) R.color.stateError else R.color.fontPrimary,
                    errorText = amountError,
                    showError = !amountError.isNullOrEmpty(),
                    type = MoneyTransferOverviewItemType.Amount
                )
            )

            // The limit tile sits directly under the amount row and exists only while a
            // daily-limit hint is set.
            pocketData.errorHint?.let { errorHintText ->
                transferItems.add(
                    InfoTileData(
                        title = null,
                        detailText = errorHintText,
                        linkText = stringResources.getString(R.string.money_transfer_daily_limit_exceeded_hint_link),
                        type = MoneyTransferLimitType.DailyLimit,
                        marginStart = R.dimen.d2,
                        marginTop = R.dimen.d1,
                        marginBottom = R.dimen.d1,
                        marginEnd = R.dimen.d2,
                        backgroundColorInt = R.color.backgroundBox
                    )
                )
            }

            transferItems.add(
                MoneyTransferOverviewItemData(
                    title = stringResources.getString(R.string.money_transfer_overview_note),
                    content = data.transferNote,
                    showContent = true,
                    hint = stringResources.getString(R.string.money_transfer_overview_note_hint),
                    type = MoneyTransferOverviewItemType.Note
                )
            )

            // Resolves the frequency's string resource from the data's own settings, not from
            // plannedTransactionSettings.
            transferItems.add(
                MoneyTransferOverviewItemData(
                    title = stringResources.getString(R.string.money_transfer_overview_frequency),
                    content = stringResources.getString(data.plannedTransactionSettingsData.frequency.value),
                    showContent = true,
                    type = MoneyTransferOverviewItemType.Frequency
                )
            )

            // Planned transactions get separate start and end rows; any other type gets a single
            // execution-date row that shows the start date.
            if (data.transferType == TransferType.PlannedTransaction) {
                transferItems.add(
                    MoneyTransferOverviewCalenderData(
                        stringResources.getString(R.string.money_transfer_overview_start_date),
                        formatDateDotted(data.plannedTransactionSettingsData.startDate),
                        DateField.StartDate
                    )
                )

                // Example: a start of 1 March and an end of 1 June shows the end date. Equal
                // dates, or an end before the start, show the indefinite text instead.
                val settings = data.plannedTransactionSettingsData
                val settingsEndDate = settings.endDate
                // The end date is only shown when it lies after the start date
                val endDate = if (settingsEndDate != null && !settings.startDate.after(settingsEndDate)) {
                    if (settings.startDate == settings.endDate) null else settings.endDate
                } else {
                    null
                }
                val endDateText = endDate?.let { formatDateDotted(it) }
                transferItems.add(
                    MoneyTransferOverviewCalenderData(
                        stringResources.getString(R.string.money_transfer_overview_end_date),
                        endDateText ?: stringResources.getString(R.string.profile_planned_transaction_details_indefinite),
                        DateField.EndDate
                    )
                )
            } else {
                // Single transfers show the settings' start date as the execution date.
                transferItems.add(
                    MoneyTransferOverviewCalenderData(
                        stringResources.getString(R.string.money_transfer_overview_execution_date),
                        formatDateDotted(data.plannedTransactionSettingsData.startDate),
                        DateField.ExecutionDate
                    )
                )
            }

            // Runs once over the full set of transfer rows, before the execution-count row is
            // appended.
            transferItems.applyCornerTypes()
            resultItems.addAll(transferItems)
            // The count row needs a non-empty count from updateNumberOfExecutions, a planned
            // transaction, and an end date strictly after the start. This is the same end-date
            // rule as the end-date row above.
            if (!pocketData.plannedTransactionExecution.isNullOrEmpty() && data.transferType == TransferType.PlannedTransaction) {
                val settings = data.plannedTransactionSettingsData
                val settingsEndDate = settings.endDate
                val endDate = if (settingsEndDate != null && !settings.startDate.after(settingsEndDate)) {
                    if (settings.startDate == settings.endDate) null else settings.endDate
                } else {
                    null
                }
                if (endDate != null) {
                    val plannedTransactionExecutionListItem = PlannedTransactionExecutionData(pocketData.plannedTransactionExecution)
                    resultItems.add(plannedTransactionExecutionListItem)
                }
            }
            // Assigned directly, so this must be called on the main thread.
            this._overviewItems.value = resultItems
        }
    }

    /**
     * Checks the amount in priority order: zero, then available funds, then the daily limit. It
     * stores the matching error in the shared overview data, publishes pass or fail, rebuilds the
     * rows and returns true only when no check failed.
     */
    fun validateAmount(transferData: PocketMoneyTransferData): Boolean {
        val relevantBalanceData: Double =
        when(transferData.pocketTransferType){
            // A deposit may use the counterpart's balance plus its overdraft. For example, a
            // balance of 100.0 and an overdraft of 50.0 allow 150.0. A missing balance counts as
            // 0.0.
            PocketMoneyTransferType.Deposit -> {
                transferData.transactionCounterpart?.balance?.let {
                    val balance = it.toBigDecimal() + (transferData.transactionCounterpart?.overdraft?.toBigDecimal() ?: 0.0.toBigDecimal())
                    balance.toDouble()
                } ?: 0.0
            }
            // A withdrawal is limited by the pocket's available balance, or 0.0 when missing.
            PocketMoneyTransferType.Withdrawal -> {
                transferData.transactionPocket?.availableBalance?.toDouble() ?: 0.0
            }
            else -> 0.0
        }
        // The daily limit is skipped only when the user owns both the pocket's shared account and
        // the counterpart. A missing ownership flag counts as not owning.
        val isNonPocketMode = (transferData.transactionPocket?.sharedAccountData?.me?.isOwner ?: false) &&
                (transferData.transactionCounterpart?.isOwner ?: false)
        // A missing limit, an unparsable or non-positive available amount all give 0.0. With 0.0,
        // any positive amount fails the daily check when it applies.
        val dailyBudget = transferData.dailyPaymentOrderLimit?.let {
            val availableAmount = transferData.dailyPaymentOrderLimit?.availableAmount?.toDoubleOrNull()
            if (availableAmount != null && availableAmount > 0) availableAmount else 0.0
        } ?: 0.0
        val amount = transferData.transferAmount

        return when {
            // Zero fails regardless of transfer type and clears any earlier limit hint.
            amount == 0.0 -> {
                pocketMoneyTransferOverviewData.amountError = app.getString(R.string.money_transfer_amount_error_zero)
                pocketMoneyTransferOverviewData.errorHint = null
                _transferErrorsLiveData.value = false
                buildOverviewItems(transferData)
                false
            }
            // Example: a 200.0 amount against 150.0 of usable funds sets the credit error, but
            // only while transferType is MoneyTransfer.
            amount > relevantBalanceData && transferType == TransferType.MoneyTransfer -> {
                pocketMoneyTransferOverviewData.amountError = app.getString(R.string.money_transfer_amount_error_credit)
                pocketMoneyTransferOverviewData.errorHint = null
                _transferErrorsLiveData.value = false
                buildOverviewItems(transferData)
                false
            }
            // Example: an amount of 80.0 with 50.0 left today sets a hint naming the formatted
            // 50.0 rather than an amount error, which shows the limit tile.
            amount > dailyBudget && !isNonPocketMode && transferType == TransferType.MoneyTransfer -> {
                pocketMoneyTransferOverviewData.amountError = null
                pocketMoneyTransferOverviewData.errorHint = app.getString(R.string.money_transfer_daily_limit_exceeded_hint_text, formatCurrency(dailyBudget))
                _transferErrorsLiveData.value = false
                buildOverviewItems(transferData)
                false
            }
            else -> {
                pocketMoneyTransferOverviewData.amountError = null
                pocketMoneyTransferOverviewData.errorHint = null
                _transferErrorsLiveData.value = true
                buildOverviewItems(transferData)
                true
            }
        }
    }

}
