package de.talrato.c24.insights.pages.budgets.create.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.hasSameElements
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.analysis.useCase.GetAccountsToFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.CreateBudgetUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.DeleteBudgetUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.EditBudgetUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.GetBudgetAccountNamesUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.GetBudgetByIdUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.GetCategoryNamesUseCase
import de.talrato.c24.insights.data.budgets.BudgetData
import de.talrato.c24.insights.data.budgets.BudgetEntity
import de.talrato.c24.insights.navigation.InsightsNavigationDelegate
import de.talrato.c24.insights.pages.budgets.create.BudgetCreateFragmentArgs
import de.talrato.c24.insights.pages.budgets.create.data.BudgetCategory
import de.talrato.c24.insights.pages.budgets.create.data.BudgetPresetData

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the budget create and edit screen.*/
class BudgetCreateViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    internal val getCategoryNamesUseCase: GetCategoryNamesUseCase,
    internal val insightsNavigationDelegate: InsightsNavigationDelegate,
    private val createBudgetUseCase: CreateBudgetUseCase,
    private val editBudgetUseCase: EditBudgetUseCase,
    private val getBudgetByIdUseCase: GetBudgetByIdUseCase,
    internal val deleteBudgetUseCase: DeleteBudgetUseCase,
    @JvmField val textProvider: PluralStringResources,
    private val getBudgetAccountNamesUseCase: GetBudgetAccountNamesUseCase,
    private val getAccountsToFilterUseCase: GetAccountsToFilterUseCase,
) : BasePageViewModel(app) {
    /**
     * onCreate sets this to "budgetsEdit" when an existing budget is opened.
     */
    override var trackingScreen: String = "budgetsCreate"

    /**
     * Each Channel value reaches only one collector. The default channel has no buffer, so sending
     * suspends until the value is collected.
     */
    private val scrollIntoViewChannel = Channel<Unit>()

    val scrollIntoView: Flow<Unit> = scrollIntoViewChannel.receiveAsFlow()

    private val shareCalendarEventChannel = Channel<Unit>()

    val onShareCalendarEvent: Flow<Unit> = shareCalendarEventChannel.receiveAsFlow()

    private val _budgetData = MutableStateFlow<BudgetData?>(null)

    /**
     * The budget data that is to be created or edited.
     */
    @JvmField
    var budgetData = BudgetData()

    private val _valueStatus = MutableStateFlow<String?>(null)

    /** Error shown when no accounts are available for the budget.*/
    val valueStatus: StateFlow<String?> = _valueStatus

    private val _isEditing = MutableStateFlow(false)

    val isEditing: Boolean get() = isEditingBudget

    /**
     * The title starts as the create title.
     */
    private val _title = MutableStateFlow(textProvider.getString(R.string.budget_create_toolbar_title))

    /** Indicates the title of the screen.*/
    val title: StateFlow<String> = _title

    private val _visibleHeader = MutableStateFlow<String?>(null)

    val visibleHeader: StateFlow<String?> = _visibleHeader

    private val _saveButtonClick = MutableStateFlow<Boolean?>(null)

    val saveButtonClick: StateFlow<Boolean?> = _saveButtonClick

    /**
     * A MutableSharedFlow with no replay drops values that are emitted while nobody collects.
     */
    private val _deleteButtonEvents = MutableSharedFlow<Unit>()

    val deleteButtonEvents: SharedFlow<Unit> = _deleteButtonEvents

    private val _saveButtonEvents = MutableSharedFlow<Unit>()

    val saveButtonEvents: SharedFlow<Unit> = _saveButtonEvents

    private val _createHardBudgetError = MutableStateFlow<String?>(null)

    val createHardBudgetError: StateFlow<String?> = _createHardBudgetError

    private val _accountNames = MutableStateFlow<String?>(null)

    /** Names of the accounts the budget is calculated on, or a hint if there are none.*/
    val accountNames: StateFlow<String?> = _accountNames

    private val _userInteraction = MutableStateFlow(false)

    val userInteraction: StateFlow<Boolean> = _userInteraction

    private val _isDeleteDialogVisible = MutableStateFlow(false)

    val isDeleteDialogVisible: StateFlow<Boolean> = _isDeleteDialogVisible

    private val _onErrorAddingOrEditingBudget = MutableSharedFlow<Unit>()

    /** Indicates an error message when adding/editing budget Failed.*/
    val onErrorAddingOrEditingBudget: SharedFlow<Unit> = _onErrorAddingOrEditingBudget

    private val _isSaveButtonEnabled = MutableStateFlow(false)

    val isSaveButtonEnabled: StateFlow<Boolean> = _isSaveButtonEnabled

    /**
     * Success messages are dropped if the view is not collecting when they are emitted.
     */
    private val _actionSuccessMessageEvent = MutableSharedFlow<String>()

    /** Indicates a success message when adding/editing budget is successful.*/
    val actionSuccessMessageEvent: SharedFlow<String> = _actionSuccessMessageEvent

    /**
     * A list of standard budget categories.
     */
    val categories = MutableStateFlow<List<BudgetPresetData>>(emptyList())

    /**
     * The budget data that is to be created or edited.
     */
    private var budgetData2: BudgetData
        get() = budgetData
        set(value) {
            budgetData = value
        }

    private val defaultCategories = listOf(
        BudgetPresetData(type = BudgetCategory.Groceries),
        BudgetPresetData(type = BudgetCategory.Shopping),
        BudgetPresetData(type = BudgetCategory.FreeTime),
        BudgetPresetData(type = BudgetCategory.Restaurant),
        BudgetPresetData(type = BudgetCategory.Drugstore),
        BudgetPresetData(type = BudgetCategory.Fuel),
    )

    /** Stores the currently selected category.*/
    internal var selectedCategory: BudgetPresetData? = null

    /** True when an existing budget (one with an id) is being edited.*/
    private var isEditingBudget = false

    /** When editing a budget, the budget we started with.*/
    private var existingBudget: BudgetEntity? = null

    init {
        // Create mode starts with the six default cards. Edit mode empties this list in onCreate.
        categories.value = defaultCategories
    }

    /**
     * An id that is empty or not numeric looks up id 0. When the repository returns null,
     * budgetData2 and existingBudget keep their previous values. On a hit, existingBudget keeps
     * the stored entity so that updateChangedState can compare edits against it.
     */
    internal suspend fun loadExistingBudget() {
        (budgetData2.id.toIntOrNull() ?: 0)
            .let { getBudgetByIdUseCase.budgetRepository.loadBudgetDetail(it.toString(), false).firstOrNull() }
            ?.let { budgetEntity ->
                existingBudget = budgetEntity
                budgetData2 = budgetEntity.toBudgetData()
            }
    }

    /**
     * This also sets or clears valueStatus through validateAccounts.
     */
    internal suspend fun loadAccountNames() {
        _accountNames.emit(
            value = validateAccounts(
                accountNames = getBudgetAccountNamesUseCase.invoke(budgetData2.internalAccountIds, budgetData2.externalAccountIds),
            ),
        )
    }

    /**
     * Accounts are split by isSavingsAccount. If the repository returns null, both lists end up
     * empty. The budget then has no accounts, and validateAccounts sets the error.
     */
    internal suspend fun loadAccountsToFilter() {
        val savingBudgetIds = ArrayList<String>()
        val checkingBudgetIds = ArrayList<String>()

        getAccountsToFilterUseCase.repository.getDistribution(AnalysisFilterType.Budgets)?.let { accountsList ->
            accountsList.forEach { account ->
                if (!account.isInternal) {
                    savingBudgetIds.add(account.accountId)
                } else {
                    checkingBudgetIds.add(account.accountId)
                }
            }
        }
        // Replace the budget's accounts with the accounts used for the budgets filter
        budgetData2.externalAccountIds = savingBudgetIds
        budgetData2.internalAccountIds = checkingBudgetIds
        _accountNames.emit(
            value = validateAccounts(
                accountNames = getBudgetAccountNamesUseCase.invoke(budgetData2.internalAccountIds, budgetData2.externalAccountIds),
            ),
        )
    }

    /**
     * Checks if the budget created/edited satisfy the required field criteria.
     */
    fun hasRequiredFields(): Boolean {
        // The name and the monthly value must be non-null and non-empty. At least one category or
        // subcategory id is needed.
        val data = budgetData2
        return data.name.isNullOrEmpty().not() &&
            (data.mainCategoryIds.isNotEmpty() || data.subCategoryIds.isNotEmpty()) &&
            data.limit.isNullOrEmpty().not()
    }

    /**
     * Sets the budget data that is displayed in the view.
     *
     * @param budgetData [BudgetData] that will be modified.
     * @param isEditing to know if the existing data will be modified.
     */
    fun setBudgetData(budgetData: BudgetData, isEditing: Boolean) {
        // isEditingBudget comes from the id, not from the isEditing flag. The flag only decides
        // whether the stored budget is loaded first. Loading comes before the account names so
        // that the names reflect the loaded budget's accounts.
        budgetData2 = budgetData
        isEditingBudget = budgetData.id.length > 0
        viewModelScope.launch {
            if (isEditing) {
                loadExistingBudget()
            }
            loadAccountNames()
            deleteButtonVisible.value = isEditingBudget
            LoadBudgetStateCollector(this@BudgetCreateViewModel).invoke(this)
        }
    }

    /**
     * Validates if new changes have been added.
     */
    fun updateChangedState() {
        // When a category card is selected and the budget's name or ids no longer match that card,
        // the budget's accounts are replaced with the budgets-filter accounts.
        selectedCategory?.let { selectedCard ->
            val category = selectedCard.type
            when {
                category != null && (
                    budgetData2.name != textProvider.getString(category.name) ||
                        !hasSameElements(budgetData2.mainCategoryIds, category.mainCategoryIds) ||
                        !hasSameElements(budgetData2.subCategoryIds, category.subCategoryIds)
                    ) -> {
                    // Execute only when the selected card is not the same as budgetData category
                    viewModelScope.launch { loadAccountsToFilter() }
                }
            }
        }
        when {
            isEditingBudget -> {
                // A period change only counts once all required fields are filled. The other
                // fields count on any difference. Category and subcategory ids are compared as
                // ordered lists, not with hasSameElements.
                val hasUpdatedRequiredFields =
                    hasRequiredFields() &&
                        budgetData2.iconCode != existingBudget?.iconCode
                when {
                    hasUpdatedRequiredFields ||
                        budgetData2.name != existingBudget?.name ||
                        budgetData2.mainCategoryIds != existingBudget?.mainCategories?.map { it.id } ||
                        budgetData2.subCategoryIds != existingBudget?.subCategories?.map { it.id } ||
                        budgetData2.limit != existingBudget?.limit ||
                        budgetData2.externalAccountIds != existingBudget?.externalAccountIds ||
                        budgetData2.internalAccountIds != existingBudget?.internalAccountIds -> {
                        // Even with changes, saving stays disabled while an account error is set.
                        _isSaveButtonEnabled.value = valueStatus.value == null
                    }

                    else -> _isSaveButtonEnabled.value = false
                }
            }

            else -> {
                // A new budget needs the required fields and at least one account.
                _isSaveButtonEnabled.value = hasRequiredFields() && valueStatus.value == null
            }
        }
    }

    /**
     * Saves the budget that was added.
     */
    internal suspend fun saveBudget() {
        // Any Throwable thrown here becomes the error event. A false result emits nothing, and the
        // screen stays open.
        try {
            when (createBudgetUseCase.budgetRepository.createBudget(budgetData2)) {
                true -> {
                    _actionSuccessMessageEvent.emit(
                        value = textProvider.getString(
                            R.string.budget_creation_success_message,
                        ),
                    )
                    // The success message is emitted before navigating back. The budget data is
                    // reset only after navigation.
                    navigationDelegate.popBackStackToPreviousEntryOrElse { insightsNavigationDelegate.navigateToBudgetOverview() }
                    budgetData2.reset()
                }

                else -> Unit
            }
        } catch (throwable: Throwable) {
            _onErrorAddingOrEditingBudget.emit(value = Unit)
        }
    }

    /**
     * Edit mode is chosen only by a non-empty id in the navigation argument. It also clears the
     * category cards and switches the tracking screen. In create mode the argument's data is not
     * used, and budgetData2 is passed instead. With no argument, setBudgetData is not called at
     * all.
     */
    override fun onCreate(extras: Bundle) {
        val budgetData = BudgetCreateFragmentArgs.fromBundle(extras).budgetData
        budgetData?.let {
            if (budgetData.id.length > 0) {
                categories.value = emptyList()
                trackingScreen = "budgetsEdit"
                setBudgetData(budgetData = budgetData, isEditing = true)
            } else {
                trackingScreen = "budgetsCreate"
                setBudgetData(budgetData = budgetData2, isEditing = false)
            }
        }
        // This runs in every mode. With an empty id it looks up id 0.
        viewModelScope.launch { loadExistingBudget() }
    }

    internal suspend fun updateBudget(budgetId: String) {
        try {
            // budgetId is handed to the repository; the message shown to the user is always the
            // edition string.
            when (editBudgetUseCase.budgetRepository.saveBudget(budgetData2, budgetId)) {
                true -> {
                    _actionSuccessMessageEvent.emit(value = textProvider.getString(R.string.budget_edition_success_message))
                    navigationDelegate.popBackStackToPreviousEntryOrElse {
                        insightsNavigationDelegate.navigateToBudgetOverview()
                    }
                    budgetData2.reset()
                }

                else -> Unit
            }
        } catch (throwable: Throwable) {
            _onErrorAddingOrEditingBudget.emit(value = Unit)
        }
    }

    /**
     * Returns the account names to display. If there are none, an error is set and a hint is returned instead.
     */
    fun validateAccounts(accountNames: CharSequence): String {
        // Empty names set valueStatus, which disables saving, and show a hint instead. Non-empty
        // names clear the error.
        val text = if (accountNames.length == 0) {
            _valueStatus.value = textProvider.getString(R.string.budget_create_accounts_not_available_error)
            textProvider.getString(R.string.budget_create_account_not_available_hint)
        } else {
            _valueStatus.value = null
            accountNames
        }
        return text.toString()
    }

    // The members the screen and its actions use.

    /** The preset chips, all unselected. */
    val presets: List<BudgetPresetData> get() = defaultCategories

    /** The preset chips as shown, with the selected one marked. */
    val presetItems: MutableStateFlow<List<BudgetPresetData>> get() = categories

    /** The field values LoadBudgetStateCollector pushes to the view after a load. */
    val nameFlow = MutableSharedFlow<String?>(replay = 1)

    val nameTextFlow: Flow<String> = nameFlow.filterNotNull()

    val amountFlow = MutableSharedFlow<Double?>(replay = 1)

    val iconCodeState = MutableStateFlow<String?>(null)

    /** The names of the budget's categories, shown in the categories field. */
    val categoryNamesFlow = MutableSharedFlow<String>(replay = 1)

    val budgetNameFlow: Flow<String> get() = categoryNamesFlow

    val changedState = MutableStateFlow(false)

    val titleState: MutableStateFlow<String> get() = _title

    /** The error of the name field, or null. */
    @JvmField
    val nameError = MutableStateFlow<String?>(null)

    /** True while a save or update runs. */
    val processing = MutableStateFlow(false)

    val isLoadingFlow: Flow<Boolean> get() = processing

    /** Edits that could be saved: leaving then asks first. */
    val hasUnsavedChanges: StateFlow<Boolean> get() = isSaveButtonEnabled

    /** Each result of the account filter sheet; the screen answers with checkBudget(). */
    val validationState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    internal val dialogDelegate = DialogEvents()

    internal val deleteDialogDelegate = DialogEvents()

    val alertEvents: SharedFlow<DialogData> get() = dialogDelegate.events

    val deleteDialogEvents: SharedFlow<DialogData> get() = deleteDialogDelegate.events

    /** Back and close take the same path. */
    fun cancel() {
        viewModelScope.launchSingleJob(block = BackPressAction(this))
    }

    fun onBudgetLimitChanged(amount: String) {
        budgetData2.limit = amount
        updateChangedState()
    }

    /** Takes the accounts of the budgets filter into the budget. */
    fun checkBudget() {
        viewModelScope.launch(block = CheckBudgetAction(this, null))
    }

    // The names the screen's flow collectors (CollectViewModelFlowsCoroutine) and the delete
    // action read the state under.

    val itemErrorState: StateFlow<String?> get() = nameError

    val secondFieldError: StateFlow<String?> get() = createHardBudgetError

    val firstFieldError: StateFlow<String?> get() = valueStatus

    val categoryIcon: StateFlow<String?> get() = iconCodeState

    val budgetNameText: Flow<String> get() = budgetNameFlow

    val loading: MutableStateFlow<Boolean> get() = processing

    val loadingOverlayVisible: StateFlow<Boolean> get() = processing

    val amount: Flow<Double?> get() = amountFlow

    val nameText: Flow<String> get() = nameTextFlow

    val buttonEnabled: StateFlow<Boolean> get() = isSaveButtonEnabled

    val toastMessages: SharedFlow<String> get() = actionSuccessMessageEvent

    internal val events: MutableSharedFlow<String> get() = _actionSuccessMessageEvent

    val summaryText: Flow<String> get() = accountNames.filterNotNull()

    val generalError: SharedFlow<Unit> get() = onErrorAddingOrEditingBudget

    internal val errors: MutableSharedFlow<Unit> get() = _onErrorAddingOrEditingBudget

    /** Only an existing budget can be deleted. */
    val deleteButtonVisible = MutableStateFlow(false)

    val categoryChips: StateFlow<List<BudgetPresetData>> get() = categories
}
