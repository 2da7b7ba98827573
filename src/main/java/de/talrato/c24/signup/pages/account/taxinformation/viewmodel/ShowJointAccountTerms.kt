/*
 * Opens the joint account terms PDF and marks the joint account banner as loading while it loads.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.documents.DocumentType
import kotlinx.coroutines.flow.update

suspend fun TaxInformationViewModel.showJointAccountTerms() {
    try {
        jointAccountBannerState.update { it.copy(isLoading = true) }
        pdfNavigationHandler.loadPdf(
            DocumentType.JointAccountTerms,
            textProvider.getString(de.c24.bankapp.R.string.joint_account_conditions_file_name),
            true
        )
    } finally {
        // Running in finally clears the loading flag even if loadPdf throws or the coroutine is
        // cancelled.
        jointAccountBannerState.update { it.copy(isLoading = false) }
    }
}
