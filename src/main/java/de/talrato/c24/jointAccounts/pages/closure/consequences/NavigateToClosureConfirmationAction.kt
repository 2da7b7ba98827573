/*
 * Navigation action to the joint-account closure confirmation screen that carries the closure UUID
 * as its single argument.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R

data class NavigateToClosureConfirmationAction(
    private val accountClosureUuid: String
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToJointAccountClosureConfirmationFragment

    /**
     * Each access builds a new Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The literal key has to match the key the confirmation screen reads, or the UUID
            // arrives as missing.
            result.putString("accountClosureUuid", this.accountClosureUuid)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToJointAccountClosureConfirmationFragment(accountClosureUuid=$accountClosureUuid)"
}
