/*
 * Describes a navigation action to a multiple-choice bottom sheet, passing a result tag, item data
 * and optional title and subtitle.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData

/**
 * Because items is an Array, the generated equals and hashCode compare it by reference, so actions
 * with equal item contents are unequal.
 */
data class ActionNavigateToMultipleChoiceBottomSheet(
    val resultTag: String,
    val items: Array<MultipleChoiceItemData>,
    val title: String?,
    val subtitle: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToMultipleChoiceBottomSheet

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("resultTag", this@ActionNavigateToMultipleChoiceBottomSheet.resultTag)
            // This call compiles only because MultipleChoiceItemData is a Parcelable type.
            putParcelableArray("items", this@ActionNavigateToMultipleChoiceBottomSheet.items)
            putString("title", this@ActionNavigateToMultipleChoiceBottomSheet.title)
            putString("subtitle", this@ActionNavigateToMultipleChoiceBottomSheet.subtitle)
        }
}
