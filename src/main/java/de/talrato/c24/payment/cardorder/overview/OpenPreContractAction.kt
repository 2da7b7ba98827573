package de.talrato.c24.payment.cardorder.overview

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.payment.cardorder.overview.viewmodel.CardOrderOverviewViewModel

/**
 * This helper class wraps the opening of pdfs with appropriate labels for
 * the pre contract documents
 */
internal class OpenPreContractAction(
  private val viewModel: CardOrderOverviewViewModel
) : () -> Unit {
  override fun invoke() {
    // Opens the same pre-contract document for every card type, titled with the revocation
    // regulations string.
    viewModel.launchPdfDownload(
      pdfName = DocumentType.PreContract.value,
      documentTitle = viewModel.app.getString(R.string.revocation_regulations)
    )
  }
}
