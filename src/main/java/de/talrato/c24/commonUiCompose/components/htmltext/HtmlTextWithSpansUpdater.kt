/*
 * Builds an HtmlTextView update that applies the text appearance when it is non-null and sets the
 * html text. It then passes every span pair, spread as varargs, with the flags to
 * AccountScreenUtils.setClickableLinks.
 */
package de.talrato.c24.commonUiCompose.components.htmltext

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView

private fun HtmlTextWithSpansUpdater(
    textAppearance: Int?,
    htmlText: String,
    spans: Array<Pair<*, *>>,
    flags: Int
): Function1<HtmlTextView, Unit> = {
        render ->
    textAppearance?.let { render.setTextAppearance(it) }
    htmlText.let { render.setHtmlText(it) }
    spans.let { AccountScreenUtils.setClickableLinks(render, false, *it, flags = flags) }
}
