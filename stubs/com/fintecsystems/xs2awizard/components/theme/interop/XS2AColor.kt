// Stand-in for the FinTecSystems XS2A wizard: a theme colour given as a Compose colour, an ARGB int or a "#rrggbb" string.
package com.fintecsystems.xs2awizard.components.theme.interop

import androidx.compose.ui.graphics.Color

class XS2AColor(val color: Color) {
    constructor(argb: Int) : this(Color(argb))

    constructor(hex: String) : this(Color(android.graphics.Color.parseColor(hex)))
}
