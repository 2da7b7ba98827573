/*
 * Sealed loading, success and error states for the reference payment page, distinct from the view
 * model's nested UiState; the error in Error may be null.
 */
package de.talrato.android.sofortident.core.pages.onecenttransfer.presentation.viewmodel

import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel
import de.talrato.android.sofortident.core.shared.data.BasicAppError

sealed interface UiState {
    object Loading : UiState
    data class Success(val response: ReferencePaymentPageModel) : UiState
    data class Error(val error: BasicAppError?) : UiState
}
