package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Constrains one element against firstRef and secondRef. A remembered instance is reused until
 * either reference changes.
 */
class HotlineRowConstraints(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // The zero margin keeps the element flush with the referenced anchor.
        constrainAs.bottom.linkTo(firstRef.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(secondRef.bottom)
    }
}
