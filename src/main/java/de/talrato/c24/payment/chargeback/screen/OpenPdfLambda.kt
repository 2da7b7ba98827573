/*
 * Launches the stored launcher with the input "application/pdf", which is the MIME type for PDF
 * documents.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.activity.compose.ManagedActivityResultLauncher

class OpenPdfLambda (
    private val launcher: ManagedActivityResultLauncher<String, *>
) : Function0<Unit> {
    override fun invoke() {
        launcher.launch("application/pdf")
    }
}
