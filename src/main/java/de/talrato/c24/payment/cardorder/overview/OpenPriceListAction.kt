package de.talrato.c24.payment.cardorder.overview

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.payment.cardorder.overview.viewmodel.CardOrderOverviewViewModel

/**
 * This helper class wraps the opening of pdfs with appropriate labels for
 * the price and service list document
 */
internal class OpenPriceListAction(
  private val viewModel: CardOrderOverviewViewModel
) : () -> Unit {
  override fun invoke() {
    // Opens the price and service list for every card type. The title reuses the virtual card
    // order bill link string.
    viewModel.launchPdfDownload(
      pdfName = DocumentType.PriceServiceList.value,
      documentTitle = viewModel.app.getString(R.string.virtual_card_order_bill_link)
    )
  }
}
