package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Y
import androidx.constraintlayout.compose.v
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

// Constraint block of the text below the title.
class TitleRowConstraint(
    val iconRef: v,
    val titleRef: v,
    val subtitleRef: v,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        MobileNumberVerificationHelpers.applyDimension(Y.a, scope)
        // iconRef holds the title's ref here, so this text is placed against the title, not the
        // icon.
        androidx.compose.ui.unit.A.P(scope.e, iconRef.e, 0f, 6)
        // Same value as TITLE_MARGIN; the horizontal targets are the same icon and trailing edges.
        val margin = 16f
        androidx.compose.ui.unit.v.N(scope.d, titleRef.d, margin, 4)
        androidx.compose.ui.unit.v.N(scope.f, subtitleRef.b, margin, 4)
    }
}
