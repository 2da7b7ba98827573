/*
 * Drives the summary screen of a money transfer: it turns a MoneyTransferData into the list of
 * summary tiles, checks the amount against the balance and the daily limit, submits planned
 * transactions, and maps server error codes to dialogs. Data enters through onCreate, which reads
 * the navigation arguments, and through updateMoneyTransferData, which leads to
 * updateExecutionsHint and then to updateOverviewTiles, which posts to tilesLiveData.
 * moneyTransferOverviewData is the shared state. validateAmount and updateExecutionsHint write its
 * error texts and execution count, and tile building reads them, so both methods rebuild the tiles
 * after each write. A submission sets secretType and transferId from the response before it
 * navigates to verification. On failure it calls showErrorDialog, which posts one dialog together
 * with a matching AccountBalanceStatus.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isToday
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.data.plannedtransaction.MoneyTransferErrorsResponse
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDto
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileInfo.InfoTileData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonType
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.DateUtils
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferDialogData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus
import de.talrato.c24.payment.moneytransfer.enums.MoneyTransferLimitType
import de.talrato.c24.payment.moneytransfer.overview.MoneyTransferOverviewFragmentArgs
import de.talrato.c24.payment.moneytransfer.overview.data.DateField
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewData
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewSwitchItemType
import de.talrato.c24.payment.moneytransfer.overview.datamanager.MoneyTransferOverviewDataManager
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewCalenderData
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewItemData
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewSwitchItemData
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionData
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateResponseException
import de.talrato.c24.payment.transactiontemplate.details.data.TransactionTemplateRequest
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.distinctUntilChanged

/**
 * The constructor keeps some dependencies and hands the rest to the base view model. The
 * planned-transaction repository submits scheduled transfers. The data manager supplies the
 * resources and app config used to build tiles. The time provider supplies the calendar used to
 * count executions.
 */
