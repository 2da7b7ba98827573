/*
 * Captures the arguments of a RichAutoSizeText call that takes a plain String, along with two
 * changed-flag words and a defaults mask, so that Compose can repeat the call on recomposition.
 * Only the composer comes from invoke; everything else is fixed when the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import de.talrato.c24.base.navigation.RichAutoSizeText
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes [autoSizeText] with the captured arguments.
 */
class StyledTextContent(
    private val text: String,
    private val textStyle: FontSizeRange,
    private val modifier: Modifier,
    private val color: Long,
    private val fontFamily: FontStyle,
    private val fontWeight: FontWeight,
    private val fontStyle: FontFamily,
    private val letterSpacing: Long,
    private val textAlign: TextDecoration,
    private val textDirection: TextAlign,
    private val lineHeight: Long,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: TextStyle,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Values are forwarded by position in field order, so the field order must match the parameter
     * order of the called function. The lowest bit is forced only on the first flag word; the
     * second passes through updateChangedFlags as stored. The changed argument is not read.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // the first changed flags are forced with bit 1 on restart
        RichAutoSizeText(
            text,
            textStyle,
            modifier,
            color,
            fontFamily,
            fontWeight,
            fontStyle,
            letterSpacing,
            textAlign,
            textDirection,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            minLines,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaults,
        )
    }
}
