/*
 * Rebuilds the search screen's navigation arguments from a Bundle. It checks for the key, reads
 * the stored value as SearchTransactionData and rejects a null value. Each failure ends in an
 * exception instead of a default.
 */
package de.talrato.c24.payment.search

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.search.SearchTransactionData
import java.io.Serializable

object SearchTransactionFragmentArgsFactory {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchTransactionFragmentArgs {
        // The helper receives the bundle, the args class and the key. When it reports false, the
        // else branch throws IllegalArgumentException, because the argument has no default value.
        return if (MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                SearchTransactionFragmentArgs::class.java,
                "searchTransactionData"
            )
        ){
            val searchTransactionData: SearchTransactionData?
            if (Parcelable::class.java.isAssignableFrom(SearchTransactionData::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchTransactionData::class.java)){
                // A value of another type under this key makes the cast throw ClassCastException.
                // An explicitly stored null passes the cast and is caught by requireNotNull below.
                searchTransactionData =
                        bundle.get("searchTransactionData") as SearchTransactionData?
            } else
                    throw UnsupportedOperationException(SearchTransactionData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            // requireNotNull throws IllegalArgumentException with the given message when the read
            // value is null.
            SearchTransactionFragmentArgs(
                requireNotNull(value = searchTransactionData) {"Argument \"searchTransactionData\"" +
			" is marked as non-null but was passed a null value."}
            )
        }
        else throw IllegalArgumentException("Required argument \"searchTransactionData\" is missing and does not have an android:defaultValue")
    }
}
