/*
 * Captures the arguments of a RichAutoSizeText call that takes an AnnotatedString, plus two
 * changed-flag words and a defaults mask, so that Compose can repeat the call on recomposition.
 * The composer handed to invoke is forwarded, and every other value comes from the fields fixed at
 * construction. Fields are forwarded positionally in declaration order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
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
 * Restart lambda that re-invokes [richAutoSizeText] with the captured arguments.
 */
class AnnotatedTextContent(
    private val text: AnnotatedString,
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
     * Arguments are positional, so reordering the fields or this list changes which parameter
     * receives each value. Only the first flag word gets its lowest bit set; the second passes
     * through updateChangedFlags as stored. The changed argument of invoke is never read.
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
