/*
 * Rebuilds the account filter sheet's navigation arguments from a Bundle. fromBundle reads the
 * five keys in declaration order and throws IllegalArgumentException as soon as one key is absent.
 * filterType and resultTag must also hold a non-null value. title, ctaText and the preselected
 * account array only need their key present and may hold null.
 */
package de.talrato.c24.insights.pages.filtersheets.accountfilter

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.analysis.AccountUsedForFilter

/**
 * Navigation arguments of the account filter sheet.
 *
 * @param preselectedAccountsToFilter accounts that are preselected in the filter, if any
 */
data class AccountsFilterSheetFragmentArgs(
    val filterType: String,
    val resultTag: String,
    val title: String?,
    val ctaText: String?,
    val preselectedAccountsToFilter: Array<AccountUsedForFilter>?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountsFilterSheetFragmentArgs {
            // The class loader is set before any read so that the parcelled AccountUsedForFilter
            // entries can be unmarshalled with this module's classes.
            bundle.classLoader = AccountsFilterSheetFragmentArgs::class.java.classLoader

            val __filterType: String?
            if (bundle.containsKey("filterType")) {
                __filterType = bundle.getString("filterType")
                // Bundle.getString returns null both for a stored null and for a value of another
                // type, so either case is rejected here, not only a missing key.
                if (__filterType == null) {
                    throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
            }

            val __resultTag: String?
            if (bundle.containsKey("resultTag")) {
                __resultTag = bundle.getString("resultTag")
                if (__resultTag == null) {
                    throw IllegalArgumentException("Argument \"resultTag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultTag\" is missing and does not have an android:defaultValue")
            }

            val __title: String?
            // title may be null
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                // The key must still be present even though its value may be null, so callers have
                // to put it explicitly, for example putString("title", null).
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            // ctaText may be null
            val __ctaText: String? =
                if (bundle.containsKey("ctaText")) {
                    bundle.getString("ctaText")
                } else {
                    throw IllegalArgumentException("Required argument \"ctaText\" is missing and does not have an android:defaultValue")
                }

            val __preselectedAccountsToFilter: Array<AccountUsedForFilter>?
            if (bundle.containsKey("preselectedAccountsToFilter")) {
                // getParcelableArray yields Array<Parcelable>, which cannot be cast to the typed
                // array as a whole, so each element is cast and copied into a new array. A stored
                // null array stays null, and an element of another type throws ClassCastException.
                __preselectedAccountsToFilter = bundle.getParcelableArray(
                    "preselectedAccountsToFilter",
                )?.map { it as AccountUsedForFilter }?.toTypedArray()
            } else {
                throw IllegalArgumentException(
                    "Required argument \"preselectedAccountsToFilter\" is missing and " +
                        "does not have an android:defaultValue",
                )
            }
            // Because the checks run in order, a bundle missing several keys reports only the
            // first one, for example filterType before resultTag.
            return AccountsFilterSheetFragmentArgs(
                filterType = __filterType,
                resultTag = __resultTag,
                title = __title,
                ctaText = __ctaText,
                preselectedAccountsToFilter = __preselectedAccountsToFilter,
            )
        }
    }
}
