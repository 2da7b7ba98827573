/*
 * When invoked, launches a PDF download for the pre-contract document through launchSingleJob. The
 * URL comes from the revocation_regulations string resource.
 */
package de.talrato.c24.payment.cardorder.name

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel
import de.talrato.c24.payment.cardorder.name.viewmodel.PdfDownloadAction
import androidx.lifecycle.viewModelScope

@Suppress("RedundantModalityModifier")
internal final  class OpenPreContractAction(
  private val viewModel: CardOrderNameOnCardViewModel
) : () -> Unit {
  override fun invoke() {
    with(viewModel) {
      val documentType = DocumentType.PreContract.key
      val url = viewModel.app.getString(R.string.revocation_regulations)
      // Here this refers to the view model from the with block, which also supplies the scope.
      viewModelScope.launchSingleJob(block = PdfDownloadAction(this, url, documentType, null))
    }
  }
}
