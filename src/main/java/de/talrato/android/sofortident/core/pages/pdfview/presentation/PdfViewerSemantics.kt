/*
 * Supplies the semantics block for the PDF viewer. It hands the receiver and the string
 * "pdfViewer" to a shared helper that applies the properties.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object PdfViewerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        MobileNumberVerificationHelpers.applySemanticsProperties(receiver, "\$this\$semantics", receiver, receiver, "pdfViewer")
    }
}
