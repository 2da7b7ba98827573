package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.foundation.lazy.grid.G
import androidx.compose.material3.wd
import androidx.compose.runtime.Y0
import androidx.compose.runtime.Z2
import androidx.compose.runtime.v
import androidx.compose.runtime.w
import androidx.compose.ui.graphics.B
import androidx.compose.ui.r
import androidx.compose.ui.text.P0
import androidx.compose.ui.text.font.W
import androidx.compose.ui.text.style.P
import androidx.compose.ui.unit.A
import androidx.compose.ui.unit.z
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState

/**
 * Draws one day cell. The selected day gets the circle background plus its own text colour and
 * weight.
 */
class DayButtonItem(
    val days: List<Int>,
    val selectedDayState: Z2<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: r,
    val scaleState: Y0
) : Function4<G, Int, w, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyGridItemScope: G, index: Int, composer: w, changed: Int) {
        // If the caller left bits 0x0E unset, they are filled from composer.m: 0x4 when it returns
        // true, 0x2 otherwise.
        val changeBits = if ((changed and 0x000E) == 0) {
            (if (composer.m(lazyGridItemScope)) 0x0004 else 0x0002) or changed
        } else changed

        val finalChangeBits = if ((changeBits and 0x0070) == 0) {
            changeBits or (if (composer.q(index)) 0x20 else 0x10)
        } else changeBits

        // 0x92 needs both 0x02 and 0x10, the false results of the two checks above. Only then,
        // with composer.b() true, is the body skipped.
        val skipMask = (finalChangeBits and 0x02DB) != 0x0092

        if (skipMask || !composer.b()) {
            // The grid passes days.size as its count, so this index stays in bounds.
            val day = days[index]
            composer.C(331614547)
            // selectedDay is read on each run, so a new selection in state moves the highlight.
            val isEnabled = day == selectedDayState.getValue().selectedDay
            val neutralBackground = AppTheme.getColors(composer).accent

            composer.C(703445732)
            val cardModifier = NavigationUtils2.clickableSingle(
                androidx.compose.foundation.layout.c.v(r.a, 16f),
                PayDaySelectAction(viewModel, day),
                false,
                7
            )

            val drawCircleModifier = if (isEnabled) {
                composer.C(556836068)
                val colorChanged = composer.r(neutralBackground)
                var circleDraw = composer.D()
                // Reuse the remembered draw callback unless the color changed
                if (colorChanged || circleDraw == v.b) {
                    circleDraw = CircleDrawBehind(neutralBackground)
                    composer.y(circleDraw)
                }
                composer.L()

                cardModifier.h(androidx.compose.ui.draw.i.d(modifier, circleDraw as (Any?) -> Unit))
            } else {
                // Unselected cells keep only the clickable padding and get no circle.
                cardModifier.h(r.a)
            }

            composer.L()

            val dayText = day.toString()
            val overflow = P.e
            val textAlign = androidx.compose.ui.text.style.w.e
            val baseStyle = AppTheme.getDimensions(composer).body

            composer.C(703471121)
            val textColor = if (isEnabled) B.g_2 else AppTheme.getColors(composer).text
            composer.L()

            val fontWeight = if (isEnabled) W.l else W.i
            val fontSize = A.H(15)
            // Every cell shares scaleState, so one cell triggering the scaler shrinks the text in
            // all cells. For example, 15 × 0.8 gives 12.
            val scale = scaleState.a()
            A.k(fontSize)
            val style = P0.a(
                baseStyle,
                textColor,
                A.T(
                    z.d(fontSize) * scale,
                    0xFF00000000L and fontSize
                ),
                fontWeight,
                null, null, 0L, 0, 0L, null, null, 0, 0, 16777208
            )
            val boxedTextAlign = androidx.compose.ui.text.style.w.a(textAlign)

            // Unlike the circle callback, this one has no change check and is built only when the
            // slot holds v.b.
            composer.C(703488535)
            var onTextLayout = composer.D()
            if (onTextLayout == v.b) {
                onTextLayout = TextLayoutScaler(scaleState)
                composer.y(onTextLayout)
            }
            composer.L()

            wd.b(
                dayText,
                drawCircleModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                boxedTextAlign,
                0L,
                overflow,
                false,
                1,
                0,
                onTextLayout as (Any?) -> Unit,
                style,
                composer,
                0,
                199728,
                22012
            )

            composer.L()
        } else {
            composer.j()
        }
    }
}
