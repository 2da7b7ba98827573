/*
 * Constrains an element to start 16 dp after the end of first. Its top is aligned with first's top
 * and its bottom with second's top, so it fills the vertical span above second.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopStartConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(
            anchor = first.top,
            margin = 0.dp
        )
        start.linkTo(
            anchor = first.end,
            margin = 16.dp
        )
        bottom.linkTo(
            anchor = second.top,
            margin = 0.dp
        )
    }
}
