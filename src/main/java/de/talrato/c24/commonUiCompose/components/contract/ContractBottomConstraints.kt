package de.talrato.c24.commonUiCompose.components.contract

import androidx.compose.ui.unit.A
import androidx.constraintlayout.compose.u

object ContractBottomConstraints : Function1<u, Unit> {
    override fun invoke(createConstraintReference2: u) {
        val constrainedParent2 = createConstraintReference2
        // Links anchors d and e of the reference to parent.b and parent.c, both with zero margin.
        val parent = constrainedParent2.c
        val topAnchor = parent.b
        androidx.compose.ui.unit.v.N(constrainedParent2.d, topAnchor, 0.0f, 6)
        val bottomAnchor = parent.c
        A.P(constrainedParent2.e, bottomAnchor, 0.0f, 6)
    }
}
