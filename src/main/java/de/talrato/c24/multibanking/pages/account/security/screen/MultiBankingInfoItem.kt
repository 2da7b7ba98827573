/*
 * Renders a multibanking info tile as a lazy list item, taking its title, detail and link texts
 * from the given MultiBankingInfoText and routing link clicks to the screen callback.
 */
package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.multibanking.composables.MultiBankingInfoTileComposable
import de.talrato.c24.multibanking.pages.account.external.viewmodel.MultiBankingInfoText
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback

/**
 * Multi banking info tile item
 *
 * @param text the info text object
 * @param callback the screen callback
 */
class MultiBankingInfoItem(
    private val text: MultiBankingInfoText,
    private val callback: SecurityAccountDetailScreenCallback
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // A click on the tile's link goes through EnterMultiBankingFlowAction, which forwards it
        // to onEnterMultiBankingFlowClicked on the callback.
        MultiBankingInfoTileComposable(
            titleText = text.titleText,
            detailText = text.detailText,
            linkText = text.linkText,
            onLickClicked = EnterMultiBankingFlowAction(callback)
        )
    }
}
