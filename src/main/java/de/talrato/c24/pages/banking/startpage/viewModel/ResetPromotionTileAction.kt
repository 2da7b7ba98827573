package de.talrato.c24.pages.banking.startpage.viewModel

/**
 * Updates the seen state of the promotion tile.
 *
 * @param tileId ID of the promotion tile
 */
internal class ResetPromotionTileAction(private val viewModel: StartPageViewModel, private val tileId: Long) {
    suspend operator fun invoke() {
        // Only marks the tile as seen; no tracking event is sent here.
        viewModel.promotionTilesRepository.markPromotionTileSeen(tileId)
    }
}
