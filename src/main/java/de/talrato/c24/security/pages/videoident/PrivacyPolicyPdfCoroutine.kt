/*
 * Opens the privacy policy PDF by requesting the document file under the localized title and, when
 * a file comes back, navigating to the PDF viewer, with consentCheckedState true throughout.
 */
package de.talrato.c24.security.pages.videoident

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.navigation.AppNavigator

suspend fun privacyPolicyPdfCoroutine(
  viewModel: VideoIdentBaseViewModel,
  navigator: AppNavigator,
) {
  try {
    viewModel.consentCheckedState.value = true
    viewModel.textProvider.getString(R.string.video_ident_privacy_policy).also { pdfTitle ->
      val pdfFile = viewModel.pdfRepository.requestDocumentFile(DocumentType.PrivacyPolicy.key, pdfTitle) as java.io.File?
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
    // A null file or path skips navigation without error, and this reset still runs.
    viewModel.consentCheckedState.value = false
  }
}
