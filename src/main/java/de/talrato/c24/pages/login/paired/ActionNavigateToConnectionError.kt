/*
 * Navigation action that passes onBoardingEntryPoint, false unless given, to the destination of
 * its actionId.
 */
package de.talrato.c24.pages.login.paired

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToConnectionError(
    public val onBoardingEntryPoint: Boolean = false,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToConnectionError

    public override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
        get() {
            // Each read of arguments builds a new Bundle under the key onBoardingEntryPoint.
            val result = Bundle()
            result.putBoolean("onBoardingEntryPoint", this.onBoardingEntryPoint)
            return result
        }
}
