package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.drawBehind

/**
 * Draws one day cell. The selected day gets the circle background plus its own text colour and
 * weight.
 */
class DayButtonItem(
    val days: List<Int>,
    val selectedDayState: State<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: Modifier,
    val scaleState: MutableFloatState
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // If the caller left bits 0x0E unset, they are filled from composer.changed: 0x4 when it returns
        // true, 0x2 otherwise.
        val changeBits = if ((changed and 0x000E) == 0) {
            (if (composer.changed(lazyGridItemScope)) 0x0004 else 0x0002) or changed
        } else changed

        val finalChangeBits = if ((changeBits and 0x0070) == 0) {
            changeBits or (if (composer.changed(index)) 0x20 else 0x10)
        } else changeBits

        // 0x92 needs both 0x02 and 0x10, the false results of the two checks above. Only then,
        // with composer.skipping true, is the body skipped.
        val skipMask = (finalChangeBits and 0x02DB) != 0x0092

        if (skipMask || !composer.skipping) {
            // The grid passes days.size as its count, so this index stays in bounds.
            val day = days[index]
            composer.startReplaceableGroup(331614547)
            // selectedDay is read on each run, so a new selection in state moves the highlight.
            val isEnabled = day == selectedDayState.getValue().selectedDay
            val neutralBackground = AppTheme.getColors(composer).accent

            composer.startReplaceableGroup(703445732)
            val cardModifier = NavigationUtils2.clickableSingle(
                Modifier.padding(16f.dp),
                PayDaySelectAction(viewModel, day),
                false,
                7
            )

            val drawCircleModifier = if (isEnabled) {
                composer.startReplaceableGroup(556836068)
                val colorChanged = composer.changed(neutralBackground)
                var circleDraw = composer.rememberedValue()
                // Reuse the remembered draw callback unless the color changed
                if (colorChanged || circleDraw == Composer.Empty) {
                    circleDraw = CircleDrawBehind(neutralBackground)
                    composer.updateRememberedValue(circleDraw)
                }
                composer.endReplaceableGroup()

                cardModifier.then(modifier.drawBehind(circleDraw as (Any?) -> Unit))
            } else {
                // Unselected cells keep only the clickable padding and get no circle.
                cardModifier.then(Modifier)
            }

            composer.endReplaceableGroup()

            val dayText = day.toString()
            val overflow = TextOverflow.Visible
            val textAlign = androidx.compose.ui.text.style.TextAlign.Center
            val baseStyle = AppTheme.getDimensions(composer).body

            composer.startReplaceableGroup(703471121)
            val textColor = if (isEnabled) Color.White else AppTheme.getColors(composer).text
            composer.endReplaceableGroup()

            val fontWeight = if (isEnabled) FontWeight.Bold else FontWeight.Normal
            val fontSize = 15.sp
            // Every cell shares scaleState, so one cell triggering the scaler shrinks the text in
            // all cells. For example, 15 × 0.8 gives 12.
            val scale = scaleState.floatValue
            val style = baseStyle.copy(
                color = textColor,
                fontSize = fontSize * scale,
                fontWeight = fontWeight,
            )
            val boxedTextAlign = textAlign

            // Unlike the circle callback, this one has no change check and is built only when the
            // slot holds Composer.Empty.
            composer.startReplaceableGroup(703488535)
            var onTextLayout = composer.rememberedValue()
            if (onTextLayout == Composer.Empty) {
                onTextLayout = TextLayoutScaler(scaleState)
                composer.updateRememberedValue(onTextLayout)
            }
            composer.endReplaceableGroup()

            Text(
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

            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
