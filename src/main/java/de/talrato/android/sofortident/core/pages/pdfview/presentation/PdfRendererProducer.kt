/*
 * Opens the uri read-only through the content resolver and publishes a PdfRenderer built on that
 * descriptor as the produceState value.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import de.talrato.android.sofortident.core.shared.utils.InfoException

internal suspend fun loadPdfRenderer(
    context: android.content.Context,
    uri: android.net.Uri,
    produceStateScope: androidx.compose.runtime.ProduceStateScope<android.graphics.pdf.PdfRenderer?>,
) {
    var parcelFileDescriptor: android.os.ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r")
    // A null descriptor raises InfoException, so no renderer is published.
    if (parcelFileDescriptor == null) {
        throw InfoException("Could not open pdf file")
    }
    produceStateScope.value = android.graphics.pdf.PdfRenderer(parcelFileDescriptor)
}
