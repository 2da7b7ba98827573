/*
 * Constrains a composable to sit between two sibling references and fill the parent vertically.
 * Its top and bottom are linked to the parent, and its sides run from the start anchor's end to
 * the end anchor's start. applyDimension is called on the scope after the links are set.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.applyDimension
import kotlin.jvm.internal.Lambda

class ConstrainedTitleLayout(
    val startAnchor: ConstrainedLayoutReference,
    val endAnchor: ConstrainedLayoutReference,
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        constrainAs.top.linkTo(parent.top)
        val margin = 16f
        // Both sides are linked, so the element sits in the gap between the anchors. The 16 dp
        // margin on each side takes 32 dp of that gap.
        constrainAs.linkTo(start = startAnchor.end, end = endAnchor.start, startMargin = margin.dp, endMargin = margin.dp)
        constrainAs.bottom.linkTo(parent.bottom)
        applyDimension(Dimension, constrainAs)
    }
}
