package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Constraint block of the checkmark icon.
class IconStartConstraint(val iconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Called with titleRef, so both scope.top and scope.bottom link to the title's bottom with margin 0f.
     */
    override fun invoke(scope: ConstrainScope) {
        val anchorRef = iconRef
        scope.top.linkTo(anchorRef.bottom)
        scope.bottom.linkTo(anchorRef.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
