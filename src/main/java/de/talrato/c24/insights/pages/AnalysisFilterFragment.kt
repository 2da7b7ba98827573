/*
 * Base for fragments that open analysis filter sheets and turn filter values into display text.
 * navigateToFilterSheet builds a result key from the current destination and the filter, converts
 * account ids into AccountUsedForFilter entries, and checks the feature that getFeatureEnum maps
 * to before opening the account or time span sheet through navigationDelegate. It then observes a
 * Boolean under that key in the previous back stack entry's saved state, and registers a
 * OneShotDestinationListener to detach that observer later.
 */
package de.talrato.c24.insights.pages

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage
import de.talrato.c24.base.data.analysis.AccountUsedForFilter
import de.talrato.c24.base.data.analysis.AnalysisFilterOption
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.base.util.timespan.TimeSpanType
import org.koin.core.context.GlobalContext

/**
 * Abstract Class that has to be extended by the Fragments that supports the filter functionality
 */
abstract class AnalysisFilterFragment<B : ViewBinding, VM : BaseViewModel>(@LayoutRes layoutResId: Int) : BasePageFragment<VM, B>(layoutResId) {

       /**
        * Maps a filter type and option pair to the feature flag that gates its sheet. Budgets is
        * mapped only for Account, so Budgets with TimeSpan, or any unlisted pair, logs a message
        * and yields null.
        */
       fun getFeatureEnum(filterType: AnalysisFilterType, filterOption: AnalysisFilterOption) = when (filterType to filterOption) {
              AnalysisFilterType.Distribution to AnalysisFilterOption.Account -> FeatureEnum.AnalysisDistributionFilterAccounts
              AnalysisFilterType.Distribution to AnalysisFilterOption.TimeSpan -> FeatureEnum.AnalysisDistributionFilterTime
              AnalysisFilterType.TopCompanies to AnalysisFilterOption.Account -> FeatureEnum.AnalysisTopCompanyFilterAccounts
              AnalysisFilterType.TopCompanies to AnalysisFilterOption.TimeSpan -> FeatureEnum.AnalysisTopCompanyFilterTime
              AnalysisFilterType.Budgets to AnalysisFilterOption.Account -> FeatureEnum.AnalysisBudgetsFilterAccounts
              else -> {
                     logFragmentMessage("[AnalysisFilterFragment] getFeatureKey($filterType, $filterOption) -> no valid FeatureEnum found")
                     null
              }
       }

