/*
 * Creates a new HtmlTextView for the given context on each call.
 */
package de.talrato.c24.commonUiCompose.components.htmltext

import android.content.Context
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView

private val HtmlTextViewCreator = { context: Context -> HtmlTextView(context) }
