package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.layout.J
import androidx.compose.foundation.layout.b2
import androidx.compose.material3.wd
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.T
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda

/**
 * Decoration for a text field. It adds a hint-coloured "0" before the inner field whenever the
 * text is empty.
 */
class PlaceholderDecorator(
    private val textState: MutableState<TextFieldValue>,
    private val paddingStart: Float
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) = BasicTextFieldDecorator(innerTextField, composer, changed)

    private fun BasicTextFieldDecorator(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // If bits 1–3 of changed are all zero, 4 or 2 is added depending on
        // composer.F(innerTextField). For example, changed 0 becomes 4 or 2.
        val flags = if (changed and 14 == 0) {
            changed or if (composer.F(innerTextField)) 4 else 2
        } else changed
        if (flags and 91 == 18 && composer.b()) composer.j() else {

            // This is matched by composer.L() after the if, so the pair runs whether or not the
            // placeholder is shown.
            composer.C(775943297)
            // Shows a "0" placeholder while the field is empty
            if (textState.value.a.a.length == 0) {
                // Box layout holding the placeholder text
                composer.C(733328855)
                val modifier = Modifier
                val measurePolicy = J.c(androidx.compose.ui.b.b, false, composer)
                composer.C(-1323940314)
                val compositeKeyHash = composer.J()
                val localMap = composer.d()
                val nodeFactory = androidx.compose.ui.node.v.b
                val content = T.k(modifier)
                if (composer.u() !is androidx.compose.runtime.e) {
                    androidx.compose.material.icons.filled.a_2.S()
                }
                composer.i()
                if (composer.s()) {
                    composer.I(nodeFactory)
                } else {
                    composer.e()
                }
                f3.a(composer, measurePolicy, androidx.compose.ui.node.v.g)
                f3.a(composer, localMap, androidx.compose.ui.node.v.f)
                val setCompositeKeyHash = androidx.compose.ui.node.v.j
                if (composer.s() || composer.D() != compositeKeyHash) {
                    androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.camera.core.impl.C.R(0, content, n2.a(composer), composer, 2058660585)
                val color = AppTheme.colors(composer).hint
                // The size is fixed at 48 and does not depend on the field's own text style.
                val fontSize = androidx.compose.ui.unit.A.H(48)
                val textAlign = TextAlign.e
                val style = composer.w(wd.a) as TextStyle
                // The placeholder fills the full width and is indented by paddingStart on the
                // start side only.
                wd.b(
                    "0",
                    androidx.compose.foundation.layout.c.z(b2.e(modifier, 1.0f), paddingStart, 0.0f, 0.0f, 0.0f, 14),
                    color,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    3078,
                    0,
                    65008
                )
                androidx.compose.foundation.I.y(composer)
            }
            composer.L()

            // The inner field is always composed, with or without the placeholder, and receives
            // only bits 1–3 of flags.
            innerTextField(
                composer,
                flags and 14
            )
        }
    }
}
