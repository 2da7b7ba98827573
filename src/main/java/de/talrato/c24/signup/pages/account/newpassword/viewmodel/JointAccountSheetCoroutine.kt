/*
 * Loads the joint account terms PDF with the localized file name, marking jointAccountState as
 * loading for the duration.
 */
package de.talrato.c24.signup.pages.account.newpassword.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import kotlinx.coroutines.flow.update

private suspend fun AccountNewPasswordViewModel.JointAccountSheetCoroutine() {
  try {
    jointAccountState.update { it.copy(isLoading = true) }
    val successText = getApp().getString(R.string.joint_account_conditions_file_name)
    pdfNavigationHandler.loadPdf(DocumentType.JointAccountTerms, successText, true)
  } finally {
    jointAccountState.update { it.copy(isLoading = false) }
  }
}
