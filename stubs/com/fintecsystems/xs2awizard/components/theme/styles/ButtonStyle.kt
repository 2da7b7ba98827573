// Stand-in for the FinTecSystems XS2A wizard: a button's colours and optional border.
package com.fintecsystems.xs2awizard.components.theme.styles

import com.fintecsystems.xs2awizard.components.theme.interop.XS2AColor

class ButtonStyle(
    val backgroundColor: XS2AColor,
    val textColor: XS2AColor,
    val borderStyle: BorderStyle? = null,
)
