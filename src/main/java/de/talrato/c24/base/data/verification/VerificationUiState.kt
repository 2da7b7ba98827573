/*
 * Holds the state of a verification screen as an immutable data class, so changes are made through
 * copy.
 */
package de.talrato.c24.base.data.verification

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData

data class VerificationUiState(
    val hasBackButton: Boolean = true,
    val hasCloseButton: Boolean = !hasBackButton,
    val title: String = "",
    val subTitle: String = "",
    val description: String = "",
    val input: String = "",
    val buttonText: Int = R.string.next,
    val errorText: String? = null,
    val isLoading: Boolean = false,
    val isBiometricsAnimationEnabled: Boolean = false,
    val isVerificationInputEnabled: Boolean = true,
    val hasBiometricEnabled: Boolean = true,
    val isButtonEnabled: Boolean = false,
    val passwordVisibility: Boolean = true,
    val alertDialog: DialogData? = null,
    val isKeyboardClosed: Boolean = false,
    val shouldShowBackAlert: Boolean = false,
)
