package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope

// Constraint block of the partner icon.
object TopStartConstraint : (ConstrainScope) -> Unit {
    /**
     * Both links go to scope.c with margin 0f; it captures no ref, so one object serves every
     * pass.
     */
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        androidx.compose.ui.unit.v.N(scope.d, parent.b, 0f, 6)
        androidx.compose.ui.unit.A.P(scope.e, parent.c, 0f, 6)
    }
}
