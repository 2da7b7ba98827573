/*
 * Constrains an element to the vertical span from the top of first down to the top of second, with
 * its end pinned to the parent's end.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BetweenConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(
            anchor = first.top,
            margin = 0.dp
        )
        // Anchoring the bottom to second's top, not its bottom, keeps the element clear of second.
        bottom.linkTo(
            anchor = second.top,
            margin = 0.dp
        )

        end.linkTo(
            anchor = parent.end,
            margin = 0.dp
        )
    }
}
