package de.talrato.c24.startpage.pages.quickActionSelection.data

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** An entry of the quick action selection grid: an action, a section title or a card edge. */
sealed interface QuickActionItem

/** One quick action tile; only these can be dragged. */
data class QuickAction(val action: QuickActionType) : QuickActionItem

/** A section title; the favorites title carries the reset button. */
data class TextItem(val text: String, val hasResetButton: Boolean) : QuickActionItem

/** The top or bottom edge of a section card, drawn in [shape] with [bottomPadding] below it. */
data class CardItem(val shape: Shape, val bottomPadding: Dp, val id: Int) : QuickActionItem
