/*
 * Renders a number as a row whose height is forced to the spacing value and whose size changes are
 * animated. When animated is true, the whole text is drawn as one formatted text. Otherwise each
 * character becomes its own RollingCharacter. All inputs are captured by the constructor, and
 * invoke builds the tree again on every composition.
 */
package de.talrato.c24.commonUiCompose.components.rollingNumber

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.base.navigation.FormattedText
import de.talrato.c24.commonUiCompose.components.buttons.RollingCharacter

class RollingNumberBody(
    private val modifier: Modifier,
    private val spacing: Float,
    private val animated: Boolean,
    private val text: String,
    private val textStyle: TextStyle,
    private val digits: CharArray,
    private val digitWidth: Float,
) {
    @Composable
    operator fun invoke() {
        // Order matters here. clip comes first, so drawing is limited to the box that OffsetLayout
        // reports, whose height is spacing. wrapContentSize and animateContentSize then act on the
        // content inside that box.
        val rollingNumberChildModifier: Modifier = modifier
            .clip(RectangleShape)
            .layout(
                remember(spacing) {
                    OffsetLayout(
                        offset = spacing
                    )
                }
            )
            .wrapContentSize()
            .animateContentSize()

        Row(
            modifier = rollingNumberChildModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (animated) {
                FormattedText(text, arrayOf(), style = textStyle, softWrap = true)
            } else {
                // Every char is drawn, separators included. For example, "1.250" gives five
                // RollingCharacter calls, each digitWidth wide and spacing tall.
                repeat(digits.size) { index ->
                    RollingCharacter(
                        char = digits[index],
                        size = Size(digitWidth, spacing),
                        style = textStyle
                    )
                }
            }
        }
    }
}
