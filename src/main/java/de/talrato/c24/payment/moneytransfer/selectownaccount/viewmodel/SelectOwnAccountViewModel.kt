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
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentData
import de.talrato.c24.payment.moneytransfer.selectownaccount.AccountSelectionType
import de.talrato.c24.payment.moneytransfer.selectownaccount.ViewModelTransferDataObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SelectOwnAccountViewModel(
    app: Application,
    private val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    private val bankAccountRepository: BankAccountRepository,
    private val moneyTransferRepository: MoneyTransferRepository,
    private val ibanRepository: IbanValidator,
    navigationDelegate: AppNavigator,
    private val ratingRepository: RatingStateStore,
    val paymentNavigationDelegate: PaymentNavigator,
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

    /** Whether an own account is selected; the sender and receiver cells switch on it. */
    val ownAccountSelected: LiveData<Boolean> = ownAccountSelectedFlow.asLiveData()

    private val selectedAccountTextMutable = MediatorLiveData<SelectedAccountText>()

    /** Titles and subtitles of both parts, rebuilt whenever a selected account changes. */
    val selectedAccountText: LiveData<SelectedAccountText> = selectedAccountTextMutable

    /** Dialogs to show; posted by the screen's error handling. */
    val errorDialog = MutableLiveData<DialogData>()

    private val accountListMutable = MediatorLiveData<ConsumableValue<Pair<List<TransferAccount>, List<TransferAccount>>>>()

    /**
     * All own accounts and the ones that can receive (all but the current sender), republished
     * whenever the own accounts change or a card is tapped.
     */
    val accountList: LiveData<ConsumableValue<Pair<List<TransferAccount>, List<TransferAccount>>>> = accountListMutable

    /** Which selection sheet the next account list opens. */
    var accountSelectionType: AccountSelectionType = AccountSelectionType.None

    /** The selected sender account. */
    val currentAccount: TransferAccount?
        get() = selectedOwnAccount.value

    /** Without accounts the screen is in the error state. */
    val viewState: StateFlow<SelectOwnAccountViewState> = noAccountsLiveData.asFlow()
        .map { SelectOwnAccountViewState(error = it == true) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SelectOwnAccountViewState())

    /** The result of the receiver's IBAN validation. */
    val validationResult: LiveData<ConsumableValue<InstantPaymentData?>>
        get() = validationStateLiveData

    /** The transfer data last forwarded from the shared transfer view model. */
    private var lastTransferData: MoneyTransferData? = null

    init {
        selectedAccountTextMutable.addSource(selectedOwnAccount) { updateSelectedAccountText() }
        selectedAccountTextMutable.addSource(selectedReceiverAccount) { updateSelectedAccountText() }
        accountListMutable.addSource(ownAccounts) { publishAccountList() }
        // The chosen sender and receiver (see selectAccounts) become the selection the texts show.
        selectedAccountTextMutable.addSource(selectedAccountLiveData) { event ->
            event?.value?.let { selectedOwnAccountMutable.value = it }
        }
        selectedAccountTextMutable.addSource(transferDetailsLiveData) { event ->
            event?.value?.let { selectedReceiverAccountMutable.value = it }
        }
    }

    private fun updateSelectedAccountText() {
        val sender = selectedOwnAccount.value
        val receiver = selectedReceiverAccount.value
        selectedAccountTextMutable.value = SelectedAccountText(
            senderTitle = ScreenText.Resource(
                if (comesFromAccountPayIn) R.string.money_transfer_select_own_account_pay_in_title
                else R.string.pocket_money_transfer_sender_account_text
            ),
            senderSubtitle = ScreenText.Plain(sender?.accountName ?: placeholderSender.accountName),
            receiverTitle = ScreenText.Resource(
                if (comesFromAccountPayIn) R.string.money_transfer_select_own_account_pay_in_receiver_title
                else R.string.money_transfer_select_own_account_receiver_title
            ),
            receiverSubtitle = ScreenText.Plain(receiver?.accountName ?: placeholderReceiver.accountName),
            displaySenderName = ScreenText.Plain(sender?.displayName ?: sender?.accountName.orEmpty()),
            displaySenderIban = ScreenText.Plain(sender?.iban?.spaceIbanInGroups().orEmpty()),
        )
    }

    private fun publishAccountList() {
        val accounts = ownAccounts.value.orEmpty()
        val current = currentAccount
        val filteredAccounts = accounts.filter { it.accountNumber != current?.accountNumber }
        accountListMutable.value = ConsumableValue(Pair(accounts, filteredAccounts))
    }

    /** Makes [account] the sender. */
    fun selectOwnAccount(account: TransferAccount) {
        selectedOwnAccountMutable.value = account
    }

    /** Tells the screen whether an own account is selected. */
    fun checkConditions() {
        val isSelected = selectedOwnAccount.value != null
        viewModelScope.launch { ownAccountSelectedFlow.emit(isSelected) }
    }

    /** Opens the account picker for the sender. */
    fun openOwnAccountSelection(accounts: List<TransferAccount>) {
        viewModelScope.launch { SenderSheetCoroutine(this@SelectOwnAccountViewModel).run() }
    }

    /** Opens the account picker for the receiver. */
    fun openBeneficiaryAccountSelection(accounts: List<TransferAccount>) {
        viewModelScope.launch { ReceiverSheetCoroutine(this@SelectOwnAccountViewModel).run() }
    }

    /** Forgets the selection and the forwarded transfer data. */
    fun refreshMoneyTransferViewModel() {
        selectedOwnAccountMutable.value = null
        selectedReceiverAccountMutable.value = null
        lastTransferData = null
    }

    /** Leaves the money transfer flow. */
    fun clearBackStack() {
        navigateToMoneyTransferGraph()
    }

    fun onSourceCardTapped() {
        accountSelectionType = AccountSelectionType.OwnAccount
        publishAccountList()
    }

    fun onTargetCardTapped() {
        accountSelectionType = AccountSelectionType.BeneficiaryAccount
        publishAccountList()
    }

    /** Routes the forwarded transfer by account type; nothing happens before transfer data arrived. */
    fun onNextButtonTapped() {
        val data = lastTransferData ?: return
        viewModelScope.launch { validateIban(data) }
    }

    /** Takes the shared transfer data: details, account selection and, for a pay-in, the screen texts. */
    fun onTransferDataChanged(data: MoneyTransferData) {
        lastTransferData = data
        ViewModelTransferDataObserver(this).invoke(data)
    }

    /** Receiver accounts loaded for the selection, as a one-shot value. */
    val receiverAccountsLiveData = MutableLiveData<ConsumableValue<List<MoneyTransferReceiverAccountData>>>()

    /** Whether both accounts differ from the placeholders. */
    val accountChangedLiveData = MutableLiveData<Boolean>()

    /**
     * A pay-in moves money into the preselected account, so that account is the receiver;
     * otherwise it is the sender.
     */
    val isOwnAccountTransfer: Boolean
        get() = comesFromAccountPayIn

    /** The sender shown while none is chosen. */
    val defaultOwnAccount: MoneyTransferSenderAccountData
        get() = placeholderSender

    /** The receiver shown while none is chosen. */
    val defaultReceiverAccount: MoneyTransferReceiverAccountData
        get() = placeholderReceiver

    /** The chosen sender, under the name the account selection uses. */
    val selectedOwnAccountLiveData: MutableLiveData<ConsumableValue<MoneyTransferSenderAccountData?>>
        get() = selectedAccountLiveData

    /** The chosen receiver, under the name the account selection uses. */
    val selectedReceiverAccountLiveData: MutableLiveData<ConsumableValue<MoneyTransferReceiverAccountData>>
        get() = transferDetailsLiveData

    /** Whether the banking data is loading; the retry button follows it. */
    val retryLoadingFlow: Flow<Boolean> = loadingLiveData.asFlow().map { it == true }

    /** Picks sender and receiver from the given lists and choices, loading the lists when none are given. */
    suspend fun selectAccounts(
        senderAccountsList: List<MoneyTransferSenderAccountData>?,
        senderAccountData: MoneyTransferSenderAccountData?,
        receiverAccountsList: List<MoneyTransferReceiverAccountData>?,
        receiverAccountData: MoneyTransferReceiverAccountData?
    ) {
        AccountSelectionCoroutine(
            accounts = senderAccountsList,
            viewModel = this,
            receiverAccounts = receiverAccountsList,
            selectedOwnAccount = senderAccountData,
            selectedReceiverAccount = receiverAccountData
        ).run()
    }

    /** Opens the account picker in sender mode. */
    suspend fun showSenderSheet() = SenderSheetCoroutine(this).run()

    /** Opens the account picker in receiver mode. */
    suspend fun showReceiverSheet() = ReceiverSheetCoroutine(this).run()

    /** Routes the transfer of [data] by account type; IBAN errors become a message. */
    suspend fun validateIban(data: MoneyTransferData) = IbanValidationCoroutine(this, data).run()

    /** Both accounts are external: the receiver's IBAN is validated before going on. */
    suspend fun processExternalTransfer(
        data: MoneyTransferData,
        sender: MoneyTransferSenderAccountData,
        receiver: MoneyTransferReceiverAccountData
    ) = handleAccountReceiverOnNextClick(data, sender, receiver)

    /** A move from or to a pocket goes to the pocket flow, any other one validates the receiver's IBAN. */
    suspend fun processOwnTransfer(
        data: MoneyTransferData,
        sender: MoneyTransferSenderAccountData,
        receiver: MoneyTransferReceiverAccountData
    ) {
        if (receiver.isPocket || sender.pocket) {
            handlePocketOnNextClick(data, sender, receiver)
        } else {
            handleAccountReceiverOnNextClick(data, sender, receiver)
        }
    }

    /** Sender title of a pay-in. */
    val payInTitleLiveData = MutableLiveData<String?>()

    /** Receiver title of a pay-in. */
    val payInReceiverTitleLiveData = MutableLiveData<String?>()

    /** Subtitle of a pay-in. */
    val payInSubtitleLiveData = MutableLiveData<String?>()

    /** The pay-in goes into the preselected account, so the subtitle names the receiver. */
    val payInSubtitle: String?
        get() = selectedReceiverAccount.value?.accountName

    /** Only a pay-in has its own screen texts. */
    val shouldUpdateScreenTexts: Boolean
        get() = comesFromAccountPayIn

    /** Sets the pay-in texts. */
    suspend fun updateScreenTexts() = ScreenTextsUpdater(this).update()
}
