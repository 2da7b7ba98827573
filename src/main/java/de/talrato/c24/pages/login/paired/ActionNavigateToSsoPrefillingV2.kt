/*
 * Navigation action whose only argument, hasBackButton, defaults to false and is written into a
 * new Bundle on every read of arguments.
 */
package de.talrato.c24.pages.login.paired

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToSsoPrefillingV2(
    public val hasBackButton: Boolean = false,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToSsoPrefillingV2

    public override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
        get() {
            val result = Bundle()
            // Even the default is written, so the key is always present in the Bundle.
            result.putBoolean("hasBackButton", this.hasBackButton)
            return result
        }
}
