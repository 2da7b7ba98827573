/*
 * Rebuilds SingleChoiceBottomSheetArgs from a Bundle, checking each key in turn and failing fast
 * with IllegalArgumentException. The result tag and items must be present and non-null, title and
 * subtitle must be present but may hold null, and the search flag falls back to false when absent.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData

object SingleChoiceBottomSheetArgsReader {
    fun readFromBundle(bundle: Bundle): SingleChoiceBottomSheetArgs {
        val __resultTag : String?
        if (bundle.containsBundleKey("bundle", SingleChoiceBottomSheetArgs::class.java, "resultTag")) {
            __resultTag = bundle.getString("resultTag")
            if (__resultTag == null) {
                throw IllegalArgumentException("Argument \"resultTag\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"resultTag\" is missing and does not have an android:defaultValue")
        }
        val __items : Array<SingleChoiceItemData>?
        if (bundle.containsKey("items")) {
            val parcelableArray = bundle.getParcelableArray("items")
            // Copies the Parcelable array into a typed array by casting each element; an element
            // of another type throws ClassCastException here.
            __items = parcelableArray?.let {
                Array(it.size) { i ->
                    parcelableArray[i] as SingleChoiceItemData
                }
            }
            if (__items == null) {
                throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
        }
        val __title : String?
        if (bundle.containsKey("title")) {
            // A present key with a null value is accepted, so title may end up null.
            __title = bundle.getString("title")
        } else {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val __subtitle : String?
        if (bundle.containsKey("subtitle")) {
            __subtitle = bundle.getString("subtitle")
        } else {
            throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
        }
        val __searchIsEnabled : Boolean
        // Only this key is optional; e.g. a Bundle without it yields searchIsEnabled = false.
        if (bundle.containsKey("searchIsEnabled")) {
            __searchIsEnabled = bundle.getBoolean("searchIsEnabled")
        } else {
            __searchIsEnabled = false
        }
        return SingleChoiceBottomSheetArgs(__resultTag, __items, __title, __subtitle, __searchIsEnabled)
    }
}
