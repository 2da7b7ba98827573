/*
 * Describes one navigation step to the accounts filter bottom sheet. The action id picks the
 * destination, and each read of arguments builds a fresh Bundle from the five constructor values,
 * keyed by their property names. Title, button text and preselected accounts may be null and are
 * then stored as null entries.
 */
package de.talrato.c24.insights

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.analysis.AccountUsedForFilter

internal data class NavigateToAccountsFilterBottomSheetAction(
    val filterType: String,
    val resultTag: String,
    val title: String?,
    val ctaText: String?,
    val preselectedAccountsToFilter: Array<AccountUsedForFilter>?,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountsFilterBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("filterType", filterType)
            result.putString("resultTag", resultTag)
            // A null title is written as a null entry, so the key is present in every Bundle.
            result.putString("title", title)
            result.putString("ctaText", ctaText)
            // putParcelableArray accepts this array only because AccountUsedForFilter is
            // Parcelable.
            result.putParcelableArray("preselectedAccountsToFilter", preselectedAccountsToFilter)
            return result
        }

    /**
     * contentToString lists the array's elements instead of its identity, and prints null when no
     * accounts were preselected.
     */
    override fun toString(): String =
        "ActionNavigateToAccountsFilterBottomSheetFragment(filterType=$filterType, resultTag=$resultTag, " +
            "title=$title, ctaText=$ctaText, " +
            "preselectedAccountsToFilter=${preselectedAccountsToFilter.contentToString()})"
}
