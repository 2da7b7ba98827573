package de.talrato.c24.commonUiCompose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Steps d1 through d9 are multiples of 8dp; the fraction suffix adds that share of 8dp, so
 * d2Quarter is 16 + 2 = 18dp. Each field is independent, so copy() changing d6 leaves
 * buttonDefaultMinHeight at 48dp.
 */
data class AppDimens(
    val horizontalPaddingSmall: Dp = 8.dp,

    val horizontalPaddingDefault: Dp = 16.dp,

    val horizontalPaddingLarge: Dp = 24.dp,

    val verticalPaddingSmall: Dp = 8.dp,

    val verticalPaddingDefault: Dp = 16.dp,

    val verticalPaddingLarge: Dp = 24.dp,

    val snackBarHeight: Dp = 72.dp,

    val cardCorners: Dp = 16.dp,

    val buttonDefaultMinHeight: Dp = 48.dp,

    val buttonSmallMinHeight: Dp = 26.dp,

    val iconSizeDefault: Dp = 56.dp,

    val bannerSizeDefault: Dp = 44.dp,

    val actionRowIconSize: Dp = 45.dp,

    val d0: Dp = 0.dp,
    val d0Eighth: Dp = 1.dp,
    val d0Quarter: Dp = 2.dp,
    val d0Half: Dp = 4.dp,
    val d0ThreeQuarter: Dp = 6.dp,
    val d1: Dp = 8.dp,
    val d1Quarter: Dp = 10.dp,
    val d1Half: Dp = 12.dp,
    val d1ThreeQuarter: Dp = 14.dp,
    val d2: Dp = 16.dp,
    val d2Quarter: Dp = 18.dp,
    val d2Half: Dp = 20.dp,
    val d2ThreeQuarter: Dp = 22.dp,
    val d3: Dp = 24.dp,
    val d3Quarter: Dp = 26.dp,
    val d3Half: Dp = 28.dp,
    val d4: Dp = 32.dp,
    val d4Half: Dp = 36.dp,
    val d4ThreeQuarter: Dp = 38.dp,
    val d5: Dp = 40.dp,
    val d5Half: Dp = 44.dp,
    val d6: Dp = 48.dp,
    val d7: Dp = 56.dp,
    val d7Half: Dp = 60.dp,
    val d8: Dp = 64.dp,
    val d9: Dp = 72.dp,
)
