package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The contents of the shimmer blocks of [ShimmerTransactionCard]: the blocks are bare cards, so
 * both draw nothing inside; created once and shared by every card.
 */
internal object ShimmerCardSingletons {
    val shortBlockContent: @Composable ColumnScope.() -> Unit = {}
    val tallBlockContent: @Composable ColumnScope.() -> Unit = {}
}
