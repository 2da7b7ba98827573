package de.talrato.android.sofortident.core.pages.pdfview.domain.repository

import de.talrato.android.sofortident.core.pages.pdfview.domain.model.PdfFile

/**
 * Suspend contract: the Object result is either the PdfFile or the coroutine suspension marker.
 */
interface PdfRepository {
    /** Loads the pdf file behind the given link. */
    suspend fun loadPdfFile(linkToFile: String, sessionCookies: String?, sofortIdentRequest: Boolean): PdfFile
}