       /**
        * Title, subtitle and account ids only reach the account sheet; the time span sheet gets
        * just the result key and type name. The result observer and destination listener are
        * registered even when no sheet is opened.
        */
       fun navigateToFilterSheet(
              title: String? = null,
              subtitle: String? = null,
              includedAccountIds: List<String>? = null,
              excludedAccountIds: List<String>? = null,
              filterType: AnalysisFilterType,
              filterOption: AnalysisFilterOption,
              onResult: (Any?) -> Unit
       ) {

              val navController = findNavController()
              val navGraphViewModel: NavDestination? = navController.currentDestination
              // Key shared with the sheet to pass its result back. For example, destination id 42
              // with Distribution and TimeSpan gives "42DistributionTimeSpan"; with no current
              // destination the prefix is the text null.
              val resultKey = navGraphViewModel?.id.toString() + filterType.name + filterOption.name

              // Stays null when both id lists are null, so the sheet gets no account selection. If
              // either list is given, even an empty one, this becomes a list with included ids
              // first, flagged true, then excluded ids flagged false: included [a] and excluded
              // [b] give (a, true), (b, false).
              var accountsUsedAsFilterForSheet: ArrayList<AccountUsedForFilter>? = null
              if (includedAccountIds != null || excludedAccountIds != null) {
                     accountsUsedAsFilterForSheet = arrayListOf()
              }
              includedAccountIds?.forEach {
                     accountsUsedAsFilterForSheet?.add(AccountUsedForFilter(it, true))
              }
              excludedAccountIds?.forEach {
                     accountsUsedAsFilterForSheet?.add(AccountUsedForFilter(it, false))
              }

              when (filterOption) {
                     AnalysisFilterOption.Account -> {
                            // A null feature skips the sheet; otherwise the sheet opens only when
                            // the config check returns false.
                            getFeatureEnum(filterType, AnalysisFilterOption.Account)?.let { feature ->
                                   if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(navigationDelegate, feature, true, false, false, false)) {
                                          navigationDelegate.navigateToAnalysisAccountFilterSheet(
                                              resultKey, filterType.name, title, subtitle, accountsUsedAsFilterForSheet
                                          )
                                   }
                            }
                     }
                     AnalysisFilterOption.TimeSpan -> {
                            getFeatureEnum(filterType, AnalysisFilterOption.TimeSpan)?.let { feature ->
                                   if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(navigationDelegate, feature, true, false, false, false)) {
                                          navigationDelegate.navigateToAnalysisTimeSpanFilterSheet(resultKey, filterType.name)
                                   }
                            }
                     }
              }

              val resultNavBackStackEntry = navController.previousBackStackEntry
              val savedStateHandle = resultNavBackStackEntry?.savedStateHandle

              // The result is read under the same key from the previous back stack entry's saved
              // state. With no previous entry, both values stay null and no observer is attached.
              val liveData = savedStateHandle?.getLiveData<Boolean>(resultKey)
              val observer = Observer<Boolean> { result ->
                     onResult(result)
              }
              liveData?.observe(viewLifecycleOwner, observer)

              // Without this listener the observer would stay until the view lifecycle ends, and
              // repeated calls would stack observers on the same key.
              navController.addOnDestinationChangedListener(
                     OneShotDestinationListener(
                            navGraphViewModel,
                            navController,
                            liveData,
                            observer
                     )
              )
       }

       /**
        * Opens the filter sheet for [type] at [initialFilterOption]; [onResult] runs with the
        * sheet's result.
        */
       fun navigateWithFilter(type: AnalysisFilterType, initialFilterOption: AnalysisFilterOption, onResult: (Any?) -> Unit) =
              navigateToFilterSheet(filterType = type, filterOption = initialFilterOption, onResult = onResult)

       /**
        * Zero means no account filter and shows the all-accounts text. Any other count picks a
        * plural form with the count inserted, so 3 selects the form for three accounts.
        */
       fun getAccountFilterText(listSize: Int) = if (listSize == 0) {
              getString(R.string.daccount_filter_all_accounts_text)
       } else {
              resources.getQuantityString(
                     R.plurals.analysis_account_filter_text,
                     listSize,
                     listSize
              )
       }

       /**
        * The when has no else branch, so a new TimeSpanType value must be mapped here before the
        * code compiles. Only CUSTOM uses the span's dates, formatting start and end as dd.MM.yyyy.
        */
       fun getTimeSpanText(timeSpan: TimeSpan): String = when (timeSpan.type) {
              TimeSpanType.CURRENT_MONTH -> getString(R.string.current_month)
              TimeSpanType.LAST_30_DAYS -> getString(R.string.last_30_days)
              TimeSpanType.LAST_MONTH -> getString(R.string.last_month)
              TimeSpanType.LAST_THREE_MONTHS -> getString(R.string.last_three_months)
              TimeSpanType.LAST_YEAR -> getString(R.string.last_year)
              TimeSpanType.CUSTOM -> getString(
                     R.string.time_range_from_to,
                     formatGermanDate("dd.MM.yyyy", timeSpan.startDate),
                     formatGermanDate("dd.MM.yyyy", timeSpan.endDate)
              )
              TimeSpanType.CURRENT_SALARY_MONTH -> getString(R.string.current_salary_month)
              TimeSpanType.LAST_SALARY_MONTH -> getString(R.string.last_salary_month)
              TimeSpanType.LAST_THREE_SALARY_MONTHS -> getString(R.string.last_3_salary_month)
       }
}
