/*
 * Pins a composable's top, end and bottom to the parent; TransactionRowContent2 uses it for the
 * amount.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

object ConstrainStartBottomEnd : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val refs = constrainScope.parent
        // Linking both top and bottom to the parent with default bias centres it vertically.
        constrainScope.top.linkTo(refs.top)
        constrainScope.end.linkTo(refs.end)
        constrainScope.bottom.linkTo(refs.bottom)
    }
}
