/*
 * Applies each SelectionLoadingState emission to the tab screen's views. The loading frame, tab
 * layout, skeleton and both error tiles are shown or hidden according to the state's flags, and
 * both tiles get the same title and subtitle text.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.SecurityTabsBinding
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.SelectionLoadingState

class ErrorStateCollector(
    private val fragment: AccountPlanChangeSelectionFragment,
    private val binding: SecurityTabsBinding,
) : suspend (SelectionLoadingState) -> Unit {
    override suspend fun invoke(value: SelectionLoadingState) {
        binding.loadingFrame.isVisible = value.loadingIsVisible
        binding.customToolbar.setTabLayoutVisible(value.isTabLayoutVisible)
        binding.skeletonLayout.root.isVisible = value.isSkeletonVisible
        binding.errorTile.isVisible = value.isErrorTileVisible
        binding.errorTileBig.apply {
            isVisible = value.isBigErrorTileVisible
            setTitle(value.errorTileTitle)
            setContent(value.errorTileSubtitle)
        }
        // The small tile's setters get empty strings for a null title or subtitle, while the big
        // tile above is passed the nullable values unchanged.
        binding.errorTile.apply {
            setTitle(value.errorTileTitle.orEmpty())
            setDetailText(value.errorTileSubtitle.orEmpty())
        }
    }
}
