/*
 * Holds the Uri of a loaded PDF, returned inside a successful load result.
 */
package de.talrato.android.sofortident.core.pages.pdfview.domain.model

import android.net.Uri

data class PdfFile(
    val uri: Uri
)
