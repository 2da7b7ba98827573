/*
 * Builds an HtmlTextView update that applies the text appearance only when it is non-null, then
 * sets the html text.
 */
package de.talrato.c24.commonUiCompose.components.htmltext

import de.talrato.c24.commonui.views.htmltextview.HtmlTextView

private fun HtmlTextUpdater(
    textAppearance: Int?,
    htmlText: String
): Function1<HtmlTextView, Unit> = {
        render ->
    textAppearance?.let { render.setTextAppearance(it) }
    htmlText.let { render.setHtmlText(it) }
}
