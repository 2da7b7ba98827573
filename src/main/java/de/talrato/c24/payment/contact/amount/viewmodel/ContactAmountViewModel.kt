/*
 * Drives the screen where the user enters an amount to send to, or request from, a phonebook
 * contact. onCreate reads the navigation arguments and looks the contact up by phone number. It
 * then fills the title and subtitle, and for a send it also starts collecting the main account
 * balance. The UI then calls sendContactMoney or sendContactRequest; both need the contact to be
 * loaded and set the loading flag around the remote call. A successful call navigates on; a failed
 * send is mapped by showTransferError to one dialog, and a failed request is parsed by
 * handleRequestError into a simple alert.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

import de.talrato.c24.base.data.moneytransfer.MoneyTransferRequest
import de.talrato.c24.base.data.moneytransfer.RequestMoneyTransferResponse
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.plannedtransaction.MoneyTransferErrorsResponse
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.contact.amount.ContactAmountFragmentArgs
import de.talrato.c24.payment.contact.data.ContactBookApiException
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.data.MoneyRequestError
import de.talrato.c24.payment.contact.data.MoneyRequestErrorResponse
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import de.talrato.c24.payment.contact.usecases.ContactImageUseCase
import de.talrato.c24.payment.contact.usecases.ContactMoneyRequestRecorder
import de.talrato.c24.payment.contact.usecases.ContactTransferRepositories
import de.talrato.c24.payment.contact.usecases.RequestContactMoneySendUseCase
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferDialogData
import de.talrato.c24.payment.navigation.PaymentNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

/**
 * All collaborators are injected here. The alias properties below expose some of them and some
 * fields under second names, so both names always refer to the same object or value.
 */
