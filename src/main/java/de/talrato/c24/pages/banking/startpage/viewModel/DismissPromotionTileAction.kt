package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * StartPage - PromotionTile - Dismiss Action
 *
 * Tracks the close event and dismisses the promotion tile.
 *
 * @param tileId ID of the promotion tile to be dismissed.
 */
internal class DismissPromotionTileAction(private val viewModel: StartPageViewModel, private val tileId: Long) {
    suspend operator fun invoke() {
        // Tracked before the repository call, so the close is recorded even if dismissing fails.
        viewModel.tracker.trackMatomoEvent("homeTab", "closed", "buttonPromotionTile")
        viewModel.promotionTilesRepository.dismissPromotionTile(tileId)
    }
}
