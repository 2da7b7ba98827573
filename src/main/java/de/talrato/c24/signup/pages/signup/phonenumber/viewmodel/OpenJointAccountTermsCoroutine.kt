/*
 * Sets the loading flag and loads the joint account terms PDF through the view model's pdf
 * navigation handler. The finally block clears the flag even if loading throws or the coroutine is
 * cancelled.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import kotlinx.coroutines.flow.update

suspend fun openJointAccountTermsCoroutine(viewModel: SignUpPhoneNumberViewModel) {
    try {
        viewModel.uiStateFlow.update { it.copy(isLoading = true) }
        val pdfName =
            viewModel.app.getString(R.string.joint_account_conditions_file_name)

        viewModel.pdfNavigationHandler.loadPdf(
            DocumentType.JointAccountTerms,
            pdfName,
            true
        )
    } finally {
        viewModel.uiStateFlow.update { it.copy(isLoading = false) }
    }
}
