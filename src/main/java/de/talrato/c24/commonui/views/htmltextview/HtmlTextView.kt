package de.talrato.c24.commonui.views.htmltextview

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.AttributeSet

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.util.HtmlUtils

/**
 * A view that renders html text and supports links.
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object;

    /**
     * Starts from any text the superclass constructor already applied, so a later highlight color
     * change re-renders that text.
     */
    private var htmlText: String = text?.toString() ?: ""
    /**
     * The value -1 means no highlight color. Opaque white (0xFFFFFFFF) is also -1, so passing it
     * leaves highlighting off.
     */
    private var highlightedTextColor = -1


    init {
        // Index 0 is read as the highlight color and index 1 as the initial HTML, matching the
        // order of StyleableIds.headerAttrs.
        context.obtainStyledAttributes(attrs, StyleableIds.headerAttrs, defStyleAttr, 0).apply {
            // The color is applied before the HTML is set, so the render below already uses it.
            setHighlightedTextColor(getColor(0, -1))
            getString(1)?.let {
                htmlTextToRender = it
            }
            recycle()
        }
    }

    private fun setHighlightedTextColor(highlightedTextColor: Int) {
        this.highlightedTextColor = highlightedTextColor
        // Re-renders the stored HTML so the new color takes effect. Any link listener from an
        // earlier render is dropped.
        renderHtml(htmlText, null)
    }

    /**
     * Disables the click on a html link.
     */
    fun disableLinks() {
        isClickable = false
        linksClickable = false
        movementMethod = null
    }

    /**
     * Renders html text.
     *
     * @param html     The html data to parse
     * @param listener The listener that receives the link click callback
     */
    fun renderHtml(html: String?, listener: OnLinkClickListener?) {
        // Null or empty input clears both the text and the link handling.
        if (html.isNullOrEmpty()) {
            text = null
            movementMethod = null
            return
        }
        // Without a listener, links keep their URLSpan behaviour, and only styled runs such as
        // bold or italic get the highlight color.
        if (listener == null) {
            val plainTextSpannable = SpannableString(HtmlUtils.fromHtml(html))
            if (highlightedTextColor != -1) {
                plainTextSpannable.getSpans(0, plainTextSpannable.length, StyleSpan::class.java)
                    .forEach {
                        plainTextSpannable.setSpan(
                            ForegroundColorSpan(highlightedTextColor),
                            plainTextSpannable.getSpanStart(it),
                            plainTextSpannable.getSpanEnd(it),
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
            text = plainTextSpannable
            // LinkMovementMethod is needed for link spans to receive clicks.
            movementMethod = LinkMovementMethod.getInstance()
            return
        }

        val spannableString = SpannableStringBuilder(HtmlUtils.fromHtml(html) ?: "")

        val urlSpans =
            spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        // Each URLSpan is swapped for an HtmlLinkSpan over the same range with the same flags, so
        // a click reaches the listener instead of the URL.
        for (it in urlSpans) {
            val start = spannableString.getSpanStart(it)
            val end = spannableString.getSpanEnd(it)
            val flags = spannableString.getSpanFlags(it)
            spannableString.setSpan(HtmlLinkSpan(listener, this, it), start, end, flags)
            // The original span is removed so it does not handle the click as well.
            spannableString.removeSpan(it)
        }
        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Returns plain text of this view, with all tags and entities removed.
     */
    val plainText: String
        get() = text.replace("(<|‹|&)[^>]*(>|›|;)(\\s*)".toRegex(), "")
            .trim()

    /**
     * Sets the HTML text to render.
     *
     * @param htmlText The HTML content to render
     */
    var htmlTextToRender: String
        get() = htmlText
        set(htmlText) {
            this.htmlText = htmlText
            // The HTML is stored before rendering so a color change can re-render it.
            setHtmlText(htmlText)
        }

    /**
     * Sets html to render.
     *
     * @param html The HTML content to render
     */
    fun setHtmlText(html: String?) {
        renderHtml(html, null)
    }

    /**
     * Sets html to render.
     *
     * @param html The HTML content to render
     */
    fun setHtmlText(html: CharSequence?) {
        renderHtml(html?.toString(), null)
    }

    /**
     * Sets html to render.
     *
     * @param stringResId The HTML content string res
     */
    fun setHtmlText(@StringRes stringResId: Int) {
        renderHtml(context.getString(stringResId), null)
    }

    interface OnLinkClickListener {
        /**
         * Called when a link in the rendered html is clicked.
         */
        fun onLinkClick()
    }
}
