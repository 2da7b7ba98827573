/*
 * Builds the flat list of row models for the interest center screen from the yearly interest
 * entities, the previous per-year states, the loading state, the swipe-refresh flag and optional
 * one-click content. It first rebuilds the per-year states, keeping earlier expand and animate
 * flags, stores them on the view model and publishes them to its content state; the year click
 * handler later toggles these stored states. Rows are then added in a fixed order: summary header,
 * error rows, one-click banner, section header, each year's header and months, placeholders when
 * there are no years, and a closing spacer.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity
import de.talrato.c24.account.pages.interestCenter.main.adapter.InterestCenterHeaderData
import de.talrato.c24.account.pages.interestCenter.main.adapter.InterestCenterOneClickData
import de.talrato.c24.account.pages.interestCenter.main.dataManager.OverviewMonthDescComparator
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.delegates.amountDelegate.IconAmountData
import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderData
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonType
import de.talrato.c24.base.delegates.transactions.SectionHeaderData
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import java.text.DateFormatSymbols
import java.util.Locale

internal class AdapterListCombiner(
  private val viewModel: InterestCenterViewModel
) : suspend (List<InterestCenterEntity>, List<InterestCenterDataManagerYearState>, LoadingState, Boolean, OneClickContentState?) -> List<Any> {
  override suspend operator fun invoke(
    items: List<InterestCenterEntity>,
    currentItems: List<InterestCenterDataManagerYearState>,
    loadingState: LoadingState,
    swipeToRefreshInProgress: Boolean,
    oneClickContentState: OneClickContentState?,
  ): List<Any> {
    // Years without months are dropped before indexing, so the first remaining entry counts as the
    // current year; e.g. [2024 with months, 2023 empty, 2022] gives 2024 at index 0 (expanded by
    // default) and 2022 at index 1 (collapsed).
    val years = items
      .filter { it.months.isNotEmpty() }
      .mapIndexed { index, year ->
        val isCurrentYear = index == 0
        // A previous state for the same year wins over the default, so a year the user collapsed
        // or expanded keeps that choice across rebuilds.
        val expandStatus = currentItems.firstOrNull { it.year == year.year }?.expanded ?: isCurrentYear
        val isAnimating = currentItems.firstOrNull { it.year == year.year }?.animate ?: false
        InterestCenterDataManagerYearState(
          year = year.year,
          expanded = expandStatus,
          animate = isAnimating,
          monthlyList = year.months
        )
      }
    viewModel.currentItems = years
    viewModel.logInfo("[InterestCenterViewModel] buildAdapterList with loading state $loadingState")

    // The summary uses the largest year from all items, including years with no months; with no
    // items every summary field is null.
    val currentYearInterest = items.maxByOrNull { it.year }
    val summary = InterestCenterSummary(
      currentYearInterest?.interestTotal,
      currentYearInterest?.interestReceived,
      currentYearInterest?.interestPreliminary,
      currentYearInterest?.year
    )

    val contentState = viewModel.contentState
    // Writing only on inequality avoids republishing an equal list to the content state.
    if (contentState.value != viewModel.currentItems) {
      contentState.value = viewModel.currentItems
    }

    val yearStates = viewModel.currentItems
    val oneClickContent = oneClickContentState?.oneClickContent
    val accountName = oneClickContentState?.oneClickAccount?.iconKey
    val dataManager = viewModel.interestCenterDataManager

    val adapterList = arrayListOf<Any>()
    val isSkeleton = loadingState == LoadingState.Skeleton
    val isLoaded = loadingState == LoadingState.None

    // Once loading has finished, missing amounts are shown as zero
    val totalInterest = (summary.totalInterest ?: if (isLoaded) "0.0" else null)
      ?.toDoubleOrNull()
      ?.formatCurrency()
    // A value that does not parse as a number becomes null, so the header gets no amount rather
    // than zero.
    val paidInterest = (summary.paidInterest ?: if (isLoaded) "0.0" else null)
      ?.toDoubleOrNull()
      ?.formatCurrency()
    val openInterest = (summary.openInterest ?: if (isLoaded) "0.0" else null)
      ?.toDoubleOrNull()
      ?.formatCurrency()
    // With no summary year, the header falls back to the current year from the data manager's date
    // provider.
    val headerYear = summary.year
      ?: formatGermanDate("yyyy", dataManager.dateProvider.currentDate.time).toString()
    adapterList.add(
      InterestCenterHeaderData(
        isSkeleton,
        totalInterest,
        paidInterest,
        openInterest,
        headerYear,
        swipeToRefreshInProgress
      )
    )

    // With years present, error rows go right below the header with spacing; with no years they
    // are added near the end instead.
    if (yearStates.isNotEmpty()) {
      dataManager.addLoadingErrorItemsWithSpacing(adapterList, loadingState, 16, 16)
    }

    // The banner needs both the content and the account's icon key, and is shown once loading is
    // done or earlier data exists.
    if (oneClickContent != null && accountName != null && (isLoaded || yearStates.isNotEmpty())) {
      adapterList.add(InterestCenterOneClickData(accountName, oneClickContent.interestCenterMessage, oneClickContent.interestCenterLinkText))
    }

    val resourceProvider = dataManager.resourceProvider
    if (isLoaded || yearStates.isNotEmpty()) {
      adapterList.add(
        SectionHeaderData(
          resourceProvider.getString(R.string.interest_center_section_header),
          marginTopDp = 20
        )
      )
    }

    for (yearState in yearStates) {
      val yearItems = mutableListOf<Any>()
      if (!yearState.monthlyList.isNullOrEmpty()) {
        yearItems.add(
          ExpandableHeaderData(
            yearState.year,
            isExpanded = yearState.expanded,
            isAnimating = yearState.animate
          )
        )
      }
      // Collapsed years contribute only their header; expanded years add one row per month in the
      // comparator's order.
      if (yearState.expanded) {
        yearState.monthlyList
          ?.sortedWith(OverviewMonthDescComparator())
          ?.forEach { month ->
            val locale = Locale("de", "DE")
            // Months are 1-based while the symbols array is 0-based, so month 3 maps to index 2
            // ("März"); an out-of-range month gives null, and index 12 gives Java's empty
            // thirteenth entry, both skipped.
            val monthName = DateFormatSymbols(locale).months.getOrNull(month.month - 1)
            if (!monthName.isNullOrEmpty()) {
              // An unparseable amount is shown as zero; the identifier reads like "2024/3".
              val amount = (month.interestAmount.toDoubleOrNull() ?: 0.0).formatCurrency()
              yearItems.add(
                IconAmountData(
                  FontAwesomeIcon.PERCENT,
                  monthName,
                  amountText = amount,
                  identifier = "${yearState.year}/${month.month}",
                  blurAmount = swipeToRefreshInProgress
                )
              )
            }
          }
      }
      // Corner types are applied per year group, so each year's header and months form their own
      // rounded block.
      yearItems.applyCornerTypes()
      adapterList.addAll(yearItems)
    }

    // Before the first data arrives, two skeleton blocks of one headline and five icon tiles stand
    // in for year groups.
    if (yearStates.isEmpty() && loadingState == LoadingState.Skeleton) {
      adapterList.add(SpaceDelegateData(16))
      adapterList.add(SkeletonItem(1, SkeletonType.HEADLINE_TILE))
      adapterList.add(SkeletonItem(5, SkeletonType.ICON_TILE))
      adapterList.add(SkeletonItem(1, SkeletonType.HEADLINE_TILE))
      adapterList.add(SkeletonItem(5, SkeletonType.ICON_TILE))
    }

    // The empty text appears only when loading finished with no years, never during skeleton or
    // error states.
    if (yearStates.isEmpty() && loadingState == LoadingState.None) {
      adapterList.add(SpaceDelegateData(16))
      adapterList.add(ListEmptyData(resourceProvider.getString(R.string.interest_center_empty_text)))
    }

    if (yearStates.isEmpty()) {
      dataManager.addLoadingErrorItems(adapterList, loadingState)
    }

    adapterList.add(SpaceDelegateData(16))
    return adapterList
  }
}
