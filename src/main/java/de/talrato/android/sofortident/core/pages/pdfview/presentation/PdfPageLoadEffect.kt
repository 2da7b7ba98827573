/*
 * Starts rendering one PDF page on the IO dispatcher when the effect enters composition, and
 * cancels that work when it is disposed. The job runs in imageLoadingScope rather than in the
 * composition's own scope, so the returned DisposableEffectResult is what ties its lifetime to the
 * item. renderPageToBitmap receives the shared mutex and bitmapState to publish its result.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PdfPageLoadEffect(
    private val imageLoadingScope: kotlinx.coroutines.CoroutineScope,
    private val widthPx: Int,
    private val height: Int,
    private val mutex: kotlinx.coroutines.sync.Mutex,
    private val rendererState: androidx.compose.runtime.State<android.graphics.pdf.PdfRenderer?>,
    private val index: Int,
    private val bitmapState: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        disposableEffectScope: DisposableEffectScope,
    ): DisposableEffectResult {
        val job: kotlinx.coroutines.Job = imageLoadingScope.launch(
            Dispatchers.IO
        ) {
            renderPageToBitmap(widthPx, height, mutex, rendererState, index, bitmapState)
        }
        
        return object : DisposableEffectResult {
            override fun dispose() {
                job.cancel()
            }
        }
    }
}
