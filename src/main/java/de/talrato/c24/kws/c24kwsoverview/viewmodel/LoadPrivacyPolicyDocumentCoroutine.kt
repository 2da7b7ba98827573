/*
 * Loads the KWS privacy policy document info and stores it on the view model, where
 * StartDataTransmissionCoroutine reads its version; any failure propagates to the caller.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import de.talrato.c24.base.data.documents.DocumentType

internal class LoadPrivacyPolicyDocumentCoroutine(private val viewModel: AccountChangeKwsOverviewViewModel) {
    suspend operator fun invoke() {
        viewModel.document = viewModel.accountChangeUseCase.pdfRepository.loadDocumentInfo(
            documentType = DocumentType.Check24KwsPrivacyPolicy.value
        )
    }
}
