/*
 * Holds one onboarding entry on the start page, with text, an image, a view size and margins;
 * diffing treats entries as the same when their types match.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType

data class StartPageOnboardingEntryData(
    val type: StartPageOnboardingEntityType,
    val title: String,
    val subTitle: String,
    val image: Int,
    val updateViewSize: Boolean,
    val viewSize: Int,
    val marginStart: Int,
    val marginEnd: Int
) : DiffItem {
    override fun isItemTheSame(diffItem: Any): Boolean {
        // The cast throws for any other type, so only onboarding entries may be compared.
        diffItem as StartPageOnboardingEntryData
        return type == diffItem.type
    }
}
