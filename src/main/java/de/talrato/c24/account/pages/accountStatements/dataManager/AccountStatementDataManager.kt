/*
 * Turns a StatementOverviewState into the flat DiffItem list of the statement overview screen.
 * buildItems appends to one list in a fixed order: the statement years, then the
 * statement-of-charges section for the main account only, then skeleton placeholders while
 * loading, then a trailing space item. A section shows an error tile when its error flag is set
 * and it has no data. Rows under a header appear only when that header is expanded.
 */
package de.talrato.c24.account.pages.accountStatements.dataManager

import coil.compose.parseStatementMonth
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.accountStatements.dataManager.delegates.AccountStatementMonthlyData
import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementSectionType
import de.talrato.c24.account.pages.accountStatements.viewModel.StatementOverviewState
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonType
import de.talrato.c24.base.delegates.transactions.SectionHeaderData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementData
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.component.KoinComponent

class AccountStatementDataManager(private val textProvider: PluralStringResources) : KoinComponent {

    fun buildItems(statementOverviewState: StatementOverviewState): ArrayList<DiffItem> {
        val statementItems = ArrayList<DiffItem>()

        // The error tile replaces the statement list only when no years are present; with year
        // data, hasErrorStatements is ignored and the years are still shown.
        if (statementOverviewState.hasErrorStatements && statementOverviewState.statementYearList.isNullOrEmpty()) {
            logInfo("AccountStatementDataManager show network error")
            val errorItems = ArrayList<DiffItem>()
            errorItems.add(ErrorTileSmallDelegateData(type = DashboardPageSource.NONE))
            statementItems.add(SpaceDelegateData(16))
            statementItems.addAll(errorItems)
        } else {
            val statementYearList = statementOverviewState.statementYearList
            // A null list without the error flag produces no rows here, while an empty list for
            // the main account still yields the section header on its own.
            if (statementYearList == null) {
                logToCrashReporting("AccountStatementDataManager no statements available", CrashReportLevel.INFO)
            } else {
                if (statementOverviewState.isMainAccount) {
                    statementItems.add(SectionHeaderData(title = textProvider.getString(R.string.account_statement_section_title)))
                }

                // Each year becomes its own block: a collapsible header, its month rows when
                // expanded, then corner styling applied to that block before it joins the result.
                statementYearList.forEachIndexed { index, statementOverviewYearData ->
                    val dataItems = ArrayList<DiffItem>()

                    dataItems.add(
                        ExpandableHeaderData(
                            title = statementOverviewYearData.year,
                            type = AccountStatementSectionType.ACCOUNT_STATEMENTS,
                            isExpanded = statementOverviewYearData.expanded,
                            isAnimating = statementOverviewYearData.animate
                        )
                    )

                    if (statementOverviewYearData.expanded) {
                        statementOverviewYearData.monthlyCashbackEntityList?.let {

                            // A row counts as downloaded unless the item is downloadable and not
                            // yet downloaded: isDownloadable true with isDownloaded false gives
                            // false, and every other combination gives true.
                            val accountStatements = ArrayList<DiffItem>()
                            // isCurrentMonth is set only for the first month of the first year, so
                            // the order of the year and month lists decides which row is marked.
                            it.forEachIndexed { monthIndex, statement ->
                                accountStatements.add(
                                    AccountStatementMonthlyData(
                                        accountStatementText = parseStatementMonth(statement.accountNumber).monthAndYearString as String,
                                        isCurrentMonth = index == 0 && monthIndex == 0,
                                        downloaded = !(statement.isDownloadable && !statement.isDownloaded),
                                        identifier = statement.accountNumber,
                                        statementType = AccountStatementData.AccountStatement
                                    )
                                )
                            }
                            dataItems.addAll(accountStatements)
                        }
                    }
                    // Called on each year's block alone, so whatever corner types it assigns
                    // depend only on that block's items.
                    dataItems.applyCornerTypes()
                    statementItems.addAll(dataItems)
                }
            }
        }

        if (statementOverviewState.isMainAccount) {
            val statementOfChargeItems = ArrayList<DiffItem>()
            val statementOfCharges = statementOverviewState.statementOfCharges
            // Mirrors the statement check: the tile shows only when the charges have no yearly
            // entries and their error flag is set; here the tile comes before the 16 spacer.
            if (statementOfCharges?.yearlyStatementList.isNullOrEmpty() && statementOverviewState.hasErrorStatementOfCharges) {
                logInfo("AccountStatementDataManager show network error")
                statementItems.add(ErrorTileSmallDelegateData(type = DashboardPageSource.NONE))
                statementItems.add(SpaceDelegateData(16))
                statementItems.addAll(statementOfChargeItems)
            } else {
                // A null statementOfCharges without the error flag leaves the whole section out,
                // header included.
                if (statementOfCharges != null) {

                    statementItems.add(
                        SectionHeaderData(
                            title = textProvider.getString(R.string.account_statement_section_other_document_title),
                            marginTopDp = 30
                        )
                    )

                    statementOfChargeItems.add(
                        ExpandableHeaderData(
                            title = statementOfCharges.title,
                            type = AccountStatementSectionType.STATEMENT_OF_CHARGES,
                            isExpanded = statementOfCharges.expanded,
                            isAnimating = statementOfCharges.animate
                        )
                    )

                    // Yearly charge rows use the year as both label and identifier and are never
                    // marked current; downloaded is the inverse of flag, so flag true renders as
                    // not downloaded.
                    if (statementOfCharges.expanded) {
                        statementOfCharges.yearlyStatementList?.let {

                            // This local list shadows the outer statementItems; rows gather here
                            // and reach the result only through statementOfChargeItems.
                            val statementItems = ArrayList<DiffItem>()
                            it.forEach {
                                statementItems.add(
                                    AccountStatementMonthlyData(
                                        accountStatementText = it.year,
                                        identifier = it.year,
                                        isCurrentMonth = false,
                                        downloaded = !it.flag,
                                        statementType = AccountStatementData.StatementOfCharges
                                    )
                                )
                            }
                            statementOfChargeItems.addAll(statementItems)
                        }
                    }
                    statementOfChargeItems.applyCornerTypes()
                    statementItems.addAll(statementOfChargeItems)
                }
            }
        }

        // skeleton placeholders while the statement list is still loading
        if (statementOverviewState.statementYearList.isNullOrEmpty() &&
            statementOverviewState.loadingState == LoadingState.Skeleton
        ) {
            // Appended after any sections already built: a 16 spacer, one headline and four icon
            // tiles.
            statementItems.add(SpaceDelegateData(16))
            statementItems.add(SkeletonItem(1, SkeletonType.HEADLINE_TILE))
            statementItems.add(SkeletonItem(4, SkeletonType.ICON_TILE))

            // A second headline with two icon tiles stands in for the charges section while it
            // also has no yearly entries.
            if (statementOverviewState.isMainAccount && statementOverviewState.statementOfCharges?.yearlyStatementList.isNullOrEmpty()) {
                statementItems.add(SkeletonItem(1, SkeletonType.HEADLINE_TILE))
                statementItems.add(SkeletonItem(2, SkeletonType.ICON_TILE))
            }
        }

        // Every branch reaches this call, so the returned list always ends with whatever this
        // helper adds for the value 25.
        MobileNumberVerificationHelpers.addSpaceItem(25, statementItems)
        return statementItems
    }
}
