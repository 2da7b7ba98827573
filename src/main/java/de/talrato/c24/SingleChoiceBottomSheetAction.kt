/*
 * Describes navigation to the single-choice bottom sheet. It passes a result tag, the items, an
 * optional title and subtitle, and a search flag that is off unless the caller sets it.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData

data class SingleChoiceBottomSheetAction(

    val resultTag: String,

    val items: Array<SingleChoiceItemData>,

    val title: String?,

    val subtitle: String?,

    val searchIsEnabled: Boolean = false,
) : NavDirections {
  override val actionId = R.id.action_navigateToSingleChoiceBottomSheet

  override val arguments: Bundle
    get() {
      val __outBundle__ = Bundle()
      __outBundle__.putString("resultTag", this.resultTag)
      // putParcelableArray needs SingleChoiceItemData to be Parcelable. The data class equality
      // compares this array by reference, not by its contents.
      __outBundle__.putParcelableArray("items", this.items)
      __outBundle__.putString("title", this.title)
      __outBundle__.putString("subtitle", this.subtitle)
      __outBundle__.putBoolean("searchIsEnabled", this.searchIsEnabled)
      return __outBundle__
    }
}
