package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.livedata.DispatchingObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.overdraftSettings.OverdraftSettingsFragmentArgs
import de.talrato.c24.account.pages.overdraftSettings.adapter.delegates.OverdraftHintData
import de.talrato.c24.account.pages.overdraftSettings.adapter.delegates.OverdraftUsageData
import de.talrato.c24.account.pages.overdraftSettings.data.OverdraftAvailableData
import de.talrato.c24.account.pages.overdraftSettings.data.OverdraftSeekBarData
import de.talrato.c24.account.pages.overdraftSettings.datamanager.OverdraftDataManager
import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.checkOverdraftLimit as checkLimit
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.updateSliderValue as storeSliderValue
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyTrimmed
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.userProfile.UserProfileDaoBase
import de.talrato.c24.base.database.userProfile.UserProfileEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.overdraft.OverdraftNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.FileShareHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Overdraft settings of one account: the active limit on a slider, the usage rows and the hints,
 * the limit change, the closure dialog and the way on to the terminate screen.
 */
class OverdraftSettingsViewModel(
    val accountRepository: AccountRepository,
    val zendeskData: ZendeskData,
    application: Application,
    val fileShareHelper: FileShareHelper,
    val comparisonLinkRepository: ComparisonLinkRepository,
    val appNavigator: AppNavigator,
    val accountNavigator: AccountNavigator,
    val overdraftDataManager: OverdraftDataManager,
    val overdraftNavigator: OverdraftNavigator,
    val accountStateHolder: AccountStateHolder,
    val accountsUseCase: AccountRepository,
    val contactBottomSheetNavigator: ContactBottomSheetNavigator,
) : BasePageViewModel(application) {

    override var trackingScreen: String = "overdraftOverview"

    /** The navigator under the names the actions use. */
    val navigator: AppNavigator get() = appNavigator
    val navigationDelegate: AppNavigator get() = appNavigator
    val terminationNavigator: AccountNavigator get() = accountNavigator

    /** Opens the comparison deep link of a hint. */
    val deepLinkHandler: FileShareHelper get() = fileShareHelper

    private val userProfileDao: UserProfileDaoBase by inject()

    /** Account number of the screen, from the fragment arguments. */
    var accountId: String? = null

    /** All overdraft entries of the account, as last loaded. */
    var overdraftSettings: List<OverdraftEntity>? = null
    var math: List<OverdraftEntity>?
        get() = overdraftSettings
        set(value) {
            overdraftSettings = value
        }

    /** The active entry shown on the slider, and the individual offer beside it. */
    var activeOverdraft: OverdraftEntity? = null
    var individualOverdraft: OverdraftEntity? = null

    var overdraftAvailableData: OverdraftAvailableData? = null
    val overdraftAvailable = MediatorLiveData<OverdraftAvailableData>()

    /** What the terminate screen is opened with: the account number and the active limit. */
    val terminationId: String? get() = accountId
    val terminationDate: String? get() = activeOverdraft?.customLimit

    var userProfile: UserProfileEntity? = null

    val _loadingLiveData = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = _loadingLiveData

    val _overdraftActiveLiveData = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<Any>>()

    /** Title, message and button of the invalid-limit dialog; null once shown. */
    val _dialogEvent = MutableLiveData<Triple<Int, Int, Int>?>()
    val invalidLimitDialogEvent: MutableLiveData<Triple<Int, Int, Int>?> get() = _dialogEvent

    /** Resets the slider after a limit request ended or was refused. */
    val _navigationEvent = MutableLiveData<ConsumableValue<Unit>>()
    val closeEvent: MutableLiveData<ConsumableValue<Unit>> get() = _navigationEvent

    val closurePossible = MutableLiveData<Boolean?>()
    val closureDialogEvent = MutableLiveData<Boolean>()
    val _overdraftClosureDialogVisible: MutableLiveData<Boolean> get() = closureDialogEvent

    /** Which hint buttons show a spinner while their deep link is fetched. */
    val hintState = HintState()

    /** Collecting it keeps the user profile (and with it the hints) up to date. */
    @Suppress("UNCHECKED_CAST")
    val uiState: Flow<Unit> by lazy {
        OverdraftSettingsMappedFlow(userProfileDao.observeProfiles(), this) as Flow<Unit>
    }

    /** An overdraft that the bank has blocked for this user can't be switched on. */
    val isOverdraftUnavailable: Boolean get() = accountRepository.hasOverdraft()

    override fun onCreate(arguments: Bundle) {
        accountId = OverdraftSettingsFragmentArgs.fromBundle(arguments).accountNumber
        // The account's stored overdraft, as a changed limit stores it, is shown while the slider is observed.
        overdraftAvailable.observeWithSource(accountRepository.observeAccountState(accountId!!), DispatchingObserver(this, 6))
        reloadOverdraftData()
    }

    fun reloadOverdraftData() {
        viewModelScope.launch {
            getBackendOverdraftData()
        }
    }

    suspend fun getBackendOverdraftData() {
        errorState.postValue(false)
        _loadingLiveData.postValue(true)
        try {
            loadOverdraftSettings()
            loadUserProfile()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            logInfo("[OverdraftSettingsViewModel] load failed: ${e.message}")
            errorState.postValue(true)
            _loadingLiveData.postValue(false)
        }
    }

    fun findIndividualEntry(entries: List<OverdraftEntity>?): OverdraftEntity? =
        entries?.firstOrNull { it.individual && !it.active }

    fun buildStandardOverdraft(entries: List<OverdraftEntity>): OverdraftEntity? = findIndividualEntry(entries)

    fun selectOverdraft(active: OverdraftEntity, individual: OverdraftEntity?) = applyOverdraftEntry(active, individual)

    /**
     * Shows [active] on the slider and in the usage rows; [individual] adds the hint to request
     * or return to the individual offer.
     */
    fun applyOverdraftEntry(active: OverdraftEntity, individual: OverdraftEntity?) {
        activeOverdraft = active
        individualOverdraft = individual
        val actualLimit = active.customLimit.toAmount()
        val maxLimit = active.contractualLimit.toAmount()
        val available = active.availableOverdraftBalance?.toDoubleOrNull() ?: actualLimit.toDouble()
        val usedDispo = (actualLimit - available).coerceAtLeast(0.0).toFloat()
        val data = OverdraftAvailableData(
            overdraftActiveLimitAmount = actualLimit.toDouble().formatCurrencyTrimmed(),
            overdraftSeekbarData = OverdraftSeekBarData(usedDispo, actualLimit, maxLimit)
        )
        overdraftAvailableData = data
        overdraftAvailable.postValue(data)
        closurePossible.postValue(usedDispo == 0f)
        updateHintLoadingState()
    }

    fun applyUserProfile(result: Result<Unit>) {
        result.exceptionOrNull()?.let { logInfo("[OverdraftSettingsViewModel] user profile: ${it.message}") }
    }

    fun updateUserProfile(profile: UserProfileEntity?) {
        userProfile = profile
        updateHintLoadingState()
    }

    /** Builds the list again, with each hint's spinner as [hintState] says. */
    fun updateHintLoadingState() {
        val active = activeOverdraft ?: return
        val discreet = overdraftAvailableData?.discreetModeEnabled ?: false
        val list = mutableListOf<Any>()
        active.availableOverdraftBalance?.let {
            list.add(OverdraftUsageData(it.toAmountText(), app.getString(R.string.overdraft_settings_available_balance), discreet))
        }
        active.accruedInterest?.let {
            list.add(OverdraftUsageData(it.toAmountText(), app.getString(R.string.overdraft_settings_accrued_interest), discreet))
        }
        list.add(OverdraftUsageData("${active.contractualInterestRate} %", app.getString(R.string.overdraft_settings_interest_rate), discreet))
        individualOverdraft?.let {
            val type = if (userProfile?.hasIndividualSchufaRating() == true) {
                OverdraftHintType.INDIVIDUAL_CHARGE_REPEATED
            } else {
                OverdraftHintType.INDIVIDUAL_CHARGE_INITIAL_BOOKINGS
            }
            list.add(hint(type, R.string.overdraft_settings_hint_individual_title, R.string.overdraft_settings_hint_individual_subtitle))
        }
        if (overdraftDataManager.isSalaryAccountRequired) {
            list.add(
                hint(
                    OverdraftHintType.OVERDRAFT_CHARGE_NO_OVERDRAFT_ACCOUNT,
                    R.string.overdraft_settings_hint_salary_title,
                    R.string.overdraft_settings_hint_salary_subtitle
                )
            )
        }
        items.postValue(list)
    }

    private fun hint(type: OverdraftHintType, title: Int, subtitle: Int) = OverdraftHintData(
        isLoading = hintState.hintLoadingByType[type] == true,
        hintType = type,
        title = app.getString(title),
        subTitle = app.getString(subtitle),
        icon = R.drawable.ic_info_circle,
    )

    fun checkOverdraftLimit(value: Int) = checkLimit(value)

    fun updateSliderValue(value: Int) = storeSliderValue(value)

    fun showInvalidLimitDialog() = ShowInvalidLimitDialogAction(this)()

    fun onHintClicked(type: OverdraftHintType) {
        viewModelScope.launch { OverdraftSelectionAction(type, this@OverdraftSettingsViewModel)() }
    }

    fun onTerminateClicked() = OverdraftClosureAction(this)()

    fun onTerminationConfirmed() {
        closureDialogEvent.value = false
        NavigateTerminationAction(this)()
    }

    private fun String.toAmount(): Int = toDoubleOrNull()?.toInt() ?: 0

    private fun String.toAmountText(): String = toDoubleOrNull()?.formatCurrencyTrimmed() ?: this

    /** Loading flags of the hint buttons by hint type. */
    class HintState {
        val hintLoadingByType: MutableMap<OverdraftHintType, Boolean> = LinkedHashMap()
    }
}

/** Opens the comparison deep link of a tapped hint. */
class HandleDeepLink(private val viewModel: OverdraftSettingsViewModel, private val type: OverdraftHintType) {
    suspend operator fun invoke() = viewModel.handleDeepLink(type)
}
