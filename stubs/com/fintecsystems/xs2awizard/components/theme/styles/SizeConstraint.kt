// Stand-in for the FinTecSystems XS2A wizard: a size given as width and height or as a minimum and maximum.
package com.fintecsystems.xs2awizard.components.theme.styles

import androidx.compose.ui.unit.Dp

sealed class SizeConstraint {
    class Size(
        val width: Dp = Dp.Unspecified,
        val height: Dp = Dp.Unspecified,
        val minSize: Dp = Dp.Unspecified,
        val maxSize: Dp = Dp.Unspecified,
    ) : SizeConstraint()
}
