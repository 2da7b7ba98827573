/*
 * Navigation direction back to personal data that carries one boolean under the key
 * highlightBiometrics, false by default.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateBackToPersonalData(
    val highlightBiometrics: Boolean = false,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateBackToPersonalData

    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("highlightBiometrics", this.highlightBiometrics)
            return result
        }

}
