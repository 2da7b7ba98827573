/*
 * Downloads a PDF through pdfRepository and, when a file comes back, opens the PDF viewer on its
 * path.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel

import androidx.lifecycle.viewModelScope

internal fun AccountPlanChangeOverviewViewModel.openPdf(apiType: String, documentTitle: String) {
    viewModelScope.launchSingleJob {
        val file = pdfRepository.downloadPdfDocument(apiType, documentTitle)
        // If the download returns null, or the file has no path, the viewer is not opened.
        file?.absolutePath?.let { path ->
            navigationDelegate.navigateToPDFViewer(path, null, documentTitle, documentTitle)
        }
    }
}
