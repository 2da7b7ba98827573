package de.talrato.c24.commonui.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import de.talrato.c24.commonui.util.DensityUtils

/*
* SpannedTextBuilder utilizes Spannable Text Interface to modify and direct the look and feel of Text from given String values.
* TypeFaceSpan Library is used for typeFace on various strings provided. With this we can
* change style of strings whatever we want i.e Bold, italic, etc.
* */
object SpannedTextBuilder {
    /*
*  appendStyledText:
*   receiver: our SpannableStringBuilder which receives the styled text.
*   parameters: 1. Context used to resolve the resources.
*               2. Text size, weight and colour.
*               3. Block that gives the text to be styled.
*   TypefaceSpan, AbsoluteSizeSpan and ForegroundColorSpan are the classes that handle the typeFace, size and color of String
*   setSpan applies them to the text appended by the block.
*
* */
    fun SpannableStringBuilder.appendStyledText(
        context: Context,
        fontSize: TextSize,
        fontWeight: TextWeight,
        fontColor: TextColor,
        block: () -> CharSequence,
    ) {
        val spannableStringBuilder = this
        // The weight gives the font family name that TypefaceSpan uses.
        val typefaceSpan = TypefaceSpan(fontWeight.fontFamily)
        // getDimensionPixelSize already gives pixels, and the one-argument AbsoluteSizeSpan reads
        // its size as pixels.
        val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(fontSize.pixel))
        val foregroundColorSpan = ForegroundColorSpan(
            context.resources.getColor(
                fontColor.colorRes,
                context.theme,
            ),
        )
        // The spans start at the previous length so that they only style the text appended by the block.
        val spans: Array<Any> = arrayOf(typefaceSpan, sizeSpan, foregroundColorSpan)
        val start = spannableStringBuilder.length
        // The block gives the text to append; only that text is styled.
        spannableStringBuilder.append(block())
        spans.forEach {
            // With INCLUSIVE_EXCLUSIVE, text inserted later at start takes these styles, but text
            // appended after the end does not. A following append therefore starts unstyled.
            spannableStringBuilder.setSpan(
                it,
                start,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /*
     * appendLineBreak:
     * appends a line break whose size is set by a 30dp AbsoluteSizeSpan.
     *
     * */

    fun SpannableStringBuilder.appendLineBreak() {
        val spannableStringBuilder = this
        // 30dp is converted to pixels and truncated to Int, because AbsoluteSizeSpan takes whole
        // pixels.
        val sizeSpan = AbsoluteSizeSpan(DensityUtils.dpToPixels(30f).toInt())
        val start = spannableStringBuilder.length
        spannableStringBuilder.append("\n")
        spannableStringBuilder.setSpan(
            sizeSpan,
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
