package de.talrato.c24.commonUiCompose.components.transaction

import androidx.constraintlayout.compose.Y
import androidx.constraintlayout.compose.u
import androidx.constraintlayout.compose.v
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.applyDimension
import kotlin.jvm.internal.Lambda

/**
 * Holds the two anchors the title is placed between, so this constraint block must be rebuilt when
 * either anchor changes.
 */
class ConstrainedTitleLayout(
    val startAnchor: v,
    val endAnchor: v,
) : Lambda<Unit>(1), Function1<u, Unit> {
    override fun invoke(constrainAs: u) {
        val parent = constrainAs.c
        androidx.compose.ui.unit.A.P(constrainAs.e, parent.c, 0.0f, 6)
        val margin = 16f
        // The same margin of 16 is applied toward both anchors, so the gaps on either side of the
        // title stay equal.
        u.a(constrainAs, startAnchor.d, endAnchor.b, margin, margin, 48)
        androidx.compose.ui.unit.A.P(constrainAs.g_2, parent.e, 0.0f, 6)
        applyDimension(Y.a, constrainAs)
    }
}
