/*
 * Closes the renderer under the shared mutex, so closing waits for any other holder of that lock.
 * A null renderer is skipped.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import kotlinx.coroutines.sync.withLock

internal suspend fun closeRenderer(
    mutex: kotlinx.coroutines.sync.Mutex,
    currentRenderer: android.graphics.pdf.PdfRenderer?,
) {
    mutex.withLock {
        currentRenderer?.close()
    }
}
