/*
 * When invoked, starts a PdfDownloadAction as a single job in the view model's scope. The action
 * gets the general terms document key and a URL read from the agb_link string resource.
 */
package de.talrato.c24.payment.cardorder.name

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel
import de.talrato.c24.payment.cardorder.name.viewmodel.PdfDownloadAction
import androidx.lifecycle.viewModelScope

@Suppress("RedundantModalityModifier")
internal final  class OpenGeneralTermsAction(
  private val viewModel: CardOrderNameOnCardViewModel
) : () -> Unit {
  override fun invoke() {
    with(viewModel) {
      val documentType = DocumentType.GeneralTerms.key
      val url = viewModel.app.getString(R.string.agb_link)
      // Inside with, this is the view model, so the download action receives the same view model
      // whose scope runs it.
      viewModelScope.launchSingleJob(block = PdfDownloadAction(this, url, documentType, null))
    }
  }
}
