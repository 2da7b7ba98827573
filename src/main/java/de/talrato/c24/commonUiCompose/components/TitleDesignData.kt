package de.talrato.c24.commonUiCompose.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * How a toolbar title looks: where it sits, its colour (the theme's toolbar colour when null),
 * size and weight.
 */
data class TitleDesignData(
    val titleAlignment: Alignment = Alignment.Center,
    val titleColor: Color? = null,
    val titleFontSize: TextUnit = 16.sp,
    val titleFontWeight: FontWeight = FontWeight.Medium,
)
