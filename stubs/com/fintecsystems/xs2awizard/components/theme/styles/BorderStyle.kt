// Stand-in for the FinTecSystems XS2A wizard: a border's colour and width.
package com.fintecsystems.xs2awizard.components.theme.styles

import androidx.compose.ui.unit.Dp
import com.fintecsystems.xs2awizard.components.theme.interop.XS2AColor

class BorderStyle(val color: XS2AColor, val width: Dp)
