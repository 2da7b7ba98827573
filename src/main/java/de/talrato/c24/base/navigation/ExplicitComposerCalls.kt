/*
 * Lets callers that hold only packed primitives and a Composer draw RichAutoSizeText (plain or
 * annotated text) and AssistiveChip. Each form unpacks colours with Color(Long.toULong()), text
 * units with textUnitOf and the overflow with textOverflowOf. It then hands the typed call to
 * replayComposable together with the composer and the changed flags.
 */
package de.talrato.c24.base.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import de.talrato.c24.commonUiCompose.base.replayComposable
import de.talrato.c24.commonUiCompose.components.FontSizeRange

// Explicit-composer forms of this package's composables, as their restart lambdas call them again (colours, text
// units and overflow as their packed values).

private fun textUnitOf(packed: Long): TextUnit {
    // The low 32 bits carry the float and bits 32 to 39 the unit: 0x100000000L combined with the
    // bits of 14f gives 14.sp, and 0x200000000L gives 14.em. Any other unit byte gives
    // Unspecified, and the value is dropped.
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/**
 * Picks the overflow whose hashCode equals value; an int that matches none of Clip, Ellipsis and
 * Visible falls back to Clip.
 */
private fun textOverflowOf(value: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == value }
        ?: TextOverflow.Clip

/**
 * The annotated-text form. The inner call takes Color, TextUnit and TextOverflow and no composer,
 * so it resolves to the typed composable, not back to this overload.
 */
fun RichAutoSizeText(
    text: AnnotatedString,
    fontSizeRange: FontSizeRange,
    modifier: Modifier,
    color: Long,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    style: TextStyle,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = replayComposable(composer, changed) {
    RichAutoSizeText(
        text, fontSizeRange, modifier, Color(color.toULong()), fontStyle, fontWeight, fontFamily,
        textUnitOf(letterSpacing), textDecoration, textAlign, textUnitOf(lineHeight), textOverflowOf(overflow), softWrap,
        maxLines, style,
    )
}

/**
 * The plain-string form, unpacked the same way as the annotated one.
 */
fun RichAutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier,
    color: Long,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    style: TextStyle,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = replayComposable(composer, changed) {
    RichAutoSizeText(
        text, fontSizeRange, modifier, Color(color.toULong()), fontStyle, fontWeight, fontFamily,
        textUnitOf(letterSpacing), textDecoration, textAlign, textUnitOf(lineHeight), textOverflowOf(overflow), softWrap,
        maxLines, style,
    )
}

/**
 * composer must be non-null: the !! throws on null before replayComposable runs. All four colours
 * arrive packed as Long.
 */
fun AssistiveChip(
    text: String,
    modifier: Modifier,
    backgroundTint: Long,
    textColor: Long,
    containerColor: Long,
    hasLeadingIcon: Boolean,
    leadingIconText: String,
    leadingIconTint: Long,
    onClick: (() -> Unit)?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = replayComposable(composer!!, changed) {
    // The typed chip gets onClick as given, null included.
    AssistiveChip(
        text, modifier, Color(backgroundTint.toULong()), Color(textColor.toULong()), Color(containerColor.toULong()),
        hasLeadingIcon, leadingIconText, Color(leadingIconTint.toULong()), onClick,
    )
}

/** BottomSheetContainer as its restart wrapper calls it, with the compiled call's flag words (not used here). */
@Composable
fun BottomSheetContainer(
    modifier: Modifier,
    bottomSheetEnabled: Boolean,
    content: @Composable () -> Unit,
    changedFlags: Int,
    defaultFlags: Int,
) = BottomSheetContainer(modifier, bottomSheetEnabled, content)
