/*
 * Navigation action to the time-span filter bottom sheet, passing two required strings, filterType
 * and resultTag, under keys of the same names.
 */
package de.talrato.c24.insights

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal data class NavigateToTimeSpanFilterBottomSheetAction(
    val filterType: String,
    val resultTag: String,
) : NavDirections {
    /**
     * Unlike the accounts filter action, no title, button text or preselection is passed.
     */
    override val actionId: Int = R.id.action_navigateToTimeSpanFilterBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("filterType", filterType)
            result.putString("resultTag", resultTag)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToTimeSpanFilterBottomSheetFragment(filterType=$filterType, resultTag=$resultTag)"
}
