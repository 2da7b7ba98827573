package de.talrato.c24.commonUiCompose.components.transaction

import androidx.constraintlayout.compose.u
import kotlin.jvm.internal.Lambda

/**
 * Amount slot constraints; first and last links match ConstrainStartTopEnd exactly.
 */
object ConstrainStartBottomEnd : Lambda<Unit>(1), Function1<u, Unit> {
    override fun invoke(constrainScope: u) {
        val refs = constrainScope.c
        androidx.compose.ui.unit.A.P(constrainScope.e, refs.c, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainScope.f, refs.d, 0.0f, 6)
        androidx.compose.ui.unit.A.P(constrainScope.g_2, refs.e, 0.0f, 6)
    }
}
