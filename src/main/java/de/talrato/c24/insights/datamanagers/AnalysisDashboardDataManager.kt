/*
 * Builds the list items for the analysis dashboard's tiles: recurring transactions, top partners,
 * pie chart breakdown, budgets and promotion tiles. Each tile method fetches AppConfigRepository
 * through Koin when it is called and reads that feature's configuration. It then prepares header,
 * body, skeleton, error and maintenance tile data and hands them to the inherited buildItemList
 * extension, which decides what is appended to the caller's mutable list. A tile method appends
 * nothing when its own state's isEnabled flag is false. addPromotionTiles only adds promotion
 * tiles if the list already holds ContentHeaderData items, so its result depends on what earlier
 * calls appended.
 */
package de.talrato.c24.insights.datamanagers

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.filterPromotionTiles
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.promotionTiles.PromotionTilePlacement
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionTileDelegateData
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileHeader.HeaderTileData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ScreenMetrics
import de.talrato.c24.base.util.datamanager.ItemListBuilder
import de.talrato.c24.documentcenter.composables.toRecurringTransactionItems
import de.talrato.c24.insights.delegates.BudgetsDashboardTileDelegateData
import de.talrato.c24.insights.delegates.BudgetsTileSkeleton
import de.talrato.c24.insights.delegates.DashboardPromotionTileData
import de.talrato.c24.insights.delegates.FontAwesomeIcon
import de.talrato.c24.insights.delegates.ImageIcon
import de.talrato.c24.insights.delegates.MaintenanceTileDelegateData
import de.talrato.c24.insights.delegates.PieChartDelegateData
import de.talrato.c24.insights.delegates.PieChartTileSkeleton
import de.talrato.c24.insights.delegates.PromotionTilesData
import de.talrato.c24.insights.delegates.RecurringTxsTileData
import de.talrato.c24.insights.delegates.TopPartnersTileData
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisDashboardState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.BudgetsState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.PieChartState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.PromotionTileState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.RecurringTransactionsState
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.data.TopPartnerState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Holds no tile state of its own; every add method writes into the list passed in. textProvider
 * resolves plain and plural strings, displayProvider converts dimension resources to pixels, and
 * KoinComponent lets each method call get() to resolve AppConfigRepository at call time.
 */
