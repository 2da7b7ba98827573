/*
 * On disposal, takes the renderer currently held as the produceState value and closes it in a
 * coroutine on rendererScope. The close goes through the mutex, so it is serialized with other
 * work on that lock.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import kotlinx.coroutines.launch

internal class PdfRendererDisposeCallback(
    private val rendererState: androidx.compose.runtime.ProduceStateScope<android.graphics.pdf.PdfRenderer?>,
    private val rendererScope: kotlinx.coroutines.CoroutineScope,
    private val mutex: kotlinx.coroutines.sync.Mutex,
) : () -> Unit {
    override fun invoke() {
        val current: android.graphics.pdf.PdfRenderer? = rendererState.value
        rendererScope.launch { closeRenderer(mutex, current) }
    }
}
