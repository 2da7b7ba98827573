/*
 * A clickable span that covers one link in rendered HTML; a tap only notifies the optional
 * listener.
 */
package de.talrato.c24.commonui.views.htmltextview

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

internal class HtmlLinkSpan(
    private val listener: HtmlTextView.OnLinkClickListener?,
    view: TextView,
    private val span: URLSpan
) : ClickableSpan() {
    override fun onClick(view: View) {
        // With a null listener the tap does nothing.
        listener?.onLinkClick()
    }
}
