/*
 * Backs the start screen of a money transfer: the receiver, the IBAN and the sender account.
 * onCreate must run first, because it parses the navigation arguments into parsedArguments and
 * then sets the selected account, the transfer type, any prefilled receiver and the frequency, and
 * may start the photo capture path. The init block syncs stored suggestions, then forwards the
 * banking data loading state into loadingFlow and keeps recipients and templates together in
 * autoSuggestData, which the two filter functions read. Most UI state is exposed as LiveData or
 * flows that the fragment observes, and one-off events are wrapped in ConsumableValue so each is
 * handled once.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.data.rating.RatingStateStore
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.StartPageFlowUseCase
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragmentArgs
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEntity
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEnum
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestionState
import de.talrato.c24.payment.moneytransfer.start.autosuggest.datamanager.AutoSuggestItemFactory
import de.talrato.c24.payment.moneytransfer.start.autosuggest.repository.AutosuggestRepository
import de.talrato.c24.payment.moneytransfer.start.autosuggest.usecase.AutoSuggestUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.photocredittransfer.data.AccessTokenResponse
import de.talrato.c24.payment.photocredittransfer.data.GiniPayRequestData
import de.talrato.c24.payment.photocredittransfer.repository.PhotoCreditTransferRepository
import de.talrato.c24.payment.photocredittransfer.util.PhotoCreditTransferService
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity
import de.talrato.c24.payment.transactiontemplate.usecase.TransactionTemplateUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Some constructor arguments go only to MoneyTransferBaseViewModel, some are re-exposed as public
 * or private properties, and the rest are used directly inside this class.
 */
