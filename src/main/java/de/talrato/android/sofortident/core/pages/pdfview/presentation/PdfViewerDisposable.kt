/*
 * Cancels the wrapped coroutine job when the Compose effect holding this result is disposed.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

class PdfViewerDisposable(private val job: Job) : DisposableEffectResult {
    override fun dispose() {
        job.cancel()
    }
}
