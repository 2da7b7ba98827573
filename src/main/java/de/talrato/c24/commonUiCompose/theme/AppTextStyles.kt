/*
 * Each public style is one base copied with a size, then copied again with a font family.
 * TextStyle.copy returns a new style, so the bases remain unchanged. Body styles come in pairs
 * that share a size tier and differ only in their family.
 */
package de.talrato.c24.commonUiCompose.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Text styles built once, when the object is first used, from two shared bases.
 * (Source form of the compiled AppTextStyles.java.)
 */
object AppTextStyles {

    // Titles
    private val titleBase = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
    )

    // Body
    private val bodyBase = TextStyle().copy(letterSpacing = 0.sp)
    /**
     * The size tiers come from TextSize. Changing a tier moves every style built on it: for
     * example, bodyM feeds both bodySmall and labelLarge.
     */
    private val bodyXS = bodyBase.copy(fontSize = TextSize.XS.size)
    private val bodyS = bodyBase.copy(fontSize = TextSize.S.size)
    private val bodyM = bodyBase.copy(fontSize = TextSize.M.size)
    private val bodyL = bodyBase.copy(fontSize = TextSize.L.size)

    /**
     * Title sizes are fixed here, not taken from TextSize. Titles keep the default letter spacing,
     * whereas every body tier sets it to 0.sp.
     */
    val titleLarge = titleBase.copy(fontSize = 24.sp, fontFamily = mediumFontFamily)
    val titleMedium = titleBase.copy(fontSize = 20.sp, fontFamily = mediumFontFamily)

    val bodyLarge = bodyL.copy(fontFamily = regularFontFamily)
    val bodyMedium = bodyL.copy(fontFamily = mediumFontFamily)
    val bodySmall = bodyM.copy(fontFamily = regularFontFamily)

    val labelLarge = bodyM.copy(fontFamily = mediumFontFamily)
    val labelMedium = bodyS.copy(fontFamily = regularFontFamily)
    val labelSmall = bodyS.copy(fontFamily = mediumFontFamily)

    val captionStrong = bodyXS.copy(fontFamily = regularFontFamily)
    val caption = bodyXS.copy(fontFamily = mediumFontFamily)
}