class ContactAmountViewModel(
    app: Application,
    private val getContactBookItemUseCase: ContactImageUseCase,
    private val getMainAccountBalanceUseCase: ContactTransferRepositories,
    private val requestContactMoneySendUseCase: RequestContactMoneySendUseCase,
    private val createMoneyRequestUseCase: ContactMoneyRequestRecorder,
    private val navigationDelegate: AppNavigator,
    private val paymentNavigationDelegate: PaymentNavigator
) : BasePageViewModel(app) {

    /**
     * Set by the lookup in onCreate; while it is null, both send methods return early without
     * calling anything remote.
     */
    private var contactBookItem: ContactBookItem? = null
    /**
     * Null until onCreate's coroutine assigns it; contactTransactionType reads null as Send.
     */
    var transactionType: ContactTransactionType? = null
    /**
     * Read by the amount checks in sendContactMoney; while it is null, both the available balance
     * and the daily limit count as 0.0.
     */
    private var moneyTransferBalance: MoneyTransferBalance? = null

    private val _title = MutableStateFlow("")
    val title = _title

    private val _isRequest = MutableStateFlow(false)
    val isRequest = _isRequest

    private val _subtitle = MutableStateFlow("")
    val subtitle = _subtitle

    private val _isSubmitEnabled = MutableStateFlow(false)
    val isSubmitEnabled = _isSubmitEnabled

    private val _hint = MutableStateFlow("")
    val hint = _hint

    private val _label = MutableStateFlow("")
    val label = _label

    private val _amountError = MutableStateFlow<String?>(null)
    val amountError = _amountError

    /** The error shown on the note field; cleared as soon as the note is edited. */
    val errorText = MutableStateFlow<String?>(null)

    /**
     * While this holds a request, sendContactMoney stops after its amount checks and sends
     * nothing.
     */
    private val _pendingRequest = MutableStateFlow<MoneyTransferRequest?>(null)
    val pendingRequest = _pendingRequest

    /**
     * Created without replay or buffer, so an emission reaches only collectors that are active at
     * that moment.
     */
    val finishEvents = MutableSharedFlow<Unit>()

    /**
     * True only while a send or request call is in flight; both methods reset it in their finally
     * blocks.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading

    /**
     * Each call of showTransferError overwrites this value, so it holds at most one dialog at a
     * time.
     */
    private val _moneyTransferDialog = MutableStateFlow<MoneyTransferDialogData?>(null)
    val moneyTransferDialog = _moneyTransferDialog

    /** The amount error shown under the field; the error actions set and clear it. */
    val errorMessage get() = _amountError

    /** The dialog waiting for the user's answer; the dialog actions clear it. */
    val pendingState get() = _moneyTransferDialog

    /** The navigator the back actions pop with. */
    val navController: AppNavigator get() = navigationDelegate

    /** The payment navigator under the name the send-verification action uses. */
    val moneyTransferNavigator: PaymentNavigator get() = paymentNavigationDelegate

    /** The contact lookup under the name the screen-start coroutine uses. */
    val contactImageUseCase: ContactImageUseCase get() = getContactBookItemUseCase

    /** The contact of this screen, under the name the screen-start coroutine uses. */
    var contactItem: ContactBookItem?
        get() = contactBookItem
        set(value) { contactBookItem = value }

    /**
     * The transaction type under the name the screen-start coroutine uses; none counts as a send,
     * as in onCreate.
     */
    var contactTransactionType: ContactTransactionType
        get() = transactionType ?: ContactTransactionType.Send
        set(value) { transactionType = value }

    /** The balance the send checks use, under the name the balance collector uses. */
    var balance: MoneyTransferBalance?
        get() = moneyTransferBalance
        set(value) { moneyTransferBalance = value }

    /** The balance line (the fragment shows label in the balance view). */
    val balanceText get() = _label

    /** The overdraft line (the fragment shows hint in the overdraft row, hidden when empty). */
    val overdraftText get() = _hint

    /** The event after which the fragment focuses the amount field. */
    val refreshFlow get() = finishEvents

    /** Builds the send screen (title, subtitle, balance), as onCreate does for a send. */
    internal suspend fun trackSendScreen() = prepareSendScreen()

    /** Builds the request screen, as onCreate does for a request. */
    internal suspend fun trackRequestScreen() = prepareRequestScreen()

    /**
     * Nothing is set synchronously here: all screen state appears only after the launched
     * coroutine has finished the contact lookup, so until then the flows keep their empty
     * defaults.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        val args = ContactAmountFragmentArgs.fromBundle(savedInstanceState)

        viewModelScope.launch {
            // A failed lookup or a missing item leaves contactBookItem null. The title then
            // formats null as the name, and both send methods later return without doing anything.
            val item = getContactBookItemUseCase.getContactImageRequest(args.phoneNumber)?.item
            contactBookItem = item
            // The transaction type is only set after the contact lookup completes. Any type other
            // than Request, null included, builds the send screen.
            transactionType = args.contactTransactionType

            if (transactionType == ContactTransactionType.Request) {
                prepareRequestScreen()
            } else {
                prepareSendScreen()
            }
        }
    }

    /**
     * Sets request mode without loading any balance, and sendContactRequest checks none. It then
     * emits on finishEvents, the event the fragment uses to focus the amount field.
     */
    private suspend fun prepareRequestScreen() {
        _title.value = app.getString(
            R.string.contact_amount_title_request,
            contactBookItem?.name
        )
        _isRequest.value = true
        _subtitle.value = app.getString(R.string.contact_request_money_text)
        // finishEvents has no replay, so if the fragment is not collecting at this moment the
        // event is dropped and the field is not focused.
        finishEvents.emit(Unit)
    }

    /**
     * Unlike the request screen, this path emits nothing on finishEvents.
     */
    private suspend fun prepareSendScreen() {
        _title.value = app.getString(
            R.string.contact_amount_title_send,
            contactBookItem?.name
        )
        _isRequest.value = false
        _subtitle.value = app.getString(R.string.contact_send_money_text)

        // launchIn starts a collector in viewModelScope that runs until the view model is cleared,
        // and each emitted balance is passed to a new BalanceCollector built around this view
        // model. Calling this method again starts a second collector alongside the first.
        getMainAccountBalanceUseCase.getMainAccountBalance()
            .onEach { balance ->
                BalanceCollector(this).emit(balance)
            }.launchIn(viewModelScope)
    }

    // Core logic for sending contact money. This includes transfer limits processing.
    // Limits are not changed here, only checked on the client side.
    suspend fun sendContactMoney(amount: Double, message: String) {
        // A missing balance counts as 0.0, so until a balance has arrived every positive amount
        // fails the credit check below.
        val balance = moneyTransferBalance?.availableBalance ?: 0.0
        // A limit that is missing, or not above zero, becomes 0.0 here.
        val dailyLimit = moneyTransferBalance?.dailyLimit?.takeIf { it > 0 } ?: 0.0

        // The checks run in this order, and only the first failing one sets the error. With
        // balance 100.0 and daily limit 50.0, an amount of 0.0 gives the zero error, 120.0 the
        // credit error and 80.0 the daily limit error, while 40.0 passes on. A failing check
        // returns without touching the loading flag.
        when {
            amount == 0.0 -> {
                _amountError.value = app.getString(R.string.money_transfer_amount_error_zero)
                return
            }
            amount > balance -> {
                _amountError.value =
                        app.getString(R.string.money_transfer_amount_error_credit)
                return
            }
            amount > dailyLimit -> {
                _amountError.value =
                        app.getString(R.string.money_transfer_amount_error_daily_limit_exceeded,
                                formatCurrency(dailyLimit))
                return
            }
        }

        // A held pending request stops the send here, before the old amount error is cleared; only
        // an empty slot clears the error and goes on.
        val pending = _pendingRequest.value
        if (pending != null) {
            return
        } else {
            _amountError.value = null
        }

        // Without a loaded contact the method returns quietly, with the amount error already
        // cleared.
        val contact = contactBookItem ?: return

        try {
            // The loading flag is set inside try so that finally clears it on every exit,
            // including when sendMoney throws. The exception itself is not caught here and reaches
            // the caller.
            _isLoading.value = true
            // The result is cast with as?, so a response of any other type becomes null. The let
            // block below is then skipped, leaving no dialog and no navigation.
            val response = requestContactMoneySendUseCase.sendMoney(
                item = contact,
                amount = amount,
                purpose = message,
                targetAccountName = null
            ) as? RequestMoneyTransferResponse

            response?.let {
                // Success needs both no errors and a true result. secretType falls back to PIN
                // when the response has none, and the amount is passed on in its toString form,
                // e.g. 12.5 becomes "12.5".
                if (it.errors == null && it.result) {
                    paymentNavigationDelegate.navigateToContactMoneySendVerification(
                        ContactBookItem.withAmount(contact, amount.toString()),
                        it.secretType ?: SecretType.PIN,
                        it.accountTransactionUuid
                    )
                } else {
                    // Every other outcome, including null errors together with a false result,
                    // goes to showTransferError; with null errors that shows the unknown error
                    // dialog.
                    showTransferError(it.errors, NavigateToSendVerificationAction(it, this@ContactAmountViewModel, contact, amount))
                }
            }
        } finally {
            _isLoading.value = false
        }
    }

    /**
     * Records a money request to the contact. It runs no amount checks and reads no balance, so
     * any amount reaches the recorder.
     */
    suspend fun sendContactRequest(amount: Double, message: String) {
        val contact = contactBookItem ?: return

        try {
            _isLoading.value = true
            // The phone number comes from the contact itself, falling back to an empty string, and
            // a blank message is passed as null.
            val result = createMoneyRequestUseCase.recordMoneyRequest(
                contactBookItem = contact,
                senderPhoneNumber = contactBookItem?.phoneNumber.orEmpty(),
                amountInCent = amount.toString(),
                whatsappMessage = message.takeIf { it.isNotBlank() }
            )
            // A false result ends the call silently, with no navigation and no dialog.
            if (result) {
                paymentNavigationDelegate.navigateToContactMoneySendConfirmationFromAmount(
                    ContactBookItem.withAmount(contact, amount.toString())
                )
            }
        } catch (e: ContactBookApiException) {
            // Only a ContactBookApiException is turned into an alert; any other exception
            // propagates after finally resets the loading flag.
            handleRequestError(e)
        } finally {
            _isLoading.value = false
        }
    }

    /**
     * Parses the error body of the failed request as JSON and shows one alert, chosen by its first
     * error code.
     */
    private fun handleRequestError(e: ContactBookApiException) {
        val type = object : TypeToken<MoneyRequestErrorResponse>() {}.type
        val errorResponse = try {
            Gson().fromJson<MoneyRequestErrorResponse>(e.responseBody?.string().orEmpty(), type)
        } catch (ex: IOException) {
            //OnParse error
            Timber.e(ex)
            // A read failure is logged and then treated like a body without error codes.
            null
        } catch (ex: JsonSyntaxException) {
            // A body that starts with a JSON string instead of an object is taken as a plain text
            // reply and yields no parsed errors. Any other malformed JSON is rethrown out of this
            // method and out of sendContactRequest's catch block.
            if (ex.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                //Backend responded with plain text message
                null
            } else {
                //We have a broken json
                throw ex
            }
        }
        // Only the first code in the list picks the alert; any later codes are ignored.
        val error = errorResponse?.errors?.firstOrNull()

        // Codes other than these two, an empty list or a failed parse set the inherited alert
        // value to null instead of showing a dialog.
        mutableShowSimpleAlertDialog.value = when (error) {
            MoneyRequestError.CONTACT_DOES_NOT_EXIST -> ConsumableValue(
                DialogData(
                    message = app.getString(R.string.contact_request_error_contact_does_not_exist),
                    positiveButton = app.getString(R.string.dialog_ok)
                )
            )
            MoneyRequestError.CONTACT_NOT_ELIGIBLE -> ConsumableValue(
                DialogData(
                    message = app.getString(R.string.contact_request_error_contact_not_eligible),
                    positiveButton = app.getString(R.string.dialog_ok)
                )
            )
            else -> {
                null
            }
        }
    }

    // Shows the dialog for the first matching transfer error, else a generic unknown error.
    fun showTransferError(response: MoneyTransferErrorsResponse?, proceedTransferAction: NavigateToSendVerificationAction) {
        // Fields are checked in a fixed order: iban, bic, subject, recipient, account, amount, end
        // date, start date, duplicate possibility, unclassified. The first matching code sets the
        // dialog and returns, so a response flagging both a too long subject and a missing IBAN
        // shows only the IBAN dialog. A null response skips every check and reaches the unknown
        // error dialog at the end.
        if (response != null) {
            val iban = response.iban
            if (iban != null) {
                if (iban.contains("IBAN_INVALID")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_iban_invalid_title),
                        message = app.getString(R.string.money_transfer_iban_invalid_message),
                        onPrimary = NoOpActionOne,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
                // A missing IBAN shows the same title and message as an invalid one; only the
                // primary action object differs.
                if (iban.contains("IBAN_MISSING")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_iban_invalid_title),
                        message = app.getString(R.string.money_transfer_iban_invalid_message),
                        onPrimary = NoOpActionTwo,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
                if (iban.contains("OWN_IBAN")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_own_iban_title),
                        message = app.getString(R.string.money_transfer_own_iban_message),
                        onPrimary = NoOpActionThree,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
                // An iban with none of the three codes falls through to the later checks.
            }
            val bic = response.bic
            // Either BIC code opens the generic error dialog. Unlike in the IBAN cases, the
            // primary button here gets a LaunchNavigationJobAction built around this view model.
            if (bic != null && (bic.contains("BIC_INVALID") || bic.contains("BIC_MISSING"))) {
                _moneyTransferDialog.value = MoneyTransferDialogData(
                    title = app.getString(R.string.money_transfer_generic_error_title),
                    message = app.getString(R.string.money_transfer_generic_error_message),
                    onPrimary = LaunchNavigationJobAction(this),
                    primaryLabel = app.getString(R.string.dialog_ok)
                )
                return
            }
            val subject = response.subject
            if (subject != null) {
                // Subject codes are checked only after the iban and bic checks have found nothing.
                if (subject.contains("SUBJECT_TOO_LONG")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_subject_length_error_title),
                        message = app.getString(R.string.money_transfer_subject_length_error_message),
                        onPrimary = NoOpActionFive,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
                if (subject.contains("SUBJECT_INVALID_CHARS")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_subject_invalid_title),
                        message = app.getString(R.string.money_transfer_subject_invalid_message),
                        onPrimary = NoOpActionSix,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
            }
            val recipient = response.recipient
            if (recipient != null) {
                if (recipient.contains("RECIPIENT_TOO_LONG")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_recipient_length_error_title),
                        message = app.getString(R.string.money_transfer_recipient_length_error_message),
                        onPrimary = NoOpActionSeven,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
                if (recipient.contains("RECIPIENT_INVALID_CHARS")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_recipient_invalid_title),
                        message = app.getString(R.string.money_transfer_recipient_invalid_message),
                        onPrimary = NoOpActionEight,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
            }
            val account = response.account
            if (account != null) {
                // This server code reuses the credit message that the client-side check in
                // sendContactMoney shows inline, here in a dialog.
                if (account.contains("ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_amount_error_title),
                        message = app.getString(R.string.money_transfer_amount_error_credit),
                        onPrimary = NoOpActionNine,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
                // A missing account opens the generic error dialog with a
                // LaunchNavigationRetryAction as its primary action.
                if (account.contains("ACCOUNT_NOT_FOUND")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_generic_error_title),
                        message = app.getString(R.string.money_transfer_generic_error_message),
                        onPrimary = LaunchNavigationRetryAction(this),
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
            }
            val amount = response.amount
            if (amount != null) {
                if (amount.contains("AMOUNT_LOWER_EQUAL_ZERO")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_amount_error_title),
                        message = app.getString(R.string.money_transfer_amount_error_credit),
                        onPrimary = NoOpActionTen,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
                // This uses the plain daily limit message, not the exceeded message that the
                // client-side check fills with the formatted limit.
                if (amount.contains("REMAINING_DAILY_LIMIT_EXCEEDED")) {
                    _moneyTransferDialog.value = MoneyTransferDialogData(
                        title = app.getString(R.string.money_transfer_generic_error_title),
                        message = app.getString(R.string.money_transfer_amount_error_daily_limit),
                        onPrimary = NoOpActionEleven,
                        primaryLabel = app.getString(R.string.dialog_ok)
                    )
                    return
                }
            }
            val endDate = response.endDate
            if (endDate != null && endDate.contains("TRANSACTION_END_DATE_BEFORE_START_DATE")) {
                _moneyTransferDialog.value = MoneyTransferDialogData(
                    title = app.getString(R.string.money_transfer_end_date_error_title),
                    message = app.getString(R.string.money_transfer_end_date_error_message),
                    onPrimary = NoOpActionTwelve,
                    primaryLabel = app.getString(R.string.dialog_ok)
                )
                return
            }
            val startDate = response.startDate
            if (startDate != null && startDate.contains("TRANSACTION_START_DATE_IN_PAST")) {
                _moneyTransferDialog.value = MoneyTransferDialogData(
                    title = app.getString(R.string.money_transfer_start_date_error_title),
                    message = app.getString(R.string.money_transfer_start_date_error_message),
                    onPrimary = NoOpActionThirteen,
                    primaryLabel = app.getString(R.string.dialog_ok)
                )
                return
            }
            // Any non-null duplicate possibility, whatever its content, opens the only two-button
            // dialog. Proceeding passes the given NavigateToSendVerificationAction on inside
            // InvokeThenClearAction, and cancelling uses ClearPendingStateAction.
            if (response.duplicatePossibility != null) {
                _moneyTransferDialog.value = MoneyTransferDialogData(
                    title = app.getString(R.string.money_transfer_duplicate_possibility_error_title),
                    message = app.getString(R.string.money_transfer_duplicate_possibility_error_message),
                    onPrimary = InvokeThenClearAction(proceedTransferAction, this),
                    onSecondary = ClearPendingStateAction(this),
                    primaryLabel = app.getString(R.string.proceed_transfer),
                    secondaryLabel = app.getString(R.string.dialog_cancel)
                )
                return
            }
            val unclassified = response.unclassified
            // This is the only unclassified code handled here; any other unclassified value falls
            // through to the unknown error dialog.
            if (unclassified != null && unclassified.contains("POCKET_TRANSACTION_NOT_ALLOWED")) {
                _moneyTransferDialog.value = MoneyTransferDialogData(
                    title = app.getString(R.string.money_transfer_unknown_error_title),
                    message = app.getString(R.string.money_transfer_pocket_transaction_not_allowed),
                    onPrimary = NoOpActionFour,
                    primaryLabel = app.getString(R.string.dialog_ok)
                )
                return
            }
        }
        // Reached for a null response and for any response whose fields match none of the codes
        // above, e.g. an iban that holds only an unknown code.
        _moneyTransferDialog.value = MoneyTransferDialogData(
            title = app.getString(R.string.money_transfer_unknown_error_title),
            message = app.getString(R.string.money_transfer_unknown_error_message),
            onPrimary = NoOpActionFourteen,
            primaryLabel = app.getString(R.string.dialog_ok)
        )
    }
}
