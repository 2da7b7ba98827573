package de.talrato.c24.insights.pages.recurringTransactions.delegates

import androidx.compose.runtime.mutableStateOf
import de.talrato.c24.documentcenter.composables.RecurringTransactionRow

/**
 * Content is set once per view holder, and bind replaces the state so the row recomposes. The
 * callbacks are not given the item.
 */
fun PromotionInfoDelegateFactory(
    onEditClick: () -> Unit,
    onDismissClick: () -> Unit,
): PromotionInfoViewBindingConfig =
    {
        val component = mutableStateOf(PromotionInfoTileDelegateData())
        binding.composeView.setContent {
            RecurringTransactionRow(
                iconRes = component.value.iconRes,
                title = component.value.titleText,
                subtitle = component.value.infoText,
                onEditClick = onEditClick,
                onDismissClick = onDismissClick,
            )
        }
        bind {
            component.value = item
        }
    }
