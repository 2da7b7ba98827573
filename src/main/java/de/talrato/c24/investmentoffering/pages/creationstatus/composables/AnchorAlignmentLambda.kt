/*
 * Pins the constrained element to the top-left corner of its parent by linking its top to the
 * parent's top and its start to the parent's start, with no margins.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

object AnchorAlignmentLambda : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val parentRef = constrainScope.parent
        constrainScope.top.linkTo(parentRef.top)
        constrainScope.start.linkTo(parentRef.start)
    }
}
