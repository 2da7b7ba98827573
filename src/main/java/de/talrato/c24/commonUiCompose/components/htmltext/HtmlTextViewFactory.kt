/*
 * Makes a fresh HtmlTextView from the given context on each call.
 */
package de.talrato.c24.commonUiCompose.components.htmltext

import android.content.Context
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView

val HtmlTextViewFactory = { context: Context -> HtmlTextView(context) }