class AnalysisDashboardDataManager(
    val textProvider: PluralStringResources,
    internal val displayProvider: ScreenMetrics,
) : ItemListBuilder(), KoinComponent {

    /**
     * Appends the recurring transactions tile, choosing between a consent prompt, an empty-state
     * promotion, a contract recognition promotion and the rows of recurring transactions.
     */
    fun addRecurringTxTile(
        itemList: MutableList<DiffItem>,
        state: AnalysisDashboardState,
        recurringTransactionsState: RecurringTransactionsState,
    ) {
        // One height is shared by the maintenance tile and the replacement error tile, so both
        // take the same space as the normal tile.
        val tileHeight =
            displayProvider.getDimensionPixels(
                R.dimen.recurring_tx_tile_height,
            )

        val appConfigRepository: AppConfigRepository = get()

        // The maintenance tile is built from the configured header, sub-headers, body and icon
        // before the enabled check, so it exists even when the tile is not shown.
        val featureInformation =
            appConfigRepository.getFeatureInformation(FeatureEnum.AnalysisDashboardRecurringTx)
        val errorTileMaintenanceData = MaintenanceTileDelegateData(
            title = featureInformation.header,
            subtitleOne = featureInformation.subHeader1,
            subtitleTwo = featureInformation.subHeader2,
            description = featureInformation.body,
            tileHeight = tileHeight,
            icon = featureInformation.icon,
            type = DashboardPageSource.DASHBOARD_RECURRING_TXS,
        )

        // This configuration flag is separate from recurringTransactionsState.isEnabled below: the
        // state flag decides whether anything is appended at all, while this one is only passed on
        // to buildItemList.
        val isEnabled =
            appConfigRepository.isFeatureEnabled(FeatureEnum.AnalysisDashboardRecurringTx)

        if (recurringTransactionsState.isEnabled) {
            val dataListData = recurringTransactionsState.recurringTransactions
            // Visibility is taken from the raw list, not from the mapped rows, so any non-empty
            // raw list counts as visible.
            val listIsVisible = dataListData.isNotEmpty()
            val networkState = recurringTransactionsState.networkState
            val discreteMode = state.discreetModeEnabled

            val isInDragMode = state.isInDragAndDropMode

            val isContractRecognitionEnabled = recurringTransactionsState.isContractRecognitionEnabled
            // The link button appears only when contract recognition is enabled and the feature is
            // neither hidden nor blocked in the app configuration; otherwise the header has no
            // link button.
            val recurringTxTileHeaderData =
                if (isContractRecognitionEnabled) {
                    createRecurringTxHeader(
                        hasLinkButton =
                            !appConfigRepository.isFeatureHidden(FeatureEnum.AnalysisDashboardRecurringTx) &&
                                !appConfigRepository.isFeatureBlocked(FeatureEnum.AnalysisDashboardRecurringTx),
                        isInDragMode = isInDragMode,
                    )
                } else {
                    createRecurringTxHeader(hasLinkButton = false, isInDragMode = isInDragMode)
                }

            // Set when ContractDraft is available but the analysis notification badge is not
            val highlightContractDrafts =
                !appConfigRepository.isFeatureHidden(FeatureEnum.ContractDraft) &&
                    !appConfigRepository.isFeatureBlocked(FeatureEnum.ContractDraft) &&
                    (
                        appConfigRepository.isFeatureHidden(FeatureEnum.AnalysisNotificationBadge) ||
                            appConfigRepository.isFeatureBlocked(FeatureEnum.AnalysisNotificationBadge)
                    )

            // Branches are checked in order. A pending terms consent wins over everything. Next,
            // recognition enabled with no mapped rows gives the empty-state promotion. Recognition
            // disabled gives the contract recognition promotion. Otherwise the mapped rows are
            // shown.
            val recurringTxTileBodyData =
                if (state.agbConsentAvailable) {
                    // Uses the inactive contract recognition image and the legal communication
                    // promotion type, so the tile's button leads to the consent flow rather than
                    // the feature itself.
                    FeaturePromotionTileDelegateData(
                        title = textProvider.getString(R.string.agb_tile_title),
                        subtitle =
                            textProvider.getString(
                                R.string.agb_tile_subtitle,
                            ),
                        buttonText = textProvider.getString(R.string.recurring_txs_generic_button),
                        imageId = R.drawable.ic_contract_recognition_inactive,
                        type = FeaturePromotionType.ContractRecognitionLegalCommunication,
                        isButtonLoading = false,
                    )
                } else if (isContractRecognitionEnabled &&
                    dataListData.toRecurringTransactionItems(textProvider, highlightContractDrafts).isEmpty()
                ) {
                    // The same mapping with highlightContractDrafts is used here and for the rows,
                    // so the empty check and the displayed rows agree.
                    FeaturePromotionTileDelegateData(
                        title =
                            textProvider.getString(
                                R.string.contract_recognition_tile_empty_state_title,
                            ),
                        subtitle =
                            textProvider.getString(
                                R.string.contract_recognition_tile_empty_state_detail,
                            ),
                        buttonText = textProvider.getString(R.string.recurring_txs_generic_button),
                        imageId = R.drawable.ic_contract_recognition_inactive,
                        type = FeaturePromotionType.ContractRecognitionEmptyState,
                        isButtonLoading = false,
                    )
                } else {
                    if (!isContractRecognitionEnabled) {
                        FeaturePromotionTileDelegateData(
                            title = textProvider.getString(R.string.login_tile_title),
                            subtitle =
                                textProvider.getString(
                                    R.string.contract_recognition_tile_subtitle,
                                ),
                            buttonText = textProvider.getString(R.string.recurring_txs_generic_button),
                            imageId = R.drawable.ic_contract_recognition,
                            type = FeaturePromotionType.ContractRecognition,
                            isButtonLoading = false,
                        )
                    } else if (dataListData
                            .toRecurringTransactionItems(textProvider, highlightContractDrafts)
                            .isNotEmpty()
                    ) {
                        // The rows carry the discreet mode flag so the row view can hide amounts.
                        RecurringTxsTileData(
                            rowsData = dataListData.toRecurringTransactionItems(textProvider, highlightContractDrafts),
                            discreetModeEnabled = discreteMode,
                        )
                    } else {
                        null
                    }
                }

            val skeletonList = SkeletonItem(5)

            // Arguments are positional: visibility, page loading state, network state, content
            // header, header tile, body set, skeleton, replacement error tile with height, small
            // error tile without height, maintenance tile, configuration enabled flag and drag
            // mode. setOfNotNull turns a null body into an empty set.
            itemList.buildItemList(
                listIsVisible,
                state.pageLoadingState,
                networkState,
                recurringTxTileHeaderData,
                HeaderTileData(),
                setOfNotNull(recurringTxTileBodyData),
                skeletonList,
                ErrorTileSmallDelegateData(
                    tileHeight = tileHeight,
                    isTileReplacement = true,
                    type = DashboardPageSource.DASHBOARD_RECURRING_TXS,
                ),
                ErrorTileSmallDelegateData(
                    type = DashboardPageSource.DASHBOARD_RECURRING_TXS,
                ),
                errorTileMaintenanceData,
                isEnabled,
                isInDragMode,
            )
        }
    }

    /**
     * Builds the recurring transactions header with fixed title, subtitle and link text; only the
     * link button and drag mode vary per call.
     */
    fun createRecurringTxHeader(
        hasLinkButton: Boolean,
        isInDragMode: Boolean,
    ): ContentHeaderData =
        ContentHeaderData(
            title = textProvider.getString(R.string.recurring_txs_header_tile_title),
            subTitle =
                textProvider.getString(
                    R.string.recurring_txs_header_tile_subtitle,
                ),
            hasLinkButton = hasLinkButton,
            linkButtonText = textProvider.getString(R.string.link_button_text),
            action = DashboardPageSource.DASHBOARD_RECURRING_TXS,
            isInDragMode = isInDragMode,
        )

    /**
     * Appends the top partners tile; unlike the recurring tile, its body is always a single
     * TopPartnersTileData, even for an empty partner list.
     */
    fun addTopPartnersTile(
        itemList: MutableList<DiffItem>,
        state: AnalysisDashboardState,
        topPartnerState: TopPartnerState,
    ) {
        val tileHeight =
            displayProvider.getDimensionPixels(
                R.dimen.top_5_companies_tile_height,
            )

        val appConfigRepository: AppConfigRepository = get()

        val featureInformation =
            appConfigRepository.getFeatureInformation(FeatureEnum.AnalysisDashboardTopPartners)
        // The replacement error tile carries the tile height and isTileReplacement, while the
        // second error tile below is built with the source type only.
        val errorTileSmallDelegateData =
            ErrorTileSmallDelegateData(
                tileHeight = tileHeight,
                isTileReplacement = true,
                type = DashboardPageSource.DASHBOARD_TOP_PARTNERS,
            )
        val errorTileMaintenanceData = MaintenanceTileDelegateData(
            title = featureInformation.header,
            subtitleOne = featureInformation.subHeader1,
            subtitleTwo = featureInformation.subHeader2,
            description = featureInformation.body,
            tileHeight = tileHeight,
            icon = featureInformation.icon,
            type = DashboardPageSource.DASHBOARD_TOP_PARTNERS,
        )
        val errorTileSmallDelegateDataNullable =
            ErrorTileSmallDelegateData(
                type = DashboardPageSource.DASHBOARD_TOP_PARTNERS,
            )

        val isEnabled =
            appConfigRepository.isFeatureEnabled(FeatureEnum.AnalysisDashboardTopPartners)

        // Nothing is appended when the state disables this tile, even though the error and
        // maintenance data above were already built.
        if (topPartnerState.isEnabled) {
            val dataListData = topPartnerState.analysisPartners
            val listIsVisible = dataListData.isNotEmpty()

            val networkState = topPartnerState.networkState

            val isInDragMode = state.isInDragAndDropMode

            val skeletonList = SkeletonItem(3)

            // The subtitle joins the time span text with the account filter text. With
            // showAccountFilter false the suffix is empty and the subtitle is just the time span
            // text. The link button depends on the configured status being Active.
            val headerTileData =
                ContentHeaderData(
                    title = textProvider.getString(R.string.top_partners_header_tile_title),
                    subTitle =
                        topPartnerState.filterState.timeSpanFilterText +
                            getAccountFilterText(topPartnerState.filterState.accountFilterCount, state.showAccountFilter),
                    hasLinkButton = featureInformation.status == FeatureState.Active,
                    linkButtonText = textProvider.getString(R.string.link_button_text),
                    action = DashboardPageSource.DASHBOARD_TOP_PARTNERS,
                    isInDragMode = isInDragMode,
                )

            itemList.buildItemList(
                listIsVisible,
                state.pageLoadingState,
                networkState,
                headerTileData,
                HeaderTileData(),
                setOfNotNull(
                    TopPartnersTileData(
                        analysisPartners = dataListData,
                        discreetModeEnabled = state.discreetModeEnabled,
                        hasFilterApplied = topPartnerState.filterState.isAFilterApplied,
                    ),
                ),
                skeletonList,
                errorTileSmallDelegateData,
                errorTileSmallDelegateDataNullable,
                errorTileMaintenanceData,
                isEnabled,
                isInDragMode,
            )
        }
    }

    /**
     * Returns the account filter suffix for a header subtitle; state is the number of selected
     * accounts. The result starts with a non-breaking space so the suffix stays attached to the
     * preceding time span text when it wraps.
     */
    fun getAccountFilterText(
        state: Int,
        showAccountFilter: Boolean,
    ): String {
        var accountFilterText = ""

        // With showAccountFilter false the result stays empty, whatever the count is.
        if (showAccountFilter) {
            // A count of 0 yields the all accounts text. Any other count, e.g. 2, selects the
            // plural form for 2 and also formats 2 into it, so the count appears in the text.
            accountFilterText =
                if (state == 0) {
                    "\u00A0${textProvider.getString(R.string.dashboard_account_filter_all_accounts_text)}"
                } else {
                    "\u00A0${textProvider.getFormattedQuantityString(
                        R.plurals.analysis_dashboard_account_filter_text,
                        state,
                        state,
                    )}"
                }
        }
        return accountFilterText
    }

    /**
     * Appends the pie chart breakdown tile, following the same pattern as the top partners tile.
     */
    fun addPieChartTile(
        itemList: MutableList<DiffItem>,
        state: AnalysisDashboardState,
        pieChartState: PieChartState,
    ) {
        val tileHeight =
            displayProvider.getDimensionPixels(
                de.c24.bankapp.R.dimen.pie_chart_tile_height,
            )

        val appConfigRepository: AppConfigRepository = get()

        val featureInformation = appConfigRepository.getFeatureInformation(FeatureEnum.AnalysisBreakdown)
        val errorTileSmallDelegateData =
            ErrorTileSmallDelegateData(
                tileHeight = tileHeight,
                isTileReplacement = true,
                type = DashboardPageSource.DASHBOARD_PIE_CHART,
            )
        val errorTileMaintenanceData =
            MaintenanceTileDelegateData(
                title = featureInformation.header,
                subtitleOne = featureInformation.subHeader1,
                subtitleTwo = featureInformation.subHeader2,
                description = featureInformation.body,
                tileHeight = tileHeight,
                icon = featureInformation.icon,
                type = DashboardPageSource.DASHBOARD_PIE_CHART,
            )
        val errorTileSmallDelegateDataNullable =
            ErrorTileSmallDelegateData(
                type = DashboardPageSource.DASHBOARD_PIE_CHART,
            )

        val isEnabled = appConfigRepository.isFeatureEnabled(FeatureEnum.AnalysisBreakdown)

        if (pieChartState.isEnabled) {
            val dataListData = pieChartState.pieChartData
            // pieChartData is nullable: null and an empty list both make the list invisible, and
            // orEmpty below passes an empty list to the body in either case.
            val listIsVisible = dataListData?.isNotEmpty() == true

            val networkState = pieChartState.networkState

            val isInDragMode = state.isInDragAndDropMode

            val headerTileData =
                ContentHeaderData(
                    title = textProvider.getString(R.string.dashboard_pie_chart_header_tile_title),
                    subTitle =
                        pieChartState.filterState.timeSpanFilterText +
                            getAccountFilterText(pieChartState.filterState.accountFilterCount, state.showAccountFilter),
                    hasLinkButton = featureInformation.status == FeatureState.Active,
                    linkButtonText = textProvider.getString(R.string.link_button_text),
                    action = DashboardPageSource.DASHBOARD_PIE_CHART,
                    isInDragMode = isInDragMode,
                )

            itemList.buildItemList(
                listIsVisible,
                state.pageLoadingState,
                networkState,
                headerTileData,
                HeaderTileData(),
                setOfNotNull(
                    PieChartDelegateData(
                        pieChartDataList = dataListData.orEmpty(),
                        balanceState = pieChartState.pieChartBalanceState,
                        discreetModeEnabled = state.discreetModeEnabled,
                        hasFilterApplied = pieChartState.filterState.isAFilterApplied,
                    ),
                ),
                PieChartTileSkeleton(),
                errorTileSmallDelegateData,
                errorTileSmallDelegateDataNullable,
                errorTileMaintenanceData,
                isEnabled,
                isInDragMode,
            )
        }
    }

    /**
     * Appends the budgets tile; its header has a fixed subtitle with no time span or account
     * filter text.
     */
    fun addBudgetTile(
        itemList: MutableList<DiffItem>,
        state: AnalysisDashboardState,
        budgetsState: BudgetsState,
    ) {
        val tileHeight =
            displayProvider.getDimensionPixels(
                R.dimen.budgets_dashboard_tile_height,
            )

        val appConfigRepository: AppConfigRepository = get()

        val featureInformation = appConfigRepository.getFeatureInformation(FeatureEnum.AnalysisBudgets)
        val errorTileSmallDelegateData =
            ErrorTileSmallDelegateData(
                tileHeight = tileHeight,
                isTileReplacement = true,
                type = DashboardPageSource.DASHBOARD_BUDGETS,
            )
        val errorTileMaintenanceData = MaintenanceTileDelegateData(
            title = featureInformation.header,
            subtitleOne = featureInformation.subHeader1,
            subtitleTwo = featureInformation.subHeader2,
            description = featureInformation.body,
            tileHeight = tileHeight,
            icon = featureInformation.icon,
            type = DashboardPageSource.DASHBOARD_BUDGETS,
        )

        val errorTileSmallDelegateDataNullable =
            ErrorTileSmallDelegateData(
                type = DashboardPageSource.DASHBOARD_BUDGETS,
            )

        val isEnabled = appConfigRepository.isFeatureEnabled(FeatureEnum.AnalysisBudgets)

        if (budgetsState.isEnabled) {
            val dataListData = budgetsState.budgets
            // Visibility uses isNullOrEmpty, so a missing or empty budget list counts as not
            // visible.
            val listIsVisible = !dataListData.isNullOrEmpty()

            val networkState = budgetsState.networkState

            val isInDragMode = state.isInDragAndDropMode

            val headerTileData =
                ContentHeaderData(
                    title = textProvider.getString(R.string.dashboard_budget_header_tile_title),
                    subTitle = textProvider.getString(R.string.dashboard_budget_header_tile_subtitle),
                    hasLinkButton = featureInformation.status == FeatureState.Active,
                    linkButtonText = textProvider.getString(R.string.link_button_text),
                    action = DashboardPageSource.DASHBOARD_BUDGETS,
                    isInDragMode = isInDragMode,
                )

            // Inside the enclosing isEnabled guard, an empty budget list gets the budgets
            // promotion tile and a non-empty list gets the budgets tile.
            val budgetDashboardTileOrEmpty =
                when {
                    budgetsState.isEnabled && dataListData.isEmpty() -> {
                        // The empty-state promotion reuses the generic recurring transactions
                        // button text with the budgets illustration and promotion type.
                        FeaturePromotionTileDelegateData(
                            title = textProvider.getString(R.string.budget_dashboard_empty_state_title),
                            subtitle = textProvider.getString(R.string.budget_dashboard_empty_state_subtitle),
                            buttonText = textProvider.getString(R.string.recurring_txs_generic_button),
                            imageId = R.drawable.illu_budgets,
                            type = FeaturePromotionType.Budgets,
                            isButtonLoading = false,
                        )
                    }

                    budgetsState.isEnabled -> BudgetsDashboardTileDelegateData(budgets = dataListData)
                    else -> null
                }

            itemList.buildItemList(
                listIsVisible,
                state.pageLoadingState,
                networkState,
                headerTileData,
                HeaderTileData(),
                setOfNotNull(
                    budgetDashboardTileOrEmpty,
                ),
                BudgetsTileSkeleton(),
                errorTileSmallDelegateData,
                errorTileSmallDelegateDataNullable,
                errorTileMaintenanceData,
                isEnabled,
                isInDragMode,
            )
        }
    }

    /**
     * Appends all matching promotion tiles as one PromotionTilesData item at the end of itemList,
     * or appends nothing.
     */
    fun addPromotionTiles(
        itemList: MutableList<DiffItem>,
        showFeatureUnavailableError: Boolean,
        state: PromotionTileState,
    ) {
        // Promotion data is used only when the state asks for promotion tiles, no
        // feature-unavailable error is shown, and itemList already contains at least one
        // ContentHeaderData. A list holding no tile headers therefore gets no promotion tiles.
        val dashboardPromotionTileData =
            if (state.showPromotionTiles && !showFeatureUnavailableError) {
                val filteredList = itemList.filterIsInstance<ContentHeaderData>()
                state.takeIf {
                    filteredList.isNotEmpty()
                }
            } else {
                null
            }

        // A null result at any step, including a null appVersion, skips everything below, so
        // nothing is appended. The converted version and the state's current date are passed to
        // filterPromotionTiles together with the Analysis placement.
        dashboardPromotionTileData?.appVersion?.toInt()?.let { currentAppVersion ->
            val newPromotionTileList = state.promotionTiles.filterPromotionTiles(
                placement = PromotionTilePlacement.Analysis,
                appVersion = currentAppVersion,
                currentDate = state.currentDate,
            )
            // If filtering leaves no tiles, itemList is left unchanged.
            if (newPromotionTileList.isNotEmpty()) {
                // The list index is kept so that only the first tile can receive the notification
                // badge.
                val promotionTileData = newPromotionTileList.mapIndexed { index, promotionTileEntity ->
                    DashboardPromotionTileData(
                        id = promotionTileEntity.id,
                        headerText = promotionTileEntity.headerText,
                        bodyText = promotionTileEntity.bodyText,
                        showDismissButton = !promotionTileEntity.isDismissed,
                        seen = promotionTileEntity.seen,
                        footerIcon =
                            promotionTileEntity.footerImage?.let { ImageIcon(it) }
                                ?: promotionTileEntity.footerIconName?.let {
                                    FontAwesomeIcon(
                                        icon = it,
                                        iconType = promotionTileEntity.footerIconType,
                                    )
                                },
                        deepLink = promotionTileEntity.deepLink,
                        key = promotionTileEntity.key,
                        showBadge =
                            // Only the first tile gets a badge, while it is unseen and the badge feature is available
                            index == 0 && !promotionTileEntity.seen &&
                                get<AppConfigRepository>().let {
                                    // Because of the && short-circuit, the repository is resolved
                                    // and checked only for an unseen first tile, not for every
                                    // tile.
                                    !it.isFeatureHidden(FeatureEnum.AnalysisNotificationBadge) &&
                                        !it.isFeatureBlocked(FeatureEnum.AnalysisNotificationBadge)
                                },
                    )
                }
                // The loading flag travels with the tiles, so the view can show loading inside the
                // single promotion item.
                itemList.add(
                    PromotionTilesData(
                        isLoading = state.arePromoTilesLoading,
                        promotionTiles = promotionTileData,
                    ),
                )
            }
        }
    }
}
