/*
 * Builds a lazy-list item key by joining the URI and page index with a hyphen.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import android.net.Uri

internal class PdfViewerItemKey(private val uri: Uri): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return "${uri}-${index}"
    }
}
