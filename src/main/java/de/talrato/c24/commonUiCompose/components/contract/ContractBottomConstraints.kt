package de.talrato.c24.commonUiCompose.components.contract

import androidx.constraintlayout.compose.ConstrainScope

object ContractBottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(createConstraintReference2: ConstrainScope) {
        val constrainedParent2 = createConstraintReference2
        // Links start and top of the reference to parent.start and parent.top, both with zero margin.
        val parent = constrainedParent2.parent
        val topAnchor = parent.start
        constrainedParent2.start.linkTo(topAnchor)
        val bottomAnchor = parent.top
        constrainedParent2.top.linkTo(bottomAnchor)
    }
}
