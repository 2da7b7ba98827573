/*
 * Places a child between a given reference's end and the parent's end, linked to the parent's top
 * and bottom, which centers it vertically at its wrapped height.
 */
package de.talrato.c24.commonUiCompose.components.boxes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LinkedConstrainBoxLambda(
    private val layoutRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(layoutRef.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
