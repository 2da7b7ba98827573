package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.unit.A
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Constrains one element against firstRef and secondRef. A remembered instance is reused until
 * either reference changes.
 */
class HotlineRowConstraints(
    private val firstRef: androidx.constraintlayout.compose.v,
    private val secondRef: androidx.constraintlayout.compose.v,
) : Lambda<Unit>(1), Function1<androidx.constraintlayout.compose.u, Unit> {
    override fun invoke(constrainAs: androidx.constraintlayout.compose.u) {
        // The zero margin keeps the element flush with the referenced anchor.
        A.P(constrainAs.g_2, firstRef.e, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainAs.f, constrainAs.c.d, 0.0f, 6)
        A.P(constrainAs.e, secondRef.e, 0.0f, 6)
    }
}
