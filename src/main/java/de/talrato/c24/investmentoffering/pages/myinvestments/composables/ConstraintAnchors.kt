package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains a button below [staticButtonAnchor], between the end of [dynamicButtonRef] and the
 * end of the parent, and lets it fill the width in between.
 *
 * @param staticButtonAnchor The horizontal anchor the top of the button is linked to.
 * @param dynamicButtonRef The reference whose end the start of the button is linked to.
 */
class ConstraintAnchors(
    private val staticButtonAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val dynamicButtonRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Applies the same links as the second button in ConstrainedTileContent, for use as a
     * constrainAs block.
     */
    override fun invoke(p1: ConstrainScope) {
        with(receiver = p1) {
            top.linkTo(staticButtonAnchor)
            start.linkTo(dynamicButtonRef.end)
            end.linkTo(parent.end)
            // With the bottom linked to the parent, the layout's height ends at the button rather
            // than at the anchor.
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
