/*
 * Drives the detail screen of one transaction. onCreate reads the navigation arguments, posts a
 * header straight away from the passed header data, then observes the stored transaction and the
 * user account. The init block also listens to the start-page loading flag and to two feature
 * states. Every one of these sources ends in refreshViewState, which rebuilds the row list through
 * the item factory and posts it to viewState. transactionDetails adds cashback, category,
 * savings-rule and formatted detail rows to the loaded details. handleActionClick and
 * navigateToTransactionSource turn taps into tracking events, navigation, downloads or dialogs
 * sent over eventFlow.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleUseCaseHolder
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyAmount
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getTransactionTitle
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.featureStateFlow
import de.talrato.c24.account.pages.savingsRules.selection.screen.featureStateLiveData
import de.talrato.c24.account.pages.savingsRules.selection.screen.formatPercentage
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.categories.TransactionCategoryEntity
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.savingsrule.overview.SalarySplitRuleV2
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.usecases.StartPageFlowUseCase
import de.talrato.c24.base.usecases.transaction.IsLocalTransactionUseCase
import de.talrato.c24.base.usecases.transaction.RequestAllTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.SavingsRuleTransactionChecker
import de.talrato.c24.base.usecases.transaction.SavingsRuleUseCase
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.base.usecases.transaction.TransactionStatusUpdater
import de.talrato.c24.base.usecases.transaction.TransactionSyncUseCase
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.insights.data.analysis.AnalysisDataSource
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionFragmentArgs
import de.talrato.c24.pages.banking.singleTransaction.adapter.SingleTransactionActionsState
import de.talrato.c24.pages.banking.singleTransaction.adapter.SingleTransactionItemFactory
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionViewData
import de.talrato.c24.pages.banking.singleTransaction.enums.SingleTransactionAction
import de.talrato.c24.payment.contact.usecases.ContactBookItemFinder
import de.talrato.c24.payment.contact.usecases.ContactBookSynchronizer
import de.talrato.c24.payment.contact.usecases.ContactImageUseCase
import de.talrato.c24.payment.contact.usecases.ContactRepositoryLocator
import de.talrato.c24.sso.repository.SsoRepository
import de.talrato.c24.usecase.TransactionConfirmationUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import java.util.Date

/**
 * Much of the constructor and field state is internal rather than private, so code in the same
 * module can reach it when given this instance, as lookup does. buildItems reads the mutable
 * fields below on every rebuild, so a change to one of them shows on screen only after the next
 * refreshViewState call.
 */
