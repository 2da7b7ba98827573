/*
 * Rebuilds the category-change screen arguments from a Bundle and throws IllegalArgumentException
 * as soon as a key is absent. All three keys must be present, but only transactionId must also be
 * non-null.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class CategoryChangeArgs(
    val transactionId: String,
    val highlightCategoryId: String?,
    val selectedSubCategoryId: String?,
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryChangeArgs {
            // Each key's presence is checked before its value is read, so a missing key and a key
            // stored as null produce different error messages.
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    CategoryChangeArgs::class.java,
                    "transactionId",
                )
            ) {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val transactionId = bundle.getString("transactionId")
                ?: throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
            // The key must exist even though the value may be null: an explicit null gives a null
            // highlightCategoryId, while an absent key throws.
            if (!bundle.containsKey("highlightCategoryId")) {
                throw IllegalArgumentException("Required argument \"highlightCategoryId\" is missing and does not have an android:defaultValue")
            }
            val highlightCategoryId = bundle.getString("highlightCategoryId")
            // Same rule as highlightCategoryId: a null value is accepted, but an absent key is
            // not.
            if (!bundle.containsKey("selectedSubCategoryId")) {
                throw IllegalArgumentException("Required argument \"selectedSubCategoryId\" is missing and does not have an android:defaultValue")
            }
            val selectedSubCategoryId = bundle.getString("selectedSubCategoryId")
            return CategoryChangeArgs(transactionId, highlightCategoryId, selectedSubCategoryId)
        }
    }
}
