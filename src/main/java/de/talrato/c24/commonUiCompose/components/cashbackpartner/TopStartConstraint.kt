package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope

// Constraint block of the partner icon.
object TopStartConstraint : (ConstrainScope) -> Unit {
    /**
     * Both links go to scope.parent with margin 0f; it captures no ref, so one object serves every
     * pass.
     */
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.top.linkTo(parent.top)
    }
}
