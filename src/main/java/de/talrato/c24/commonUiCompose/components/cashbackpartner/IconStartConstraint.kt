package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.v

// Constraint block of the checkmark icon.
class IconStartConstraint(val iconRef: v) : (ConstrainScope) -> Unit {
    /**
     * Called with titleRef, so both scope.e and scope.g_2 link to the title's e with margin 0f.
     */
    override fun invoke(scope: ConstrainScope) {
        val anchorRef = iconRef
        androidx.compose.ui.unit.A.P(scope.e, anchorRef.e, 0f, 6)
        androidx.compose.ui.unit.A.P(scope.g_2, anchorRef.e, 0f, 6)
        androidx.compose.ui.unit.v.N(scope.f, scope.c.d, 0f, 6)
    }
}
