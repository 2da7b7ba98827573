/*
 * Turns the archived contracts page state into the list of tiles for one contract category. It
 * picks that category's contracts, keeps only the archived ones and maps each to a contract tile
 * with a title header, corner shape and fallback icon. It then builds the loading header, skeleton
 * and two error tiles and passes all of them, with the availability flag and the page and
 * contracts loading states, to the inherited buildItemList on the caller's list. The caller owns
 * that list; this class only appends to it and keeps no state between calls.
 */
package de.talrato.c24.insights.datamanagers

import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.account.pages.savingsRules.selection.screen.toImageUrlMap
import de.talrato.c24.base.delegates.tileTitle.TileTitleData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.delegates.tileHeader.HeaderTileData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ScreenMetrics
import de.talrato.c24.base.util.datamanager.ItemListBuilder
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.delegates.AnalysisContractDelegateData
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.ArchivedContractsPageState
import org.koin.core.component.KoinComponent

/**
 * Data manager class responsible for the data mapping of the archived contract page
 * It inherits from [ItemListBuilder]
 *
 * @property textProvider Used to get the string resource/formatted string resource
 * @property displayProvider Used to resolve dimensions
 */
class ArchivedContractsDataManager(
    val textProvider: PluralStringResources,
    internal val displayProvider: ScreenMetrics,
) : ItemListBuilder(), KoinComponent {

    /**
     * Method to add a list of delegate data of each tile in the archived contracts page
     * @param it The list the tile delegate data is added to
     * @param data The state of the archived contracts page
     * @param category the category of the contracts to be represented by the renderer
     */
    fun addContractTiles(it: ArrayList<Any>, data: ArchivedContractsPageState, category: ContractCategory) {
        // The category is matched by comparing its key with the name of each map key, so a
        // category whose key never equals any key name yields no contracts.
        val categoryName = category.key
        // Filtering the map and taking the first pair gives the category's entry, or null when no
        // key matches; the pair's second value is its contract list.
        val selectedCategory = data.contracts.filter {
            it.key.name == categoryName
        }.toList().getOrNull(0)
        // Null when the category is absent; otherwise only archived contracts remain, so a
        // category holding only active contracts ends up as an empty list.
        val filteredContracts = selectedCategory?.second?.filter { it.isArchived }
        val contractsLoadingState = data.contractsLoadingState
        val pageLoadingState = data.pageLoadingState

        // This flag is true when any category has contracts, not only the one being rendered, so
        // it can be true while this category has no tiles.
        val isDataAvailable = data.contracts.isNotEmpty()
        // No title tile is made when the category has no archived contracts; otherwise the count
        // is the format argument of the category's label, e.g. 3 archived insurances give the
        // insurance label formatted with 3.
        val header = if (filteredContracts.isNullOrEmpty()) {
            null
        } else {
            TileTitleData(
                textProvider.getFormattedString(
                    when (category) {
                        ContractCategory.INSURANCES -> R.string.recurring_txs_insurances_row_label
                        ContractCategory.TELECOMMUNICATIONS -> R.string.recurring_txs_dsl_row_label
                        ContractCategory.ENERGY -> R.string.recurring_txs_power_row_label
                        ContractCategory.CREDIT -> R.string.recurring_txs_credit_row_label
                        ContractCategory.MONEY -> R.string.recurring_txs_without_money_row_label
                    },
                    filteredContracts.count()
                )
            )
        }

        // This hidden header is handed over separately from the real title, as the header variant
        // for the loading case.
        val loadingHeader = HeaderTileData(hidden = true)
        val skeletonItem = SkeletonItem(1)

        val contractItems = buildList {
            if (!filteredContracts.isNullOrEmpty()) {
                filteredContracts.forEachIndexed { index, item ->
                    val itemName = item.partner.partnerName
                    val subtitle = item.subCategory ?: item.mainCategory
                    val amount = item.billing?.formatBillingAmount(textProvider)
                    val amountSubtitle = item.billing?.billingLabel
                    val avatar = item.partner.partnerIcon?.toImageUrlMap()
                    val discreetModeEnabled = data.discreetModeEnabled
                    // Corners let consecutive tiles read as one card: with three contracts, index
                    // 0 gets Top, 1 gets None and 2 falls through to Bottom; a single contract
                    // gets TopBottom.
                    val cornerType = when {
                        index == 0 && filteredContracts.size == 1 -> CornerType.TopBottom
                        index == 0 -> CornerType.Top
                        index > 0 && index < filteredContracts.size - 1 -> CornerType.None
                        else -> CornerType.Bottom
                    }
                    // The icon is shown when the partner has no icon URL; MONEY and CREDIT share
                    // the shopping cart icon.
                    val fallbackIcon = when (category) {
                        ContractCategory.INSURANCES -> FontAwesomeIcon.SHIELD_CHECK
                        ContractCategory.TELECOMMUNICATIONS -> FontAwesomeIcon.WIFI
                        ContractCategory.ENERGY -> FontAwesomeIcon.BOLT
                        ContractCategory.MONEY -> FontAwesomeIcon.SHOPPING_CART
                        ContractCategory.CREDIT -> FontAwesomeIcon.SHOPPING_CART
                    }

                    // Tiles are added in the order of the filtered list, which sets both display
                    // order and the corner assignment above.
                    add(
                        AnalysisContractDelegateData(
                            itemName,
                            subtitle,
                            amount,
                            amountSubtitle,
                            avatar,
                            fallbackIcon,
                            null,
                            discreetModeEnabled,
                            item.id,
                            cornerType = cornerType
                        )
                    )
                }
            }
        }

        // The replacement error tile takes its height from the archived contracts tile dimension,
        // so it occupies the space of a contract tile.
        val networkState = ErrorTileSmallDelegateData(
            tileHeight = displayProvider.getDimensionPixels(R.dimen.archived_contracts_tile_height),
            isTileReplacement = true,
            type = DashboardPageSource.ARCHIVED_CONTRACTS_CONTRACTS
        )

        // The fetching error tile keeps the defaults for every parameter except its page source.
        // The cast on the caller's list below only changes its static type, since generic type
        // arguments are erased at runtime.
        val fetchingError = ErrorTileSmallDelegateData(type = DashboardPageSource.ARCHIVED_CONTRACTS_CONTRACTS)

        (it as MutableList<DiffItem>).buildItemList(
            isDataAvailable,
            pageLoadingState,
            contractsLoadingState,
            header,
            loadingHeader,
            contractItems.toSet(),
            skeletonItem,
            networkState,
            fetchingError,
        )
    }
}