class MoneyTransferStartViewModel(
    app: Application,
    crashUtils: CrashReporter,
    requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    isBankingDataLoadingUseCase: StartPageFlowUseCase,
    moneyTransferRepository: MoneyTransferRepository,
    autoSuggestDataManager: AutoSuggestItemFactory,
    private val autoSuggestRepository: AutosuggestRepository,
    val ibanRepository: IbanValidator,
    private val ratingRepository: RatingStateStore,
    val photoMoneyTransferRepository: PhotoCreditTransferRepository,
    val giniHandler: PhotoCreditTransferService,
    navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    private val deleteTransactionTemplateUseCase: TransactionTemplateUseCase,
    private val deleteAutoSuggestUseCase: AutoSuggestUseCase,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    navigationGraphHelper: LoadingStateOwner
    ) : MoneyTransferBaseViewModel(
    app,
    moneyTransferRepository,
    navigationDelegate,
    getCurrentAccountPlanUseCase,
    navigationGraphHelper,
) {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parsedArguments: MoneyTransferStartFragmentArgs

    val crashReporting = crashUtils

    val internalBankingAccountsUseCase = requestInternalBankingAccountsUseCase

    private val isBankingDataLoadingUseCase = isBankingDataLoadingUseCase

    val autoSuggestDataManager = autoSuggestDataManager

    /**
     * Starts as null, so anything that reads it must cope with no token being present.
     */
    var accessTokenResponse: AccessTokenResponse? = null

    val loadingState = MutableLiveData<List<DiffItem>>()
    val loadingVisible = MutableLiveData<Boolean>()

    /**
     * Raised by onCreate when a start intent or the Photo action arrives while the photo feature
     * is active.
     */
    val photoActionEvent = MutableLiveData<ConsumableValue<Unit>>()
    val navigationEvent = MutableLiveData<ConsumableValue<Unit>>()
    /**
     * The replay of 1 means a collector that subscribes late still receives the latest list, and a
     * null list can be emitted too.
     */
    val recipientSearchEvents = MutableSharedFlow<List<AutoSuggestEntity>?>(1)
    val recipientSearchFlow = recipientSearchEvents.asSharedFlow()
    val errorEvent = MutableLiveData<ConsumableValue<Unit>>()
    val transferEvent = MutableLiveData<String?>()
    val dialogEvent = MutableLiveData<String?>()
    val extraEvent = MutableLiveData<ConsumableValue<Unit>>()
    /**
     * A non-null value means the IBAN field shows a message, and both ibanIncorrectLiveData and
     * inputValidation are derived from it.
     */
    val infoEvent = MutableLiveData<String?>()
    /** The error of the receiver name field, or null when the name is valid. */
    val nameErrorLiveData = MutableLiveData<String?>()
    val refreshEvent = MutableLiveData<ConsumableValue<String?>>()
    val reloadAccountsEvent = MutableLiveData<ConsumableValue<Unit>>()
    val tokenEvent = MediatorLiveData<ConsumableValue<Error>>()
    val scanEvent = MutableLiveData<ConsumableValue<AutoSuggestData>>()
    /**
     * This flow has no replay and no buffer. An emit suspends until every current collector has
     * received the value, and a value emitted while nothing collects is lost.
     */
    val loadingFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val loadingStateFlow = loadingFlow.asSharedFlow()
    /**
     * Holds null until a list is assigned, which lets collectors tell "no result yet" apart from
     * an empty result.
     */
    val suggestionsState = MutableStateFlow<List<AutoSuggestData?>?>(null)
    val suggestionsStateFlow = suggestionsState.asStateFlow()
    /** The payment request fetched for the start argument's request id, or null before. */
    val paymentRequestState = MutableStateFlow<GiniPayRequestData?>(null)
    val paymentRequestFlow = paymentRequestState.asStateFlow()

    /** Messages shown in a snackbar, each once. */
    val snackbarEvent = MutableLiveData<ConsumableValue<String>>()

    /** A new capture replaces the payment request that started the flow, so it is not applied again. */
    fun resetFlowRestart() {
        // Collectors of paymentRequestFlow then see null, and a collector that subscribes later no
        // longer receives the old request.
        paymentRequestState.value = null
    }

    val autoSuggestFeatureState = AccountScreenUtils.featureStateLiveData(this, FeatureEnum.AutoSuggest)
    /**
     * onCreate reads this value synchronously, so if no feature state has arrived yet, the value
     * is null and both photo branches are skipped.
     */
    val photoFeatureState = AccountScreenUtils.featureStateLiveData(this, FeatureEnum.PhotoCreditTransfer)

    /** True while the form can be edited: no IBAN check or capture request and no loading runs. */
    val mediatorState = MediatorLiveData<Boolean>().apply {
        // Each source recomputes the result from both inputs, so an update to either one refreshes
        // the state. For example, loading false and sendLabel true gives false. MediatorLiveData
        // only follows its sources while it is observed.
        addSource(loadingLiveData) { value = it != true && sendLabelLiveData.value != true }
        addSource(sendLabelLiveData) { value = it != true && loadingLiveData.value != true }
    }

    /** The photo transfer entries (camera, reimburse box) show only while the feature is active. */
    val sendInfoVisibilityLiveData: LiveData<Boolean> = photoFeatureState.map { it == FeatureState.Active }

    /** True while the last IBAN check left a message on the IBAN field. */
    val ibanIncorrectLiveData: LiveData<Boolean> = infoEvent.map { it != null }

    /** The next button can be pressed unless an IBAN check is running. */
    val sendButtonEnabledLiveData: LiveData<Boolean> = sendLabelLiveData.map { it != true }

    /** True when the last check found neither a name error nor an IBAN error. */
    val inputValidation = MediatorLiveData<Boolean>().apply {
        // The value stays null until either source emits. For example, no name error but an IBAN
        // message gives false.
        addSource(nameErrorLiveData) { value = it == null && infoEvent.value == null }
        addSource(infoEvent) { value = it == null && nameErrorLiveData.value == null }
    }

    /** The sender account can be changed only when there is more than one account. */
    val accountLabelState: LiveData<Boolean> = singleAccountLiveData.map { !it }

    /** The hint of the receiver name field. */
    val accountHintState: LiveData<String> = transferTypeLiveData.map { app.getString(R.string.money_transfer_start_name_hint) }

    /**
     * Starts from an empty AutoSuggestionState. Its recipients or templates may be null, and the
     * filter functions then return empty lists.
     */
    val autoSuggestData = MutableStateFlow(AutoSuggestionState())
    val autoSuggestDataFlow = autoSuggestData.asStateFlow()

    /**
     * This is a plain mutable list that nothing observes. removeUnsupportedSuggestions empties it.
     */
    val suggestionsList: ArrayList<AutoSuggestData?> = arrayListOf()

    init {
        viewModelScope.launch {
            // The two collectors below start only after this call returns, so neither the loading
            // state nor the suggestions are followed before the sync ends. If the call throws,
            // neither collector starts.
            autoSuggestRepository.syncAutoSuggestions()
            // Forward the banking data loading state to the loading flow
            isBankingDataLoadingUseCase.observeStartPage()
                .onEach { isLoading -> loadingFlow.emit(isLoading) }
                .launchIn(viewModelScope)
            // combine waits until both flows have emitted once, then rebuilds the whole state from
            // the latest pair on every later emission. The flow's own Unit results are ignored.
            combine(autoSuggestRepository.getRecipients(), autoSuggestRepository.getTemplates()) { recipients, templates ->
                autoSuggestData.value = AutoSuggestionState(recipients, templates)
            }.launchIn(viewModelScope)
        }
    }

    override fun navigateToMoneyTransferGraph() {
        launchSingleJob { popBackStackOrFallback() }
    }

    override fun onSubmit() {
        // The screen name for tracking depends on the transfer type. For example,
        // PlannedTransaction gives "createStandingOrderIBAN", and a type not yet set gives
        // "undefined".
        setTrackingScreen(
            when (transferTypeLiveData.value) {
                TransferType.MoneyTransfer -> "createCreditTransferIBAN"
                TransferType.PlannedTransaction -> "createStandingOrderIBAN"
                TransferType.ScheduledCreditTransfer -> "createScheduledCreditTransferIBAN"
                null -> "undefined"
            },
        )
    }

    override fun onContinue() {
        launchSingleJob { CloseTrackingEffect(this@MoneyTransferStartViewModel) }
    }

    override fun refreshData() {
    }

    /** Starts capture with the fragment's launchers, or imports the files of the start intent. */
    fun launchGiniCaptureAction(
        context: Context,
        captureLauncher: ActivityResultLauncher<Unit>,
        captureImportLauncher: ActivityResultLauncher<Unit>,
    ) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { LaunchGiniCaptureAction(this@MoneyTransferStartViewModel, context, captureLauncher, captureImportLauncher)() }
    }

    /** Checks the receiver name and IBAN, validates the IBAN and goes on to the next step. */
    fun verifyIban(moneyTransferData: MoneyTransferData, receiverNameInput: CharSequence?, receiverIban: CharSequence?) {
        launchSingleJob { validateIban(moneyTransferData, receiverNameInput, receiverIban) }
    }

    /** Requests the capture access token; once it arrives, [navigationEvent] starts capture. */
    fun initializeGini() {
        viewModelScope.launch { GiniInitializer(this@MoneyTransferStartViewModel).initialize() }
    }

    fun setLoadingVisible(isLoading: Boolean) {
        // The value is posted through setValueOnMainThread instead of being set directly.
        loadingVisible.setValueOnMainThread(isLoading)
    }

    override fun onCreate(arguments: Bundle) {
        // The fromBundle method generated by Safe Args throws IllegalArgumentException when a
        // required argument is missing from the bundle.
        parsedArguments = MoneyTransferStartFragmentArgs.fromBundle(arguments)
        selectedAccountId = parsedArguments.preselectedAccountNumber

        setTransferType(parsedArguments.transferType)

        val recipient = parsedArguments.recipient
        val iban = parsedArguments.iban
        // A prefilled receiver is sent only when both the name and the IBAN are present. Wrapping
        // it in ConsumableValue lets the form be filled once, not on every re-observe.
        if (recipient != null && iban != null) {
            transferDetailsLiveData.value =
                ConsumableValue(
                    MoneyTransferReceiverAccountData(
                        accountName = recipient,
                        iban = iban,
                    ),
                )
        }

        updateFrequency(parsedArguments.transferType)

        ratingRepository.dismissRating()

        // Only the first matching branch runs, so a payment request id wins over an intent or the
        // Photo action. For example, an intent with the feature state still null falls through to
        // the else branch and does nothing.
        when {
            parsedArguments.giniPayRequestId != null -> viewModelScope.launch {
                // The application is passed as well, so the loader does not hold an Activity
                // context.
                AccessTokenLoader(this@MoneyTransferStartViewModel, app).load()
            }
            parsedArguments.intent != null && photoFeatureState.value == FeatureState.Active -> {
                photoActionEvent.value = ConsumableValue(Unit)
            }
            parsedArguments.moneyTransferStartAction == MoneyTransferStartAction.Photo && photoFeatureState.value == FeatureState.Active -> {
                photoActionEvent.value = ConsumableValue(Unit)
            }

            else -> { }
        }
    }

    // Deletes every stored suggestion and clears the local suggestion list
    suspend fun removeUnsupportedSuggestions() {
        // Iterating over a copy lets suggestionsList shrink inside the loop without a
        // ConcurrentModificationException.
        val clonedSuggestionList = arrayListOf<AutoSuggestData?>().apply { addAll(suggestionsList) }
        clonedSuggestionList.forEach {
            // An entry with no uuid is not deleted from storage, but it is still removed from the
            // local list below. Each removal drops one matching occurrence, and the copy visits
            // every occurrence, so the list ends up empty.
            it?.uuid?.let { id ->
                when (it.autoSuggestEnum) {
                    // The deletions run one after another inside this suspend function. The
                    // exhaustive when sends each entry to the store that matches its type.
                    AutoSuggestEnum.RECIPIENTS -> deleteAutoSuggestUseCase.repository.deleteRecipient(id)
                    AutoSuggestEnum.TEMPLATES -> deleteTransactionTemplateUseCase.transactionTemplateRepository.deleteTemplate(id)
                }
            }
            // Delete the current suggestion
            suggestionsList.remove(it)
        }
    }

    // To filter the suggestion based on user inputs
    fun filterRecipients(input: CharSequence): List<AutoSuggestEntity> =
        autoSuggestDataFlow.value.recipients?.filter {
            // The match ignores case. Below 3 characters the name must start with the input; from
            // 3 characters on it may appear anywhere. For example, "ma" matches "Max" but not
            // "Emma", while "mma" matches "Emma". An empty input matches every recipient.
            if (input.length < 3) {
                it.recipient.uppercase().startsWith(input.toString().uppercase())
            } else {
                it.recipient.uppercase().contains(input.toString().uppercase())
            }
        }?.sortedWith(RecipientComparator()) ?: emptyList()

    // To filter the suggestion based on user inputs
    fun filterTemplates(input: CharSequence): List<TransactionTemplateEntity> =
        autoSuggestDataFlow.value.templates?.filter {
            // Templates follow the same prefix-or-substring rule on their recipient name, are
            // sorted by TemplateComparator and give an empty list when no templates are loaded.
            if (input.length < 3) {
                it.recipient.uppercase().startsWith(input.toString().uppercase())
            } else {
                it.recipient.uppercase().contains(input.toString().uppercase())
            }
        }?.sortedWith(TemplateComparator()) ?: emptyList()
}
