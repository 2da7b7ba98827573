/*
 * Shared base for the money transfer screens, holding their LiveData and the steps common to them,
 * while subclasses supply refreshData, onSubmit and onContinue. loadAccounts hands the work to
 * LoadAccountsCoroutine, which writes back into accountsLiveData, noAccountsLiveData,
 * selectedAccountLiveData, singleAccountLiveData and balanceLiveData and calls resolveAccount.
 * applyTransferDetails, updateHeaderTitle and updateFrequency map the transfer data and type to
 * screen texts and a default frequency. updateIbanValidation merges a validation response with the
 * current receiver into new receiver data and instant payment state. The companion adjusts the
 * start date of a transfer's schedule.
 */
package de.talrato.c24.payment.moneytransfer.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addDays
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isToday
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.iban.GetIbanValidationResponse
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import org.koin.core.component.get

@Suppress("LongParameterList")
abstract class MoneyTransferBaseViewModel(
    app: Application,
    internal val repository: MoneyTransferRepository,
    internal val navigationDelegate: AppNavigator,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    navigationGraphHelper: LoadingStateOwner
) : BasePageViewModel(app) {
    /**
     * Exposes the helper's loading LiveData; the helper itself is not kept as a field.
     */
    val navigationGraph = navigationGraphHelper.getLoadingLiveData()

    /** The navigator under the name the maintenance checks of the click listeners read. */
    internal val maintenanceHandler: AppNavigator get() = navigationDelegate

    /**
     * Only subclasses write the transfer type; both public getters below return this same
     * LiveData.
     */
    @Suppress("PropertyName")
    protected val _transferTypeLiveData = MutableLiveData<TransferType>()
    val transferTypeLiveData: LiveData<TransferType>
        get() = _transferTypeLiveData
    val transferType: LiveData<TransferType>
        get() = _transferTypeLiveData

    val accountsLiveData = MutableLiveData<ConsumableValue<List<MoneyTransferSenderAccountData>>>()
    val selectedAccountLiveData = MutableLiveData<ConsumableValue<MoneyTransferSenderAccountData?>>()
    val singleAccountLiveData = MutableLiveData<Boolean>(false)
    val balanceLiveData = MutableLiveData<String?>()
    val transferDetailsLiveData = MutableLiveData<ConsumableValue<MoneyTransferReceiverAccountData>>()
    val frequencyLiveData = MutableLiveData<ConsumableValue<Frequency>>()

    /**
     * LoadAccountsCoroutine matches this against each account's accountNumber when no account was
     * preselected.
     */
    var selectedAccountId: String? = null
    var validationState: InstantPaymentData? = null

    val stateLiveData = MutableLiveData<ConsumableValue<Double>>()
    val errorLiveData = MutableLiveData<ConsumableValue<String?>>()
    val sendLabelLiveData = MutableLiveData<Boolean>()

    val loadingLiveData = MutableLiveData<Boolean?>()
    val headerTitleLiveData = MutableLiveData<String>()
    val buttonTextLiveData = MutableLiveData<String?>()
    val resolvedAccountLiveData = MutableLiveData<ConsumableValue<MoneyTransferBalance?>>()
    val validationStateLiveData = MutableLiveData<ConsumableValue<InstantPaymentData?>>()
    val noAccountsLiveData = MutableLiveData<Boolean?>()

    abstract fun refreshData()

    abstract fun onSubmit()

    abstract fun onContinue()

    /**
     * Runs synchronously: it calls the subclass's refreshData, then pops the navigation back
     * stack.
     */
    fun refreshAndNavigate() = RefreshAndNavigateCoroutine(this).run()

    /**
     * Loads the sender accounts in the view model scope: [accountsList] is used when not empty,
     * otherwise they are fetched. [selectedAccount] is preselected; coming from the overview the
     * account cannot be changed.
     */
    fun loadAccounts(
        accountsList: List<MoneyTransferSenderAccountData>? = null,
        selectedAccount: MoneyTransferSenderAccountData? = null,
        comesFromOverview: Boolean = false
    ) {
        // comesFromOverview becomes the coroutine's skipSelection flag, which keeps account
        // switching off.
        viewModelScope.launchSingleJob {
            LoadAccountsCoroutine(accountsList, this@MoneyTransferBaseViewModel, selectedAccount, comesFromOverview)()
        }
    }

    open fun navigateToMoneyTransferGraph() {
        viewModelScope.launchSingleJob {
            navigationDelegate.popBackStackTo(R.id.nav_graph_money_transfer, true)
        }
    }

    /**
     * The same comesFromOverview flag picks both the button text (save or next) and the title.
     * Coming from the overview, the title follows the transfer type; otherwise the default title
     * is shown.
     */
    fun applyTransferDetails(moneyTransferData: MoneyTransferData) {
        buttonTextLiveData.value = if (moneyTransferData.comesFromOverview) {
            app.getString(R.string.save)
        } else {
            app.getString(R.string.next)
        }

        if (moneyTransferData.comesFromOverview) {
            updateHeaderTitle(moneyTransferData.transferType)
        } else {
            headerTitleLiveData.value = app.getString(
                R.string.money_transfer_default_header_title
            )
        }
    }

    /**
     * A null type falls back to the default title, the same one applyTransferDetails uses.
     */
    fun updateHeaderTitle(transferType: TransferType?) {
        when (transferType) {
            null -> headerTitleLiveData.value = app.getString(R.string.money_transfer_default_header_title)
            TransferType.MoneyTransfer -> headerTitleLiveData.value =
                app.getString(R.string.money_transfer_header_title)
            TransferType.ScheduledCreditTransfer -> headerTitleLiveData.value =
                app.getString(R.string.scheduled_money_transfer_header_title)
            TransferType.PlannedTransaction -> headerTitleLiveData.value =
                app.getString(R.string.profile_planned_transaction_details_title)
        }
    }

    /**
     * A null type is ignored entirely. Otherwise the value is set first, so onSubmit and
     * trackScreen run against the new type.
     */
    fun setTransferType(transferType: TransferType?) {
        transferType?.let {
            _transferTypeLiveData.value = it
            onSubmit()
            trackScreen()
        }
    }

    /**
     * Returns false without posting anything for a null account. Otherwise it posts the repository
     * result, even a null one, on resolvedAccountLiveData via the main thread helper, and returns
     * whether that result was non-null. LoadAccountsCoroutine does not read this return value.
     */
    suspend fun resolveAccount(account: MoneyTransferSenderAccountData?): Boolean {
        account ?: return false
        val resolved = repository.setScheduled(account.accountNumber, account.pocket)
        setValueOnMainThread(resolvedAccountLiveData, ConsumableValue(resolved))
        return resolved != null
    }

    /**
     * Because the when is used as an expression, it must cover every TransferType, so a new type
     * will not compile until it gets a frequency here. Single and scheduled transfers default to
     * ONCE, and planned transactions to MONTHLY.
     */
    fun updateFrequency(transferType: TransferType) {
        frequencyLiveData.value = when (transferType) {
            TransferType.MoneyTransfer -> ConsumableValue(Frequency.ONCE)
            TransferType.ScheduledCreditTransfer -> ConsumableValue(Frequency.ONCE)
            TransferType.PlannedTransaction -> ConsumableValue(Frequency.MONTHLY)
        }
    }

    internal fun updateIbanValidation(
        response: GetIbanValidationResponse,
        moneyTransferReceiverAccountData: MoneyTransferReceiverAccountData?,
        newUserName: CharSequence?,
        newIban: CharSequence?
    ) {
        // A missing availability flag counts as false. Instant payment also needs the feature to
        // be neither disabled nor in maintenance.
        val isInstantPaymentAvailable = response.instantPaymentAvailable ?: false
        val isInstantPayment = isInstantPaymentAvailable && get<AppConfigRepository>().let {
            !it.isFeatureDisabled(FeatureEnum.InstantPayments) &&
                    !it.isFeatureInMaintenance(FeatureEnum.InstantPayments)
        }

        val bankName = response.bankName
        // The bank name is compared against a fixed literal; a match enables the instant payment
        // switch even when instant payment itself is off.
        val isC24 = bankName == "C24 Bank"
        val receiverAccountNumber =
            moneyTransferReceiverAccountData?.accountNumber

        // Newly entered values win over the existing receiver's. The owner name ends up as an
        // empty string when neither is present, while the IBAN may stay null.
        val receiverAccountOwnerName = newUserName?.toString()
            ?: moneyTransferReceiverAccountData?.accountName ?: ""

        val receiverAccountIban =
            newIban?.toString()
                ?: moneyTransferReceiverAccountData?.iban

        val receiverAccountBic = response.bic
        // Without existing receiver data, the receiver counts as internal and gets the default
        // account type.
        val receiverIsInternal =
            moneyTransferReceiverAccountData?.isInternal ?: true
        val receiverIcon = moneyTransferReceiverAccountData?.icon
        val receiverSharedAccountOwnerName =
            moneyTransferReceiverAccountData?.sharedAccountOwnerName
        val accountType =
            moneyTransferReceiverAccountData?.type ?: AccountType.C24Giro

        // From here this local shadows the parameter of the same name, so later references mean
        // the new object.
        val moneyTransferReceiverAccountData = MoneyTransferReceiverAccountData(
            accountNumber = receiverAccountNumber,
            accountName = receiverAccountOwnerName,
            iban = receiverAccountIban,
            icon = receiverIcon,
            isInternal = receiverIsInternal,
            sharedAccountOwnerName = receiverSharedAccountOwnerName,
            type = accountType,
            bic = receiverAccountBic,
            bankName = bankName,
        )
        // propagate the new data (username or iban) to the details page, if it was entered
        transferDetailsLiveData.value = ConsumableValue(moneyTransferReceiverAccountData)
        // Example: a bank matching the literal with instant payment unavailable gives isEnabled
        // true and isChecked false. Instant payment available with the feature on gives both true.
        // Otherwise both are false.
        validationStateLiveData.value = ConsumableValue(
            InstantPaymentData(
                isEnabled = isC24 || isInstantPayment,
                isChecked = isInstantPayment,
            )
        )
    }

    internal companion object {
        /**
         * Mutates data in place and does nothing for null data. If the user changed the start
         * date, the flag is cleared only for a single transfer starting today, so the next call
         * resets that date; any other changed date is left as it is. If the date was not changed,
         * it becomes today for ONCE and today plus one day for any other frequency, including
         * null.
         */
        fun updateScheduleDate(
            data: MoneyTransferData?,
            frequency: Frequency?,
            calendarProvider: DateProvider
        ) {
            data ?: return
            if (data.startDateChanged) {
                if (frequency == Frequency.ONCE && data.frequencyStartDate.isToday()) {
                    data.startDateChanged = false
                }
            } else {
                data.frequencyStartDate = when (frequency) {
                    Frequency.ONCE -> {
                        // Set the date to the current date and the time to the earliest allowed time for once instant
                        // payments
                        calendarProvider.getCurrentDate().time
                    }
                    else -> {
                        // pre-select the tomorrow as the first start date
                        calendarProvider.getCurrentDate().time.addDays(1)
                    }
                }
            }
        }
    }
}
