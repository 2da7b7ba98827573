/*
 * Sets the joint account bottom sheet to loading and asks the PDF handler to load the joint
 * account terms under a localized file name. It then clears the loading flag.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import kotlinx.coroutines.flow.update

internal suspend fun VideoIdentViewModel2.loadJointAccountTermsCoroutine() {
    val currentState = jointAccountBottomSheetState
    currentState.update { it.copy(isLoading = true) }
    try {
        pdfNavigationHandler.loadPdf(
            DocumentType.JointAccountTerms,
            textProvider.getString(R.string.joint_account_conditions_file_name),
            true
        )
    } finally {
        // Loading flag is reset whether the PDF load succeeds or fails
        currentState.update { it.copy(isLoading = false) }
    }
}
