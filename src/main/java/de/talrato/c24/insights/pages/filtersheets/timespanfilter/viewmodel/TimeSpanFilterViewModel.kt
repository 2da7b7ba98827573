/*
 * Drives a bottom sheet that picks a time span for an analysis filter. It keeps the chosen type,
 * the type loaded from the filter store and, for a custom range, the two bound dates. onCreate
 * reads the filter type from the arguments, then launches the load of the stored selection and its
 * sync into the label and state holders. User picks arrive through selectTimeSpan or
 * selectTimeSpanType and date picks through setDate, and both end in updateApplyEnabled.
 * Separately, init starts refreshing and collecting the salary options in viewModelScope.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.data.search.DateBoundType
import de.talrato.c24.base.data.search.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanFactory
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.R
import de.talrato.c24.insights.data.analysis.useCase.filter.FilterAnalysisUseCase
import de.talrato.c24.insights.data.analysis.useCase.filter.FilterSummaryUseCase
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.TimeSpanFilterSheetFragmentArgsFactory
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.syncTimeSpanSelection as syncRadioSelection

class TimeSpanFilterViewModel(
    app: Application,
    internal val filterRepository: AnalysisFilterStore,
    private val calendarProvider: DateProvider,
    private val navigationDelegate: AppNavigator,
    internal val requestSalariesUseCase: FilterSummaryUseCase,
    internal val getSalaryOptionsUseCase: FilterAnalysisUseCase,
) : BasePageViewModel(app), TimeSpanFilterListener {
    /**
     * The option currently chosen in the sheet; null until a stored type is loaded or the user
     * picks one.
     */
    internal var selectedType: TimeSpanType? = null
    /**
     * The type read from the filter store, compared against selectedType so that picking the
     * stored preset again leaves apply disabled.
     */
    internal var initialType: TimeSpanType? = null

    // Set from the fragment arguments in onCreate.
    internal var analysisFilterType: AnalysisFilterType? = null
    private val mutableApplyEnabled = MutableLiveData<Boolean>()
    val applyEnabled: LiveData<Boolean> = mutableApplyEnabled

    /**
     * Custom range start; it only matters while selectedType is CUSTOM, because picking any other
     * type clears both bounds.
     */
    internal var startDate: Date? = null
    /** True once the selection was applied (the sheet then returns its result). */
    internal val mutableStartDateLabel = MutableLiveData<Boolean>()
    val startDateLabel: LiveData<Boolean> = mutableStartDateLabel

    internal var endDate: Date? = null
    /** The radio button to check, -1 for none. */
    internal val mutableEndDateLabel = MutableLiveData<ConsumableValue<Int>>()
    val endDateLabel: LiveData<ConsumableValue<Int>> = mutableEndDateLabel

    /**
     * Tells the sheet whether the custom date fields apply; true only while CUSTOM is selected.
     */
    internal val isCustomRange = MutableLiveData<Boolean>()
    internal val startDateEvent = MutableLiveData<ConsumableValue<DateDialogData>>()
    val showClearButton = MutableLiveData<ConsumableValue<Boolean>>()
    internal val endDateEvent = MutableLiveData<ConsumableValue<DateDialogData>>()
    val resetEvent = MutableLiveData<ConsumableValue<Boolean>>()
    /** The selected span, whose dates the custom range fields show. */
    internal val mutableFilterLabel = MutableLiveData<TimeSpan>()
    val filterLabel: LiveData<TimeSpan> = mutableFilterLabel

    /**
     * The span built for the latest pick; null for CUSTOM and for picking the type the store
     * already holds.
     */
    internal var timeSpan: TimeSpan? = null

    /**
     * Holds the option the sheet shows as selected; selectTimeSpanType and syncTimeSpanSelection
     * both replace selectedOption through copy.
     */
    internal val mutableState = MutableStateFlow(TimeSpanFilterSheetSalaryUiState())
    val state: StateFlow<TimeSpanFilterSheetSalaryUiState> = mutableState
    /**
     * True only while the first salary refresh in observeSalaryFilters runs.
     */
    internal val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading

    /**
     * Launched at construction, so the salary stream is requested without waiting for onCreate.
     */
    init {
        // Observe salary filters
        viewModelScope.launch { observeSalaryFilters() }
    }

    /**
     * Leaves the value unchanged while analysisFilterType is null. Examples: CUSTOM with a start
     * date but no end date gives false, and the later setDate for the end makes it true;
     * LAST_MONTH against a stored CURRENT_MONTH gives true, while picking CURRENT_MONTH again
     * gives false.
     */
    fun updateApplyEnabled() {
        val isTypeCustomWithDateRangeSet = selectedType == TimeSpanType.CUSTOM &&
            startDate != null &&
            endDate != null
        val timeRangeHasChanged = selectedType != TimeSpanType.CUSTOM &&
            selectedType != initialType
        // enabled for a complete custom date range or for a changed preset option
        if (analysisFilterType != null) {
            mutableApplyEnabled.value = selectedType != null &&
                (isTypeCustomWithDateRangeSet || timeRangeHasChanged)
        }
    }

    /**
     * Sets the start date or end date according to the dateBoundType
     */
    fun setDate(date: Date, dateBoundType: DateBoundType) {
        when (dateBoundType) {
            DateBoundType.StartDate -> this.startDate = date
            DateBoundType.EndDate -> this.endDate = date
        }
        resetEvent.value = ConsumableValue(false)
        updateApplyEnabled()
    }

    /**
     * Opens the start-date picker on the chosen start date, or today if there is none. It passes
     * both bounds as millis, and the end bound falls back to the current time when no end date is
     * set. Calendar.MONTH is zero-based, so March is passed as 2.
     */
    fun emitStartDate() {
        val startDateCalendar = calendarProvider.getCurrentDate()
        val endDateCalendar = calendarProvider.getCurrentDate()

        this.startDate?.let {
            startDateCalendar.time = it
        }
        this.endDate?.let {
            endDateCalendar.time = it
        }

        postDate(
            year = startDateCalendar[Calendar.YEAR],
            month = startDateCalendar[Calendar.MONTH],
            day = startDateCalendar[Calendar.DAY_OF_MONTH],
            startDateInMillis = startDateCalendar.timeInMillis,
            endDateInMillis = endDateCalendar.timeInMillis,
            dateBoundType = DateBoundType.StartDate
        )
    }

    /**
     * Opens the end-date picker on the chosen end date or today; unlike emitStartDate, the start
     * bound is passed as null when no start date has been chosen.
     */
    fun emitEndDate() {
        val date = calendarProvider.getCurrentDate()

        this.endDate?.let { endDate ->
            date.time = endDate
        }

        postDate(
            date[Calendar.YEAR],
            date[Calendar.MONTH],
            date[Calendar.DAY_OF_MONTH],
            startDateInMillis = startDate?.time,
            endDateInMillis = date.timeInMillis,
            dateBoundType = DateBoundType.EndDate
        )
    }

    /**
     * Wraps the values in a ConsumableValue and routes them to the event of the given bound,
     * startDateEvent or endDateEvent.
     */
    fun postDate(
        year: Int,
        month: Int,
        day: Int,
        startDateInMillis: Long?,
        endDateInMillis: Long,
        dateBoundType: DateBoundType
    ) {
        when (dateBoundType) {
            DateBoundType.StartDate -> startDateEvent.setValueOnMainThread(
                ConsumableValue(DateDialogData(year, month, day, startDateInMillis, endDateInMillis))
            )
            DateBoundType.EndDate -> endDateEvent.setValueOnMainThread(
                ConsumableValue(DateDialogData(year, month, day, startDateInMillis, endDateInMillis))
            )
        }
    }

    /**
     * Does nothing while analysisFilterType is still null. The when checks CUSTOM first, so a
     * custom pick is never compared with the stored type. Any other type equal to the one in the
     * store yields a null span, and only a different preset is built by TimeSpanFactory from the
     * current date.
     */
    fun selectTimeSpanType(selectedType: TimeSpanType) {
        analysisFilterType?.let { filterType ->
            timeSpan = when (selectedType) {
                TimeSpanType.CUSTOM -> null
                filterRepository.getTimeSpanType(filterType) -> null
                TimeSpanType.CURRENT_MONTH -> TimeSpanFactory.currentMonth(
                    calendarProvider.getCurrentDate()
                )
                TimeSpanType.LAST_30_DAYS -> TimeSpanFactory.last30Days(
                    calendarProvider.getCurrentDate()
                )
                TimeSpanType.LAST_MONTH -> TimeSpanFactory.lastMonth(
                    calendarProvider.getCurrentDate()
                )
                TimeSpanType.LAST_THREE_MONTHS -> TimeSpanFactory.lastThreeMonths(
                    calendarProvider.getCurrentDate()
                )
                TimeSpanType.LAST_YEAR -> TimeSpanFactory.lastYear(
                    calendarProvider.getCurrentDate()
                )
                // The three salary types get a span whose start and end are both the current
                // moment; their dates are not computed from the calendar here.
                TimeSpanType.CURRENT_SALARY_MONTH -> TimeSpan(
                    startDate = Date(),
                    endDate = Date(),
                    type = TimeSpanType.CURRENT_SALARY_MONTH
                )
                TimeSpanType.LAST_SALARY_MONTH -> TimeSpan(
                    startDate = Date(),
                    endDate = Date(),
                    type = TimeSpanType.LAST_SALARY_MONTH
                )
                TimeSpanType.LAST_THREE_SALARY_MONTHS -> TimeSpan(
                    startDate = Date(),
                    endDate = Date(),
                    type = TimeSpanType.LAST_THREE_SALARY_MONTHS
                )
            }

            this.selectedType = selectedType
            // Leaving CUSTOM drops any picked bounds, so a later switch back to CUSTOM needs both
            // dates again before apply is enabled.
            if (selectedType != TimeSpanType.CUSTOM) {
                startDate = null
                endDate = null
                isCustomRange.value = false
            } else {
                isCustomRange.value = true
            }

            mutableState.update { it.copy(selectedOption = timeSpan) }

            // The clear button is hidden only for current month, last 30 days and last month, and
            // is shown for every other type.
            when (this.selectedType) {
                null -> logInfo("[TimeSpanFilterSheetViewModel] selectedTimeSpanType is null when clearing previous check")
                TimeSpanType.CURRENT_MONTH,
                TimeSpanType.LAST_30_DAYS,
                TimeSpanType.LAST_MONTH -> {
                    showClearButton.value = ConsumableValue(false)
                }
                TimeSpanType.LAST_THREE_MONTHS,
                TimeSpanType.LAST_YEAR,
                TimeSpanType.CUSTOM,
                TimeSpanType.CURRENT_SALARY_MONTH,
                TimeSpanType.LAST_SALARY_MONTH,
                TimeSpanType.LAST_THREE_SALARY_MONTHS -> {
                    showClearButton.value = ConsumableValue(true)
                }
            }
            updateApplyEnabled()
        }
    }

    /**
     * Loads the stored time span type and dates for the given filter type.
     */
    private suspend fun refreshAnalysisFilter(type: AnalysisFilterType) {
        // Only VIEW_DATE and SALARY_SELECTION_VIEW_DATE have a stored type; for any other filter
        // type both initialType and selectedType end up null.
        this.initialType = when (type) {
            AnalysisFilterType.VIEW_DATE -> {
                val viewDateType = filterRepository.getTimeSpanType(type)
                if (viewDateType == TimeSpanType.CUSTOM) {
                    filterRepository.getTimeSpan(type).let { customDays ->
                        this.startDate = customDays.startDate
                        this.endDate = customDays.endDate
                    }
                }
                viewDateType
            }
            AnalysisFilterType.SALARY_SELECTION_VIEW_DATE -> {
                filterRepository.getTimeSpanType(type)
            }
            else -> null
        }

        // Starting selectedType at the stored type makes updateApplyEnabled report no change until
        // the user picks something else.
        this.selectedType = this.initialType

        // For a stored CUSTOM range this runs after the custom days, so non-null dates from the
        // stored time span replace them.
        if (this.initialType == TimeSpanType.CUSTOM) {
            // For SALARY_SELECTION_VIEW_DATE this block is the only place custom dates are loaded;
            // null dates in the stored span keep whatever bounds are already set.
            filterRepository.getTimeSpan(type).let { timeSpan ->
                timeSpan.startDate?.let { this.startDate = it }
                timeSpan.endDate?.let { this.endDate = it }
            }
        }
    }

    override fun onCreate(bundle: Bundle) {
        val arguments = TimeSpanFilterSheetFragmentArgsFactory.fromBundle(bundle)
        // valueOf throws IllegalArgumentException when the argument string names no
        // AnalysisFilterType constant.
        analysisFilterType = AnalysisFilterType.valueOf(arguments.filterType)

        val feature = FeatureEnum.SalaryFilter
        // The repository is fetched from Koin at call time, not passed through the constructor.
        val appConfig = get<AppConfigRepository>()
        // The stored selection is loaded only when the salary filter feature is enabled or
        // unlocked.
        if (appConfig.isFeatureEnabled(feature) || appConfig.isFeatureAvailable(feature)) {
            // Without the feature, initialType and selectedType stay null, so the VIEW_DATE sync
            // sets no label.
            viewModelScope.launch { refreshAnalysisFilter(analysisFilterType ?: return@launch) }
        }

        // Called through its import alias because the unqualified name resolves to the private
        // member function below.
        syncRadioSelection()
        // Launched after the load, and its VIEW_DATE branch reads selectedType, startDate and
        // endDate, which that load sets.
        viewModelScope.launch { syncTimeSpanSelection() }
    }

    // Observe salary filters
    private suspend fun observeSalaryFilters() {
        // Any exception from the first refresh is logged and swallowed, so the loading flag is
        // still reset and the salary stream is still collected.
        mutableIsLoading.update { true }
        try {
            refreshSalaries()
        } catch (error: Exception) {
            logInfo("${error.message}")
        }
        mutableIsLoading.update { false }
        // Each emitted result goes to loadSalaryFilters for as long as the flow emits and
        // viewModelScope stays active.
        getSalaryOptionsUseCase.repository.observeSalaries().collect { result ->
            loadSalaryFilters(result)
        }
    }

    /**
     * Synchronizes the time span selection and updates the filter label
     */
    private suspend fun syncTimeSpanSelection() {
        // For SALARY_SELECTION_VIEW_DATE the stored span supplies the selection and overwrites
        // selectedType. For VIEW_DATE the code relies on selectedType from refreshAnalysisFilter.
        // Other filter types are left untouched.
        when (analysisFilterType) {
            AnalysisFilterType.SALARY_SELECTION_VIEW_DATE -> {
                filterRepository.getTimeSpan(AnalysisFilterType.SALARY_SELECTION_VIEW_DATE).let { filterSelection ->
                    selectedType = filterSelection.type
                    mutableState.update { it.copy(selectedOption = filterSelection) }
                    // The salary types show their span.
                    if (selectedType == TimeSpanType.CURRENT_SALARY_MONTH ||
                        selectedType == TimeSpanType.LAST_SALARY_MONTH ||
                        selectedType == TimeSpanType.LAST_THREE_SALARY_MONTHS) {
                        mutableFilterLabel.value = filterSelection
                    }
                }
            }
            AnalysisFilterType.VIEW_DATE -> {
                selectedType?.let { viewDateSpanType ->
                    // set filter label
                    mutableFilterLabel.value = filterRepository.getTimeSpan(AnalysisFilterType.VIEW_DATE)

                    // a custom range shows both dates in the label
                    if (viewDateSpanType == TimeSpanType.CUSTOM) {
                        // Missing bounds fall back to now, so a range with only a start date shows
                        // today as its end.
                        mutableFilterLabel.value =
                            TimeSpan(startDate ?: Date(), endDate ?: Date(), TimeSpanType.CUSTOM)
                    }

                    // disable apply button if no changes were done
                    if (viewDateSpanType == initialType) {
                        // postValue hands the value to the main thread asynchronously, unlike the
                        // direct assignments in updateApplyEnabled.
                        mutableApplyEnabled.postValue(false)
                    }
                    isCustomRange.postValue(viewDateSpanType == TimeSpanType.CUSTOM)
                }
            }
            else -> Unit
        }
    }

    /**
     * The position indexes TimeSpanType.entries in declaration order, so the sheet's rows must
     * follow that order; a position past the last entry throws IndexOutOfBoundsException.
     */
    override fun selectTimeSpan(timeSpanTypePosition: Int) {
        selectTimeSpanType(TimeSpanType.entries[timeSpanTypePosition])
    }

    // The names the sheet calls.

    fun applyFilter() = applyTimeSpanFilter()

    fun onStartDateClicked() = emitStartDate()

    fun onEndDateClicked() = emitEndDate()

    /** The option the sheet shows as selected. */
    val selectedTimeRange: Flow<TimeSpan?> get() = state.map { it.selectedOption }

    /** Requests the salary dates again (the salary options follow observeSalaries). */
    private suspend fun refreshSalaries() = refreshAnalysisFilter()
}
