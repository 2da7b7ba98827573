/*
 * Navigation action to the add-contract bottom sheet that carries a single flag, which defaults to
 * false.
 */
package de.talrato.c24.insights

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class NavigateToAddContractBottomSheetAction(
    val showEmptyContractsState: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAddContractBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The flag is written even when false, so the destination always finds this key.
            result.putBoolean("showEmptyContractsState", showEmptyContractsState)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToAddContractBottomSheetFragment(showEmptyContractsState=$showEmptyContractsState)"
}
