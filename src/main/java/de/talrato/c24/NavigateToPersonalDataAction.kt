/*
 * Navigation directions to personal data, with two flags defaulting to false: whether to highlight
 * biometrics and whether an automatic transfer succeeded.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToPersonalDataAction(
    val highlightBiometrics: Boolean = false,
    val isAutoTransferSuccessful: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPersonalData

    /**
     * A new Bundle is built on every read, so both flags are always present.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putBoolean("highlightBiometrics", highlightBiometrics)
                putBoolean("isAutoTransferSuccessful", isAutoTransferSuccessful)
            }

    override fun toString(): String = "ActionNavigateToPersonalData(highlightBiometrics=$highlightBiometrics)"
}
