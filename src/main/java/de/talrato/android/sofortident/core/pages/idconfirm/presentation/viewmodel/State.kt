/*
 * Models the ID confirmation screen as either Loading or a UiState snapshot whose defaults
 * describe a fresh screen with empty fields at the first progress step.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.pages.idconfirm.presentation.DataEditField
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions

sealed interface State {
  /**
   * Every property has a default, so UiState() alone is a valid initial state and updates go
   * through copy.
   */
  data class UiState(
    val title: String? = null,
    val subtitle: String? = null,
    val nextButton: String? = null,
    val cancelButton: String? = null,

    val isConfirming: Boolean = false,
    val isOverlayLoading: Boolean = false,

    val documentNumber: DataEditField<String> = DataEditField(rawValue = ""),
    val dateOfIssue: DataEditField<Long?> = DataEditField(rawValue = null),
    val effectiveDate: DataEditField<Long?> = DataEditField(rawValue = null),
    val issuingAuthority: DataEditField<String> = DataEditField(rawValue = ""),

    val termsAndConditions : TermsAndConditions? = null,
    val datePicker: Calendar? = null,

    val displayErrorToast: Boolean = false,
    val activeStepIndex: Int = STEP_INDEX_ID_CONFIRM,
    val progressStepCount: Int = STEP_COUNT,
  ) : State {

    private companion object {
      /**
       * Zero-based, so this default is the first of the STEP_COUNT steps.
       */
      const val STEP_INDEX_ID_CONFIRM = 0
      const val STEP_COUNT = 3
    }

  }

  /**
   * Carries no fields; because State is sealed, any State that is not Loading is a UiState.
   */
  data object Loading : State

}
