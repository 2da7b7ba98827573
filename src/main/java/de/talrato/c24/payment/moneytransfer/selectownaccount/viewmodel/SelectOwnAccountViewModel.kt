package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.iban.GetIbanValidationResponse
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.rating.RatingStateStore
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.usecases.StartPageFlowUseCase
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import de.talrato.c24.payment.moneytransfer.data.TransferAccount
import de.talrato.c24.payment.moneytransfer.selectownaccount.MoneyTransferSelectOwnAccountFragmentArgs
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.signup.composables.promocodeBottomSheet.asReadOnlySharedFlow
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import org.koin.core.context.GlobalContext

class SelectOwnAccountViewModel(
    app: Application,
    private val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    private val bankAccountRepository: BankAccountRepository,
    private val moneyTransferRepository: MoneyTransferRepository,
    private val ibanRepository: IbanValidator,
    navigationDelegate: AppNavigator,
    private val ratingRepository: RatingStateStore,
    private val paymentNavigationDelegate: PaymentNavigator,
    private val pocketRepository: PocketRepository,
    isBankingDataLoadingUseCase: StartPageFlowUseCase,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    navigationGraphHelper: LoadingStateOwner
) : MoneyTransferBaseViewModel(
        app = app,
        repository = moneyTransferRepository,
        navigationDelegate = navigationDelegate,
        getCurrentAccountPlanUseCase = getCurrentAccountPlanUseCase,
        navigationGraphHelper = navigationGraphHelper
    ) {
    /**
     * This stays false until onCreate copies it from the navigation arguments.
     */
    var comesFromAccountPayIn = false

    /** The app navigator, as the back actions of this screen name it. */
    val navController: AppNavigator get() = navigationDelegate

    /** Refreshes the bank's own accounts; the account load coroutine calls it. */
    val refreshAccountsUseCase: RefreshAccountsUseCase get() = requestInternalBankingAccountsUseCase

    /** Whether an own account is selected, as emitted by the selection. */
    val ownAccountSelectedFlow = MutableSharedFlow<Boolean>()

    private val ownAccountsMutable = MutableLiveData<List<TransferAccount>>()
    val ownAccounts: LiveData<List<TransferAccount>> = ownAccountsMutable

    private val receiverAccountsMutable = MutableLiveData<List<MoneyTransferReceiverAccountData>>()
    val receiverAccounts: LiveData<List<MoneyTransferReceiverAccountData>> = receiverAccountsMutable

    private val selectedOwnAccountMutable = MutableLiveData<TransferAccount?>()
    val selectedOwnAccount: LiveData<TransferAccount?> = selectedOwnAccountMutable

    private val selectedReceiverAccountMutable = MutableLiveData<MoneyTransferReceiverAccountData?>()
    val selectedReceiverAccount: LiveData<MoneyTransferReceiverAccountData?> = selectedReceiverAccountMutable

    private val searchQueryMutable = MutableLiveData<String>()
    val searchQuery: LiveData<String> = searchQueryMutable

    private val eventFlow = MutableSharedFlow<Events>()
    private val sharedEvents = eventFlow.asReadOnlySharedFlow()

    /**
     * This entry has no IBAN and is marked isPlaceholder so lists can tell it apart from real
     * receiver accounts.
     */
    private val placeholderReceiver = MoneyTransferReceiverAccountData(
        accountName = app.getString(R.string.money_transfer_select_own_account_receiver_placeholder),
        iban = null,
        icon = FontAwesomeIcon.UNIVERSITY.code,
        isPlaceHolder = true
    )
    /**
     * The placeholder sender has an empty account number and isPlaceholder set, so it is never a
     * real selectable account.
     */
    private val placeholderSender = MoneyTransferSenderAccountData(
        "",
        app.getString(R.string.money_transfer_select_own_account_receiver_placeholder),
        null,
        FontAwesomeIcon.UNIVERSITY.code,
        null,
        false,
        bankName = null,
        subtitle = null,
        isPlaceholder = true
    )

    init {
        // Every emission from the start page flow is forwarded to handleLoading.
        isBankingDataLoadingUseCase.observeStartPage()
            .onEach { handleLoading(it) }
            .launchInScope(viewModelScope)
    }

    /**
     * selectedAccountId and the transfer type come from the navigation arguments. setTransferType
     * runs before updateFrequency, which receives the same value. The pending rating prompt is
     * dismissed every time this screen is created.
     */
    override fun onCreate(bundle: Bundle) {
        val args = MoneyTransferSelectOwnAccountFragmentArgs.fromBundle(bundle)
        selectedAccountId = args.preselectedAccountNumber
        val transferType = args.transferType
        setTransferType(transferType)
        updateFrequency(transferType)
        ratingRepository.dismissRating()
        comesFromAccountPayIn = args.comesFromAccountPayIn
    }

    override fun navigateToMoneyTransferGraph() {
        viewModelScope.launchSingleJob {
            navigateToMoneyTransferGraphAsync()
        }
    }

    /** Leaves the own-account selection back to the money transfer graph. */
    private suspend fun navigateToMoneyTransferGraphAsync() {
        navigationDelegate.popBackStackTo(R.id.nav_graph_money_transfer, true)
    }

    /** Shows the loading state while the banking data loads. */
    private fun handleLoading(isLoading: Boolean) {
        loadingLiveData.postValue(isLoading)
    }

    override fun onContinue() {
    }

    override fun onSubmit() {
        // Because this when is used as an expression, it must cover every TransferType plus null.
        // Adding an enum value therefore fails to compile until it gets a tracking name here. A
        // null type is tracked as "undefined".
        val trackingScreen = when (transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> "createCreditTransferUmbuchung"
            TransferType.PlannedTransaction -> "createStandingOrderUmbuchung"
            TransferType.ScheduledCreditTransfer -> "createScheduledCreditTransferUmbuchung"
            null -> "undefined"
        }
        setTrackingScreen(trackingScreen)
    }

    override fun refreshData() {
    }

    private suspend fun handlePocketOnNextClick(
        data: MoneyTransferData,
        sender: MoneyTransferSenderAccountData,
        receiver: MoneyTransferReceiverAccountData
    ) {
        // All three values are assigned together in each branch. If both sides are pockets, the
        // receiver branch wins and the move is treated as a Deposit. The receiver branch also
        // needs a non-null accountNumber, while the sender branch does not check for one.
        val pocket: PocketEntity?
        val otherAccountNumber: String?
        val transferType: PocketMoneyTransferType?

        if (receiver.isPocket && receiver.accountNumber != null) {
            // pocket is receiver, so money goes into pocket
            pocket = pocketRepository.hidePocket(receiver.accountNumber)
            otherAccountNumber = sender.accountNumber
            transferType = PocketMoneyTransferType.Deposit
        } else if (sender.pocket) {
            // pocket is sender, so money leaves
            pocket = pocketRepository.hidePocket(sender.accountNumber)
            otherAccountNumber = receiver.accountNumber
            transferType = PocketMoneyTransferType.Withdrawal
        } else {
            pocket = null
            otherAccountNumber = null
            transferType = null
        }

        // If neither side is a pocket or hidePocket finds nothing, this only logs and returns, so
        // the user stays on the current screen.
        if (pocket == null || transferType == null) {
            logInfo("MoneyTransferSelectOwnAccountViewModel: handlePocketOnNextClick pocket was $pocket & transferType was $transferType")
            return
        }

        // do not allow actions for disabled pockets in the money transfer flow
        val featureEnum = when {
            pocket.productType == PocketType.Pocket &&
                transferType == PocketMoneyTransferType.Withdrawal
            -> FeatureEnum.PocketPayOut
            pocket.productType == PocketType.PocketInterest &&
                transferType == PocketMoneyTransferType.Withdrawal
            -> FeatureEnum.PocketZinsPayOut
            else -> null
        }
        // A true result from this config check ends the method without navigating. Deposits never
        // reach the check because featureEnum stays null for them, and so do withdrawals from
        // product types other than Pocket and PocketInterest.
        if (featureEnum != null && GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate,
                featureEnum,
                true,
                false,
                false,
                false
            )
        ) {
            return
        }
        // A missing transfer type on the data falls back to a plain MoneyTransfer flow.
        navigationDelegate.navigateToPocketMoneyTransferAmountFromMoneyTransfer(
            pocket = pocket,
            otherAccountNumber = otherAccountNumber,
            transferType = transferType,
            flowType = data.transferType ?: TransferType.MoneyTransfer,
            accountState = bankAccountRepository.getDefaultAccountState(),
            entryPoint = PocketMoneyTransferEntryPoint.MoneyTransfer,
        )
    }

    private suspend fun handleAccountReceiverOnNextClick(
        data: MoneyTransferData,
        sender: MoneyTransferSenderAccountData,
        receiver: MoneyTransferReceiverAccountData
    ) {
        // A receiver without an IBAN cannot be validated, so the click ends here with only a log
        // entry.
        if (receiver.iban != null) {
            validateReceiverIban(
                data = data,
                sender = sender,
                receiver = receiver,
                iban = receiver.iban
            )
        } else {
            logInfo("MoneyTransferSelectOwnAccountViewModel: handleAccountReceiverOnNextClick receiver iban was null")
        }
    }

    private suspend fun validateReceiverIban(
        data: MoneyTransferData,
        sender: MoneyTransferSenderAccountData,
        receiver: MoneyTransferReceiverAccountData,
        iban: String
    ) {
        // The validator receives the IBAN in its space-grouped form, not as it is stored on the
        // receiver.
        val formattedIban = iban.spaceIbanInGroups()
        val validateIbanResponse = ibanRepository.validate(formattedIban)
        handleValidateIbanResult(data, sender, receiver, validateIbanResponse)
    }

    private suspend fun handleValidateIbanResult(
        data: MoneyTransferData,
        sender: MoneyTransferSenderAccountData,
        receiver: MoneyTransferReceiverAccountData,
        validateIbanResponse: GetIbanValidationResponse?
    ) {
        // resolveAccount runs before the null check, so it is called even when IBAN validation
        // returned nothing.
        val balancePerformed = resolveAccount(sender)

        // Both failure cases only log. No navigation happens and nothing is emitted to the UI.
        if (!balancePerformed || validateIbanResponse == null) {
            if (validateIbanResponse == null) {
                logInfo("MoneyTransferSelectOwnAccountViewModel:\n" +
                    "                        handleValidateIbanResult\n" +
                    "                        validateIBAN resp was null")
            } else {
                logInfo("MoneyTransferSelectOwnAccountViewModel:\n" +
                    "                        handleValidateIbanResult\n" +
                    "                        MoneyTransferBalance was null")
            }
        } else {
            updateIbanValidation(validateIbanResponse, receiver, null, null)

            // The order of these branches matters. A blank receiver name goes back to the start
            // screen even when an amount is already set. For example, amount 0.0 with
            // comesFromOverview false goes to the amount screen, while amount 12.5 goes straight
            // to the overview.
            when {
                receiver.accountName.isBlank() -> {
                    // receiver name is needed
                    paymentNavigationDelegate.navigateToMoneyTransferStartFromSelectOwnAccount()
                }
                data.comesFromOverview || data.amount > 0.0 -> {
                    // go to overview
                    paymentNavigationDelegate.navigateToMoneyTransferOverviewFromSelectOwnAccount(
                        transferTypeLiveData.value ?: TransferType.MoneyTransfer
                    )
                }
                else -> {
                    // go to amount
                    paymentNavigationDelegate.navigateToMoneyTransferAmountFromSelectOwnAccount()
                }
            }
        }
    }
}
