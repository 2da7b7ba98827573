/*
 * Pins a composable's top and start edges to the parent's top and start, leaving its end, bottom
 * and size unconstrained.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintBlockEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
