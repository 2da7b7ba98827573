/*
 * Converts a navigation Bundle into ExcludedTransactionsFragmentArgs. It requires the
 * containsBundleKey check for "filterData" to pass and Entity to be Parcelable or Serializable,
 * and it requires a non-null stored value; otherwise it throws.
 */
package de.talrato.c24.insights.pages.excludedtransactionsdetails

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.Entity
import java.io.Serializable

object ExcludedTransactionsArgsFactory {

    fun parse(bundle: Bundle): ExcludedTransactionsFragmentArgs {
        if (!MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                ExcludedTransactionsFragmentArgs::class.java,
                "filterData"
            )
        ) {
            throw IllegalArgumentException("Required argument \"filterData\" is missing and does not have an android:defaultValue")
        }
        // The check inspects the Entity class, not the stored value, so its outcome is the same on
        // every call.
        if (!Parcelable::class.java.isAssignableFrom(Entity::class.java) &&
            !Serializable::class.java.isAssignableFrom(Entity::class.java)
        ) {
            throw UnsupportedOperationException(
                Entity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The safe-type cast to Entity? turns a stored null into the exception below, while a
        // non-null value of another type fails the cast with ClassCastException.
        val filterData = bundle.get("filterData") as Entity?
            ?: throw IllegalArgumentException("Argument \"filterData\" is marked as non-null but was passed a null value.")
        return ExcludedTransactionsFragmentArgs(filterData)
    }
}
