/*
 * Pins an element's top, bottom and start to the parent with zero margins.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

internal object LayoutConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(
            anchor = parent.top,
            margin = 0.dp
        )
        bottom.linkTo(
            anchor = parent.bottom,
            margin = 0.dp
        )
        // The end is left unconstrained, so the element's width is not stretched to the parent.
        start.linkTo(
            anchor = parent.start,
            margin = 0.dp
        )
    }
}
