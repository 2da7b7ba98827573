/*
 * Sets the joint account bottom sheet state to a new JointAccountBottomSheetUiState(true), loads
 * the joint account terms PDF under the file name from resources, then resets isLoading.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState

internal suspend fun resetAndDownloadTerms(
    viewModel: PhoneNumberVerificationViewModel
) {
    val bottomSheetState = viewModel.jointAccountSheetMutableState
    try {
        do {
            // The compare-and-set loop retries until no other writer changed the state between
            // read and write; this update builds a fresh state, so fields of the previous one are
            // not carried over.
            val prevValue = bottomSheetState.value
        } while (!bottomSheetState.compareAndSet(prevValue, JointAccountBottomSheetUiState(true)))

        viewModel.pdfNavigationHandler.loadPdf(
            DocumentType.JointAccountTerms,
            viewModel.getApp().getString(R.string.joint_account_conditions_file_name),
            true,
        )
    } finally {
        // Put the bottom sheet state back to false whether the download succeeded or not
        do {
            // Here copy keeps every other field of the current state and changes only isLoading.
            val prevValue = bottomSheetState.value
        } while (!bottomSheetState.compareAndSet(prevValue, prevValue.copy(isLoading = false)))
    }
}
