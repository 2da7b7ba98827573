package de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import kotlinx.coroutines.CoroutineScope

/**
 * A null PDF path opens nothing and shows no error. Any thrown failure is swallowed too.
 */
class OpenPrivacyPdfJob(private val viewModel: SofortIdentIbanViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * runCatching also catches cancellation, so resetting loadingFlow afterwards still runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        //Show loading
        viewModel.loadingFlow.value = true

        //Run safely, a failure is ignored
        runCatching {
            //Store the pdf file name in a var
            val fileName = viewModel.textProvider.getString(R.string.sofort_ident_iban_privacy_file_name)

            //Load the path of the pdf file
            viewModel.downloadDocumentUseCase.loadPdfPath(DocumentType.SofortidentPrivacyPolicy, fileName, false)?.let {

                //If it is loaded successfully then launch the pdf viewer for it
                viewModel.navigationDelegate.navigateToPDFViewer(
                    absoluteFilePath = it,
                    fallbackDownloadUrl = null,
                    title = viewModel.textProvider.getString(R.string.sofort_ident_iban_privacy_link),
                    fileName = fileName
                )
            }
        }

        //Hide loading
        viewModel.loadingFlow.value = false
    }
}
