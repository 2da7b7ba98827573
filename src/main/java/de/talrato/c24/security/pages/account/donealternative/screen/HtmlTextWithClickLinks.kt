/*
 * Shows HTML text in a classic TextView inside Compose and turns chosen substrings into tappable
 * links. The HTML is converted to a spannable, each link text is searched for in the converted
 * text, and a LinkActionSpan is attached over the match. LinkMovementMethod routes taps to the
 * spans.
 */
package de.talrato.c24.security.pages.account.donealternative.screen

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat

/**
 * The HTML [text] in [textStyle], where each link text of [links] (its first occurrence) runs its
 * action when tapped and is drawn in [linkColorRes].
 */
@Composable
fun htmlTextWithLinks(
    text: String,
    links: Array<Pair<String, () -> Unit>>,
    modifier: Modifier = Modifier,
    textStyle: Int? = null,
    linkColorRes: Int = de.c24.bankapp.R.color.primaryBlue,
) {
    // factory builds the TextView, and update runs after it and again on recomposition. Each run
    // rebuilds the whole spannable from text and links instead of adding spans to the old one.
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { view ->
            textStyle?.let { TextViewCompat.setTextAppearance(view, it) }
            val spannable = SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
            links.forEach { (linkText, action) ->
                val start = spannable.indexOf(linkText)
                // indexOf searches the text after HTML conversion, so each link text must match
                // the rendered characters. A text that is not found gives -1 and is skipped. For
                // example, with "Read <b>terms</b>" and the link "terms", the text is "Read
                // terms", start is 5, and the span covers 5 up to 10.
                if (start >= 0) {
                    // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                    // either end.
                    spannable.setSpan(LinkActionSpan(action), start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            view.text = spannable
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setLinkTextColor(ContextCompat.getColor(view.context, linkColorRes))
        },
    )
}

/** A link span that runs [action] on a tap. */
class LinkActionSpan(private val action: () -> Unit) : ClickableSpan() {
    /**
     * The tapped view is ignored; only the stored action runs.
     */
    override fun onClick(widget: View) {
        action()
    }
}
