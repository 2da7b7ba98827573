// Stand-in for the FinTecSystems XS2A wizard: the colours of normal and large paragraph text.
package com.fintecsystems.xs2awizard.components.theme.styles

import com.fintecsystems.xs2awizard.components.theme.interop.XS2AColor

class ParagraphStyle(
    val textStyle: XS2AColor,
    val textStyleLarge: XS2AColor,
)
