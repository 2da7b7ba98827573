package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// The placeholder card has no content of its own; the shimmer is drawn over the card itself.
val EmptyCardContent: @Composable ColumnScope.() -> Unit = {}
