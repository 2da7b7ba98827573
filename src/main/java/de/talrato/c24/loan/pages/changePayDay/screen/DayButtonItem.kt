/*
 * Renders one cell of the pay-day grid. The cell shows the day number at the given index: bold
 * white on a circle in the theme accent color when it equals the selected day, plain theme text
 * otherwise. Tapping a cell sends that day to the view model. The font size is 15 sp times the
 * shared scale, which TextLayoutScaler shrinks whenever a cell's text overflows its height, so
 * every cell's text shrinks together.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.drawBehind

class DayButtonItem(
    val days: List<Int>,
    val selectedDayState: State<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: Modifier,
    val scaleState: MutableFloatState
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int) {
        // The index comes from the grid, whose item count is days.size, so it stays in range.
        val day = days[index]
        // Reading the state here makes the cell recompose when the selection changes.
        val isEnabled = day == selectedDayState.value.selectedDay
        val neutralBackground = AppTheme.colors.accent

        // Padding comes before the click and draw modifiers, so the tap target and the circle's
        // centre sit inside the 16 dp inset.
        val cardModifier = Modifier.padding(16.dp).clickableSingle(onClick = PayDaySelectAction(viewModel, day))

        val drawCircleModifier = if (isEnabled) {
            // Reuse the remembered draw callback unless the color changed
            val circleDraw = remember(neutralBackground) { CircleDrawBehind(neutralBackground.value.toLong()) }
            cardModifier.then(modifier.drawBehind(circleDraw))
        } else {
            cardModifier.then(Modifier)
        }

        val dayText = day.toString()
        val overflow = TextOverflow.Visible
        val textAlign = androidx.compose.ui.text.style.TextAlign.Center
        val baseStyle = AppTheme.dimensions.body

        val textColor = if (isEnabled) Color.White else AppTheme.colors.text

        val fontWeight = if (isEnabled) FontWeight.Bold else FontWeight.Normal
        val fontSize = 15.sp
        // Reading floatValue during composition subscribes the cell, so a shrink recomposes it;
        // for example, one overflow gives 15 × 0.8 = 12 sp and two give 9.6 sp.
        val scale = scaleState.floatValue
        val style = baseStyle.copy(
            color = textColor,
            fontSize = fontSize * scale,
            fontWeight = fontWeight,
        )

        // Unlike the circle callback, this one has no key and is built only once.
        val onTextLayout = remember { TextLayoutScaler(scaleState) }

        Text(
            dayText,
            drawCircleModifier,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = 1,
            onTextLayout = onTextLayout,
            style = style,
        )
    }
}
