/*
 * Shows the PDF viewer screen inside SofortIdentBackground, passing it the view model and
 * navigation controller held by the fragment.
 */
package de.talrato.android.sofortident.sdk.ui.pdfview

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.pages.pdfview.presentation.PdfViewerScreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

class ExternalPdfViewerContent(
    private val fragment: ExternalPdfViewerFragment,
) {

    /**
     * The fragment is kept whole, so viewModel and sofortIdentNavController are read each time
     * this composable runs.
     */
    @Composable
    operator fun invoke() {
        SofortIdentBackground {
            PdfViewerScreen(
                viewModel = fragment.viewModel,
                sofortIdentNavController = fragment.sofortIdentNavController
            )
        }
    }
}
