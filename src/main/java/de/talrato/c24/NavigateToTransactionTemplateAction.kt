/*
 * Navigation directions to the transaction template screen; unlike the gold club action, the back
 * button flag defaults to true.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToTransactionTemplateAction(val hasBackButton: Boolean = true) : NavDirections {
    override val actionId: Int get() = R.id.action_navigateToTransactionTemplate

    /**
     * Rebuilt on every read of the property.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("hasBackButton", hasBackButton)
    }

    override fun toString() = "ActionNavigateToTransactionTemplate(hasBackButton=$hasBackButton)"
}
