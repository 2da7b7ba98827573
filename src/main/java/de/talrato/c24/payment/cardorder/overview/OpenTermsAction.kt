package de.talrato.c24.payment.cardorder.overview

import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.payment.cardorder.overview.viewmodel.CardOrderOverviewViewModel
import de.talrato.c24.payment.cardorder.overview.viewmodel.TermsAndConditions

/**
 * This helper class wraps the opening of pdfs with appropriate labels for
 * the debit and girocard terms and conditions documents
 *
 * Card types other than the girocard fall back to the general terms and conditions.
 */
internal class OpenTermsAction(
  private val viewModel: CardOrderOverviewViewModel,
  private val cardOrderState: TermsAndConditions
) : () -> Unit {
  override fun invoke() {
    // Only GiroCard has its own terms document. Every other card type, including DebitMasterCard,
    // opens the general terms, labelled like the fragment's terms link.
    when (cardOrderState.cardType) {
      CardType.GiroCard -> {
        viewModel.launchPdfDownload(
          pdfName = DocumentType.Girocard.value,
          documentTitle = viewModel.app.getString(R.string.terms_giro_card)
        )
      }
      else -> {
        viewModel.launchPdfDownload(
          pdfName = DocumentType.GeneralTerms.value,
          documentTitle = viewModel.app.getString(R.string.agb_link)
        )
      }
    }
  }
}
