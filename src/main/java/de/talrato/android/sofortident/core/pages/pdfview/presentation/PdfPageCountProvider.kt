/*
 * Returns the current renderer's page count on each call, or 0 while the renderer state is still
 * null.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

internal class PdfPageCountProvider(
    private val rendererState: androidx.compose.runtime.State<android.graphics.pdf.PdfRenderer?>,
) : Function0<Int> {
    override fun invoke(): Int {
        val renderer: android.graphics.pdf.PdfRenderer? = rendererState.value
        return renderer?.pageCount ?: 0
    }
}
