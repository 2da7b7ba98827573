/*
 * Navigation action to the insurance transactions screen, passing the category id list and
 * category name as two non-null strings.
 */
package de.talrato.c24.insights

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal data class NavigateToInsuranceTransactionsAction(
    val categoryIdList: String,
    val categoryName: String
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToInsuranceTransactions

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The id list goes in as one String, not as a list type.
            result.putString("categoryIdList", categoryIdList)
            result.putString("categoryName", categoryName)
            return result
        }

    /**
     * The printed name is the action's name, not the class name.
     */
    override fun toString(): String =
        "ActionNavigateToInsuranceTransactions(categoryIdList=$categoryIdList, categoryName=$categoryName)"
}
