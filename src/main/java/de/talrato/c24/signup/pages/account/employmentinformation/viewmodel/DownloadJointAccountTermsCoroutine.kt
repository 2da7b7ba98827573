/*
 * Sets the joint account loading flag, then loads and opens the joint account terms PDF under a
 * localized file name.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import kotlinx.coroutines.flow.update

internal suspend fun downloadJointAccountTermsCoroutine(viewModel: EmploymentInformationViewModel) {
    try {
        viewModel.jointAccountState.update { it.copy(isLoading = true) }
        val txn = viewModel.textProvider.getString(R.string.joint_account_conditions_file_name)
        viewModel.pdfNavigationHandler.loadPdf(DocumentType.JointAccountTerms, txn, true)
    } finally {
        // The finally block resets the flag whether loading succeeds, throws or is cancelled.
        val loading = false
        viewModel.jointAccountState.update { it.copy(isLoading = loading) }
    }
}
