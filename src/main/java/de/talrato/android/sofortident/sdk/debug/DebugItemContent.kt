package de.talrato.android.sofortident.sdk.debug

import androidx.camera.core.impl.C
import androidx.compose.foundation.I
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.X1
import androidx.compose.foundation.layout.b2
import androidx.compose.foundation.lazy.d
import androidx.compose.material.icons.filled.a_2
import androidx.compose.material3.Y6
import androidx.compose.material3.wd
import androidx.compose.runtime.e
import androidx.compose.runtime.f3
import androidx.compose.runtime.j
import androidx.compose.runtime.n2
import androidx.compose.runtime.p
import androidx.compose.runtime.w
import androidx.compose.ui.b
import androidx.compose.ui.layout.T
import androidx.compose.ui.text.P0
import androidx.compose.ui.unit.A
import de.talrato.android.sofortident.core.theme.compose.getSofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.getSofortIdentSilverGray

/**
 * Draws one list row. index picks the entry in state.items that supplies the title, the subtitle,
 * the semantics and the click target.
 */
internal class DebugItemContent(
    private val state: DebugViewModel.UiState,
    private val onItemClicked: (Class<*>) -> Unit
) : (d, Int, w?, Int) -> Unit {
    @j
    @p
    override fun invoke(
        items: d,
        index: Int,
        composer: w?,
        changed: Int
    ) {
        // Example: changed 128 with composer.q(index) false gives 144, and 144 and 0x2d1 is 144,
        // so composer.j() may run. With q true it gives 160, which masks to 128, so the row is
        // always built. A null composer throws here.
        if ((if ((changed and 0x70) == 0) changed or (if (composer!!.q(index)) 32 else 16) else changed) and 0x2d1 == 144 &&
            composer!!.b()
        ) {
            composer.j()
        } else {
            val baseModifier = androidx.compose.ui.r.a
            // Full-width row, tagged for semantics, 64 high and clickable
            val semanticsModifier = androidx.compose.ui.semantics.r.b(
                b2.e(baseModifier, 1.0f),
                false,
                ItemSemanticsLambda(state, index)
            )
            val modifier = androidx.compose.foundation.t.k(
                b2.g(semanticsModifier, 64f),
                false,
                null,
                ItemClickLambda(onItemClicked, state, index),
                7
            )
            composer!!.C(693286680)
            val rowMeasurePolicy = X1.a(androidx.compose.foundation.layout.B.b, b.k, composer)
            composer.C(-1323940314)
            val rowKeyHash = composer.J()
            val rowLocalMap = composer.d()
            val nodeConstructor = androidx.compose.ui.node.v.b
            val rowContent = T.k(modifier)
            // This check runs before any node is created. If it fails, the throw ends the call and
            // nothing below runs.
            if (composer.u() !is e) {
                a_2.S()
                throw null
            }
            composer.i()
            // composer.s() chooses between composer.I(nodeConstructor) and composer.e(). The
            // column below makes the same choice.
            if (composer.s()) {
                composer.I(nodeConstructor)
            } else {
                composer.e()
            }
            val setMeasurePolicy = androidx.compose.ui.node.v.g
            f3.a(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.v.f
            f3.a(composer, rowLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.v.j
            // C.P runs only when composer.s() holds or composer.D() differs from rowKeyHash.
            // Otherwise the hash is not passed on again.
            if (composer.s() || composer.D() != rowKeyHash) {
                C.P(
                    rowKeyHash,
                    composer,
                    rowKeyHash,
                    setKeyHash
                )
            }
            C.R(
                0,
                rowContent,
                n2.a(composer),
                composer,
                2058660585
            )
            // Column holding the title and subtitle
            val columnModifier =
                androidx.compose.foundation.layout.c.w(b2.e(baseModifier, 1.0f), 16f, 8f)
            // The column reuses nodeConstructor, setMeasurePolicy, setLocalMap and setKeyHash, all
            // taken for the row.
            composer.C(-483455358)
            val columnMeasurePolicy =
                W.a(androidx.compose.foundation.layout.B.d, b.n, composer)
            composer.C(-1323940314)
            val columnKeyHash =
                composer.J()
            val columnLocalMap =
                composer.d()
            val columnContent =
                T.k(columnModifier)
            // This is the same guard as for the row. A failing check stops before the column node
            // exists.
            if (composer.u() !is e) {
                a_2.S()
                throw null
            }
            composer.i()
            if (composer.s()) {
                composer.I(nodeConstructor)
            } else {
                composer.e()
            }
            f3.a(composer, columnMeasurePolicy, setMeasurePolicy)
            f3.a(
                composer,
                columnLocalMap,
                setLocalMap
            )
            if (composer.s() ||
                composer.D() != columnKeyHash
            ) {
                C.P(
                    columnKeyHash,
                    composer,
                    columnKeyHash,
                    setKeyHash
                )
            }
            C.R(
                0,
                columnContent,
                n2.a(composer),
                composer,
                2058660585
            )
            // The title and subtitle styles differ only in colour and in 20 versus 16. Both use 26
            // and the same Y6.b(composer).h base.
            val titleStyle = P0.a(
                Y6.b(composer).h,
                getSofortIdentDarkGrey(),
                A.H(20),
                null,
                null,
                null,
                0L,
                0,
                A.H(26),
                null,
                null,
                0,
                0,
                16646140
            )
            // Reads state.items[index] again, so the title and subtitle always come from the same
            // entry.
            wd.b(
                state.items[index].title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                65534
            )
            val subtitleStyle = P0.a(
                Y6.b(composer).h,
                getSofortIdentSilverGray(),
                A.H(16),
                null,
                null,
                null,
                0L,
                0,
                A.H(26),
                null,
                null,
                0,
                0,
                16646140
            )
            wd.b(
                state.items[index].subtitle,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                composer,
                0,
                0,
                65534
            )
            I.D(composer)
        }
    }
}
