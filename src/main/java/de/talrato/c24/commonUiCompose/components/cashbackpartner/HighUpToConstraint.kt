package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Constraint block of the "up to" cashback text: on the title's line, at the end.
class HighUpToConstraint(val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Called with titleRef; top and bottom link to the title's top and bottom, so the text is
     * centred on the title row, and the end to the parent's end.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleRef.top)
        scope.bottom.linkTo(titleRef.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