class MoneyTransferOverviewViewModel(
    app: Application,
    val moneyTransferRepository: MoneyTransferRepository,
    private val plannedTransactionsRepository: PlannedTransactionRepository,
    val transactionTemplateRepository: TransactionTemplateRepository,
    val ibanRepository: IbanValidator,
    private val moneyTransferOverviewDataManager: MoneyTransferOverviewDataManager,
    navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    private val timeSynchronizer: TimeProvider,
    val calendarProvider: DateProvider,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    private val appConfigHolder: AppConfigRepository,
    navigationGraphHelper: LoadingStateOwner
) : MoneyTransferBaseViewModel(app, moneyTransferRepository, navigationDelegate, getCurrentAccountPlanUseCase, navigationGraphHelper) {

    /**
     * The backing list for the summary tiles. In this class only updateOverviewTiles writes it,
     * posting either the full tile list or a single skeleton placeholder.
     */
    private val tilesLiveData = MediatorLiveData<List<Any>>()
    /**
     * Emits only when the new tile list is not equal to the previous one, so a rebuild that yields
     * an equal list does not notify observers again.
     */
    val tilesState = tilesLiveData.distinctUntilChanged()

    /**
     * The loading flag of the overview. overviewLoadingLiveData returns this same instance as
     * read-only LiveData.
     */
    val loadingLiveData2 = MutableLiveData<Boolean>()
    val overviewLoadingLiveData: LiveData<Boolean>
        get() = loadingLiveData2

    /**
     * A generic dialog stream; dialogLiveData2 below exposes the same object read-only.
     */
    val dialogLiveData = MutableLiveData<ConsumableValue<DialogData>>()
    val dialogLiveData2: LiveData<ConsumableValue<DialogData>>
        get() = dialogLiveData

    /**
     * The account balance status stream; the private getter below returns this same instance.
     */
    val errorTypeLiveData = MutableLiveData<AccountBalanceStatus>()
    private val errorTypeLiveData2: LiveData<AccountBalanceStatus>
        get() = errorTypeLiveData

    /**
     * The observable amount error text. clearAmountError resets it together with the amountError
     * stored in moneyTransferOverviewData.
     */
    val amountErrorLiveData = MutableLiveData<String?>()
    val errorAmount: LiveData<String?>
        get() = amountErrorLiveData

    /**
     * Holds the error type of the dialog that showErrorDialog posted last. Every dialog branch
     * sets it right after posting dialogLiveDataTwo, so both values describe the same error. The
     * getters below expose this one instance, once mutable and once read-only.
     */
    val dialogErrorTypeLiveData = MutableLiveData<AccountBalanceStatus>()

    /** The error type of the shown dialog; the dialog's OK action resets it to NONE. */
    val accountBalanceStatusLiveData: MutableLiveData<AccountBalanceStatus>
        get() = dialogErrorTypeLiveData

    val errorDialogType: LiveData<AccountBalanceStatus>
        get() = dialogErrorTypeLiveData

    /**
     * Carries the dialogs built by showErrorDialog. Each dialog holds its own positive action
     * object, so what the OK button does travels with the dialog and not with the error type.
     */
    val dialogLiveDataTwo = MutableLiveData<ConsumableValue<MoneyTransferDialogData>>()
    val dialogData: LiveData<ConsumableValue<MoneyTransferDialogData>>
        get() = dialogLiveDataTwo

    /**
     * Back-navigation events posted by postBackNavigation; the Boolean is passed through
     * unchanged.
     */
    val backNavigationLiveData = MutableLiveData<ConsumableValue<Boolean>>()
    val backNavigationState: LiveData<ConsumableValue<Boolean>>
        get() = backNavigationLiveData

    /** The date pickers the overview opens: execution date, start date and end date. */
    val executionDateDialogLiveData = MutableLiveData<ConsumableValue<DateDialogData>>()
    val startDateDialogLiveData = MutableLiveData<ConsumableValue<DateDialogData>>()
    val endDateDialogLiveData = MutableLiveData<ConsumableValue<DateDialogData>>()

    /** The app config, for the instant payment limit. */
    val config: AppConfigRepository
        get() = appConfigHolder

    /**
     * The submit stream, typed as Any; submitState exposes the same object read-only.
     */
    val submitLiveData = MutableLiveData<Any>()
    val submitState: LiveData<Any>
        get() = submitLiveData

    /**
     * True after validateAmount accepts the amount and false after any of its rejections, so it
     * reflects the outcome of the most recent check.
     */
    val dailyLimitErrorLiveData = MutableLiveData<Boolean>()
    /**
     * Assigned once at construction, so this is the same object as dailyLimitErrorLiveData and not
     * a separate copy.
     */
    val dailyLimitState: LiveData<Boolean> = dailyLimitErrorLiveData

    /**
     * The daily-limit message of the amount: the hint text while the amount exceeds the daily
     * limit, null while the amount keeps within it (true).
     */
    fun getDailyLimitErrorText(withinLimit: Boolean?, context: Context): String? =
        if (withinLimit == true) null else moneyTransferOverviewData.errorHint

    /** The amount error to show, or null when there is none; an empty text counts as none. */
    fun getAmountErrorText(error: String?, context: Context): String? =
        error?.takeIf { it.isNotEmpty() } ?: moneyTransferOverviewData.amountError

    /**
     * Set by createPlannedTransaction from the server response before it navigates. Reading it
     * before the first response throws, as with any unset lateinit property.
     */
    lateinit var secretType: SecretType
    /**
     * Holds the last transfer the server accepted without errors. createPlannedTransaction writes
     * it only on an error-free response, just before navigating to verification.
     */
    var lastSubmittedTransferData: MoneyTransferData = MoneyTransferData()

    /** The transfer the summary shows, as last handed over by the data view model. */
    var moneyTransferData2: MoneyTransferData = MoneyTransferData()

    /** Keeps the shown transfer and redraws the execution count and the tiles for it. */
    fun updateMoneyTransferData(data: MoneyTransferData?, context: Context) {
        // A null update keeps the transfer shown so far. updateExecutionsHint still runs with
        // null, which clears the execution count, while the tile rebuild skips null and leaves the
        // tiles as they were.
        data?.let { moneyTransferData2 = it }
        updateExecutionsHint(data)
    }

    /** The next button: sends the shown transfer. */
    fun onNextClicked() {
        // Runs in viewModelScope, whose coroutines are cancelled when the view model is cleared.
        launchSingleJob(viewModelScope) {
            createMoneyTransfer(moneyTransferData2.copy())
        }
    }
    /**
     * The mutable state the whole screen shares. validateAmount writes amountError and errorHint,
     * and updateExecutionsHint writes plannedTransactionExecution. updateOverviewTiles reads all
     * of these, plus showCreateTemplateOption and multipleSenderAccountAvailable, whenever it
     * builds tiles.
     */
    val moneyTransferOverviewData = MoneyTransferOverviewData()
    /**
     * The planned transaction id from the last response. It is empty until
     * createPlannedTransaction receives one, and it is passed to the verification screen.
     */
    var transferId: String = ""
    var isVerificationRequired: Boolean = false

    /**
     * Set in onCreate from the bundle; null before that.
     */
    var overviewArguments: MoneyTransferOverviewFragmentArgs? = null


    /**
     * Creates a template only when showCreateTemplateOption is exactly true and the current
     * transfer type is MoneyTransfer; a null option counts as off. The request is built from the
     * parameters, not from moneyTransferData2.
     */
    suspend fun saveTransactionTemplate(
        receiverName: String,
        receiverIban: String,
        amount: String?,
        note: String?
    ) {
        if (moneyTransferOverviewData.showCreateTemplateOption == true && transferTypeLiveData.value == TransferType.MoneyTransfer) {
            // Only TransactionTemplateResponseException is caught here. Any other exception from
            // createTemplate still propagates to the caller.
            try {
                val templateRequest = TransactionTemplateRequest(
                    receiverName,
                    receiverIban,
                    amount,
                    note
                )
                transactionTemplateRepository.createTemplate(templateRequest)
            } catch (e: TransactionTemplateResponseException) {
                // Errors while saving the template are ignored.
            }
        }
    }

    /**
     * Builds a PlannedTransactionDto from the transfer and submits it. With isSingle the frequency
     * is forced to ONCE and no end date is sent. Otherwise the transfer's own frequency and end
     * date are used. The response then either opens an error dialog or leads to verification.
     */
    suspend fun createPlannedTransaction(
        transferRequest: MoneyTransferData,
        isSingle: Boolean
    ) {
        // Worked values: isSingle true gives ONCE whatever the transfer holds. isSingle false with
        // a null frequency gives MONTHLY. isSingle false with WEEKLY-style data keeps that
        // frequency.
        val frequency = if (isSingle) Frequency.ONCE else transferRequest.frequency ?: Frequency.MONTHLY
        // Both dates are formatted with the yyyy-MM-dd pattern, and toString turns the result into
        // the text the DTO takes.
        val start = formatGermanDate("yyyy-MM-dd", transferRequest.frequencyStartDate).toString()
        // The end date is null when isSingle is true or when the transfer has no end date.
        // Otherwise it is formatted like the start date.
        val end = if (!isSingle) transferRequest.frequencyEndDate?.let {
            formatGermanDate("yyyy-MM-dd", it).toString()
        } else null
        // The DTO arguments are positional: a null id, the receiver name (empty when missing), the
        // IBAN with all spaces removed (DE00 1234 becomes DE001234), the BIC, the sender account
        // number, the note, the amount as text, the frequency, the start date, the end date (null
        // when blank) and two trailing nulls.
        val response = plannedTransactionsRepository.submitPlannedTransaction(
            PlannedTransactionDto(
                null,
                transferRequest.receiverAccountData?.accountName ?: "",
                transferRequest.receiverAccountData?.iban?.replace(" ", ""),
                transferRequest.receiverAccountData?.bic,
                transferRequest.senderAccountData?.accountNumber,
                transferRequest.note,
                transferRequest.amount.toString(),
                frequency,
                start,
                if (end.isNullOrBlank()) null else end,
                null,
                null
            )
        )
        // A null response does nothing at all: no dialog and no navigation, and secretType and
        // transferId keep their earlier values.
        response?.let {
            // PIN is used when the response carries no secret type.
            secretType = it.secretType ?: SecretType.PIN
            transferId = it.plannedTransactionUUID
            // Any non-null errors object goes to showErrorDialog, even one with no recognised
            // code, in which case the unknown-error dialog appears. Only a response without errors
            // stores the transfer and opens verification.
            it.errors?.let { errors -> showErrorDialog(errors, transferRequest) }
                ?: run {
                    // Recorded only after an error-free response, so a rejected transfer never
                    // becomes the last submitted one.
                    lastSubmittedTransferData = transferRequest.copy()
                    // secretType and transferId were just set from this same response, so
                    // verification gets the values of the current submission.
                    paymentNavigationDelegate.navigateToMoneyTransferVerification(secretType, transferId)
                }
        }
    }

    /** Sends the transfer in [details], or reuses the last accepted one when nothing changed. */
    suspend fun createMoneyTransfer(details: MoneyTransferData) = OnConfirmMoneyTransferAction(this, details)()

    /** Validates the prefilled IBAN and applies the result to the receiver; an IbanException is only logged. */
    suspend fun validateIbanData(iban: String) = ValidateIbanContinuation(this, iban).invoke()

    /**
     * Hands the tapped field and this view model to NavigateOnFieldContinuation and returns what
     * that call returns.
     */
    fun navigateOnField(field: MoneyTransferOverviewItemType) = NavigateOnFieldContinuation(this, field).invoke()

    /**
     * Runs ReturnToStartContinuation for this view model inside launchSingleJob on viewModelScope.
     */
    fun launchVerification() {
        launchSingleJob(viewModelScope) {
            ReturnToStartContinuation(this@MoneyTransferOverviewViewModel).invoke()
        }
    }

    /**
     * Picks the tracking screen name from the current transfer type. A null type is tracked as
     * undefined. MoneyTransfer and PlannedTransaction have their own summary names. Every other
     * type is tracked as the standing order summary.
     */
    override fun onSubmit() {

        when (transferTypeLiveData.value) {
            null -> setTrackingScreen("undefined")
            TransferType.MoneyTransfer -> {
                setTrackingScreen("createCreditTransferSummary")
            }
            TransferType.PlannedTransaction -> {
                setTrackingScreen("createScheduledCreditTransferSummary")
            }
            else -> {
                setTrackingScreen("createStandingOrderSummary")
            }
        }
    }

    /**
     * Sends a back-button click event named after the summary screen of the current transfer type.
     * Any type other than MoneyTransfer and PlannedTransaction uses the standing order name.
     */
    override fun refreshData() {

        when (transferTypeLiveData.value) {
            // Without a transfer type, no event is sent.
            null -> Unit
            TransferType.MoneyTransfer -> trackMatomoEvent(
                tracker,
                "CreateCreditTransferSummary",
                "click",
                "buttonBack"
            )
            TransferType.PlannedTransaction -> trackMatomoEvent(
                tracker,
                "createScheduledCreditTransferSummary",
                "click",
                "buttonBack"
            )
            else -> {
                trackMatomoEvent(tracker, "createStandingOrderSummary", "click", "buttonBack")
            }
        }
    }

    /**
     * Runs CloseSummaryTrackingContinuation for this view model inside launchSingleJob on
     * viewModelScope.
     */
    override fun onContinue() {
        launchSingleJob(viewModelScope) {
            CloseSummaryTrackingContinuation(this@MoneyTransferOverviewViewModel).invoke()
        }
    }

    /**
     * Recomputes the execution-count text for recurring transfers, then rebuilds the tiles. The
     * tiles show the count only for planned transactions whose end date falls after the start
     * date.
     */
    fun updateExecutionsHint(data: MoneyTransferData?) {
        // Cleared first, so a one-off transfer or a removed end date never keeps a count from an
        // earlier call.
        moneyTransferOverviewData.plannedTransactionExecution = null
        // Entered when the frequency is anything but ONCE (null included) and an end date is set.
        // A null data fails the end-date check and skips the block.
        if (data?.frequency != Frequency.ONCE && data?.frequencyEndDate != null) {
            val end = data.frequencyEndDate
            val start = data.frequencyStartDate
            val frequency = data.frequency
            // A null frequency skips the count even when an end date is present, so the hint stays
            // null.
            if (end != null && start != null && frequency != null) {
                // countPeriods counts the periods of the given frequency between start and end,
                // using the calendar from the time provider. The number goes into the executions
                // string as text.
                val number = DateUtils.countPeriods(
                    timeSynchronizer.getCalendar(), start, end, frequency
                )
                moneyTransferOverviewData.plannedTransactionExecution =
                    app.getString(R.string.planned_transactions_number_of_executions, "$number")
            }
        }
        updateOverviewTiles(data)
    }

    /**
     * Turns server error codes into one dialog. The groups are checked in a fixed order: IBAN,
     * BIC, subject, recipient, account, amount, end date, start date, duplicate possibility,
     * unclassified. The first matching code posts its dialog and error type and returns at once. A
     * null errors object, or one with no matching code, ends in the unknown-error dialog at the
     * bottom.
     */
    fun showErrorDialog(
        errors: MoneyTransferErrorsResponse?,
        moneyTransferData: MoneyTransferData
    ) {
        // With a null response, every check is skipped and control goes straight to the fallback
        // dialog.
        errors?.let { errorResponse ->

            with(errorResponse) {
                // Each group is searched with contains. A group that holds only unrecognised codes
                // does not stop the search, so a later group can still match.
                iban?.let { ibanErrors ->
                    with(ibanErrors) {
                        when {
                            // An invalid IBAN reports IBAN_INVALID, and the OK button runs
                            // RetryLoadAction.
                            contains("IBAN_INVALID") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_iban_invalid_title),
                                    message = app.getString(R.string.money_transfer_iban_invalid_message),
                                    positiveAction = RetryLoadAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.IBAN_INVALID
                                }
                                return
                            }
                            // A missing IBAN reuses the invalid-IBAN title and message but reports
                            // IBAN_MISSING, and its OK button runs ReloadOverviewAction.
                            contains("IBAN_MISSING") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_iban_invalid_title),
                                    message = app.getString(R.string.money_transfer_iban_invalid_message),
                                    positiveAction = ReloadOverviewAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.IBAN_MISSING
                                }
                                return
                            }
                            // When the receiver IBAN is the user's own, the own-IBAN texts appear,
                            // the status is OWN_IBAN and OK runs RefreshOverviewAction.
                            contains("OWN_IBAN") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_own_iban_title),
                                    message = app.getString(R.string.money_transfer_own_iban_message),
                                    positiveAction = RefreshOverviewAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value = AccountBalanceStatus.OWN_IBAN
                                }
                                return
                            }
                            // An IBAN blocked for legal reasons shows the generic title with the
                            // blocked message, reports IBAN_INVALID, and uses EmptyAction as its
                            // OK action.
                            contains("IBAN_NOT_AVAILABLE_DUE_TO_LEGAL_REASON") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_generic_error_title),
                                    message = app.getString(R.string.money_transfer_iban_blocked_message),
                                    positiveAction = EmptyAction,
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.IBAN_INVALID
                                }
                                return
                            }
                            else -> Unit
                        }
                    }
                    // IBAN errors without a known code fall through to the later checks.
                }
                // Either BIC code, invalid or missing, leads to the same generic dialog and the
                // BIC_INVALID status, with LaunchExitFlowAction on OK.
                bic?.let { bicErrors ->
                    with(bicErrors) {
                        if (contains("BIC_INVALID") || contains("BIC_MISSING")) {
                            MoneyTransferDialogData(
                                title = app.getString(R.string.money_transfer_generic_error_title),
                                message = app.getString(R.string.money_transfer_generic_error_message),
                                positiveAction = LaunchExitFlowAction(this@MoneyTransferOverviewViewModel),
                                positiveButtonText = app.getString(R.string.dialog_ok),
                            ).let {
                                dialogLiveDataTwo.value = ConsumableValue(it)
                                dialogErrorTypeLiveData.value =
                                    AccountBalanceStatus.BIC_INVALID
                            }
                            return
                        }
                    }
                }
                // A subject that is too long or contains invalid characters gets its own texts and
                // status. The OK actions differ between the two: LaunchPrimaryJobAction and
                // LaunchSecondaryJobAction.
                subject?.let { subjectErrors ->
                    with(subjectErrors) {
                        when {
                            contains("SUBJECT_TOO_LONG") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_subject_length_error_title),
                                    message = app.getString(R.string.money_transfer_subject_length_error_message),
                                    positiveAction = LaunchPrimaryJobAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.SUBJECT_TOO_LONG
                                }
                                return
                            }
                            contains("SUBJECT_INVALID_CHARS") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_subject_invalid_title),
                                    message = app.getString(R.string.money_transfer_subject_invalid_message),
                                    positiveAction = LaunchSecondaryJobAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.SUBJECT_INVALID_CHARS
                                }
                                return
                            }
                            else -> Unit
                        }
                    }
                }
                // A recipient name that is too long or contains invalid characters gets its own
                // texts and status, with ShowLoadingAction and HideLoadingAction as the respective
                // OK actions.
                recipient?.let { recipientErrors ->
                    with(recipientErrors) {
                        when {
                            contains("RECIPIENT_TOO_LONG") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_recipient_length_error_title),
                                    message = app.getString(R.string.money_transfer_recipient_length_error_message),
                                    positiveAction = ShowLoadingAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.RECIPIENT_TOO_LONG
                                }
                                return
                            }
                            contains("RECIPIENT_INVALID_CHARS") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_recipient_invalid_title),
                                    message = app.getString(R.string.money_transfer_recipient_invalid_message),
                                    positiveAction = HideLoadingAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.RECIPIENT_INVALID_CHARS
                                }
                                return
                            }
                            else -> Unit
                        }
                    }
                }
                // A balance plus overdraft that is too low shows the amount error texts. An
                // unknown account shows the generic error texts with ACCOUNT_NOT_FOUND.
                account?.let { accountErrors ->
                    with(accountErrors) {
                        when {
                            contains("ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_amount_error_title),
                                    message = app.getString(R.string.money_transfer_amount_error_credit),
                                    positiveAction = LaunchSubmitJobAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW
                                }
                                return
                            }
                            contains("ACCOUNT_NOT_FOUND") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_generic_error_title),
                                    message = app.getString(R.string.money_transfer_generic_error_message),
                                    positiveAction = LaunchExitJobAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.ACCOUNT_NOT_FOUND
                                }
                                return
                            }
                            else -> Unit
                        }
                    }
                }
                amount?.let { amountErrors ->
                    with(amountErrors) {
                        when {
                            // An amount of zero or less shows the insufficient-credit message and
                            // the ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW status, the same pair as
                            // the balance case, but with LaunchSubmitSecondaryAction on OK.
                            contains("AMOUNT_LOWER_EQUAL_ZERO") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_amount_error_title),
                                    message = app.getString(R.string.money_transfer_amount_error_credit),
                                    positiveAction = LaunchSubmitSecondaryAction(this@MoneyTransferOverviewViewModel),
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW
                                }
                                return
                            }
                            // Exceeding the remaining daily limit shows the daily-limit message
                            // with NoOpAction on OK, and posts
                            // ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW as the status.
                            contains("REMAINING_DAILY_LIMIT_EXCEEDED") -> {
                                MoneyTransferDialogData(
                                    title = app.getString(R.string.money_transfer_generic_error_title),
                                    message = app.getString(R.string.money_transfer_amount_error_daily_limit),
                                    positiveAction = NoOpAction,
                                    positiveButtonText = app.getString(R.string.dialog_ok),
                                ).let {
                                    dialogLiveDataTwo.value = ConsumableValue(it)
                                    dialogErrorTypeLiveData.value =
                                        AccountBalanceStatus.ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW
                                }
                                return
                            }
                            else -> Unit
                        }
                    }
                }
                // An end date before the start date reports
                // TRANSACTION_END_DATE_BEFORE_START_DATE, and OK runs ResetTransferTypeAction.
                endDate?.let { endDateErrors ->
                    if (endDateErrors.contains("TRANSACTION_END_DATE_BEFORE_START_DATE")) {
                        MoneyTransferDialogData(
                            title = app.getString(R.string.money_transfer_end_date_error_title),
                            message = app.getString(R.string.money_transfer_end_date_error_message),
                            positiveAction = ResetTransferTypeAction(this@MoneyTransferOverviewViewModel),
                            positiveButtonText = app.getString(R.string.dialog_ok),
                        ).let {
                            dialogLiveDataTwo.value = ConsumableValue(it)
                            dialogErrorTypeLiveData.value =
                                AccountBalanceStatus.TRANSACTION_END_DATE_BEFORE_START_DATE
                        }
                        return
                    }
                }
                // A start date in the past reports TRANSACTION_START_DATE_IN_PAST, and OK runs
                // ResetTransferTypeFallbackAction.
                startDate?.let { startDateErrors ->
                    if (startDateErrors.contains("TRANSACTION_START_DATE_IN_PAST")) {
                        MoneyTransferDialogData(
                            title = app.getString(R.string.money_transfer_start_date_error_title),
                            message = app.getString(R.string.money_transfer_start_date_error_message),
                            positiveAction = ResetTransferTypeFallbackAction(this@MoneyTransferOverviewViewModel),
                            positiveButtonText = app.getString(R.string.dialog_ok),
                        ).let {
                            dialogLiveDataTwo.value = ConsumableValue(it)
                            dialogErrorTypeLiveData.value =
                                AccountBalanceStatus.TRANSACTION_START_DATE_IN_PAST
                        }
                        return
                    }
                }
                // Any non-null duplicatePossibility triggers this dialog, whatever it holds. It is
                // the only dialog with a cancel button. Proceeding runs
                // NavigateToVerificationAction with the transfer passed into this method, and the
                // message depends on whether the current type is PlannedTransaction.
                if (duplicatePossibility != null) {
                    MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_duplicate_possibility_error_title),
                        message = if (transferTypeLiveData.value == TransferType.PlannedTransaction) app.getString(
                            R.string.planned_transaction_duplicate_possibility_error_message
                        ) else app.getString(R.string.money_transfer_duplicate_possibility_error_message),
                        positiveAction = NavigateToVerificationAction(
                            this@MoneyTransferOverviewViewModel,
                            moneyTransferData
                        ),
                        positiveButtonText = app.getString(R.string.proceed_transfer),
                        negativeButtonText = app.getString(R.string.dialog_cancel),
                    ).let {
                        dialogLiveDataTwo.value = ConsumableValue(it)
                        dialogErrorTypeLiveData.value =
                            AccountBalanceStatus.DUPLICATE_POSSIBILITY
                    }
                    return
                }
                // Only the POCKET_TRANSACTION_NOT_ALLOWED code is handled among unclassified
                // errors. Any other unclassified code falls through to the unknown-error dialog.
                unclassified?.let { unclassifiedErrors ->
                    if (unclassifiedErrors.contains("POCKET_TRANSACTION_NOT_ALLOWED")) {
                        MoneyTransferDialogData(
                            title = app.getString(R.string.money_transfer_unknown_error_title),
                            message = app.getString(R.string.money_transfer_pocket_transaction_not_allowed),
                            positiveAction = DismissErrorAction(this@MoneyTransferOverviewViewModel),
                            positiveButtonText = app.getString(R.string.dialog_ok),
                        ).let {
                            dialogLiveDataTwo.value = ConsumableValue(it)
                            dialogErrorTypeLiveData.value =
                                AccountBalanceStatus.POCKET_TRANSACTION_NOT_ALLOWED
                        }
                        return
                    }
                }
            }
        }

        // Fallback for missing or unmatched errors
        MoneyTransferDialogData(
            title = app.getString(R.string.money_transfer_unknown_error_title),
            message = app.getString(R.string.money_transfer_unknown_error_message),
            positiveAction = ResetActionLambda(this@MoneyTransferOverviewViewModel),
            positiveButtonText = app.getString(R.string.dialog_ok),
        ).let {
            // Reached when errors is null or no group matched. It posts the unknown-error dialog
            // with the UNKNOWN status and ResetActionLambda on OK.
            dialogLiveDataTwo.value = ConsumableValue(it)
            dialogErrorTypeLiveData.value = AccountBalanceStatus.UNKNOWN
        }
    }

    /**
     * Clears both the stored amount error that tile building reads and its observable copy. It
     * does not rebuild the tiles, so the amount tile keeps its error until the next
     * updateOverviewTiles call.
     */
    fun clearAmountError() {
        moneyTransferOverviewData.amountError = null
        amountErrorLiveData.value = null
    }

    /**
     * Posts the flag wrapped in a ConsumableValue on backNavigationLiveData.
     */
    fun postBackNavigation(shouldDismissIngress: Boolean) {
        backNavigationLiveData.value = ConsumableValue(shouldDismissIngress)
    }

    /**
     * Builds the summary list from the transfer. With balance info, it lists the detail tiles, a
     * spacer of 16, the switch tiles and, when applicable, the execution count. Without balance
     * info, it posts a single skeleton item. A null transfer posts nothing.
     */
    fun updateOverviewTiles(data: MoneyTransferData?) {
        data?.let {
            val items: MutableList<Any> = mutableListOf()
            val list: MutableList<Any> = mutableListOf()
            val switchItems: MutableList<Any> = mutableListOf()
            val resources = moneyTransferOverviewDataManager.getResources()
            val appConfig = moneyTransferOverviewDataManager.getAppConfigHolder()
            val default = moneyTransferOverviewData
            // The end date is kept only when it is strictly after the start date. With a start of
            // 1 March, an end of 1 March or earlier becomes null, so the end tile reads as
            // indefinite and no execution count is shown.
            val endDate = data.frequencyEndDate?.let {
                if (data.frequencyStartDate.after(it) || data.frequencyStartDate == it) null else it
            }

            // Without balance info, the whole detail build is skipped, and a single SkeletonItem
            // of seven NAME_TILE entries stands in for the list.
            val tiles = data.balanceInfo?.let { balanceInfo ->

                // Sender
                val sender = data.senderAccountData
                // The sender tile shows its indicator only when the overview data flags several
                // sender accounts. hasDescription is true only for a non-empty account name.
                items.add(
                    MoneyTransferOverviewItemData(
                        title = resources.getString(R.string.money_transfer_overview_name),
                        description = sender?.accountName,
                        hasDescription = sender?.accountName.isNullOrEmpty().not(),
                        itemTransferType = MoneyTransferOverviewItemType.Sender,
                        hasIndicator = default.multipleSenderAccountAvailable
                    )
                )

                // Receiver
                val receiver = data.receiverAccountData
                // Each line of the receiver tile comes with a flag that is true only when its text
                // is non-empty: name, IBAN (regrouped in blocks of four characters) and bank name.
                items.add(
                    MoneyTransferOverviewItemData(
                        title = resources.getString(R.string.money_transfer_overview_receiver),
                        description = receiver?.accountName,
                        hasDescription = receiver?.accountName.isNullOrEmpty().not(),
                        titleSecondary = receiver?.iban?.regroupByFourChars(),
                        hasIban = receiver?.iban.isNullOrEmpty().not(),
                        titleTertiary = receiver?.bankName,
                        hasBankName = receiver?.bankName.isNullOrEmpty().not(),
                        itemTransferType = MoneyTransferOverviewItemType.Receiver
                    )
                )

                // Amount
                val amountColor = default.errorHint?.let { R.color.stateError } ?: R.color.fontPrimary
                // The amount text turns to the error colour whenever a daily-limit hint is stored,
                // while the error line comes from amountError. Each validateAmount branch sets at
                // most one of the two.
                val amountError = default.amountError
                val successAmount = data.amount
                items.add(
                    MoneyTransferOverviewItemData(
                        title = resources.getString(R.string.money_transfer_overview_amount),
                        titleSecondary = successAmount.formatCurrency(),
                        hasIban = true,
                        titleColor = amountColor,
                        hasError = amountError.isNullOrEmpty().not(),
                        error = amountError,
                        itemTransferType = MoneyTransferOverviewItemType.Amount,

                        )
                )
                // The daily-limit info tile appears directly under the amount, and only while
                // errorHint is set.
                default.errorHint?.let { text ->
                    items.add(
                        InfoTileData(
                            detailText = text,
                            linkText = resources.getString(R.string.money_transfer_daily_limit_exceeded_hint_link),
                            type = MoneyTransferLimitType.DailyLimit,
                            backgroundColorInt = R.color.backgroundBox,
                            backgroundRadius = R.dimen.d1,
                            marginEnd = R.dimen.d1,
                            marginBottom = R.dimen.d2,
                            marginTop = R.dimen.d2,
                            backgroundMargin = null
                        )
                    )
                }

                // Note
                items.add(
                    MoneyTransferOverviewItemData(
                        title = resources.getString(R.string.money_transfer_overview_note),
                        titleSecondary = data.note,
                        hasIban = true,
                        descriptionTertiary = resources.getString(R.string.money_transfer_overview_note_hint),
                        itemTransferType = MoneyTransferOverviewItemType.Note
                    )
                )

                // Frequency
                items.add(
                    MoneyTransferOverviewItemData(
                        title = resources.getString(R.string.money_transfer_overview_frequency),
                        titleSecondary = resources.getString(
                            (data.frequency ?: Frequency.NONE).value
                        ),
                        hasIban = true,
                        itemTransferType = MoneyTransferOverviewItemType.Frequency
                    )
                )

                val transferType = data.transferType
                // Planned transactions get a start tile and an end tile. Every other type gets a
                // single execution-date tile.
                if (transferType == TransferType.PlannedTransaction) {

                    // Start Date
                    val startTitle = resources.getString(R.string.money_transfer_overview_start_date)
                    items.add(
                        MoneyTransferOverviewCalenderData(
                            title = startTitle,
                            value = data.frequencyStartDate.formatDateDotted(),
                            transferType = DateField.StartDate
                        )
                    )

                    // End Date
                    val value = endDate?.formatDateDotted()
                    // With no end date after the start, the end tile shows the indefinite text in
                    // place of a date.
                    items.add(
                        MoneyTransferOverviewCalenderData(
                            title = resources.getString(R.string.money_transfer_overview_end_date),
                            transferType = DateField.EndDate,
                            value = value
                                ?: resources.getString(R.string.profile_planned_transaction_details_indefinite)
                        )
                    )
                } else {

                    // Execution Date
                    val instantPaymentData = data.instantPaymentData
                    // Execution text: today with instant payment checked shows the instant text.
                    // Today with instant data present but unchecked shows the soon text. Today
                    // with no instant data, or any other day, shows the dotted date.
                    val textValue = when {
                        data.frequencyStartDate.isToday()
                                && instantPaymentData != null
                                && instantPaymentData.isChecked -> {
                            resources.getString(R.string.money_transfer_overview_execution_date_instant)
                        }

                        data.frequencyStartDate.isToday() -> {
                            when {
                                instantPaymentData != null
                                        && instantPaymentData.isChecked.not() -> resources.getString(
                                    R.string.money_transfer_overview_execution_date_soon
                                )
                                else -> data.frequencyStartDate.formatDateDotted()
                            }
                        }
                        else -> data.frequencyStartDate.formatDateDotted()
                    }
                    items.add(
                        MoneyTransferOverviewCalenderData(
                            title = resources.getString(R.string.money_transfer_overview_execution_date),
                            value = textValue,
                            transferType = DateField.ExecutionDate
                        )
                    )
                }
                // Corner types are set on the detail group here and on the switch group further
                // below, so each group is styled on its own.
                items.applyCornerTypes()

                // True only when both isFeatureVisible and isFeatureBlocked return false for
                // InstantPayments, since both results are negated.
                val rtp2Enabled = appConfig.isFeatureVisible(FeatureEnum.InstantPayments).not()
                        && appConfig.isFeatureBlocked(FeatureEnum.InstantPayments).not()
                // A receiver counts as internal only when its bank name equals the fixed bank-name
                // literal exactly; a null bank name counts as external.
                val isInternalTransfer = data.receiverAccountData?.bankName == "C24 Bank"
                // The switch is enabled only for external MoneyTransfer receivers when the feature
                // flag above is on, instant data reports isEnabled true, and the amount does not
                // exceed the configured instantPaymentLimit (100000 when no config is present).
                // For example, 250.0 against a limit of 1000 passes.
                val isTransferViaInstantButton = isInternalTransfer.not()
                        && data.amount <= appConfig.getAppConfig()?.instantPaymentLimit ?: 100000
                        && data.transferType == TransferType.MoneyTransfer
                        && rtp2Enabled && data.instantPaymentData?.isEnabled == true

                // For internal receivers, the switch is checked exactly when the type is
                // MoneyTransfer, whatever the instant data says. For external receivers, it is
                // checked only when the user ticked it, the feature is on and the type is
                // MoneyTransfer.
                val instantPaymentState = if (isInternalTransfer) data.transferType == TransferType.MoneyTransfer
                else data.instantPaymentData?.isChecked == true && rtp2Enabled && data.transferType == TransferType.MoneyTransfer

                // Greyed out for any type other than MoneyTransfer. External receivers are also
                // greyed out while the instant feature is off.
                val color = if (isInternalTransfer) data.transferType != TransferType.MoneyTransfer
                else data.transferType != TransferType.MoneyTransfer || !rtp2Enabled

                // The instant-payment switch is always added. Its button is hidden for internal
                // receivers.
                switchItems.add(
                    MoneyTransferOverviewSwitchItemData(
                        isChecked = instantPaymentState,
                        isEnabled = isTransferViaInstantButton,
                        isButtonInvisible = isInternalTransfer,
                        isItemColorDisabled = color,
                        title = resources.getString(R.string.money_transfer_overview_free_instant_payment),
                        description = resources.getString(R.string.money_transfer_overview_instant_payment_hint),
                        itemTransferType = MoneyTransferOverviewSwitchItemType.InstantPayment
                    )
                )

                // Uses the same double negation as the instant flag: true only when the
                // TransactionTemplate feature is neither visible nor blocked by those two checks.
                val isTemplateFeatureEnabled = appConfig.isFeatureVisible(FeatureEnum.TransactionTemplate).not()
                        && appConfig.isFeatureBlocked(FeatureEnum.TransactionTemplate).not()
                if (isTemplateFeatureEnabled) {
                    // The template switch appears only for MoneyTransfer and only when
                    // showCreateTemplateOption is non-null. Its checked state mirrors that value,
                    // and it is always enabled.
                    default.showCreateTemplateOption?.let { isChecked ->
                        if (data.transferType == TransferType.MoneyTransfer) {
                            switchItems.add(
                                MoneyTransferOverviewSwitchItemData(
                                    isChecked = isChecked,
                                    isEnabled = true,
                                    isButtonInvisible = false,
                                    isItemColorDisabled = false,
                                    title = resources.getString(R.string.money_transfer_overview_save_template_text),
                                    itemTransferType = MoneyTransferOverviewSwitchItemType.Templates
                                )
                            )
                        }
                    }
                }
                switchItems.applyCornerTypes()

                // Example for an external planned transfer with a valid end date and a stored
                // count: the detail tiles, a spacer of 16, the instant switch alone (the template
                // switch needs MoneyTransfer), then the execution-count tile.
                list.apply {
                    addAll(items)
                    add(SpaceDelegateData(16))
                    addAll(switchItems)

                    val executionNumber = default.plannedTransactionExecution
                    // The count is shown only when updateExecutionsHint stored a text, the type is
                    // PlannedTransaction, and the end date survived the after-start check above.
                    if (!executionNumber.isNullOrEmpty()
                        && data.transferType == TransferType.PlannedTransaction
                        && endDate != null
                    ) {
                        add(PlannedTransactionExecutionData(executionInfo = executionNumber))
                    }
                }
            } ?: listOf(
                SkeletonItem(
                    amount = 7,
                    skeletonType = SkeletonType.NAME_TILE
                )
            )
            // Uses the value setter, so this must run on the main thread, where LiveData.setValue
            // requires it.
            tilesLiveData.value = tiles
        }
    }

    /**
     * Checks the amount in order: zero, above the available balance, above the daily limit,
     * otherwise valid. Each branch updates the stored error texts and dailyLimitErrorLiveData,
     * rebuilds the tiles, and returns whether the amount passed.
     */
    fun validateAmount(
        transferRequest: MoneyTransferData
    ): Boolean {
        val balanceInfo = transferRequest.balanceInfo
        // A missing or non-positive daily limit becomes 0.0, and a missing available balance also
        // becomes 0.0.
        val dailyLimit = balanceInfo?.dailyLimit
            ?.takeIf { it > 0 } ?: 0.0
        val availableBalance = balanceInfo?.availableBalance ?: 0.0
        val amount = transferRequest.amount
        val default = moneyTransferOverviewData
        // Example for a MoneyTransfer with a balance of 500.0 and a daily limit of 1000.0: an
        // amount of 0.0 fails as zero, 600.0 fails on the balance, and 400.0 passes. With a
        // balance of 2000.0, an amount of 1500.0 fails on the daily limit and shows the hint with
        // 1000.0 formatted.
        return when {
            amount == 0.0 -> {
                default.amountError = app.getString(R.string.money_transfer_amount_error_zero)
                default.errorHint = null
                dailyLimitErrorLiveData.value = false
                updateOverviewTiles(transferRequest)
                false
            }
            // The balance and daily-limit checks apply only to MoneyTransfer, so other types with
            // any amount other than 0.0 reach the valid branch.
            amount > availableBalance && transferRequest.transferType == TransferType.MoneyTransfer -> {
                default.amountError = app.getString(R.string.money_transfer_amount_error_credit)
                default.errorHint = null
                dailyLimitErrorLiveData.value = false
                updateOverviewTiles(transferRequest)
                false
            }
            // A daily-limit breach shows as a hint and not as an error. amountError is cleared,
            // and errorHint carries the formatted limit, which turns the amount red and adds the
            // info tile.
            amount > dailyLimit
                    && transferRequest.transferType == TransferType.MoneyTransfer -> {
                default.amountError = null
                default.errorHint = app.getString(
                    R.string.money_transfer_daily_limit_exceeded_hint_text,
                    dailyLimit.formatCurrency()
                )
                dailyLimitErrorLiveData.value = false
                updateOverviewTiles(transferRequest)
                false
            }
            else -> {
                default.amountError = null
                default.errorHint = null
                dailyLimitErrorLiveData.value = true
                updateOverviewTiles(transferRequest)
                true
            }
        }
    }

    /**
     * Reads the navigation arguments from the bundle and selects the preselected account. When
     * recipient, IBAN, amount and purpose are all present, it prefills the receiver, starts
     * account loading and IBAN validation, and posts the amount and purpose. A transfer type in
     * the arguments is applied in every case.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        val args = MoneyTransferOverviewFragmentArgs.fromBundle(savedInstanceState)
        this.overviewArguments = args

        selectedAccountId = args.preselectedAccountNumber
        val amount = args.amount?.removePrefix("-")?.toDouble()
        // Reads from overviewArguments, which was assigned args just above, so it is the same
        // purpose.
        val purpose = overviewArguments?.purpose

        if (args.recipient != null
            && args.iban != null
            && amount != null
            && purpose != null
        ) {

            // The non-null assertions are backed by the null checks just above on the same args
            // object.
            transferDetailsLiveData.value = ConsumableValue(
                MoneyTransferReceiverAccountData(
                    accountName = args.recipient!!,
                    iban = args.iban!!
                )
            )

            // The two launches are independent, so account loading and IBAN validation may finish
            // in either order.
            launchCoroutine(viewModelScope) {
                loadAccounts(
                    selectedAccount = null,
                    comesFromOverview = false
                )
            }

            launchCoroutine(viewModelScope) {
                validateIbanData(iban = args.iban!!)
            }

            // The parsed amount is posted to stateLiveData and the purpose to errorLiveData, each
            // wrapped in a ConsumableValue.
            stateLiveData.value = ConsumableValue(amount)
            errorLiveData.value = ConsumableValue(purpose)
        }

        // For the argument's transfer type, setTransferType runs first and updateFrequency second;
        // a null type skips both.
        overviewArguments?.transferType?.let {
            setTransferType(it)
            updateFrequency(it)
        }
    }
}
