/*
 * Renders one PDF page into a new ARGB bitmap sized by the caller and publishes it to Compose
 * state. The shared mutex makes callers take turns on the renderer, so page opens never overlap.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.renderPageToBitmap(
    widthPx: Int,
    height: Int,
    mutex: Mutex,
    rendererState: State<PdfRenderer?>,
    index: Int,
    bitmapState: MutableState<Bitmap?>
) {
    val bitmap = Bitmap.createBitmap(widthPx, height, Bitmap.Config.ARGB_8888)
    mutex.withLock {
        // If the scope was cancelled while waiting for the lock, this returns before rendering and
        // nothing is published.
        if (!isActive) return
        try {
            val pdfRenderer = rendererState.value
            // With no renderer yet, the blank bitmap is still published below.
            if (pdfRenderer != null) {
                pdfRenderer.openPage(index).use { page ->
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        } catch (e: Exception) {
            // On any render failure the bitmap is dropped and the state keeps its previous value.
            return
        }
    }
    bitmapState.value = bitmap
}
