/*
 * Constrains an element to sit 16 dp after the end of first. Its bottom is tied to first's bottom
 * and its top to second's bottom, so it spans the vertical gap between those two edges.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        bottom.linkTo(
            anchor = first.bottom,
            margin = 0.dp
        )
        top.linkTo(
            anchor = second.bottom,
            margin = 0.dp
        )
        start.linkTo(
            anchor = first.end,
            margin = 16.dp
        )
    }
}
