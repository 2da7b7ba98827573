package de.talrato.c24

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType

/**
 * Directions of the global actions of the main navigation graph.
 */
object NavGraphDirections {
    /**
     * The global action [actionId] without arguments.
     */
    fun createNavAction(actionId: Int): NavDirections = ActionOnlyNavDirections(actionId)

    /**
     * Into the money transfer graph for [transferType]; [selectedTemplateId] names the template to
     * open, if any.
     */
    fun createMoneyTransferAction(transferType: TransferType, selectedTemplateId: String? = null): NavDirections =
        MoneyTransferAction(transferType, selectedTemplateId)

    private data class MoneyTransferAction(
        val transferType: TransferType,
        val selectedTemplateId: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigateToMoneyTransferOverviewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("transferType", transferType)
                putString("selectedTemplateId", selectedTemplateId)
            }
    }
}
