/*
 * Navigation action to direct password input that carries one flag, isTierPasswordInputComplete,
 * which defaults to true.
 */
package de.talrato.c24.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToDirectPasswordInput(
    val isTierPasswordInputComplete: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToDirectPasswordInput

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override val arguments: Bundle
        get() {
            // Each read of arguments builds a fresh Bundle holding only that flag.
            val result = Bundle()
            result.putBoolean("isTierPasswordInputComplete", this.isTierPasswordInputComplete)
            return result
        }
}
