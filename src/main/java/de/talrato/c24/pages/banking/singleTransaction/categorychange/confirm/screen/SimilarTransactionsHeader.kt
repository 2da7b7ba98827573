package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.foundation.I
import androidx.compose.foundation.layout.X1
import androidx.compose.foundation.layout.b2
import androidx.compose.material3.wd
import androidx.compose.runtime.Z2
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.runtime.w
import androidx.compose.ui.layout.T
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * This is a header row: the similar-transactions title, then an arrow icon. Only the icon's alpha
 * follows the given state.
 */
class SimilarTransactionsHeader(
    private val alpha: Z2<Float>,
) : Function2<w, Int, Unit> {

    override fun invoke(composer: w, changed: Int) {
        if ((changed and 0xb) == 2 && composer.b()) {
            composer.j()
        } else {
            val modifierCompanion = androidx.compose.ui.r.a
            val fullWidth = b2.e(modifierCompanion, 1.0f)
            val rowModifier = androidx.compose.foundation.layout.c.v(
                fullWidth,
                AppTheme.shapes(composer).defaultSpacing
            )
            val arrangement = androidx.compose.foundation.layout.B.h
            val alignment = androidx.compose.ui.b.l
            // Row layout, emitted inline
            composer.C(693286680)
            val measurePolicy = X1.a(arrangement, alignment, composer)
            composer.C(-1323940314)
            // The hash is read before the node is created and is compared again below.
            val compositeKeyHash = composer.J()
            val localMap = composer.d()
            val nodeFactory = androidx.compose.ui.node.v.b
            val rowContent = T.k(rowModifier)
            // If composer.u() is not an androidx.compose.runtime.e, this throws
            // NullPointerException and nothing after it runs.
            if (composer.u() !is androidx.compose.runtime.e) {
                androidx.compose.material.icons.filled.a_2.S()
                throw NullPointerException()
            }
            composer.i()
            // composer.s() decides between creating a node with nodeFactory and calling e().
            if (composer.s()) {
                composer.I(nodeFactory)
            } else {
                composer.e()
            }
            f3.a(composer, measurePolicy, androidx.compose.ui.node.v.g)
            f3.a(composer, localMap, androidx.compose.ui.node.v.f)
            val setCompositeKeyHash = androidx.compose.ui.node.v.j
            // The hash is written on the composer.s() path, or whenever D() differs from the hash
            // read above.
            if (composer.s() || composer.D() != compositeKeyHash) {
                androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.C.R(0, rowContent, n2.a(composer), composer, 2058660585)
            wd.b(
                androidx.compose.ui.geometry.c.Q(composer, R.string.category_change_similar_transactions),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTheme.dimensions(composer).headerTextStyle, composer, 0, 0, 65534
            )
            // alpha.value is read each time this lambda runs, so changes to the state reach the
            // icon.
            androidx.compose.foundation.t.c(
                androidx.compose.ui.geometry.c.I(composer, R.drawable.ic_arrow_bottom),
                null,
                androidx.compose.ui.draw.i.h(modifierCompanion, alpha.value),
                null, null, 0.0f, null,
                composer, 56, 120
            )
            I.y(composer)
        }
    }
}
