package de.talrato.android.sofortident.sdk.debug

import androidx.camera.core.impl.C
import androidx.compose.foundation.I
import androidx.compose.foundation.layout.J
import androidx.compose.foundation.layout.c
import androidx.compose.material.icons.filled.a_2
import androidx.compose.material3.E6
import androidx.compose.runtime.e
import androidx.compose.runtime.f3
import androidx.compose.runtime.j
import androidx.compose.runtime.n2
import androidx.compose.runtime.p
import androidx.compose.runtime.w
import androidx.compose.ui.b
import androidx.compose.ui.layout.T
import de.talrato.android.sofortident.sdk.R

internal class NavIconContent(private val activity: DebugActivity) : (w, Int) -> Unit {
    @j
    @p
    override fun invoke(
        composer: w,
        changed: Int
    ) {
        // Example: changed 2 masked by 0xb is 2, so composer.j() may run. Changed 3 or 10 fails
        // the test, and the box is built.
        if (changed and 0xb == 2 && composer.b()) {
            composer.j()
        } else {
            // Padded, clickable box that closes the activity, tagged for semantics
            val modifier = androidx.compose.ui.semantics.r.b(
                androidx.compose.foundation.t.k(
                    c.x(androidx.compose.ui.r.a, 16f, 0f, 2),
                    false,
                    null,
                    FinishActivityLambda(activity),
                    7
                ),
                false,
                CloseMenuSemanticsLambda
            )
            composer.C(733328855)
            val boxMeasurePolicy =
                J.c(b.b, false, composer)
            composer.C(-1323940314)
            val boxKeyHash =
                composer.J()
            val boxLocalMap =
                composer.d()
            val nodeConstructor = androidx.compose.ui.node.v.b
            val boxContent =
                T.k(modifier)
            // This is the same guard as in the list row. If it fails, the throw ends the call
            // before the box node is made.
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
            f3.a(composer, boxMeasurePolicy, androidx.compose.ui.node.v.g)
            f3.a(
                composer,
                boxLocalMap,
                androidx.compose.ui.node.v.f
            )
            val setKeyHash = androidx.compose.ui.node.v.j
            // C.P runs only for a new node, or when composer.D() differs from boxKeyHash.
            if (composer.s() ||
                composer.D() != boxKeyHash
            ) {
                C.P(
                    boxKeyHash,
                    composer,
                    boxKeyHash,
                    setKeyHash
                )
            }
            C.R(
                0,
                boxContent,
                n2.a(composer),
                composer,
                2058660585
            )
            // The icon is loaded from R.drawable.sofortident_back_arrow on every invocation.
            E6.a(
                androidx.compose.ui.geometry.c.I(
                    composer,
                    R.drawable.sofortident_back_arrow
                ),
                "",
                null,
                0L,
                composer,
                56,
                12
            )
            I.y(composer)
        }
    }
}