class SingleTransactionViewModel(
    app: Application,
    isBankingDataLoadingUseCase: StartPageFlowUseCase,
    internal val isLocalTransactionUseCase: IsLocalTransactionUseCase,
    internal val requestTransactionDetailsUseCase: SavingsRuleTransactionChecker,
    internal val updateTransactionUseCase: TransactionStatusUpdater,
    private val localSettingsRepository: AccountStateHolder,
    private val transactionCategoryRepository: TransactionCategoryService2,
    internal val subCategoryDetailsRepository: AnalysisDataSource,
    private val dataManager: SingleTransactionItemFactory,
    private val ssoRepository: SsoRepository,
    private val cashbackRepository: CashbackRepository,
    private val userRepository: AccountRepository,
    internal val analysisRepository: AnalysisFilterRepository,
    val navigationDelegate: AppNavigator,
    private val pocketRepository: PocketRepository,
    internal val requestAllTransactionsUseCase: RequestAllTransactionsUseCase,
    internal val bankAccountRepository: BankAccountRepository,
    internal val buildProvider: ProductInfo,
    private val getTransactionsDetailsUseCase: TransactionSyncUseCase,
    internal val requestSavingsRuleUseCase: SavingsRuleUseCaseHolder,
    internal val saveSeenTransactionsUseCase: TransactionSaver,
    internal val getContactBookItemByIbanUseCase: ContactBookItemFinder,
    private val getContactBookItemUseCase: ContactImageUseCase,
    internal val isContactBookEnabledUseCase: ContactRepositoryLocator,
    internal val getSavingsRuleForTransactionUseCase: SavingsRuleUseCase,
    private val requestContactUseCase: ContactBookSynchronizer,
    private val accountDetailNavigationHelper: AccountNavigator,
    internal val downloadTransferConfirmationUseCase: TransactionConfirmationUseCase,
) : BasePageViewModel(app) {

    // Set in onCreate. Reading it earlier throws, and transactionDetails and the header code both
    // read it.
    internal lateinit var type: TransactionType
    // Resolved from the details' categoryId on each load. It goes back to null when the details
    // carry no categoryId, and then no category rows are added.
    internal var category: TransactionCategoryEntity? = null
    // Resolved from category.parentId. Its mainCategory value becomes the content of the
    // main-category row.
    internal var subCategory: TransactionCategoryEntity? = null
    // Set in onCreate. navigateToTransactionSource uses it to choose between navigating to the
    // account and popping back.
    internal lateinit var entryPoint: SingleTransactionEntryPoint
    // Replaced on every emission of the observed transaction. It is null when the repository
    // returns no details, and buildItems, publishUiState and the action handlers all read it.
    internal var transactionDetails: TransactionDetailData? = null
    // publishUiState passes the title and the details into the state only while this is true.
    internal var isAmountVisible: Boolean = false
    internal var userAccount: UserAccountEntity? = null
    // Written both by the init combine and by onLoadingStateChanged. Whichever writes last decides
    // the value the next rebuild uses.
    internal var isLoading = false
    // Set with each emission of the observed transaction.
    internal var isLocalTransaction = false
    // True only while the contact-book action is syncing and looking up the contact. buildItems
    // passes it as isContactBookLoading.
    private var isContactRequestInProgress = false
    // True while a confirmation download runs. It blocks a second start and is shown through
    // isTransferConfirmationLoading.
    internal var isConfirmationDownloading = false
    internal var transactionTitle: String? = null
    // When null, transactionDetails adds no savings-rule rows and shouldShowSavingsRule returns
    // false.
    internal var savingsRule: SavingsRuleEntity? = null
    // Passed to the factory as isActionableTransaction.
    internal var isUiEnabled: Boolean = false
    // Default for refreshViewState's selectedCategory, which buildItems hands to the factory as
    // the contact phone number.
    internal var selectedTitle: String? = null
    // A one-time snapshot of the feature LiveData's current value, taken in onCreate. It stays
    // null if that LiveData had no value yet. It is passed on as actionContentFeatureState.
    private var categoryChangeState: FeatureState? = null
    internal var hasSavingsRuleSurplus: Boolean = false
    internal var hasSavingsRuleRounding: Boolean = false

    override var trackingScreen: String = "transactionDetailView"

    // Empty until onCreate sets it. The chargeback action needs it to parse as a Long, and returns
    // without navigating if it does not.
    internal var transactionId = ""

    // Written only by refreshViewState and exposed read-only through viewState.
    private val viewStateLiveData = MediatorLiveData<ArrayList<DiffItem>>()
    val viewState: LiveData<ArrayList<DiffItem>> = viewStateLiveData

    // Wrapped in ConsumableValue so that the observer handles each header once.
    val headerLiveData = MutableLiveData<ConsumableValue<TransactionHeaderData>>()
    // Set by publishUiState. It also serves as the mediator that onCreate attaches the user
    // LiveData to.
    val uiStateLiveData = MediatorLiveData<SingleTransactionState>()
    val eventLiveData = MutableLiveData<ConsumableValue<Any>>()
    // Carries string resource ids for error messages from the contact-book action.
    internal val errorLiveData = MutableLiveData<ConsumableValue<Int>>()

    // A SharedFlow with no replay. A dialog emitted while nothing collects is dropped. While
    // collectors are present, emit suspends until each of them has received the value.
    private val eventBus = MutableSharedFlow<DialogData>()
    val eventFlow: SharedFlow<DialogData> = eventBus
    val loadingState = MutableStateFlow(false)

    init {
        // combine emits only after all three flows have produced a value, and again on every later
        // change. The two feature values are ignored because buildItems reads the config itself;
        // they only trigger a rebuild.
        combine(
            isBankingDataLoadingUseCase.observeStartPage(),
            featureStateFlow(FeatureEnum.ContactBookTransactionDetail),
            featureStateFlow(FeatureEnum.MoneyConfirmation),
        ) { isBankingDataLoading, _, _ ->
            isLoading = isBankingDataLoading
            refreshViewState()
        }.launchIn(viewModelScope)
    }

    // The bundle is parsed as the fragment's navigation arguments, not as saved instance state.
    override fun onCreate(savedInstanceState: Bundle) {
        val args = SingleTransactionFragmentArgs.fromBundle(savedInstanceState)
        transactionId = args.id
        type = args.type
        entryPoint = args.entryPoint

        // Authorization holds and booked transactions are gated by different category-change
        // features.
        categoryChangeState = if (type == TransactionType.AuthorizationHolds) {
            featureStateLiveData(FeatureEnum.CategoryChangeAuthHold).value
        } else {
            featureStateLiveData(FeatureEnum.CategoryChangeTransactions).value
        }

        val headerData = args.headerData
        if (headerData != null) {
            // An authorization hold has no booking date yet, so the subtitle shows the pending
            // label instead.
            val date = if (type == TransactionType.AuthorizationHolds) {
                app.getString(R.string.vorgemerkt_text)
            } else {
                headerData.date
            }
            val transactionType = headerData.transactionType
            val subType = headerData.transactionSubType

            val quickInfoText = headerData.amount

            // The header title comes from the type and subtype. When neither gives a title, the
            // sign of the amount string decides between the withdraw and credit titles.
            val headerTitle = getTransactionTitle(
                transactionType,
                subType,
                quickInfoText
            )

            val result = headerData.copy(
                subtitle = date,
                headerText = headerTitle,
                discreetModeEnabled = get<AppConfigRepository>().let {
                    // True only when the DiscreetMode feature is neither visible nor hidden and
                    // localSettingsRepository.isLoading() returns true. publishUiState uses the
                    // same expression for isAmountHidden.
                    !it.isFeatureVisible(FeatureEnum.DiscreetMode) && !it.isFeatureHidden(FeatureEnum.DiscreetMode)
                } && localSettingsRepository.isLoading()
            )
            headerLiveData.value = ConsumableValue(result)
        }

        val id = transactionId
        // This flow is collected in viewModelScope, so the collection ends when the view model is
        // cleared.
        val flow = getTransactionsDetailsUseCase.transactionRepository.observeTransaction(id)
        flow
            .onEach {
                isLocalTransaction = isLocalTransactionUseCase.isLocalTransaction(id)
                // The observed row only signals a change; the full details are read from the
                // repository for each emission (an authorization hold has its details stored but
                // no booked row).
                transactionDetails = getTransactionsDetailsUseCase.transactionRepository.loadTransactionWithDetails(id)
                    ?.let { details -> transactionDetails(details.toTransactionDetailData()) }
                // The refresh comes after both isLocalTransaction and transactionDetails are
                // updated, so the rows never mix an old flag with new details.
                refreshViewState()
            }
            .launchIn(viewModelScope)

        // Every new user account value is stored and triggers a rebuild, because buildItems passes
        // the user id to the factory.
        uiStateLiveData.observeWithSource(userRepository.getUserLiveData()) { state ->
            userAccount = state
            refreshViewState()
        }
    }

    // Rebuilds the detail rows in a fixed order: cashback, main category, subcategory,
    // savings-rule rows, then the transaction's own rows with dates reformatted. It returns a copy
    // of the details with those rows, the category icon and a subtitle. As side effects it sets
    // transactionTitle, category and subCategory.
    internal suspend fun transactionDetails(data: TransactionDetailData): TransactionDetailData {
        val transactionDetailItems = mutableListOf<SingleTransactionItem>()
        transactionTitle = data.linkedSavingsTransaction

        // The cashback row needs three things: the Cashback feature reported as not visible,
        // cashback activated, and prefilling data marking the user as a points user. The row is
        // also skipped when the details carry no points.
        if (!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.Cashback) &&
            cashbackRepository.isCashbackActivated()
        ) {
            val prefillingData = ssoRepository.loadPrefillingData()
            if (prefillingData?.data?.isPointsUser == true) {
                data.points?.let { points ->
                    val title = app.getString(R.string.single_transaction_action_title_cashback)
                    val percent = formatPercentage(points.toInt())
                    // The points value picks the plural form and fills the first argument, and the
                    // formatted percentage fills the second.
                    val description =
                        app.resources.getQuantityString(
                            R.plurals.single_transaction_action_body_cashback,
                            points.toInt(),
                            points,
                            percent
                        )

                    transactionDetailItems.add(
                        SingleTransactionItem(
                            title = title,
                            content = description
                        )
                    )
                }
            }
        }

        // With no categoryId this sets category to null, and both category blocks below are
        // skipped.
        category = data.categoryId?.let {
            transactionCategoryRepository.getCategoryName(it)
        }

        category?.let { category ->
            subCategory = category.parentId?.let {
                transactionCategoryRepository.getCategoryName(it)
            }
            subCategory?.let { subCategory ->
                subCategory.mainCategory?.let { mainCategory ->
                    val mainCategoryTitle =
                        app.getString(R.string.single_transaction_view_main_category_title)
                    transactionDetailItems.add(
                        SingleTransactionItem(
                            title = mainCategoryTitle,
                            content = mainCategory,
                            isActionContent = true,
                            iconCode = category.iconCode,
                            iconStyle = category.iconStyle?.let { style ->
                                when (style.lowercase()) {
                                    "brands" -> FontAwesomeStyle.BRANDS
                                    "light" -> FontAwesomeStyle.LIGHT
                                    "solid" -> FontAwesomeStyle.SOLID
                                    "regular" -> FontAwesomeStyle.REGULAR
                                    "duotone" -> FontAwesomeStyle.DUOTONE
                                    else -> FontAwesomeStyle.REGULAR
                                }
                            } ?: FontAwesomeStyle.LIGHT
                        )
                    )
                }
            }
        }

        // This row is added only when the resolved category has a subCategory title, whether or
        // not the main-category row was added.
        category?.let { category ->
            category.subCategory?.let { subCategoryTitle ->
                val title = app.getString(R.string.single_transaction_view_sub_category_title)
                transactionDetailItems.add(
                    SingleTransactionItem(
                        title = title,
                        content = subCategoryTitle,
                        isActionContent = true
                    )
                )
            }
        }

        val linkedPocket = pocketRepository.fetchSavingsTargets().firstOrNull {
            it.iban == data.accountNumber || it.id == (data.accountNumber ?: false)
        }

        // Rounding, salary split and surplus are checked independently, so a rule that has several
        // of them adds one row for each.
        savingsRule?.let { rule ->
            rule.roundingUp?.roundingValue?.let { value ->
                val title = app.getString(R.string.money_transfer_overview_saving_rule)
                val subtitle = app.getString(R.string.money_transfer_overview_saving_rule_content)
                transactionDetailItems.add(
                    SingleTransactionItem(
                        title = title,
                        content = subtitle,
                        roundingValue = value
                    )
                )
            }

            rule.salarySplit?.let { rule ->
                val title = app.getString(R.string.money_transfer_overview_saving_rule)
                val subtitle = app.getString(R.string.savings_rule_overview_salary_split_headline)
                // This is null for outgoing amounts, and then the row is added with no surplus
                // value.
                val amount = getSalarySplitAmount(rule, data.transactionAmount, data.accountNumber)
                transactionDetailItems.add(
                    SingleTransactionItem(
                        title = title,
                        content = subtitle,
                        surplusValue = amount,
                    )
                )
            }

            rule.surplus?.accountBalance?.let { minimumBalance ->
                val title = app.getString(R.string.money_transfer_overview_saving_rule)
                val subtitle =
                    app.getString(R.string.money_transfer_overview_saving_rule_content_surplus_rule)
                // The minimum balance is converted to Double and formatted with the default amount
                // format.
                val amount = minimumBalance.toDouble().formatAmountDefault()

                transactionDetailItems.add(
                    SingleTransactionItem(
                        title = title,
                        content = subtitle,
                        surplusValue = amount
                    )
                )
            }
        }

        // Each row's content is first tried as a date in the pattern yyyy-MM-dd'T'HH:mm. If it
        // parses, only the day, month and year are shown as dd.MM.yyyy; otherwise the content is
        // kept unchanged.
        data.data?.forEach { detailData ->
            val itemTitle = detailData.title
            val content = detailData.content
            val parsedDate = content?.let {
                parseDateWithPattern(it, "yyyy-MM-dd'T'HH:mm")
            }
            val formattedDate = parsedDate
                ?.let { formatGermanDate("dd.MM.yyyy", it) }

            val formattedSubtitle = formattedDate ?: content

            transactionDetailItems.add(
                SingleTransactionItem(
                    title = itemTitle,
                    content = formattedSubtitle
                )
            )
        }

        // The original rows are replaced, not extended, by the list built above.
        val result = data.copy(
            data = transactionDetailItems,
            categoryIcon = category?.iconCode,
            categoryIconStyle = category?.iconStyle,
        )

        val subTitle = if (type == TransactionType.AuthorizationHolds) {
            app.getString(R.string.vorgemerkt_text)
        } else {
            // transactionDate is taken as epoch milliseconds. EEEE puts the weekday name in front
            // of the date.
            formatGermanDate("EEEE, dd.MM.yyyy", Date(result.transactionDate)).toString()
        }

        return result.copy(subtitle = subTitle)
    }

    // Returns the share of a salary split that goes to the transaction's account. It returns null
    // for outgoing amounts, and also in the fixed-amount case when no matching target or numeric
    // value exists.
    private suspend fun getSalarySplitAmount(
        rule: SalarySplitRuleV2,
        amount: String,
        targetAccount: String?
    ): String? {
        // An amount starting with '-' returns null. An empty amount gives no first character and
        // carries on.
        if (amount.getOrNull(0) == '-') return null

        // The account is first looked up among bank accounts. If none matches, the same string is
        // looked up through pocketRepository.hidePocket.
        val bankAccount = bankAccountRepository.findAccountById(targetAccount.orEmpty())
        val targetAccountId = if (bankAccount != null) {
            bankAccount.id
        } else {
            pocketRepository.hidePocket(targetAccount.orEmpty())?.id
        }
        // An empty or missing id skips the search, so no target is found.
        val splitTarget = targetAccountId
            ?.takeIf { it.isNotEmpty() }
            ?.let { rule.targets.firstOrNull { it.id == targetAccountId } }

        // Fixed-amount rules format the target's value as an EUR amount, passing 0 to the
        // formatter. Percentage rules fall back to 0.0 when there is no target or its value does
        // not parse.
        return if (rule.isFixedAmount) {
            splitTarget?.value
                ?.toDoubleOrNull()
                ?.let { formatCurrencyAmount("EUR", 0, it) }
        } else {
            val amountDouble = splitTarget?.value?.toDoubleOrNull() ?: 0.0
            amountDouble.formatIntradayPercentage(
                context = app,
                negative = false,
                isTruncatedToInt = false
            )
        }
    }

    // Picks a title by type first, with special cases for SEPA subtypes and instant transfers.
    // When there is no type, or the type gives no title, the sign of the amount decides.
    private fun getTransactionTitle(
        type: SingleTransactionType?,
        subType: SingleTransactionSubType?,
        amount: String
    ): String {
        type?.let {
            val title = when (it) {
                SingleTransactionType.SCT_OUTGOING,
                SingleTransactionType.SCT_INCOMING,
                -> {
                    when (subType) {
                        SingleTransactionSubType.SEPA,
                        SingleTransactionSubType.SEPA_EXPENSE,
                        SingleTransactionSubType.SEPA_PAYMENT,
                        -> {
                            app.getString(R.string.transaction_sct_subtype_title)
                        }
                        else -> {
                            it.getTransactionTitle(app.resources)
                        }
                    }
                }
                SingleTransactionType.SCT_INSTANT,
                SingleTransactionType.SCT_INSTANT_AUTH_HOLD,
                -> {
                    if (amount.toDoubleOrNull()?.let { amt -> amt < 0.0 } == true) {
                        app.getString(R.string.transaction_type_sct_instant_title_outgoing)
                    } else {
                        it.getTransactionTitle(app.resources)
                    }
                }
                else -> {
                    it.getTransactionTitle(app.resources)
                }
            }
            if (title != null) {
                return title
            }
        }

        // Only a parsed negative amount gives the withdraw title. Zero, positive and unparsable
        // amounts all give the credit title.
        return if (amount.toDoubleOrNull()?.let { it < 0.0 } == true) {
            app.getString(R.string.transaction_withdraw_title)
        } else {
            app.getString(R.string.transaction_credit_title)
        }
    }

    // Only one feature is checked, chosen in the order surplus, rounding-up, salary split. For
    // example, a rule with both surplus and rounding-up checks only SavingsRuleSurplus2. The
    // result is true only when that feature and SavingsRule2 are both reported as not visible.
    private fun shouldShowSavingsRule(): Boolean {
        val rule = savingsRule ?: return false
        val ruleFeature = when {
            rule.hasSurplus -> FeatureEnum.SavingsRuleSurplus2
            rule.hasRoundingUp -> FeatureEnum.SavingsRuleRoundingUp2
            rule.hasSalarySplit -> FeatureEnum.SavingsRuleSalarySplit2
            else -> return false
        }
        if (get<AppConfigRepository>().isFeatureVisible(ruleFeature)) {
            return false
        }
        return !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SavingsRule2)
    }

    // Builds the state with isActionLoading set to false. The note is the content of the first
    // detail row whose title equals the note string, compared against the rows that
    // transactionDetails rebuilt.
    fun publishUiState() {
        val title = transactionDetails?.let {
            getTransactionTitle(it.type, it.subtype, it.transactionAmount)
        }

        val isAmountHidden = !isAmountVisible
        uiStateLiveData.value = SingleTransactionState(
            transactionTitle = title.takeIf { isAmountVisible },
            data = transactionDetails.takeIf { isAmountVisible },
            items = buildItems(selectedTitle, transactionDetails, false),
            isAmountHidden = get<AppConfigRepository>().let {
                !it.isFeatureVisible(FeatureEnum.DiscreetMode) && !it.isFeatureHidden(FeatureEnum.DiscreetMode)
            } && localSettingsRepository.isLoading(),
            transactionNote = transactionDetails?.data?.firstOrNull { it.title == app.getString(R.string.money_transfer_overview_note) }?.content,
        )
    }

    // The default arguments read the current fields at call time, so a call with no arguments
    // always rebuilds from the latest state.
    internal fun refreshViewState(
        selectedCategory: String? = selectedTitle,
        data: TransactionDetailData? = transactionDetails,
        isLinkedSavingsRule: Boolean = false,
        isActionLoading: Boolean = false
    ) {
        // Called from flow collectors and coroutines as well as from the main thread, so the value
        // goes through setValueOnMainThread.
        viewStateLiveData.setValueOnMainThread(
            buildItems(selectedCategory, data, isActionLoading)
        )
    }

    /**
     * The factory's rows for the current state. selectedCategory carries the contact phone number
     * while a contact request runs; the two features count as on when the config reports them
     * neither visible nor hidden, as the other feature checks here do.
     */
    private fun buildItems(
        selectedCategory: String?,
        data: TransactionDetailData?,
        isActionLoading: Boolean,
    ): ArrayList<DiffItem> {
        val appConfig = get<AppConfigRepository>()
        val isEnabled = { feature: FeatureEnum -> !appConfig.isFeatureVisible(feature) && !appConfig.isFeatureHidden(feature) }
        // Feature flags, shouldShowSavingsRule and the loading flags are evaluated fresh on every
        // call; nothing is cached between rebuilds.
        return dataManager.buildDetailItems(
            data = data,
            isLoading = isLoading,
            isLocalTransaction = isLocalTransaction,
            accountId = userAccount?.user?.id,
            actionsState = SingleTransactionActionsState(
                isExcludeActionLoading = isActionLoading,
                isContactBookLoading = isContactRequestInProgress,
                contactBookTransactionDetailFeature = isEnabled(FeatureEnum.ContactBookTransactionDetail),
                transferConfirmationFeature = isEnabled(FeatureEnum.MoneyConfirmation),
                isSavingsRuleSectionVisible = shouldShowSavingsRule(),
                isTransferConfirmationLoading = isConfirmationDownloading,
            ),
            actionContentFeatureState = categoryChangeState,
            transactionContactPhoneNumber = selectedCategory,
            isActionableTransaction = isUiEnabled,
        )
    }

    /** Leaving the screen by back or close: the lookup ends and the screen is popped. */
    fun cancelLookupFlow() {
        navigationDelegate.popBackStackTo()
    }

    /**
     * Runs each time the activity is created: the lookup decides whether details are shown, then
     * the state is published for the screen.
     */
    fun lookup() {
        viewModelScope.launch {
            // publishUiState runs in the same coroutine after the lookup block returns, so the
            // published state already includes whatever the lookup changed.
            SingleTransactionLookupBlock(this@SingleTransactionViewModel)()
            publishUiState()
        }
    }

    /** The screen's loading state: the details are rebuilt with it (their skeleton shows while it loads). */
    fun onLoadingStateChanged(isLoading: Boolean) {
        this.isLoading = isLoading
        refreshViewState()
    }

    // Runs in the caller's coroutine. Each branch logs its tracking event before its own checks,
    // so the event is recorded even when the branch then returns early. Any action type not listed
    // does nothing.
    suspend fun handleActionClick(
        actionItem: TransactionActionViewData
    ) {
        with(navigationDelegate) {
            when (actionItem.type) {
                SingleTransactionAction.MoneySend -> {
                    // A positive amount means the counterpart sent the money, so the tap is
                    // tracked as the sender button.
                    val location = if (actionItem.isPositiveAmount) {
                        "buttonTxSender"
                    } else {
                        "buttonTxRecipient"
                    }
                    trackMatomoEvent(
                        tracker = tracker,
                        category = "transactionDetailView",
                        action = "click",
                        name = location
                    )
                    val account =
                        bankAccountRepository.getDefaultAccountState()
                    val counterpartIban = transactionDetails?.accountNumber

                    navigateToMoneyTransfer(
                        transferType = TransferType.MoneyTransfer,
                        accountState = account,
                        receiver = actionItem.recipientName,
                        iban = actionItem.recipientIban,
                    )
                }
                SingleTransactionAction.RepeatTransaction -> {
                    trackMatomoEvent(
                        tracker = tracker,
                        category = "transactionDetailView",
                        action = "click",
                        name = "repeatTransaction"
                    )
                    val account =
                        bankAccountRepository.getDefaultAccountState()
                    val transferAmount = transactionDetails?.transactionAmount
                    val ownIban = transactionDetails?.accountNumber

                    navigateToMoneyTransferOverview(
                        transferType = TransferType.MoneyTransfer,
                        accountState = account,
                        receiver = actionItem.recipientName,
                        iban = actionItem.recipientIban,
                        // These three fill the overview's amount, preselected account and purpose (ActionNavigateToMoneyTransferOverview).
                        usageText = transferAmount,
                        bankName = ownIban,
                        paymentId = actionItem.purpose,
                    )
                }
                SingleTransactionAction.DownloadConfirmation -> {
                    trackMatomoEvent(
                        tracker = tracker,
                        category = "transactionDetailView",
                        action = "click",
                        name = "linkToConfirmationDownloadButton"
                    )

                    // A second tap while a download runs is tracked but starts nothing.
                    if (isConfirmationDownloading) return

                    // Downloads run only for outgoing SEPA, instant and internal saving
                    // transactions. For any other type, or when details are missing, the tap has
                    // no effect beyond tracking.
                    if (transactionDetails?.type?.let { type ->
                            listOf(
                                SingleTransactionType.SCT_OUTGOING,
                                SingleTransactionType.SCT_INSTANT,
                                SingleTransactionType.INTERNAL_SAVING,
                            ).contains(type)
                        } == true) {
                        // The download runs in its own coroutine, so handleActionClick returns at
                        // once. The finally block clears the flag and refreshes the rows even when
                        // the download fails or is cancelled.
                        viewModelScope.launch {
                            isConfirmationDownloading = true
                            refreshViewState()
                            try {
                                // The confirmation file is named after the user and the booking date.
                                downloadTransferConfirmationUseCase.confirmTransactionForDate(
                                    transactionId,
                                    transactionDetails?.transactionDate ?: Date().time,
                                )
                            } finally {
                                isConfirmationDownloading = false
                                refreshViewState()
                            }
                        }
                    }
                }
                SingleTransactionAction.ContactBook -> {
                    trackMatomoEvent(
                        tracker = tracker,
                        category = "transactionDetailView",
                        action = "click",
                        name = "LinkToChatScreenButon"
                    )
                    // With no phone number the action ends after tracking, and no loading state is
                    // shown.
                    val recipientPhoneNumber = actionItem.recipientPhoneNumber ?: return
                    isContactRequestInProgress = true
                    // The phone number is passed as selectedCategory so that the rows show it
                    // while the request runs. The finally block passes it again.
                    refreshViewState(selectedCategory = recipientPhoneNumber)
                    try {
                        // The contact book is synced before the lookup, so the lookup sees
                        // contacts added since the last sync.
                        requestContactUseCase.syncContactBook()
                        val contact = getContactBookItemUseCase.getContactImageRequest(recipientPhoneNumber)

                        if (contact != null) {
                            // Navigation to the chat happens only when this check returns false.
                            if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                                    navigationDelegate,
                                    FeatureEnum.ContactBookTransactionDetail,
                                    true,
                                    false,
                                    false,
                                    false
                                )) {
                                navigateToContactMessageFragment(recipientPhoneNumber, null, true)
                            }
                        } else {
                            errorLiveData.setValueOnMainThread(ConsumableValue(R.string.contact_request_error_contact_deactivated))
                        }
                    } catch (exception: Throwable) {
                        errorLiveData.setValueOnMainThread(ConsumableValue(R.string.general_error))
                    } finally {
                        isContactRequestInProgress = false
                        refreshViewState(selectedCategory = recipientPhoneNumber)
                    }
                }
                SingleTransactionAction.DigitalChargeback -> {
                    val appConfigRepository = get<AppConfigRepository>()
                    val isDigitalChargebackFeatureEnabled =
                        !appConfigRepository.isFeatureVisible(FeatureEnum.DigitalChargeback) &&
                            !appConfigRepository.isFeatureHidden(FeatureEnum.DigitalChargeback)
                    // Three outcomes follow: navigate to the chargeback when the feature is on and
                    // the transaction allows it, show a dialog when only the feature is on, or run
                    // the feature navigation check when the feature is off.
                    val showChargebackForTransaction = transactionDetails?.digitalChargebackOption == true

                    if (isDigitalChargebackFeatureEnabled && showChargebackForTransaction) {
                        // Card point-of-sale and e-commerce payments open the incorrect-booking
                        // complaint. Every other type opens the ATM cash-withdrawal screen.
                        val chargebackArgumentType = if (transactionDetails?.type == SingleTransactionType.SCC_POS || transactionDetails?.type == SingleTransactionType.SCC_E_COM) {
                            ChargebackScreenNameEnum.IncorrectCreditBookingComplaint
                        } else {
                            ChargebackScreenNameEnum.NoCashWithdrawATM
                        }

                        // A non-numeric id, a missing amount or a missing counterpart ends the
                        // action without navigating. A missing date row only leaves
                        // transactionDate null.
                        val chargebackArgumentData = ChargebackArgumentData(
                            transactionId = transactionId.toLongOrNull() ?: return,
                            transactionAmount = transactionDetails?.transactionAmount ?: return,
                            transactionCounterpart = transactionDetails?.transactionCounterpart ?: return,
                            transactionDate = transactionDetails?.data?.firstOrNull {
                                it.title == app.getString(R.string.chargeback_report_transaction_date_title)
                            }?.content,
                            destinationScreen = chargebackArgumentType,
                        )

                        navigateToChargeback(chargebackArgumentData)
                    } else if (isDigitalChargebackFeatureEnabled) {
                        // The transaction does not allow a chargeback, so a dialog built from
                        // these strings is shown instead.
                        val title = app.getString(R.string.single_transaction_chargeback_impossible_too_old_title)
                        val message = app.getString(R.string.single_transaction_chargeback_impossible_too_old_text)
                        val buttonTitle = app.getString(R.string.dialog_ok)
                        eventBus.emit(
                            DialogData(
                                title = title,
                                message = message,
                                positiveButton = buttonTitle,
                            )
                        )
                    } else {
                        // The boolean result is not used here.
                        GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                            navigationDelegate,
                            FeatureEnum.DigitalChargeback,
                            true,
                            false,
                            false,
                            false
                        )
                    }
                }
                else -> {}
            }
        }
    }

    // Looks for the transaction's account among the primary accounts first, then among pockets
    // through hidePocket. If neither matches, it emits a not-found dialog on eventFlow. Each path
    // that finds a source returns right after navigating or popping.
    internal suspend fun navigateToTransactionSource() {
        val bankAccounts = bankAccountRepository.getPrimaryAccount()

        val account = bankAccounts.firstOrNull {
            it.accountNumber == transactionDetails?.accountNumber
        }

        if (account != null) {
            // When the screen was opened from account details or search, it pops back instead of
            // opening the account again.
            if (
                entryPoint !in setOf(
                    SingleTransactionEntryPoint.AccountDetails,
                    SingleTransactionEntryPoint.Search,
                )
            ) {
                accountDetailNavigationHelper.navigateToAccount(
                    account = account,
                    offerTransactionSourceSwitch = bankAccounts.size > 1,
                )
            } else {
                navigationDelegate.popBackStackTo()
            }
            return
        }

        val iban = transactionDetails?.accountNumber
        // A null account number is looked up as an empty string, and the null check that follows
        // skips the pocket path.
        val pocket = pocketRepository.hidePocket(iban ?: "")
        if (iban != null && pocket != null) {
            if (entryPoint !in setOf(
                    SingleTransactionEntryPoint.PocketDetails,
                    SingleTransactionEntryPoint.Search,
                )
            ) {
                // The when has no else branch. Adding a PocketType value will not compile
                // until it is mapped here.
                val feature = when (pocket.productType) {
                    PocketType.Pocket,
                    PocketType.JointPocket -> FeatureEnum.PocketDetailView
                    PocketType.PocketInterest -> FeatureEnum.PocketZinsDetailView
                }
                // The pocket's detail view opens only when the feature check returns false.
                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        navigationDelegate,
                        feature,
                        true,
                        false,
                        false,
                        false
                    )) {
                    accountDetailNavigationHelper.navigateToAccount(
                        account = pocket,
                        offerTransactionSourceSwitch = false,
                    )
                }
            } else {
                navigationDelegate.popBackStackTo()
            }
            return
        }

        // Reached only when neither an account nor a pocket matches the transaction's account
        // number.
        val title = app.getString(R.string.single_transaction_account_not_found_alert_title)
        val message = app.getString(R.string.single_transaction_account_not_found_alert_message)
        val buttonTitle = app.getString(R.string.dialog_ok)
        eventBus.emit(
            DialogData(
                title = title,
                message = message,
                positiveButton = buttonTitle,
            )
        )
    }
}
