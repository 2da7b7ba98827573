/*
 * Turns a RecurringTransactionsPageState into the ordered tile list of the recurring-transactions
 * page. buildTiles first records the loading promotion tile. It then appends a spacer, an optional
 * error tile and info tile, and one section per contract category (insurance, telecommunication,
 * energy, credit). After those come the money section, generic promotion tiles for categories
 * without matching contracts, and an archived-contracts button. Category sections and row titles
 * read contracts through the companion's selectContracts, which finds the category's entry in
 * state.contracts by key name and filters it with a predicate. selectedTileType is the only
 * mutable state, and it decides which promotion tile shows a loading button.
 */
package de.talrato.c24.insights.datamanagers

import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.addSpaceItem
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isFeatureActive
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.AmountSign
import de.talrato.c24.base.data.contract.RecurringTransactionData
import de.talrato.c24.base.delegates.GenericTextButtonData
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionTileDelegateData
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileHeader.HeaderTileData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileTitle.TileTitleData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ScreenMetrics
import de.talrato.c24.base.util.datamanager.ItemListBuilder
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.insights.delegates.InsightsType
import de.talrato.c24.insights.delegates.MoneyCreditContractsTileData
import de.talrato.c24.insights.pages.recurringTransactions.delegates.ContractDraftDelegateData
import de.talrato.c24.insights.pages.recurringTransactions.delegates.PromotionInfoTileDelegateData
import de.talrato.c24.insights.pages.recurringTransactions.delegates.RecurringTransactionsDelegateData
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsPageState

import org.koin.core.component.KoinComponent

/**
 * Strings come from textProvider, pixel sizes from displayProvider, and the draft-header flag from
 * appConfigHolder; buildItemList is inherited from ItemListBuilder.
 */
