/*
 * Builds the promotion tile's view holder setup: the bound item lives in Compose state, each bind
 * replaces it, and the tile recomposes.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

import androidx.compose.runtime.mutableStateOf

fun PromotionInfoDelegateFactory(
    onEditClick: () -> Unit,
    onDismissClick: () -> Unit,
): PromotionInfoViewBindingConfig =
    {
        val component = mutableStateOf(PromotionInfoTileDelegateData())
        binding.composeView.setContent {
            // Renders even with default empty texts; the callbacks receive no item data.
            PromotionInfoTileContent(
                iconRes = component.value.iconRes,
                title = component.value.titleText,
                subtitle = component.value.infoText,
                primaryAction = onEditClick,
                secondaryAction = onDismissClick,
            )
        }
        bind {
            component.value = item
        }
    }
