/*
 * Pins a composable's top, start and bottom to the parent; TransactionRowContent2 uses it for the
 * 40 dp icon.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

object ConstrainStartTopEnd : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val refs = constrainScope.parent
        // With top and bottom both linked, the icon is centred vertically.
        constrainScope.top.linkTo(refs.top)
        constrainScope.start.linkTo(refs.start)
        constrainScope.bottom.linkTo(refs.bottom)
    }
}
