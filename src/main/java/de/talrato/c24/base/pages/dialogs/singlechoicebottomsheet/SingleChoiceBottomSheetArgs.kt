/*
 * Navigation arguments for the single-choice bottom sheet: result tag, selectable items, optional
 * title and subtitle, and a search flag defaulting to false; Bundle parsing is delegated to
 * SingleChoiceBottomSheetArgsReader.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData

public data class SingleChoiceBottomSheetArgs(
    public val resultTag: String,
    public val items: Array<SingleChoiceItemData>,
    public val title: String?,
    public val subtitle: String?,
    public val searchIsEnabled: Boolean = false,
) : NavArgs {
    /**
     * Arrays print by identity, so contentToString is used to list the items themselves.
     */
    override fun toString(): String =
        "SingleChoiceBottomSheetDialogFragmentArgs(resultTag=$resultTag, items=${items.contentToString()}, " +
            "title=$title, subtitle=$subtitle, searchIsEnabled=$searchIsEnabled)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SingleChoiceBottomSheetArgs {
            return SingleChoiceBottomSheetArgsReader.readFromBundle(bundle)
        }
    }
}
