/*
 * Draws each cashback partner held in a CashbackPartnerSearchState as a CashbackPartnerCard,
 * copying the item's display fields straight into the card. One Shimmer is shared by every card.
 * Tapping a card goes through clickableSingle with a ripple and reports that item to onTap. The
 * class is itself a composable lambda that takes a ColumnScope, so it can be passed wherever
 * column content is expected, but it never reads the scope. The file-level suppression lets it
 * compile calls that are deprecated at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.globalsearch.composable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.base.globalsearch.data.CashbackPartnerSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.components.cashbackpartner.CashbackPartnerCard
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The cashback partners row content
 */
class CashbackPartnersContent(
    val offer: CashbackPartnerSearchState,
    val shimmer: Shimmer,
    val onTap: (GlobalSearchItem) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The cards appear in list order, and an empty items list draws nothing. Each card's
        // MutableInteractionSource is remembered by its position in this loop, so press state
        // follows the index rather than the item if the list changes order. Vertical content
        // padding is applied after the click modifier, so the padded area is part of the tap
        // target.
        offer.items.forEach { item ->
            CashbackPartnerCard(
                title = item.title,
                iconUrl = item.iconUrl,
                subTitle = item.subTitle,
                alwaysValidLabel = item.alwaysValidLabel,
                percentage = item.percentage,
                percentageMaxReached = item.percentageMaxReached,
                progress = item.progress,
                maxProgress = item.maxProgress,
                progressAmount = item.progressAmount,
                shimmer = shimmer,
                modifier = Modifier
                    .clickableSingle(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(),
                        onClick = {
                            onTap.invoke(item)
                        },
                    )
                    .padding(vertical = AppTheme.shapes.contentPadding)
            )
        }
    }
}
