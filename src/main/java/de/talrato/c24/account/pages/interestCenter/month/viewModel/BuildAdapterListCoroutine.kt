/*
 * Builds the screen's adapter list from the month entity, the loading state and the discreet-mode
 * flag. The skeleton state shows a placeholder header, a spacer and five icon-tile skeletons.
 * Error states show error tiles, followed by the month's rows when data exists. The None state
 * shows the data or nothing.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.addSpaceItem
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity
import de.talrato.c24.account.pages.interestCenter.month.adapter.InterestCenterMonthItem
import de.talrato.c24.account.pages.interestCenter.month.dataManager.InterestCenterMonthListBuilder
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonType
import de.talrato.c24.base.enums.LoadingState

class BuildAdapterListCoroutine(
    private val viewModel: InterestCenterMonthViewModel,
) : suspend (InterestCenterMonthEntity?, LoadingState, Boolean) -> ArrayList<Any> {
    override suspend operator fun invoke(
        accountData: InterestCenterMonthEntity?,
        screenStatus: LoadingState,
        isDiscreetMode: Boolean,
    ): ArrayList<Any> {
        logInfo(viewModel, "[InterestCenterMonthViewModel] buildAdapterList with loading state $screenStatus")
        // The with block resolves addLoadingErrorItems, addLoadingErrorItemsWithSpacing and
        // addAccountItems against the view model's data manager, while the summary rows come from
        // the companion.
        return with(viewModel.dataManager) {
            val adapterList = arrayListOf<Any>()
            when (screenStatus) {
                LoadingState.Skeleton -> {
                    adapterList.add(InterestCenterMonthItem())
                    adapterList.add(SpaceDelegateData(16))
                    adapterList.add(SkeletonItem(5, SkeletonType.ICON_TILE))
                }
                LoadingState.Error, LoadingState.NetworkError -> {
                    // Without data only the error tiles are added. When data exists, the error
                    // tile gets spacing values of 16 and 16 and the summary and account rows
                    // follow it, so the error sits above the data.
                    if (accountData == null) {
                        addLoadingErrorItems(
                            adapterList,
                            screenStatus
                        )
                    } else {
                        addLoadingErrorItemsWithSpacing(
                            adapterList,
                            screenStatus,
                            16,
                            16
                        )
                        InterestCenterMonthListBuilder.Companion.addSummaryItems(
                            adapterList,
                            accountData,
                            isDiscreetMode
                        )
                        addAccountItems(adapterList, accountData, isDiscreetMode)
                    }
                }

                // With no data and no error, only the trailing spacer ends up in the list.
                LoadingState.None -> {
                    if (accountData != null) {
                        InterestCenterMonthListBuilder.Companion.addSummaryItems(
                            adapterList,
                            accountData,
                            isDiscreetMode
                        )
                        addAccountItems(adapterList, accountData, isDiscreetMode)
                    }
                }

                else -> Unit
            }
            // Runs for every state, including states the when skips, so this spacer always comes
            // after the branch's rows.
            addSpaceItem(height = 16, adapterItems = adapterList)

            adapterList
        }
    }
}
