/*
 * Requests the share-data consent document under the ShareDataConsentMoreInfo key and opens it in
 * the PDF viewer, using the localized title as both title and file name.
 */
package de.talrato.c24.security.pages.videoident

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.navigation.AppNavigator

suspend fun shareDataConsentPdfCoroutine(
  viewModel: VideoIdentBaseViewModel,
  navigator: AppNavigator,
) {
  try {
    viewModel.consentCheckedState.value = true
    viewModel.textProvider.getString(R.string.share_data_consent_pdf_title).also { pdfTitle ->
      val pdfFile = viewModel.pdfRepository.requestDocumentFile(
        DocumentType.ShareDataConsentMoreInfo.key, pdfTitle
      ) as java.io.File?
      pdfFile?.absolutePath?.let { path ->
        navigator.navigateToPDFViewer(
          absoluteFilePath = path,
          fallbackDownloadUrl = null,
          title = pdfTitle,
          fileName = pdfTitle
        )
      }
    }
  } finally {
    // Runs even when the request throws or returns no file, so consentCheckedState does not stay
    // true.
    viewModel.consentCheckedState.value = false
  }
}