class RecurringTransactionsDataManager(
    private val textProvider: PluralStringResources,
    private val displayProvider: ScreenMetrics,
    private val appConfigHolder: AppConfigRepository,
) : ItemListBuilder(), KoinComponent {

    /**
     * Promotion type whose button is drawn as loading. It is copied from state.loadingTileType by
     * update and at the start of buildTiles, then compared with each promotion tile's type in
     * addGenericTile and in the money promotion tile.
     */
    var selectedTileType: FeaturePromotionType? = null

    /** Takes the loading promotion tile over from the state without building tiles. */
    fun update(state: RecurringTransactionsPageState) {
        // Only promotion tiles built afterwards read this value; buildTiles reassigns it from the
        // state anyway.
        selectedTileType = state.loadingTileType
    }

    /**
     * Builds a fresh list on every call. The order of the appends below is the on-screen order,
     * and nothing is removed, so the error tile and the category sections can appear together.
     */
    fun buildTiles(
        state: RecurringTransactionsPageState
    ): ArrayList<DiffItem> {
        // Must be set before any promotion tile is built, because their isButtonLoading flags read
        // this field.
        selectedTileType = state.loadingTileType
        val tiles = arrayListOf<DiffItem>()
        // Starts the list with a spacer item. The helper takes ArrayList<Any>, so the list is cast
        // unchecked; it is the same list object, so the spacer lands in tiles.
        @Suppress("UNCHECKED_CAST") addSpaceItem(0, tiles as ArrayList<Any>)

        // If the page is in an error state show a generic error tile
        if (state.pageLoadingState.isError()) {
            tiles.add(
                ErrorTileSmallDelegateData(
                    tileHeight = displayProvider.getDimensionPixels(
                        R.dimen.page_error_tile_height
                    ),
                    isTileReplacement = true,
                    type = DashboardPageSource.RECURRING_TXS_PAGE
                )
            )
        }

        if (state.showPromotionInfoTile) {
            tiles.add(
                PromotionInfoTileDelegateData(
                    titleText = textProvider.getString(R.string.contract_promotion_tile_title),
                    infoText = textProvider.getString(R.string.contract_promotion_tile_text)
                )
            )
        }

        // Sections are added in this fixed order. Outside of loading, a category with neither
        // active nor draft contracts adds nothing.
        tiles.addCategorySection(state, FeaturePromotionType.INSURANCE, ContractCategory.INSURANCES.key)
        tiles.addCategorySection(
            state,
            FeaturePromotionType.TELECOMMUNICATION,
            ContractCategory.TELECOMMUNICATIONS.key
        )
        tiles.addCategorySection(state, FeaturePromotionType.POWER, ContractCategory.ENERGY.key)
        tiles.addCategorySection(state, FeaturePromotionType.CREDIT, ContractCategory.CREDIT.key)

        // True while the page is loading and no contracts have arrived yet; the money section is
        // held back in that case.
        val hasWithoutMoneyContractTiles = state.pageLoadingState.isLoading() && state.contracts.isEmpty()
        val moneyAmount = state.moneyAmount
        // Only the exact string "0.00" counts as zero. "12.50" shows this section, and null or
        // "0.00" leave the money promotion further down to take its place.
        if (moneyAmount != null && moneyAmount != "0.00" && !hasWithoutMoneyContractTiles) {
            // isPaged follows whether any contracts are loaded. An amount that cannot be parsed
            // becomes 0.0 before formatting, and the amount is always formatted with a negative
            // sign.
            tiles.buildItemList(
                isPaged = state.contracts.isNotEmpty(),
                pageNetworkState = state.pageLoadingState,
                sectionNetworkState = state.pageLoadingState,
                pageItem = TileTitleData(
                    title = textProvider.getString(R.string.recurring_txs_money_row_label)
                ),
                sectionHeader = HeaderTileData(hidden = true),
                loadingItem = SkeletonItem(1),
                sectionData = setOf(
                    MoneyCreditContractsTileData(
                        name = textProvider.getString(R.string.recurring_txs_money_row_label),
                        subtitle = textProvider.getString(R.string.recurring_txs_last_twelve_months_subtitle),
                        amount = (moneyAmount.toDoubleOrNull() ?: 0.0).formatCurrency(sign = AmountSign.NEGATIVE),
                        icon = FontAwesomeIcon.CHART_LINE,
                        highlightTile = state.highlightType == RecurringTransactionType.Money,
                        type = InsightsType.Money,
                        discreetModeEnabled = state.discreetModeEnabled,
                    )
                ),
                pageErrorTile = ErrorTileSmallDelegateData(
                    tileHeight = displayProvider.getDimensionPixels(R.dimen.page_error_tile_height_money),
                    isTileReplacement = true,
                    type = DashboardPageSource.RECURRING_TXS_MONEY
                ),
                sectionErrorTile = ErrorTileSmallDelegateData(type = DashboardPageSource.RECURRING_TXS_MONEY),
            )
        }

        // When contracts are present, the generic tiles are always considered; when there are
        // none, they are considered only while pageLoadingState is None.
        val shouldSkipGenericTiles = state.contracts.isEmpty() && state.pageLoadingState != NetworkState.None
        if (!shouldSkipGenericTiles) {
            // Any draft feature state other than Maintenance counts as active here, and a null
            // state counts as inactive. The flag is passed to the visibility filter as isDraft, so
            // it changes which contracts count as present in the checks below.
            val contractDraftFeatureActive = state.contractDraftFeatureState
                ?.let { it != FeatureState.Maintenance }
                ?: false

            // Each category whose filtered list is empty gets a generic row title plus promotion
            // tile, placed after all category sections and the money section.
            if (filterContracts(
                    state,
                    ContractCategory.INSURANCES.key,
                    contractDraftFeatureActive
                ).isEmpty()
            ) {
                tiles.addGenericTile(FeaturePromotionType.INSURANCE)
            }

            if (filterContracts(
                    state,
                    ContractCategory.TELECOMMUNICATIONS.key,
                    contractDraftFeatureActive
                ).isEmpty()
            ) {
                tiles.addGenericTile(FeaturePromotionType.TELECOMMUNICATION)
            }

            if (filterContracts(
                    state,
                    ContractCategory.ENERGY.key,
                    contractDraftFeatureActive
                ).isEmpty()
            ) {
                tiles.addGenericTile(FeaturePromotionType.POWER)
            }

            if (filterContracts(
                    state,
                    ContractCategory.CREDIT.key,
                    contractDraftFeatureActive
                ).isEmpty()
            ) {
                tiles.addGenericTile(FeaturePromotionType.CREDIT)
            }

            val amount = state.moneyAmount
            // This branch and the money section above split on the same amount test: null or
            // "0.00" here, anything else there. isPaged is false for null and true for "0.00".
            if (amount == null || amount == "0.00") {
                tiles.buildItemList(
                    isPaged = !amount.isNullOrEmpty(),
                    pageItem = TileTitleData(title = textProvider.getString(R.string.recurring_txs_without_money_row_label)),
                    sectionHeader = HeaderTileData(hidden = true),
                    pageNetworkState = state.pageLoadingState,
                    sectionNetworkState = state.pageLoadingState,
                    loadingItem = SkeletonItem(1),
                    sectionData = setOf(
                        FeaturePromotionTileDelegateData(
                            title = textProvider.getString(getTileTitleRes(FeaturePromotionType.MONEY)),
                            subtitle = textProvider.getString(R.string.recurring_txs_generic_subtitle),
                            buttonText = textProvider.getString(R.string.recurring_txs_generic_button),
                            imageId = getTileIcon(FeaturePromotionType.MONEY),
                            type = FeaturePromotionType.MONEY,
                            isButtonLoading = selectedTileType == FeaturePromotionType.MONEY
                        )
                    ),
                    pageErrorTile = ErrorTileSmallDelegateData(
                        tileHeight = displayProvider.getDimensionPixels(R.dimen.page_error_tile_height_money),
                        isTileReplacement = true,
                        type = DashboardPageSource.RECURRING_TXS_MONEY
                    ),
                    sectionErrorTile = ErrorTileSmallDelegateData(type = DashboardPageSource.RECURRING_TXS_MONEY),
                )
            }
        }

        // The button text is formatted with the archived count, for example 2; no button is added
        // for zero.
        if (state.numArchivedContracts > 0) {
            tiles.add(
                GenericTextButtonData(
                    textButton = textProvider.getFormattedString(R.string.bottom_button_archived_contracts, state.numArchivedContracts)
                )
            )
        }
        return tiles
    }

    /**
     * Adds a row title with size 0 and no category, so its bottom padding is always d2. A
     * promotion tile follows, and its button shows loading when its type equals selectedTileType.
     */
    private fun ArrayList<DiffItem>.addGenericTile(
        type: FeaturePromotionType
    ) {
        add(
            createRowTitle(
                size = 0,
                type = type,
                categoryKey = null,
                state = null
            )
        )
        add(
            FeaturePromotionTileDelegateData(
                title = textProvider.getString(getTileTitleRes(type)),
                subtitle = textProvider.getString(R.string.recurring_txs_generic_subtitle),
                buttonText = textProvider.getString(R.string.recurring_txs_generic_button),
                imageId = getTileIcon(type),
                type = type,
                isButtonLoading = selectedTileType == type
            )
        )
    }

    /**
     * Builds one category block in this order: a row title, then the draft tiles, then a single
     * tile listing the active contracts.
     */
    private fun ArrayList<DiffItem>.addCategorySection(
        state: RecurringTransactionsPageState,
        tileType: FeaturePromotionType,
        categoryKey: String,
    ) {
        // Active contracts: the category's contracts accepted by the visibility predicate with
        // isDraft set to false.
        val dataItems = filterContracts(
            state = state,
            categoryKey = categoryKey,
            isDraft = false,
        )
        // Drafts: the same category entry filtered with RecurringContractPredicate instead of the
        // visibility predicate.
        val draftItems = selectContracts(
            state = state,
            categoryKey = categoryKey,
            predicate = RecurringContractPredicate,
        )
        // The footer appears only when this category is the highlighted type and it has no drafts.
        val isSelectedWithoutDrafts =
            toTransactionType(tileType) == state.highlightType && draftItems.isEmpty()

        val recurringTile = if (dataItems.isNotEmpty()) {
            // status = true keeps chip texts for active contracts; the drafts below pass false and
            // lose them.
            RecurringTransactionsDelegateData(
                recurringTransactions = dataItems.map { item -> item.toContractItem(state, status = true) },
                showHeader = state.discreetModeEnabled,
                showFooter = isSelectedWithoutDrafts,
                showEmptyState = draftItems.isNotEmpty(),
                transactionType = toTransactionType(tileType),
            )
        } else {
            null
        }

        // hasPadding marks only the last draft, and only when no active-contract tile follows;
        // three drafts with no active contracts pad the one at index 2. showHeader is true only
        // when AnalysisNotificationBadge is neither visible nor blocked in the app config.
        val contractItems = draftItems
            .mapIndexed { index, item ->
                ContractDraftDelegateData(
                    contract = item.toContractItem(state, status = false),
                    showAmount = state.discreetModeEnabled,
                    showDetails = state.idOfDraftWithLoadingButton == item.id,
                    showHeader = !appConfigHolder.isFeatureVisible(FeatureEnum.AnalysisNotificationBadge) &&
                        !appConfigHolder.isFeatureBlocked(FeatureEnum.AnalysisNotificationBadge),
                    hasPadding = dataItems.isEmpty() && index == draftItems.size - 1,
                    recurringType = toTransactionType(tileType)
                )
            }

        // The page loading state only matters while the contract map is empty; once it holds any
        // entry, the section is built as if idle.
        val contractItemsLoadingState = if (state.contracts.isEmpty()) {
            state.pageLoadingState
        } else {
            NetworkState.None
        }

        // While loading, a hidden header and a three-item skeleton take the place of the section.
        if (contractItemsLoadingState.isLoading()) {
            add(
                HeaderTileData(
                    hidden = true,
                )
            )
            add(
                SkeletonItem(
                    amount = 3,
                )
            )
        } else {
            // && binds tighter than ||, so the block appears with active contracts, or with drafts
            // while the draft feature is active. The title counts only active contracts: 2 active
            // and 1 draft give a title formatted with 2.
            if (state.contractDraftFeatureState.isFeatureActive && contractItems.isNotEmpty() ||
                dataItems.isNotEmpty()
            ) {
                add(
                    createRowTitle(
                        size = dataItems.size,
                        type = tileType,
                        categoryKey = categoryKey,
                        state = state
                    )
                )
                // With the draft feature off, only the title and the active-contract tile are
                // added.
                if (state.contractDraftFeatureState.isFeatureActive) {
                    addAll(contractItems)
                }
                recurringTile?.let { add(it) }
            }
        }
    }

    private fun ContractEntity.toContractItem(
        state: RecurringTransactionsPageState,
        status: Boolean,
    ): RecurringTransactionData {

        // Falls back to mainCategory when subCategory is null or empty, and to an empty string
        // when that is null too.
        val subCategory = if (subCategory.isNullOrEmpty()) {
            mainCategory
        } else {
            subCategory
        } ?: ""

        // Chip precedence is potential links (non-empty and linking enabled), then savings
        // potential, then a raised amount; only the first match is used.
        val linksEnabled = this.potentialLinks?.isNotEmpty() == true && state.isContractLinkingFeatureEnabled
        val amount = billing?.formatBillingAmount(textProvider) ?: ""
        val chipText = when {
            linksEnabled ->
                textProvider.getString(R.string.contract_action_button_potential_link)

            savingsPotential != null ->
                textProvider.getString(R.string.contract_action_button_saving_potential)

            amountRaisedInfo != null ->
                textProvider.getString(R.string.contract_action_button_amount_has_raised)

            else -> null
        }
        val title = partner.partnerName
        val subtitle = billing?.billingLabel
        val iconUrl = partner.partnerIcon

        // Drafts (status false) get no chip even when a condition above matched. Missing billing
        // gives an empty amount and a null amount subtitle.
        return RecurringTransactionData(
            title = title,
            subtitle = subCategory,
            amount = amount,
            contractId = id,
            amountSubtitle = subtitle,
            iconUrl = iconUrl,
            chipText = chipText.takeIf { status }
        )
    }

    /**
     * The title is formatted with size. Its bottom padding is d0 when the category has drafts and
     * d2 otherwise; without both categoryKey and state it is always d2.
     */
    fun createRowTitle(
        size: Int,
        type: FeaturePromotionType,
        categoryKey: String?,
        state: RecurringTransactionsPageState?
    ): TileTitleData {
        val rowLabel = when (type) {
            FeaturePromotionType.INSURANCE -> R.string.recurring_txs_insurances_row_label
            FeaturePromotionType.TELECOMMUNICATION -> R.string.recurring_txs_dsl_row_label
            FeaturePromotionType.POWER -> R.string.recurring_txs_power_row_label
            FeaturePromotionType.CREDIT -> R.string.recurring_txs_credit_row_label
            FeaturePromotionType.MONEY -> R.string.recurring_txs_without_money_row_label
            else -> {
                logInfo("RecurringTransactionsDataManager: Received a wrong Category: $type")
                R.string.recurring_txs_insurances_row_label
            }
        }

        val hasContracts = categoryKey?.let {
            state?.let {
                selectContracts(
                    state = it,
                    categoryKey = categoryKey,
                    RecurringContractPredicate
                ).isNotEmpty()
            }
        } ?: false

        val nonLinkedHeaderBottomPadding = if (hasContracts) R.dimen.d0 else R.dimen.d2

        return TileTitleData(
            title = textProvider.getFormattedString(rowLabel, size),
            bottomPadding = nonLinkedHeaderBottomPadding
        )
    }

    private fun getTileIcon(type: FeaturePromotionType): Int {
        return when (type) {
            FeaturePromotionType.INSURANCE -> R.drawable.ic_insurances
            FeaturePromotionType.TELECOMMUNICATION -> R.drawable.ic_telephone
            FeaturePromotionType.POWER -> R.drawable.ic_lightbulb
            FeaturePromotionType.CREDIT -> R.drawable.ic_statement
            FeaturePromotionType.MONEY -> R.drawable.ic_money_stack
            else -> R.drawable.ic_check_login
        }
    }

    private fun getTileTitleRes(type: FeaturePromotionType): Int {
        return when (type) {
            FeaturePromotionType.INSURANCE ->
                R.string.recurring_txs_insurances_generic_title

            FeaturePromotionType.TELECOMMUNICATION ->
                R.string.recurring_txs_dsl_generic_title

            FeaturePromotionType.POWER ->
                R.string.recurring_txs_power_generic_title

            FeaturePromotionType.CREDIT ->
                R.string.recurring_txs_credit_generic_title

            FeaturePromotionType.MONEY ->
                R.string.recurring_txs_money_generic_title

            else ->
                R.string.recurring_txs_generic_title
        }
    }

    /**
     * Returns null for types outside the five mapped ones; addCategorySection compares the result
     * with state.highlightType.
     */
    fun toTransactionType(type: FeaturePromotionType): RecurringTransactionType? {
        return when (type) {
            FeaturePromotionType.INSURANCE -> RecurringTransactionType.Insurance
            FeaturePromotionType.TELECOMMUNICATION -> RecurringTransactionType.Dsl
            FeaturePromotionType.POWER -> RecurringTransactionType.Electricity
            FeaturePromotionType.CREDIT -> RecurringTransactionType.Credit
            FeaturePromotionType.MONEY -> RecurringTransactionType.Money
            else -> null
        }
    }

    companion object {
        /**
         * Shorthand for selectContracts with a visibility predicate built from isDraft.
         */
        private fun filterContracts(
            state: RecurringTransactionsPageState,
            categoryKey: String,
            isDraft: Boolean,
        ): List<ContractEntity> {
            return selectContracts(
                state = state,
                categoryKey = categoryKey,
                predicate = ContractVisibilityPredicate(isDraft)
            )
        }

        /**
         * Takes the first map entry whose key name equals categoryKey and filters its contracts;
         * with no matching key the result is empty. When several keys share that name, only the
         * first in the map's iteration order is used.
         */
        private fun selectContracts(
            state: RecurringTransactionsPageState,
            categoryKey: String,
            predicate: (ContractEntity) -> Boolean,
        ): List<ContractEntity> {
            return state.contracts
                .filterKeys { it.name == categoryKey }
                .entries
                .firstOrNull()
                ?.value
                ?.filter(predicate)
                ?: emptyList()
        }
    }
}
