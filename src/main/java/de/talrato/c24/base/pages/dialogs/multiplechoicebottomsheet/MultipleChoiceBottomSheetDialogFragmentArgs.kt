/*
 * Holds the dialog's navigation arguments and rebuilds them from a Bundle. fromBundle reads each
 * key in turn and throws IllegalArgumentException at the first missing one. All four keys must be
 * present, even though title and subtitle may carry null.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData

data class MultipleChoiceBottomSheetDialogFragmentArgs(
    val resultTag: String,
    val items: Array<MultipleChoiceItemData>,
    val title: String?,
    val subtitle: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultipleChoiceBottomSheetDialogFragmentArgs {
            // Sets the class loader so the bundle can unparcel the MultipleChoiceItemData entries
            // in the items array.
            bundle.setClassLoader(MultipleChoiceBottomSheetDialogFragmentArgs::class.java.classLoader)
            // Both a missing key and a null value are rejected, because resultTag is non-null.
            val __resultTag: String?
            if (bundle.containsKey("resultTag")) {
                __resultTag = bundle.getString("resultTag")
                if (__resultTag == null) {
                    throw IllegalArgumentException(
                        "Argument \"resultTag\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"resultTag\" is missing and does not have an android:defaultValue"
                )
            }

            val __items: Array<MultipleChoiceItemData>?
            if (bundle.containsKey("items")) {
                // Each element is cast to MultipleChoiceItemData, so an array holding any other
                // Parcelable fails with ClassCastException rather than IllegalArgumentException.
                __items = bundle.getParcelableArray("items")
                    ?.map { it as MultipleChoiceItemData }
                    ?.toTypedArray()
                if (__items == null) {
                    throw IllegalArgumentException(
                        "Argument \"items\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"items\" is missing and does not have an android:defaultValue"
                )
            }

            val __title: String?
            if (bundle.containsKey("title")) {
                // A present key with a null value is accepted and gives a null title; subtitle is
                // read the same way.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"title\" is missing and does not have an android:defaultValue"
                )
            }

            val __subtitle: String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"subtitle\" is missing and does not have an android:defaultValue"
                )
            }

            // Reached only when all four keys exist, resultTag is non-null and items is a non-null
            // array.
            return MultipleChoiceBottomSheetDialogFragmentArgs(__resultTag, __items, __title, __subtitle)
        }
    }
}
