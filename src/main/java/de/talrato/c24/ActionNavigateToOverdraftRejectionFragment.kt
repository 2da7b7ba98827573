/*
 * Passes a nullable retry time string and an upgrade-failed flag, false by default, to the
 * rejection destination; retryTimeString has no default, so callers must pass it even when it is
 * null.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToOverdraftRejectionFragment(
    public val retryTimeString: String?,
    public val upgradeFailed: Boolean = false,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToOverdraftRejectionFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("retryTimeString", this.retryTimeString)
            result.putBoolean("upgradeFailed", this.upgradeFailed)
            return result
        }
}
