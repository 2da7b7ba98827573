package de.talrato.c24.commonUiCompose.components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The sizes a shrinking text may take: it starts at [maxFontSize] and shrinks by [stepDecrease]
 * per layout pass while it overflows, never below [minFontSize].
 */
data class FontSizeRange(
    val minFontSize: TextUnit,
    val maxFontSize: TextUnit,
    val stepDecrease: TextUnit = 1.sp,
)
