/*
 * When invoked, downloads the price and service list PDF through launchSingleJob on the view
 * model. The URL is read from virtual_card_order_bill_link, the same resource TermsTextBinder uses
 * as link text.
 */
package de.talrato.c24.payment.cardorder.name

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel
import de.talrato.c24.payment.cardorder.name.viewmodel.PdfDownloadAction
import androidx.lifecycle.viewModelScope

@Suppress("RedundantModalityModifier")
internal final  class OpenPriceServiceListAction(
  private val viewModel: CardOrderNameOnCardViewModel
) : () -> Unit {


  override fun invoke() {

    with(viewModel) {

      val documentType = DocumentType.PriceServiceList.key

      val url = viewModel.app.getString(R.string.virtual_card_order_bill_link)

      // With with, this is the view model that owns the scope.
      viewModelScope.launchSingleJob(block = PdfDownloadAction(this, url, documentType, null))
    }
  }
}
